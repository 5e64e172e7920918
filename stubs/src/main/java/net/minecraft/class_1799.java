/* Stand-in for Minecraft 1.20.1's ItemStack: an item, a count and damage. */
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	private int count;
	private int damage;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return class_7923.field_41178.isIn(tag, item);
	}

	public class_1792 method_7909() {
		return item;
	}

	public int method_7914() {
		return item.method_7882();
	}

	public int getCount() {
		return count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public int method_7919() {
		return damage;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	public boolean method_7963() {
		return item.method_7841() > 0;
	}

	/**
	 * Adds the amount with no checks, whereas Minecraft returns false for undamageable stacks and
	 * lets Unbreaking skip damage.
	 */
	public boolean method_7970(int amount, class_5819 random, class_3222 player) {
		damage += amount;
		return damage >= item.method_7841();
	}
}
