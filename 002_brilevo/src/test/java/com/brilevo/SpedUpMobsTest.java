/*
 * Checks that SpedUpMobs registers three integer game rules at start, and what each rule does to
 * mobs. The action speed multiplies a creeper's fuse speed and how often a mob's active item
 * ticks. The move speed multiplies the self movement of mobs. The AI tick rate repeats the goal
 * selector's passes. Each test builds its own world from the world helper, and a class_1657 or a
 * rule value of 1 serves as the case that must stay unchanged.
 */
package com.brilevo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1307;
import net.minecraft.class_1313;
import net.minecraft.class_1352;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Game;

class SpedUpMobsTest {
	private static String log;

	@BeforeAll
	static void startGame() throws Exception {
		log = Game.start();
	}

	/** A world whose rules are set as /gamerule would set them. */
	private static class_1937 world(int aiTickRate, int moveSpeed, int actionSpeed) {
		class_1937 world = new class_1937(false);
		// Each value must lie in the rule's 1 to 100 range; the registration test shows that 0 and
		// 101 throw.
		world.method_8450().get(SpedUpMobs.MOB_AI_SPEED).method_35236(aiTickRate);
		world.method_8450().get(SpedUpMobs.MOB_MOVE_SPEED).method_35236(moveSpeed);
		world.method_8450().get(SpedUpMobs.MOB_ACTION_SPEED).method_35236(actionSpeed);
		return world;
	}

	@Test
	void startRegistersThreeMobRulesFromOneToAHundred() {
		assertTrue(log.contains("Bring forth the chaos you wish to unfold..."));
		class_1928 rules = new class_1937(false).method_8450();
		List<class_1928.class_4313<class_1928.class_4312>> keys = List.of(SpedUpMobs.MOB_AI_SPEED, SpedUpMobs.MOB_MOVE_SPEED, SpedUpMobs.MOB_ACTION_SPEED);
		// The names are checked in the same order as the keys list.
		assertEquals(List.of("mobAItickRateMultiplier", "mobMoveSpeedMultiplier", "mobActionSpeedMultiplier"), keys.stream().map(class_1928.class_4313::name).toList());
		for (class_1928.class_4313<class_1928.class_4312> key : keys) {
			assertEquals(class_1928.class_5198.field_24095, key.category());
			// Every rule defaults to 1, the value that the later tests show leaves fuse speed and
			// movement as given.
			assertEquals(1, rules.method_8356(key));
			// Setting 100 succeeds, so the upper bound is inclusive, while 0 and 101, just
			// outside, throw.
			rules.get(key).method_35236(100);
			assertThrows(IllegalArgumentException.class, () -> rules.get(key).method_35236(0));
			assertThrows(IllegalArgumentException.class, () -> rules.get(key).method_35236(101));
		}
	}

	@Test
	void creeperFuseSpeedIsMultiplied() {
		class_1548 creeper = new class_1548(world(1, 1, 3));
		creeper.method_7005(1);
		// Fuse speed 1 times action speed 3 gives 3, and the negative speed -1 scales the same way
		// to -3.
		assertEquals(3, creeper.method_7007());
		creeper.method_7005(-1);
		assertEquals(-3, creeper.method_7007());

		class_1548 vanilla = new class_1548(world(1, 1, 1));
		vanilla.method_7005(1);
		assertEquals(1, vanilla.method_7007());
	}

	private static double[] moved(class_1297 entity, class_1313 movementType) {
		// Each entity starts at the origin, so the position read back equals the movement (0.1,
		// -0.08, 0.2) after any scaling.
		entity.method_5784(movementType, new class_243(0.1, -0.08, 0.2));
		return new double[] {entity.getPos().field_1352, entity.getPos().field_1351, entity.getPos().field_1350};
	}

	@Test
	void selfMovementOfMobsIsMultiplied() {
		class_1937 world = world(1, 4, 1);
		// With move speed 4, x and z become 0.4 and 0.8, but y stays -0.08 for a creeper that has
		// gravity; a class_1307, or a creeper with no gravity, has y scaled too, to -0.32.
		assertArrayEquals(new double[] {0.4, -0.08, 0.8}, moved(new class_1548(world), class_1313.field_6308), 1e-9);
		assertArrayEquals(new double[] {0.4, -0.32, 0.8}, moved(new class_1307(world), class_1313.field_6308), 1e-9);
		class_1548 floating = new class_1548(world);
		floating.setNoGravity(true);
		assertArrayEquals(new double[] {0.4, -0.32, 0.8}, moved(floating, class_1313.field_6308), 1e-9);

		double[] unchanged = {0.1, -0.08, 0.2};
		// field_6305 movement, a class_1657 and move speed 1 each leave the movement exactly as
		// given.
		assertArrayEquals(unchanged, moved(new class_1548(world), class_1313.field_6305), 1e-9);
		assertArrayEquals(unchanged, moved(new class_1657(world), class_1313.field_6308), 1e-9);
		assertArrayEquals(unchanged, moved(new class_1548(world(1, 1, 1)), class_1313.field_6308), 1e-9);
	}

	@Test
	void mobsTickTheirActiveItemOncePerActionSpeed() {
		class_1937 world = world(1, 1, 3);
		class_1548 creeper = new class_1548(world);
		// One tick of a class_1548 at action speed 3 counts three active-item ticks, while the
		// class_1657 counts one.
		creeper.method_5773();
		assertEquals(3, creeper.getActiveItemTicks());
		class_1657 player = new class_1657(world);
		player.method_5773();
		assertEquals(1, player.getActiveItemTicks());
	}

	@Test
	void goalSelectorRunsOncePerAiTickRateOnBothBranchesAndLookAtEntityAims() {
		class_1548 creeper = new class_1548(world(3, 1, 1));
		int[] passes = new int[2];
		creeper.getGoalSelector().method_6531(0, new class_1352() {
			@Override
			public void method_6268() {
				passes[0]++;
			}
		});
		creeper.getTargetSelector().method_6531(0, new class_1352() {
			@Override
			public void method_6268() {
				passes[1]++;
			}
		});
		// method_6023 alternates between its two branches on each call; on both branches, AI tick
		// rate 3 runs the goal selector's goal three times, while the target selector's goal runs
		// once.
		creeper.method_6023();
		assertArrayEquals(new int[] {3, 1}, passes);
		creeper.method_6023();
		assertArrayEquals(new int[] {6, 2}, passes);

		class_1548 target = new class_1548(creeper.method_37908());
		// method_5951 has an empty body in class_1308, so these assertions hold only if the call
		// reaches the look control with the target and the limits 10 and 20.
		creeper.method_5951(target, 10.0F, 20.0F);
		assertSame(target, creeper.method_5988().getLookTarget());
		assertEquals(10.0F, creeper.method_5988().getMaxYawChange());
		assertEquals(20.0F, creeper.method_5988().getMaxPitchChange());
	}
}
