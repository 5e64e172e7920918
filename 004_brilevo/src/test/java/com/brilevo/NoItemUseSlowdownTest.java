/*
 * Starting the game must log the NoItemUseSlowdown client entrypoint call exactly once, counted by
 * splitting the log.
 */
package com.brilevo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import standin.Game;

class NoItemUseSlowdownTest {
	@Test
	void clientStartCallsTheEntrypointOnce() throws Exception {
		assertEquals(2, Game.start().split("Calling client entrypoint com.brilevo.NoItemUseSlowdown", -1).length);
	}
}
