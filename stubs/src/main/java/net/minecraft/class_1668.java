/* Stand-in for Minecraft 1.20.1's ExplosiveProjectileEntity: its power. */
package net.minecraft;

public class class_1668 extends class_1676 {
	public double field_7601;
	public double field_7600;
	public double field_7599;

	public class_1668(class_1937 world) {
		super(world);
	}
}
