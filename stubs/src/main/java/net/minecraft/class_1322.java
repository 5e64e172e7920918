/* Stand-in for Minecraft 1.20.1's EntityAttributeModifier: a value. */
package net.minecraft;

public class class_1322 {
	private final double value;

	public class_1322(double value) {
		this.value = value;
	}

	public double method_6186() {
		return value;
	}
}
