/*
 * Gives every test a new data folder and a way to run a program's main with scripted input.
 * emptyStores points the stubs.data property at a new folder before each test. run swaps the
 * standard streams, runs the program and restores the output streams. fileId, storePatent and
 * receiveUserdoc build or store records directly through CommonsProxyFactory, so tests can set up
 * data without going through the menus.
 */
package apiTest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.ipas.commons.CDocumentId;
import org.ipas.commons.CDocumentSeqId;
import org.ipas.commons.CFile;
import org.ipas.commons.CFileId;
import org.ipas.commons.CFileIdList;
import org.ipas.commons.COfficeSectionId;
import org.ipas.commons.COfficedocId;
import org.ipas.commons.COwner;
import org.ipas.commons.CPatent;
import org.ipas.commons.CReceipt;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasInteger;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs a program's main as a user at a terminal would: each read of System.in gets one typed line,
 * and what the program prints, errors included, is returned. Every test starts on empty stand-in stores.
 */
public abstract class ProgramRun {
	/**
	 * The root is read once, when the class loads, from stubs.data or else target/stubs-data, so
	 * it is taken before emptyStores first overwrites the property.
	 */
	private static final String DATA = System.getProperty("stubs.data", "target/stubs-data");
	/**
	 * The counter is added to each folder name, so two tests started in the same millisecond still
	 * get different folders.
	 */
	private static int store;

	public interface Program {
		void run() throws Exception;
	}

	@BeforeEach
	void emptyStores() {
		// For example, at millisecond 1700 with store at 3 the folder is target/stubs-data/1700-3,
		// and store becomes 4.
		System.setProperty("stubs.data", DATA + "/" + System.currentTimeMillis() + "-" + store++);
	}

	public static String run(Program program, String... typed) throws Exception {
		// The real streams are kept so that finally can restore them even when the program throws;
		// System.in is not restored, so each run must supply its own input.
		PrintStream terminal = System.out;
		PrintStream errors = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new LineInput(typed));
		System.setOut(new PrintStream(printed, true));
		// Errors go into the same buffer, so stack traces the program prints are part of the
		// returned text.
		System.setErr(System.out);
		try {
			program.run();
		} finally {
			System.setOut(terminal);
			System.setErr(errors);
		}
		return printed.toString();
	}

	public static int count(String text, String part) {
		// A limit of -1 keeps trailing empty pieces, so a part at the very end is still counted:
		// aXbX with part X splits into a, b and an empty piece, giving count 2. Pattern.quote
		// makes parts containing ( or | match literally.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	public static CFileId fileId(String fileSeq, String fileType, int series, int number) {
		CFileId fileId = new CFileId();
		fileId.setFileSeq(fileSeq);
		fileId.setFileType(fileType);
		fileId.setFileSeries(new IpasInteger(series));
		fileId.setFileNbr(new IpasInteger(number));
		return fileId;
	}

	/** Stores patent fileSeq/P/series/number, filed on 5 January of the series, with one owner. */
	public static void storePatent(String address, String fileSeq, int series, int number, String title) throws Exception {
		CPatent patent = new CPatent();
		patent.setFile(new CFile());
		patent.getFile().setFileId(fileId(fileSeq, "P", series, number));
		// The date is built as dd/MM/yyyy, so series 2010 gives 05/01/2010.
		patent.getFile().getFilingData().setFilingDate(new IpasDateTime("05/01/" + series));
		COwner owner = new COwner();
		owner.getPerson().setPersonName("Pat Owner");
		patent.getFile().getOwnershipData().getOwnerList().add(owner);
		patent.getTechnicalData().setTitle(title);
		new CommonsProxyFactory(address).getIPatent().mInsert(patent);
	}

	/** Receives a user document of type 2001 on the date; with a number, under id E/origin/series/number. */
	public static void receiveUserdoc(String address, String origin, int series, String number, String date, CFileId affected)
			throws Exception {
		CDocumentId documentId = new CDocumentId();
		// Without a number the document id stays empty and the receive assigns one; the extraction
		// test shows this as E/P/2011/1.
		if (number != null) {
			documentId.setDocLog("E");
			documentId.setDocOrigin(origin);
			documentId.setDocSeries(new IpasInteger(series));
			documentId.setDocNbr(new IpasInteger(number));
		}
		CFileIdList affectedFileIdList = new CFileIdList();
		affectedFileIdList.add(affected);
		new CommonsProxyFactory(address).getIUserdoc().mReceive(origin, "2001", affectedFileIdList, true, new COfficedocId(),
				new COfficeSectionId(), new IpasDateTime(date), new CReceipt(), new IpasInteger(), "", new CDocumentId(),
				new CDocumentSeqId(), documentId, "", new IpasDateTime());
	}

	/**
	 * Gives out at most one typed line per read call, so a reader that buffers ahead, such as a
	 * Scanner or BufferedReader, gets one line per fill and the later lines stay for later
	 * readers.
	 */
	private static class LineInput extends InputStream {
		private final Deque<byte[]> lines = new ArrayDeque<byte[]>();

		LineInput(String... typed) {
			for (String line : typed) {
				// A newline is added so that line-based readers see each answer end.
				lines.add((line + "\n").getBytes());
			}
		}

		public int read() {
			byte[] one = new byte[1];
			// Goes through the array form, so a single-byte read also uses up one byte of the
			// current line.
			return read(one, 0, 1) < 0 ? -1 : one[0];
		}

		public int read(byte[] buffer, int offset, int length) {
			if (lines.isEmpty()) {
				// Once all typed lines are used, a program that reads more sees end of stream.
				return -1;
			}
			byte[] line = lines.poll();
			int given = Math.min(length, line.length);
			System.arraycopy(line, 0, buffer, offset, given);
			// When the buffer is shorter than the line, the rest is pushed back to the front, so
			// the next read continues this line before the next one; for example, a 5-byte line
			// read with length 3 gives 3 bytes now and 2 on the next read.
			if (given < line.length) {
				lines.push(Arrays.copyOfRange(line, given, line.length));
			}
			return given;
		}
	}
}
