/*
 * Registers three integer game rules, each with default 1 and bounds 1 to 100, which the mixins in
 * this package read while the game runs as multipliers for mob AI ticks, mob movement and mob
 * actions. The rules are registered when the class loads, and onInitialize only logs a line.
 */
package com.brilevo;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpedUpMobs implements ModInitializer {
	public static final String MOD_ID = "sped-up-mobs";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * MobEntityMixin reads this value on every pass; a value of N runs the goal selector N-1 extra
	 * times, so 1 leaves AI unchanged.
	 */
	public static final class_1928.class_4313<class_1928.class_4312> MOB_AI_SPEED = GameRuleRegistry.register("mobAItickRateMultiplier", class_1928.class_5198.field_24095, GameRuleFactory.createIntRule(1, 1, 100));
	public static final class_1928.class_4313<class_1928.class_4312> MOB_MOVE_SPEED = GameRuleRegistry.register("mobMoveSpeedMultiplier", class_1928.class_5198.field_24095, GameRuleFactory.createIntRule(1, 1, 100));
	public static final class_1928.class_4313<class_1928.class_4312> MOB_ACTION_SPEED = GameRuleRegistry.register("mobActionSpeedMultiplier", class_1928.class_5198.field_24095, GameRuleFactory.createIntRule(1, 1, 100));


	@Override
	public void onInitialize() {
		LOGGER.info("Bring forth the chaos you wish to unfold...");
	}
}
