/* Stand-in for Minecraft 1.20.1's Item: max count and max damage, the durability bar, use, and its id as its name. */
package net.minecraft;

public class class_1792 {
	private final int maxCount;
	private final int field_8012;

	public class_1792(int maxCount, int maxDamage) {
		this.maxCount = maxCount;
		this.field_8012 = maxDamage;
	}

	public static int method_7880(class_1792 item) {
		return class_7923.field_41178.getRawId(item);
	}

	public class_1792 method_8389() {
		return this;
	}

	public class_1799 method_7854() {
		return new class_1799(this, 1);
	}

	public int method_31569(class_1799 stack) {
		return Math.round(13.0F - (float) stack.method_7919() * 13.0F / (float) this.field_8012);
	}

	public int method_31571(class_1799 stack) {
		float fraction = Math.max(0.0F, ((float) this.field_8012 - (float) stack.method_7919()) / (float) this.field_8012);
		return class_3532.method_15369(fraction / 3.0F, 1.0F, 1.0F);
	}

	public int method_7837() {
		return 0;
	}

	/**
	 * Always false here, whereas Minecraft's item returns the fireproof setting it was built with.
	 */
	public boolean method_24358() {
		return false;
	}

	public int method_7882() {
		return maxCount;
	}

	public int method_7841() {
		return field_8012;
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41178.method_10221(this));
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_22430(user.method_5998(hand));
	}
}
