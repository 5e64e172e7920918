/* Stand-in for Minecraft 1.20.1's LivingEntity: a tick that ticks the active item, hands and their stacks. */
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	private class_1268 swungHand;
	private int activeItemTicks;

	public class_1309(class_1937 world) {
		super(world);
	}

	/**
	 * Only calls these two methods, whereas Minecraft's living-entity tick also moves and updates
	 * the entity.
	 */
	public void method_5773() {
		this.method_6119();
		this.method_6076();
	}

	protected void method_6076() {
		activeItemTicks++;
	}

	protected void method_6119() {
	}

	public int getActiveItemTicks() {
		return activeItemTicks;
	}

	public boolean method_6128() {
		return false;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands.get(hand);
	}

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		hands.put(hand, stack);
	}

	public void method_6104(class_1268 hand) {
		swungHand = hand;
	}

	public class_1268 getSwungHand() {
		return swungHand;
	}
}
