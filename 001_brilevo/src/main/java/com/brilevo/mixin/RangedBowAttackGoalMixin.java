/*
 * After each tick of class_1380 with a non-null method_5968, calls method_6226 with 30.0f limits
 * and may halve field_6574.
 */
package com.brilevo.mixin;

import net.minecraft.class_1380;
import net.minecraft.class_1588;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1380.class)
public abstract class RangedBowAttackGoalMixin {
	@Shadow @Final
	private class_1588 field_6576;
	@Shadow @Final
	private float field_6570;
	@Shadow
	private int field_6574;
	@Shadow
	private int field_6575;

	@Inject(method = "tick", at = @At("TAIL"))
	private void changeCooldown(CallbackInfo ci) {
		// Later calls dereference method_5968's result, so stop when it is null.
		if (field_6576.method_5968() == null) return;
		field_6576.method_5988().method_6226(field_6576.method_5968(), 30.0f, 30.0f);
		if (field_6574 == field_6575) {
			// Halve the cooldown when the target is within half of the attack range
			if (field_6576.method_5968().method_5739(field_6576) < Math.sqrt(field_6570) / 2) {
				// Integer division truncates, so 21 becomes 10; with field_6570 at 225, the
				// threshold is 7.5.
				field_6574 /= 2;
			}
		}
	}
}
