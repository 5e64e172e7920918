/* Stand-in for Minecraft 1.20.1's ToolItem: its material gives durability and enchantability. */
package net.minecraft;

public class class_1831 extends class_1792 {
	private final class_1832 material;

	public class_1831(class_1832 material) {
		super(1, material.method_8025());
		this.material = material;
	}

	public class_1832 method_8022() {
		return material;
	}

	@Override
	public int method_7837() {
		return material.method_8026();
	}
}
