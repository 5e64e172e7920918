/* Stand-in for Minecraft 1.20.1's ThrownItemEntity: the stack it shows. */
package net.minecraft;

public class class_3857 extends class_1676 {
	private class_1799 stack;

	public class_3857(class_1937 world) {
		super(world);
	}

	public void method_16940(class_1799 stack) {
		this.stack = stack;
	}

	public class_1799 getStack() {
		return stack;
	}
}
