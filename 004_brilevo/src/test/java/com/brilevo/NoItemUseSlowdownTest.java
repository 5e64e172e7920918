package com.brilevo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import standin.Loader;

class NoItemUseSlowdownTest {
	@Test
	void clientStartCallsTheEntrypointOnce() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			Loader.main(new String[0]);
		} finally {
			System.setErr(err);
		}
		assertEquals(2, captured.toString().split("Calling client entrypoint com.brilevo.NoItemUseSlowdown", -1).length);
	}
}
