/*
 * Scales the vector passed to move by the move-speed rule, but only for class_1308 instances and
 * only for movement type field_6308. Every other entity and movement type gets the vector back
 * unchanged. The shadow accessors declared here let the subclass mixins reach the world that holds
 * the game rules.
 */
package com.brilevo.mixin;

import com.brilevo.SpedUpMobs;

import net.minecraft.class_1297;
import net.minecraft.class_1307;
import net.minecraft.class_1308;
import net.minecraft.class_1313;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1297.class)
public abstract class EntityMixin {
	@Shadow
	public abstract class_1937 method_37908();

	@Shadow
	public abstract boolean method_5740();

	@ModifyVariable(method = "move", at = @At("HEAD"), argsOnly = true, index = 2)
	private class_243 fasterMovement(class_243 original, class_1313 movementType) {
		var me = ((class_1297)(Object) this);
		if (movementType == class_1313.field_6308 && me instanceof class_1308 mob) {
			// With multiplier 2, a class_1308 that is not a class_1307 and for which method_5740
			// and method_6128 both return false turns (0.1, -0.08, 0.1) into (0.2, -0.08, 0.2).
			int multiplier = this.method_37908().method_8450().method_8356(SpedUpMobs.MOB_MOVE_SPEED);
			// vertical motion is only scaled for mobs that are not bound by gravity
			return original.method_18805(multiplier, !(me instanceof class_1307) && !this.method_5740() && !mob.method_6128() ? 1.0 : multiplier, multiplier);
		}
		return original;
	}
}
