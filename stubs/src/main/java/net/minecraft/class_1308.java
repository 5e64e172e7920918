/*
 * Stand-in for Minecraft 1.20.1's MobEntity: a target, a look control and the target and goal
 * selectors, which tickNewAi ticks whole on one tick and by tick() on the next.
 */
package net.minecraft;

public class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	protected class_1333 field_6206 = new class_1333();
	private class_1309 target;
	private boolean oddTick;

	public class_1308(class_1937 world) {
		super(world);
	}

	public class_1309 method_5968() {
		return target;
	}

	public void setTarget(class_1309 target) {
		this.target = target;
	}

	public class_1333 method_5988() {
		return field_6206;
	}

	public class_1355 getGoalSelector() {
		return field_6201;
	}

	public class_1355 getTargetSelector() {
		return field_6185;
	}

	public void method_6023() {
		oddTick = !oddTick;
		if (oddTick) {
			this.field_6185.method_38849(false);
			this.field_6201.method_38849(false);
		} else {
			this.field_6185.method_6275();
			this.field_6201.method_6275();
		}
	}

	public void method_5951(class_1297 targetEntity, float maxYawChange, float maxPitchChange) {
	}
}
