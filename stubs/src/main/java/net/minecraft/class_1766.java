/*
 * Stand-in for Minecraft 1.20.1's MiningToolItem: attack modifiers, the material's speed on its
 * effective blocks, and suitability by the material's mining level.
 */
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1766 extends class_1831 {
	private final class_6862<class_2248> field_7941;
	private final Multimap<class_1320, class_1322> field_23742;

	public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_6862<class_2248> effectiveBlocks) {
		super(material);
		this.field_7941 = effectiveBlocks;
		// Uses the damage argument as given, whereas Minecraft adds the material's attack damage
		// to it.
		this.field_23742 = ImmutableMultimap.of(class_5134.field_23721, new class_1322(attackDamage), class_5134.field_23723, new class_1322(attackSpeed));
	}

	public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
		return field_23742;
	}

	public float method_7865(class_1799 stack, class_2680 state) {
		return state.method_26164(this.field_7941) ? this.method_8022().method_8027() : 1.0F;
	}

	public boolean method_7856(class_2680 state) {
		return this.method_8022().method_8024() >= state.miningLevel && state.method_26164(this.field_7941);
	}
}
