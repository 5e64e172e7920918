package com.brilevo.mixin;

import net.minecraft.class_1588;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Adds nothing itself; it only extends the MobEntityMixin chain to class_1588.
 */
@Mixin(class_1588.class)
public abstract class HostileEntityMixin extends PathAwareEntityMixin {}
