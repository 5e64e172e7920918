/* Stand-in for Minecraft 1.20.1's AbstractFireballEntity: the stack it shows. */
package net.minecraft;

public class class_3855 extends class_1668 {
	private class_1799 stack;

	public class_3855(class_1937 world) {
		super(world);
	}

	public void method_16936(class_1799 stack) {
		this.stack = stack;
	}

	public class_1799 getStack() {
		return stack;
	}
}
