package apiTest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.jupiter.api.BeforeEach;

/**
 * Runs a program's main as a user at a terminal would: each read of System.in gets one typed line,
 * and what the program prints is returned. Every test starts on empty stand-in stores.
 */
public abstract class ProgramRun {
	private static final String DATA = System.getProperty("stubs.data", "target/stubs-data");
	private static int store;

	public interface Program {
		void run() throws Exception;
	}

	@BeforeEach
	void emptyStores() {
		System.setProperty("stubs.data", DATA + "/" + System.currentTimeMillis() + "-" + store++);
	}

	public static String run(Program program, String... typed) throws Exception {
		PrintStream terminal = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new LineInput(typed));
		System.setOut(new PrintStream(printed, true));
		try {
			program.run();
		} finally {
			System.setOut(terminal);
		}
		return printed.toString();
	}

	public static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	private static class LineInput extends InputStream {
		private final Deque<byte[]> lines = new ArrayDeque<byte[]>();

		LineInput(String... typed) {
			for (String line : typed) {
				lines.add((line + "\n").getBytes());
			}
		}

		public int read() {
			byte[] one = new byte[1];
			return read(one, 0, 1) < 0 ? -1 : one[0];
		}

		public int read(byte[] buffer, int offset, int length) {
			if (lines.isEmpty()) {
				return -1;
			}
			byte[] line = lines.poll();
			int given = Math.min(length, line.length);
			System.arraycopy(line, 0, buffer, offset, given);
			if (given < line.length) {
				lines.push(Arrays.copyOfRange(line, given, line.length));
			}
			return given;
		}
	}
}
