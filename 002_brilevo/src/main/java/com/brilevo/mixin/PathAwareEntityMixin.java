/*
 * An empty mixin on class_1314 that extends MobEntityMixin and adds no members of its own.
 */
package com.brilevo.mixin;

import net.minecraft.class_1314;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1314.class)
public abstract class PathAwareEntityMixin extends MobEntityMixin {}
