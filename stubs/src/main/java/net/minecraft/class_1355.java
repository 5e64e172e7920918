/* Stand-in for Minecraft 1.20.1's GoalSelector: each pass ticks its goals. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
	private final List<class_1352> goals = new ArrayList<>();

	public void method_6531(int priority, class_1352 goal) {
		goals.add(goal);
	}

	public void method_38849(boolean tickAll) {
		goals.forEach(class_1352::method_6268);
	}

	public void method_6275() {
		method_38849(false);
	}
}
