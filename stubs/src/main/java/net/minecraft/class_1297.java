/* Stand-in for Minecraft 1.20.1's Entity: a world, a position, a velocity and a look direction. */
package net.minecraft;

public class class_1297 {
	private final class_1937 world;
	private class_243 pos = new class_243(0, 0, 0);
	private class_243 velocity = new class_243(0, 0, 0);
	private boolean noGravity;

	public class_1297(class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	public boolean method_5740() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/**
	 * Adds the movement straight to the position and ignores the movement type; Minecraft's move
	 * also handles collisions.
	 */
	public void method_5784(class_1313 movementType, class_243 movement) {
		pos = new class_243(pos.field_1352 + movement.field_1352, pos.field_1351 + movement.field_1351, pos.field_1350 + movement.field_1350);
	}

	public float method_5739(class_1297 other) {
		return (float) Math.sqrt(Math.pow(pos.field_1352 - other.pos.field_1352, 2) + Math.pow(pos.field_1351 - other.pos.field_1351, 2) + Math.pow(pos.field_1350 - other.pos.field_1350, 2));
	}

	public void method_33574(class_243 pos) {
		this.pos = pos;
	}

	public class_243 getPos() {
		return pos;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public class_243 method_18798() {
		return velocity;
	}

	/** Looks along +z. */
	public class_243 method_5720() {
		return new class_243(0, 0, 1);
	}

	/** Eyes 1.62 above the feet. */
	public class_243 method_33571() {
		return new class_243(pos.field_1352, pos.field_1351 + 1.62, pos.field_1350);
	}
}
