/*
 * Starts the game once, checks that the skeleton message appears exactly once in the start log,
 * then ticks class_1380 goals built with interval 5 and range 15 to check where the mob looks and
 * what cooldown is set.
 */
package com.brilevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1380;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Game;

class FasterSkeletonsTest {
	private static String log;

	@BeforeAll
	static void startGame() throws Exception {
		log = Game.start();
	}

	@Test
	void startLogsOnce() {
		// With limit -1, split keeps trailing empty pieces, so two pieces means exactly one
		// occurrence even at the end of the log.
		assertEquals(2, log.split("Made skeletons OP again", -1).length);
	}

	@Test
	void bowGoalLooksAtTargetAndHalvesCooldownOnlyWhenNear() {
		class_1937 world = new class_1937(false);
		class_1588 skeleton = new class_1588(world);
		class_1380 goal = new class_1380(skeleton, 5, 15.0F);

		// With no target yet, the tick leaves the cooldown at 0 and points the look control at
		// nothing.
		goal.method_6268();
		assertEquals(0, goal.getCooldown());
		assertNull(skeleton.method_5988().getLookTarget());

		class_1588 near = new class_1588(world);
		near.method_33574(new class_243(7.4, 0, 0));
		skeleton.setTarget(near);
		goal.method_6268();
		// A target at 7.4 is inside half the range, 7.5, so the interval 5 is halved by integer
		// division to 2.
		assertEquals(2, goal.getCooldown());
		assertSame(near, skeleton.method_5988().getLookTarget());
		assertEquals(30.0F, skeleton.method_5988().getMaxYawChange());
		assertEquals(30.0F, skeleton.method_5988().getMaxPitchChange());

		class_1380 farGoal = new class_1380(skeleton, 5, 15.0F);
		near.method_33574(new class_243(7.6, 0, 0));
		// A fresh goal, with its target at 7.6 (past 7.5), reloads the full interval of 5.
		farGoal.method_6268();
		assertEquals(5, farGoal.getCooldown());
	}
}
