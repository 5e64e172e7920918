/* Stand-in for Minecraft 1.20.1's ArmorItem: its armor modifiers and enchantability. */
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1738 extends class_1792 {
	private final int enchantability;
	private final Multimap<class_1320, class_1322> field_23741;

	public class_1738(double protection, double toughness, int enchantability, int maxDamage) {
		super(1, maxDamage);
		this.enchantability = enchantability;
		this.field_23741 = ImmutableMultimap.of(class_5134.field_23724, new class_1322(protection), class_5134.field_23725, new class_1322(toughness));
	}

	@Override
	public int method_7837() {
		return enchantability;
	}

	/**
	 * Ignores the slot; Minecraft's armor item gives these only in its own armor slot.
	 */
	public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
		return field_23741;
	}
}
