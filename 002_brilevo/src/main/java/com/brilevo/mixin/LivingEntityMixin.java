/*
 * When the entity is a class_1308, calls method_6076 extra times inside tick, just before tick
 * calls tickActiveItemStack. The count of extra calls comes from the action-speed rule.
 */
package com.brilevo.mixin;

import com.brilevo.SpedUpMobs;

import net.minecraft.class_1308;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends EntityMixin {
	@Shadow protected abstract void method_6076();

	@Shadow protected abstract void method_6119();

	@Inject(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;tickActiveItemStack()V"))
	private void tickMobActionsFaster(CallbackInfo ci) {
		if ((Object) this instanceof class_1308) {
			// The loop starts at 1, so a rule value of 1 adds no calls and 3 adds two. The rule is
			// read again on each loop test.
			for (int i = 1; i < (method_37908().method_8450().method_8356(SpedUpMobs.MOB_ACTION_SPEED)); ++i) {
				this.method_6076();
			}
		}
	}
}
