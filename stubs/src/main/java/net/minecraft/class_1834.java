/* Stand-in for Minecraft 1.20.1's ToolMaterials: durability, mining speed, mining level and enchantability. */
package net.minecraft;

public enum class_1834 implements class_1832 {
	/**
	 * Minecraft's IRON also has attack damage and a repair ingredient; not this.
	 */
	IRON(250, 6.0F, 2, 14);

	private final int durability;
	private final float miningSpeed;
	private final int miningLevel;
	private final int enchantability;

	class_1834(int durability, float miningSpeed, int miningLevel, int enchantability) {
		this.durability = durability;
		this.miningSpeed = miningSpeed;
		this.miningLevel = miningLevel;
		this.enchantability = enchantability;
	}

	public int method_8025() {
		return durability;
	}

	public float method_8027() {
		return miningSpeed;
	}

	public int method_8024() {
		return miningLevel;
	}

	public int method_8026() {
		return enchantability;
	}
}
