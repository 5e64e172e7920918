/* Stand-in for Minecraft 1.20.1's CreeperEntity: it keeps its fuse speed. */
package net.minecraft;

public class class_1548 extends class_1588 {
	private int fuseSpeed = -1;

	public class_1548(class_1937 world) {
		super(world);
	}

	public void method_7005(int fuseSpeed) {
		this.fuseSpeed = fuseSpeed;
	}

	public int method_7007() {
		return fuseSpeed;
	}
}
