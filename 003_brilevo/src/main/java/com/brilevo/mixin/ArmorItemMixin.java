package com.brilevo.mixin;

import com.google.common.collect.Multimap;
import com.brilevo.ToolStatsTweaker;

import java.lang.reflect.Field;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Extends ItemMixin to reuse its shadowed method_8389 when looking up this item's tweaks.
 */
@Mixin(class_1738.class)
public abstract class ArmorItemMixin extends ItemMixin
{
    @Shadow @Final private Multimap<class_1320, class_1322> field_23741;
    /**
     * Guard for this instance. Modifiers are edited in place, so a second pass would apply the
     * tweak to an already tweaked value.
     */
    @Unique private boolean alreadyChecked = false;

    /**
     * Needs its own hook because this injection targets this class's getEnchantability. Reading at
     * TAIL lets the original result be replaced only when the tweak changes it.
     */
    @Inject(method = "getEnchantability", at = @At("TAIL"), cancellable = true)
    private void changeEnchantability(CallbackInfoReturnable<Integer> cir)
    {
        int ogValue = cir.getReturnValue();
        int newValue = ToolStatsTweaker.GetNewEnchantability(this.method_8389(), ogValue);
        if(ogValue != newValue) cir.setReturnValue(newValue);
    }

    //overwrites the double value of each armor modifier in place via reflection, once per item
    @Inject(method = "getAttributeModifiers", at = @At("HEAD"))
    private void forceChangeAttributes(class_1304 slot, CallbackInfoReturnable<Multimap<class_1320, class_1322>> cir)
    {
        // Set only after the full pass, so a modifier whose reflection failed is not retried.
        if(this.alreadyChecked) return;

        // Any Throwable is swallowed per modifier, so one failure leaves that modifier unchanged
        // and the rest are still processed.
        this.field_23741.forEach((attribute, modifier) -> {
            try
            {
                for(Field field : modifier.getClass().getDeclaredFields())
                    if(field.getType().equals(double.class))
                    {
                        // Only these two attributes are rewritten. Other modifiers in the map keep
                        // their values.
                        if(attribute.equals(class_5134.field_23724))
                        {
                            field.setAccessible(true);
                            double ogValue = modifier.method_6186();
                            double newValue = ToolStatsTweaker.GetNewArmorProtection(this.method_8389(), ogValue);
                            if(ogValue != newValue) field.setDouble(modifier, newValue);
                        }
                        else if(attribute.equals(class_5134.field_23725))
                        {
                            field.setAccessible(true);
                            double ogValue = modifier.method_6186();
                            double newValue = ToolStatsTweaker.GetNewArmorToughness(this.method_8389(), ogValue);
                            if(ogValue != newValue) field.setDouble(modifier, newValue);
                        }
                    }
            }
            catch(Throwable ignored) {}
        });
        this.alreadyChecked = true;
    }
}
