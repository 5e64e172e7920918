package standin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** For the mods' tests: starts the game as the README's start command does and returns its log. */
public final class Game {
	public static String start() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			Loader.main(new String[0]);
		} finally {
			System.setErr(err);
		}
		return captured.toString();
	}
}
