package com.brilevo.mixin;

import com.google.common.collect.Multimap;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.brilevo.ToolStatsTweaker;

import java.lang.reflect.Field;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1766;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_5134;
import net.minecraft.class_6862;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Shares the base hooks through ItemMixin and adds attack and mining tweaks for this item class.
 */
@Mixin(class_1766.class)
public abstract class MiningToolItemMixin extends ItemMixin
{
    @Shadow @Final private Multimap<class_1320, class_1322> field_23742;
    @Shadow @Final private class_6862<class_2248> field_7941;
    /**
     * Guard for this instance. Modifiers are changed in place, so repeating the pass would tweak
     * already tweaked values.
     */
    @Unique private boolean alreadyChecked = false;

    //overwrites the double value of each attack modifier in place via reflection, once per item
    @Inject(method = "getAttributeModifiers", at = @At("HEAD"))
    private void forceChangeAttributes(class_1304 slot, CallbackInfoReturnable<Multimap<class_1320, class_1322>> cir)
    {
        // Set only after the loop, so failures caught below are never retried.
        if(this.alreadyChecked) return;

        // Errors are swallowed per modifier. The remaining entries are still handled.
        this.field_23742.forEach((attribute, modifier) -> {
            try
            {
                for(Field field : modifier.getClass().getDeclaredFields())
                    if(field.getType().equals(double.class))
                    {
                        // Only these two attributes change. Other modifiers keep their values.
                        if(attribute.equals(class_5134.field_23721))
                        {
                            field.setAccessible(true);
                            double ogValue = modifier.method_6186();
                            double newValue = ToolStatsTweaker.GetNewAttackDamage(this.method_8389(), ogValue);
                            if(ogValue != newValue) field.setDouble(modifier, newValue);
                        }
                        else if(attribute.equals(class_5134.field_23723))
                        {
                            field.setAccessible(true);
                            double ogValue = modifier.method_6186();
                            double newValue = ToolStatsTweaker.GetNewAttackSpeed(this.method_8389(), ogValue);
                            if(ogValue != newValue) field.setDouble(modifier, newValue);
                        }
                    }
            }
            catch(Throwable ignored) {}
        });
        this.alreadyChecked = true;
    }

    @Inject(method = "getMiningSpeedMultiplier", at = @At("TAIL"), cancellable = true)
    private void improveDigSpeed(class_1799 stack, class_2680 state, CallbackInfoReturnable<Float> cir)
    {
        //only change the speed on blocks in this tool's effective tag
        if(!state.method_26164(this.field_7941)) return;

        // Read after the original returns. Blocks outside field_7941 keep the original multiplier.
        float ogValue = cir.getReturnValue();
        float newValue = ToolStatsTweaker.GetNewMiningSpeed(this.method_8389(), ogValue);
        if(ogValue != newValue) cir.setReturnValue(newValue);
    }

    /**
     * Replaces the value of the getMiningLevel call inside isSuitableFor, so that check compares
     * against the tweaked tier rather than the material's own.
     */
    @ModifyExpressionValue(method = "isSuitableFor", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ToolMaterial;getMiningLevel()I"))
    private int changeEffectiveness(int original) {
        return ToolStatsTweaker.GetNewToolTier(this.method_8389(), original);
    }
}
