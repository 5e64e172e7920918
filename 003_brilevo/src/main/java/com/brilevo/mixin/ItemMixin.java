package com.brilevo.mixin;

import com.brilevo.ToolStatsTweaker;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1668;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3855;
import net.minecraft.class_3857;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Base for the other item mixins, which inherit these shadows and hooks.
 */
@Mixin(class_1792.class)
public abstract class ItemMixin
{
    @Shadow @Final private int field_8012;
    @Shadow public abstract class_1792 method_8389();
    @Shadow public abstract int method_7841();
    @Override @Shadow public abstract String toString();

    @Inject(method = "getItemBarStep", at = @At("HEAD"), cancellable = true)
    private void durabilityBarProgressFix(class_1799 stack, CallbackInfoReturnable<Integer> cir)
    {
        // Runs only when method_7841() differs from field_8012. Otherwise the original method
        // computes the bar. For example, max 100 and damage 25 give 13 - 3.25 = 9.75, rounded to
        // 10 out of 13.
        if(this.method_7841() != field_8012) cir.setReturnValue(Math.round(13.0F - stack.method_7919() * 13.0F / this.method_7841()));
    }

    @Inject(method = "getItemBarColor", at = @At("HEAD"), cancellable = true)
    private void durabilityBarColorFix(class_1799 stack, CallbackInfoReturnable<Integer> cir)
    {
        if(this.method_7841() != field_8012)
        {
            // Clamped at 0 so damage above the max never gives a negative fraction. For example,
            // max 200 and damage 50 give 0.75, passed on as 0.25.
            float barFraction = Math.max(0.0F, (this.method_7841() - (float)stack.method_7919()) / this.method_7841());
            cir.setReturnValue(class_3532.method_15369(barFraction / 3.0F, 1.0F, 1.0F));
        }
    }

    /**
     * cancellable is required for setReturnValue. Each TAIL hook here reads the original result
     * and replaces it only when the tweak differs.
     */
    @Inject(method = "getEnchantability", at = @At("TAIL"), cancellable = true)
    private void changeEnchantability(CallbackInfoReturnable<Integer> cir)
    {
        int ogValue = cir.getReturnValue();
        int newValue = ToolStatsTweaker.GetNewEnchantability(this.method_8389(), ogValue);
        if(ogValue != newValue) cir.setReturnValue(newValue);
    }

    @Inject(method = "isFireproof", at = @At("TAIL"), cancellable = true)
    private void becomeFireproof(CallbackInfoReturnable<Boolean> cir)
    {
        boolean ogValue = cir.getReturnValue();
        boolean newValue = ToolStatsTweaker.isFireproofNow(this.method_8389(), ogValue);
        if(ogValue != newValue) cir.setReturnValue(newValue);
    }

    @Inject(method = "getMaxCount", at = @At("TAIL"), cancellable = true)
    private void changeMaxCount(CallbackInfoReturnable<Integer> cir)
    {
        int ogValue = cir.getReturnValue();
        int newValue = ToolStatsTweaker.GetNewMaxStack(this.method_8389(), ogValue);
        if(ogValue != newValue) cir.setReturnValue(newValue);
    }

    @Inject(method = "getMaxDamage", at = @At("TAIL"), cancellable = true)
    private void changeMaxDamage(CallbackInfoReturnable<Integer> cir)
    {
        int ogValue = cir.getReturnValue();
        int newValue = ToolStatsTweaker.GetNewDurability(this.method_8389(), ogValue);
        if(ogValue != newValue) cir.setReturnValue(newValue);
    }

    /**
     * Runs after the original use. Only items for which ThrowingItem yields an id are affected,
     * and their result is then replaced.
     */
    @Inject(method = "use", at = @At("TAIL"), cancellable = true)
    private void yeetEffects(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir)
    {
        class_1799 itemStack = user.method_5998(hand);
        ToolStatsTweaker.ThrowingItem(itemStack.method_7909()).ifPresent(id ->
        {
            // The entity is created on both sides but added only where world.field_9236 is false.
            class_1297 entity = class_7923.field_41177.method_10223(new class_2960(id)).method_5883(world);
            if(entity instanceof class_1676 projectile)
            {
                projectile.method_33574(user.method_33571());
                projectile.method_18799(user.method_5720());
                if(projectile instanceof class_1668 fireball)
                {
                    // Each of the three fireball fields gets a tenth of the matching velocity
                    // component just set.
                    fireball.field_7601 = projectile.method_18798().field_1352 * 0.1;
                    fireball.field_7600 = projectile.method_18798().field_1351 * 0.1;
                    fireball.field_7599 = projectile.method_18798().field_1350 * 0.1;
                }

                // Both item-carrying projectile types are given the held stack.
                if(projectile instanceof class_3855 itemProjectile) itemProjectile.method_16936(itemStack);
                if(projectile instanceof class_3857 thrownItem) thrownItem.method_16940(itemStack);
                projectile.method_7432(user);
            }

            if(entity instanceof class_1541 tnt)
            {
                tnt.method_6967(5);
                tnt.method_33574(user.method_33571());
                tnt.method_18799(user.method_5720());
            }

            if(!world.field_9236) world.method_8649(entity);
            // Skipped when method_7337() is true. Stacks above one lose an item. A single item is
            // damaged by 1 only if method_7963() holds and the user is a class_3222, and is used up
            // when that breaks it; otherwise it is left as is.
            if(!user.method_7337())
            {
                if(itemStack.method_7914() > 1) itemStack.method_7934(1);
                else if(itemStack.method_7963() && user instanceof class_3222 serverPlayer && itemStack.method_7970(1, world.method_8409(), serverPlayer)) itemStack.method_7934(1);
            }
            user.method_6104(hand);
            cir.setReturnValue(class_1271.method_22428(itemStack));
        });
    }
}
