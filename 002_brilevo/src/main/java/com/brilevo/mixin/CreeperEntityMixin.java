/*
 * Multiplies the argument of setFuseSpeed by the action-speed rule before the method body runs, so
 * with the rule at 3 an argument of 1 becomes 3 and -1 becomes -3.
 */
package com.brilevo.mixin;

import com.brilevo.SpedUpMobs;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1548.class)
public abstract class CreeperEntityMixin extends HostileEntityMixin {
	@ModifyVariable(method = "setFuseSpeed", at = @At("HEAD"), argsOnly = true, index = 1)
	private int fasterExplosions(int state) {
		return state * (method_37908().method_8450().method_8356(SpedUpMobs.MOB_ACTION_SPEED));
	}
}
