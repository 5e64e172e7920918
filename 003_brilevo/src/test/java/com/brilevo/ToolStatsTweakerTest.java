/*
 * Exercises the tool stats config read from config/tool-stats-tweaker.txt. Each test gets its own
 * temporary game directory, writes the file, starts the game, and registers items after the file
 * is written. Each line names an item id or a #tag, followed by one stat:operation pair or a
 * bracketed list of pairs. The tests cover item stats and the durability bar, thrown entities,
 * armor and tool modifiers, operator maths, id-versus-tag precedence, and how errors are handled.
 */
package com.brilevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1541;
import net.minecraft.class_1738;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3855;
import net.minecraft.class_3857;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

class ToolStatsTweakerTest {
	private static final class_1268 HAND = class_1268.MAIN_HAND;

	@TempDir
	Path gameDir;

	/** Writes the config, unless null, into the game directory, then starts the game; returns its log. */
	private String start(String config) throws Exception {
		// FabricLoader's config directory resolves to gameDir/config, and @TempDir gives each test
		// method a fresh directory, so no config leaks between tests.
		System.setProperty("gameDir", gameDir.toString());
		// Passing null writes nothing and leaves any earlier file in place, so a first start in a
		// fresh directory finds no file.
		if (config != null) Files.writeString(Files.createDirectories(gameDir.resolve("config")).resolve("tool-stats-tweaker.txt"), config);
		return Game.start();
	}

	/** Registers the item under the id, in the item tags named. */
	private static <T extends class_1792> T item(String id, T item, String... tags) {
		class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
		for (String tag : tags) class_7923.field_41178.tag(class_6862.method_40092(class_7924.field_41197, new class_2960(tag)), item);
		return item;
	}

	private static double value(Multimap<class_1320, class_1322> modifiers, class_1320 attribute) {
		// Takes the first modifier for the attribute; if the multimap has none, the empty
		// collection's iterator throws NoSuchElementException.
		return modifiers.get(attribute).iterator().next().method_6186();
	}

	@Test
	void firstStartCreatesTheConfigAndLaterStartsReadIt() throws Exception {
		// The first start finds no file, creates it and logs the message.
		assertTrue(start(null).contains("Created config!"));
		Path config = gameDir.resolve("config/tool-stats-tweaker.txt");
		assertTrue(Files.exists(config));
		Files.writeString(config, "read_item = max_stack:*2");
		class_1792 item = item("read_item", new class_1792(16, 0));
		// The second start reads the edited file: max stack 16 times 2 gives 32, and nothing new
		// is created.
		assertFalse(start(null).contains("Created config!"));
		assertEquals(32, item.method_7882());
	}

	@Test
	void itemStatsAndTheDurabilityBarFollowTheConfig() throws Exception {
		start("stat_item = [durability:*2, max_stack:+48, enchantability:=15, fireproof:true]\nstat_other = fireproof:yes");
		class_1792 item = item("stat_item", new class_1792(16, 100));
		class_1799 stack = new class_1799(item, 1);
		stack.setDamage(50);
		// Durability 100 times 2 gives 200.
		assertEquals(200, item.method_7841());
		// The bar uses the new 200: damage 50 gives round(13 - 50*13/200) = round(9.75) = 10.
		assertEquals(10, item.method_31569(stack));
		// The color fraction is (200 - 50) / 200 = 0.75, divided by 3 for the hue.
		assertEquals(class_3532.method_15369(0.75F / 3.0F, 1.0F, 1.0F), item.method_31571(stack));
		// Max stack 16 plus 48 gives 64, and = replaces enchantability 0 with 15.
		assertEquals(64, item.method_7882());
		assertEquals(15, item.method_7837());
		assertTrue(item.method_24358());
		// fireproof:yes does not make stat_other fireproof, while fireproof:true does for
		// stat_item.
		assertFalse(item("stat_other", new class_1792(16, 0)).method_24358());
	}

	@Test
	void thrownItemsSpawnTheirEntityOnUse() throws Exception {
		class_2378.method_10230(class_7923.field_41177, new class_2960("snowball"), new class_1299<>(class_3857::new));
		class_2378.method_10230(class_7923.field_41177, new class_2960("fireball"), new class_1299<>(class_3855::new));
		class_2378.method_10230(class_7923.field_41177, new class_2960("tnt"), new class_1299<>(class_1541::new));
		start("throw_ball = thrown:'minecraft:snowball'\nthrow_fire = thrown:'minecraft:fireball'\nthrow_tnt = thrown:'minecraft:tnt'\nthrow_tool = thrown:'minecraft:snowball'");
		class_1937 world = new class_1937(false);
		class_3222 player = new class_3222(world);
		player.method_33574(new class_243(1, 2, 3));

		class_1799 balls = new class_1799(item("throw_ball", new class_1792(16, 0)), 16);
		player.setStackInHand(HAND, balls);
		class_1271<class_1799> result = balls.method_7909().method_7836(world, player, HAND);
		// The use is consumed and returns the same stack, the count drops from 16 to 15, and the
		// main hand is swung.
		assertTrue(result.isConsumed());
		assertSame(balls, result.getValue());
		assertEquals(15, balls.getCount());
		assertSame(HAND, player.getSwungHand());
		class_3857 ball = (class_3857) world.getEntities().get(0);
		// The entity spawns at eye height, feet y 2 plus 1.62 giving 3.62, and the look vector (0,
		// 0, 1) gives a z velocity of 1.0.
		assertEquals(3.62, ball.getPos().field_1351, 1e-9);
		assertEquals(1.0, ball.method_18798().field_1350);
		assertSame(player, ball.getOwner());
		// The snowball keeps the very stack object that was thrown.
		assertSame(balls, ball.getStack());

		class_1799 fire = new class_1799(item("throw_fire", new class_1792(64, 0)), 2);
		player.setStackInHand(HAND, fire);
		fire.method_7909().method_7836(world, player, HAND);
		class_3855 fireball = (class_3855) world.getEntities().get(1);
		assertEquals(0.1, fireball.field_7599, 1e-9);
		assertSame(fire, fireball.getStack());

		class_1799 tnt = new class_1799(item("throw_tnt", new class_1792(64, 0)), 2);
		player.setStackInHand(HAND, tnt);
		tnt.method_7909().method_7836(world, player, HAND);
		class_1541 primed = (class_1541) world.getEntities().get(2);
		// The primed TNT gets a fuse of 5 instead of the 80 it starts with, and the same eye
		// height and velocity as the snowball.
		assertEquals(5, primed.getFuse());
		assertEquals(3.62, primed.getPos().field_1351, 1e-9);
		assertEquals(1.0, primed.method_18798().field_1350);

		// An item with max stack 1 and max damage 10 takes one damage per throw instead of losing
		// count.
		class_1799 tool = new class_1799(item("throw_tool", new class_1792(1, 10)), 1);
		player.setStackInHand(HAND, tool);
		tool.method_7909().method_7836(world, player, HAND);
		assertEquals(1, tool.method_7919());
		tool.setDamage(9);
		// From damage 9, one more throw reaches the max of 10, so the stack's count drops to 0.
		tool.method_7909().method_7836(world, player, HAND);
		assertEquals(0, tool.getCount());

		class_1937 client = new class_1937(true);
		player.creativeMode = true;
		player.setStackInHand(HAND, balls);
		// With a client world and a creative player together, no entity spawns and the count stays
		// at 15.
		balls.method_7909().method_7836(client, player, HAND);
		assertTrue(client.getEntities().isEmpty());
		assertEquals(15, balls.getCount());
	}

	@Test
	void armorModifiersAreRewrittenOncePerItem() throws Exception {
		start("armor_piece = [armor:*2, armor_toughness:+1.5, enchantability:+1]");
		class_1738 armor = item("armor_piece", new class_1738(3, 2, 9, 100));
		// The first call rewrites the modifiers; the second must give the same values, 3 times 2 =
		// 6, not 12, so the rewrite happens only once.
		armor.method_7844(class_1304.MAINHAND);
		Multimap<class_1320, class_1322> modifiers = armor.method_7844(class_1304.MAINHAND);
		assertEquals(6.0, value(modifiers, class_5134.field_23724));
		// Toughness 2 plus 1.5 gives 3.5, and enchantability 9 plus 1 gives 10.
		assertEquals(3.5, value(modifiers, class_5134.field_23725));
		assertEquals(10, armor.method_7837());
	}

	@Test
	void toolsGetTheirAttackMiningSpeedTierAndEnchantability() throws Exception {
		start("tool_pick = [attack_damage:+1, attack_speed:*2, mining_speed:*2, tool_tier:=3, enchantability:*2]\ntool_sword = [attack_damage:*2, attack_speed:=-1]");
		class_6862<class_2248> mineable = class_6862.method_40092(class_7924.BLOCK, new class_2960("mineable/pickaxe"));
		class_1766 pick = item("tool_pick", new class_1766(5.0F, -2.8F, class_1834.IRON, mineable));
		class_1829 sword = item("tool_sword", new class_1829(class_1834.IRON, 6.0F, -2.4F));
		class_2680 obsidian = new class_2680(3, Set.of(mineable));

		pick.method_7844(class_1304.MAINHAND);
		// Attack damage 5 plus 1 gives 6, and attack speed -2.8 times 2 gives -5.6.
		assertEquals(6.0, value(pick.method_7844(class_1304.MAINHAND), class_5134.field_23721));
		assertEquals(-5.6, value(pick.method_7844(class_1304.MAINHAND), class_5134.field_23723), 1e-6);
		// A block in the mineable tag gets the material's speed doubled, 12.0; an untagged block
		// stays at 1.0.
		assertEquals(12.0F, pick.method_7865(pick.method_7854(), obsidian));
		assertEquals(1.0F, pick.method_7865(pick.method_7854(), new class_2680(0, Set.of())));
		// Tier =3 makes the pick suitable for a state of mining level 3 in its tag, and doubled
		// enchantability gives 28.
		assertTrue(pick.method_7856(obsidian));
		assertEquals(28, pick.method_7837());
		// Sword damage 6 times 2 gives 12, and =-1 replaces the speed -2.4.
		assertEquals(12.0, value(sword.method_7844(class_1304.MAINHAND), class_5134.field_23721));
		assertEquals(-1.0, value(sword.method_7844(class_1304.MAINHAND), class_5134.field_23723));
	}

	@Test
	void operatorsChangeOrReplaceWithIntegerMaths() throws Exception {
		start("op_times = durability:*3\nop_divide = durability:/3\nop_minus = durability:-4\nop_plus = durability:+4\nop_equals = durability:=7\nop_bare = durability:7\nop_fraction = durability:*1.5\nop_zero = durability:/0");
		// 100*3 = 300, 100/3 = 33 by integer division, 100-4 = 96, 100+4 = 104, =7 and a bare 7
		// both give 7, while *1.5 and /0 leave 100 unchanged.
		int[] expected = {300, 33, 96, 104, 7, 7, 100, 100};
		String[] ids = {"op_times", "op_divide", "op_minus", "op_plus", "op_equals", "op_bare", "op_fraction", "op_zero"};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(expected[i], item(ids[i], new class_1792(1, 100)).method_7841(), ids[i]);
		}
	}

	@Test
	void anItemsOwnEntryComesBeforeTagsAndEveryTagIsTried() throws Exception {
		// The file's tags match items whether or not the tag names the minecraft namespace.
		start("idtag_sword = durability:*2\n#minecraft:idtag_a = durability:*3\n#idtag_b = durability:*5");
		// idtag_sword is also in idtag_a, but its own entry's *2 wins, giving 200 rather than 300.
		assertEquals(200, item("idtag_sword", new class_1792(1, 100), "idtag_a").method_7841());
		assertEquals(300, item("idtag_in_a", new class_1792(1, 100), "idtag_a").method_7841());
		assertEquals(500, item("idtag_in_b", new class_1792(1, 100), "idtag_b").method_7841());
		// With no entry and no tag, durability stays 100.
		assertEquals(100, item("idtag_in_none", new class_1792(1, 100)).method_7841());
	}

	@Test
	void anEmptyFileOrABadLineIsAnErrorAndTheOtherLinesStillApply() throws Exception {
		assertTrue(start("").contains("Error reading config"));
		// bad_line has no operation, so an error is logged, but the lines before and after it
		// still give 200.
		assertTrue(start("bad_before = durability:*2\nbad_line = durability\nbad_after = durability:*2").contains("Error reading config"));
		assertEquals(200, item("bad_before", new class_1792(1, 100)).method_7841());
		assertEquals(200, item("bad_after", new class_1792(1, 100)).method_7841());
	}
}
