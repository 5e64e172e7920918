/* Stand-in for Minecraft 1.20.1's FlyingEntity. */
package net.minecraft;

public class class_1307 extends class_1308 {
	public class_1307(class_1937 world) {
		super(world);
	}
}
