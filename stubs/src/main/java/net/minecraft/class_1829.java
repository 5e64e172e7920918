/* Stand-in for Minecraft 1.20.1's SwordItem: its attack modifiers. */
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1829 extends class_1831 {
	private final Multimap<class_1320, class_1322> field_23745;

	public class_1829(class_1832 material, float attackDamage, float attackSpeed) {
		super(material);
		this.field_23745 = ImmutableMultimap.of(class_5134.field_23721, new class_1322(attackDamage), class_5134.field_23723, new class_1322(attackSpeed));
	}

	/**
	 * Slot ignored; Minecraft gives these for the main hand only.
	 */
	public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
		return field_23745;
	}
}
