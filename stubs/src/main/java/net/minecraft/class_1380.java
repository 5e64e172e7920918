/*
 * Stand-in for Minecraft 1.20.1's BowAttackGoal: while its mob has a target, each tick counts the
 * cooldown down and, when it runs out, shoots and starts it again at the attack interval.
 */
package net.minecraft;

public class class_1380 extends class_1352 {
	private final class_1588 field_6576;
	private final float field_6570;
	private int field_6575;
	private int field_6574;

	public class_1380(class_1588 actor, int attackInterval, float range) {
		this.field_6576 = actor;
		this.field_6575 = attackInterval;
		this.field_6570 = range * range;
	}

	@Override
	public void method_6268() {
		if (field_6576.method_5968() != null && --field_6574 <= 0) {
			field_6574 = field_6575;
		}
	}

	public int getCooldown() {
		return field_6574;
	}
}
