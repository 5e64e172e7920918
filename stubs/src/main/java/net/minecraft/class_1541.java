/* Stand-in for Minecraft 1.20.1's TntEntity: its fuse. */
package net.minecraft;

public class class_1541 extends class_1297 {
	private int fuse = 80;

	public class_1541(class_1937 world) {
		super(world);
	}

	public void method_6967(int fuse) {
		this.fuse = fuse;
	}

	public int getFuse() {
		return fuse;
	}
}
