/*
 * Speeds up mob AI by calling the goal selector in field_6201 extra times inside tickNewAi, just
 * before the second call of tickGoals(false) and just before the second call of tick(). The count
 * comes from the AI-speed rule. After lookAtEntity returns, the same target and limits are passed
 * on to field_6206.
 */
package com.brilevo.mixin;

import com.brilevo.SpedUpMobs;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1333;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobEntityMixin extends LivingEntityMixin {
	@Shadow @Final protected class_1355 field_6201;
	@Shadow protected class_1333 field_6206;

	@Inject(method = "tickNewAi", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/ai/goal/GoalSelector;tickGoals(Z)V", ordinal = 1))
	private void tickAIFasterBeforeTickGoals(CallbackInfo ci) {
		// The loop starts at 1, so a rule value of 1 adds nothing and 4 adds three
		// tickGoals(false) calls ahead of the original one.
		for (int i = 1; i < (this.method_37908().method_8450().method_8356(SpedUpMobs.MOB_AI_SPEED)); ++i) {
			this.field_6201.method_38849(false);
		}
	}

	/**
	 * Same count as tickAIFasterBeforeTickGoals for the other call site, so both call paths speed
	 * up alike.
	 */
	@Inject(method = "tickNewAi", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/ai/goal/GoalSelector;tick()V", ordinal = 1))
	private void tickAIFasterBeforeTick(CallbackInfo ci) {
		for (int i = 1; i < (this.method_37908().method_8450().method_8356(SpedUpMobs.MOB_AI_SPEED)); ++i) {
			this.field_6201.method_6275();
		}
	}

	/**
	 * Runs after the original body has finished and hands the same three arguments to
	 * field_6206.method_6226.
	 */
	@Inject(method = "lookAtEntity", at = @At("TAIL"))
	private void lookAtEntityFix(class_1297 targetEntity, float maxYawChange, float maxPitchChange, CallbackInfo ci) {
		this.field_6206.method_6226(targetEntity, maxYawChange, maxPitchChange);
	}
}
