package com.brilevo.mixin;

import com.google.common.collect.Multimap;
import com.brilevo.ToolStatsTweaker;

import java.lang.reflect.Field;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1829;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Inherits the shared item hooks and adds attack tweaks for this item class.
 */
@Mixin(class_1829.class)
public abstract class SwordItemMixin extends ItemMixin
{
    @Shadow @Final private Multimap<class_1320, class_1322> field_23745;
    /**
     * Guard for this instance. Values are overwritten in place, so a second pass would tweak them
     * twice.
     */
    @Unique private boolean alreadyChecked = false;

    //overwrites the double value of each attack modifier in place via reflection, once per item
    @Inject(method = "getAttributeModifiers", at = @At("HEAD"))
    private void forceChangeAttributes(class_1304 slot, CallbackInfoReturnable<Multimap<class_1320, class_1322>> cir)
    {
        // Set only after the pass, so modifiers that threw are not retried.
        if(this.alreadyChecked) return;

        // Any Throwable is swallowed per modifier, leaving it unchanged while the rest are
        // processed.
        this.field_23745.forEach((attribute, modifier) -> {
            try
            {
                for(Field field : modifier.getClass().getDeclaredFields())
                    if(field.getType().equals(double.class))
                    {
                        // Only these two attributes are rewritten. Others are left alone.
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
}
