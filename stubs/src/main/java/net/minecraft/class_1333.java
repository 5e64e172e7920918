/* Stand-in for Minecraft 1.20.1's LookControl: it keeps what it was last pointed at, and with what limits. */
package net.minecraft;

public class class_1333 {
	private class_1297 lookTarget;
	private float maxYawChange;
	private float maxPitchChange;

	public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
		this.lookTarget = entity;
		this.maxYawChange = maxYawChange;
		this.maxPitchChange = maxPitchChange;
	}

	public class_1297 getLookTarget() {
		return lookTarget;
	}

	public float getMaxYawChange() {
		return maxYawChange;
	}

	public float getMaxPitchChange() {
		return maxPitchChange;
	}
}
