/* Stand-in for Minecraft 1.20.1's ProjectileEntity: an owner. */
package net.minecraft;

public class class_1676 extends class_1297 {
	private class_1297 owner;

	public class_1676(class_1937 world) {
		super(world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	public class_1297 getOwner() {
		return owner;
	}
}
