package com.brilevo.mixin;

import com.brilevo.ToolStatsTweaker;

import net.minecraft.class_1831;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Only adds an enchantability hook on top of the shared item hooks.
 */
@Mixin(class_1831.class)
public abstract class ToolItemMixin extends ItemMixin
{
    /**
     * Needed because this injection targets this class's own getEnchantability, which the base
     * hook does not cover.
     */
    @Inject(method = "getEnchantability", at = @At("TAIL"), cancellable = true)
    private void changeEnchantability(CallbackInfoReturnable<Integer> cir)
    {
        int ogValue = cir.getReturnValue();
        int newValue = ToolStatsTweaker.GetNewEnchantability(this.method_8389(), ogValue);
        if(ogValue != newValue) cir.setReturnValue(newValue);
    }
}
