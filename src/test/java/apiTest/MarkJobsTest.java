/*
 * Tests the mark programs. FileDataCaptureTest's menu uses 1 to insert a fixed mark, 2 to edit it
 * and 3 to read a mark by a typed file id. MassiveMarkInsertTest, MarkUpdateTest (driven by
 * arguments instead of typed input) and ActionTest are also covered. A mark inserted in one run is
 * read back in later runs at the same address, so the steps in each test must keep their order.
 */
package apiTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ipas.commons.CFile;
import org.ipas.commons.CMark;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.StandinStore;
import org.junit.jupiter.api.Test;

class MarkJobsTest extends ProgramRun {

	private static String capture(String... typed) throws Exception {
		return run(() -> FileDataCaptureTest.main(null), typed);
	}

	/**
	 * Reads mark dz/t/2013/number; the tests show that lower-case sequence and type still find
	 * DZ|T marks.
	 */
	private static String readMark(String number) throws Exception {
		return capture("3", "dz", "t", "2013", number);
	}

	/**
	 * MarkUpdateTest takes the server address, a file id (empty to select by dates) and the from
	 * and to filing dates as program arguments.
	 */
	private static String markUpdate(String file, String from, String to) throws Exception {
		return run(() -> MarkUpdateTest.main(new String[] { "localhost:3700", file, from, to }));
	}

	@Test
	void capturedMarkIsReadEditedAndReadAgain() throws Exception {
		assertTrue(capture("1").contains("New Mark inserted successfully."));
		String read = readMark("5");
		assertTrue(read.contains("Mark name: Acme Solutions"));
		assertTrue(read.contains("Mark filing date: 12/11/13"));
		assertTrue(read.contains("Nice class number: 12"));
		assertTrue(read.contains("Owner name: Alex Sample"));
		// The inserted mark has one receipt and the edit adds a second, so the label is counted
		// once here and twice after editing.
		assertEquals(1, count(read, "Receipt currency type"));
		assertTrue(capture("2").contains("Mark edited successfully"));
		String edited = readMark("5");
		assertTrue(edited.contains("Mark name: My SHOP for buiscuit and CHOCOLATE"));
		assertTrue(edited.contains("Mark Type: B"));
		assertTrue(edited.contains("Receipt date: 28/12/10"));
		assertEquals(2, count(edited, "Receipt currency type"));
	}

	@Test
	void secondCaptureOfTheSameMarkIsRefusedAndAMissingMarkIsNotRead() throws Exception {
		assertTrue(readMark("5").contains("iMark.mRead() error:DZ|T|2013|5 Not Found"));
		capture("1");
		assertTrue(capture("1").contains("iMark.mInsert() error:DZ|T|2013|5 exists already"));
	}

	@Test
	void massCaptureReceivesAndCapturesEveryNameWithConsecutiveNumbers() throws Exception {
		// 7 is typed as the first number, so the five names get 7 to 11. The query below checks
		// that each of them has a document number equal to its file number.
		String printed = run(() -> MassiveMarkInsertTest.main(null), "7");
		assertEquals(5, count(printed, "New Mark inserted successfully."));
		assertFalse(printed.contains("error"));
		assertTrue(readMark("7").contains("Mark name: Sunrise Bakery"));
		assertTrue(readMark("11").contains("Mark name: Quick Mart"));
		assertEquals(5L, StandinStore.query("localhost:3700",
				"SELECT COUNT(*) FROM IP_DOC WHERE FILE_SEQ = 'DZ' AND FILE_TYP = 'T' AND FILE_NBR = DOC_NBR AND FILE_NBR BETWEEN 7 AND 11",
				result -> result.getLong(1)).get(0));
	}

	@Test
	void markUpdateByFileIdOrFilingDatesSavesEachNameUnchanged() throws Exception {
		capture("1");
		String byFile = markUpdate("DZ/T/2013/5", "01/01/2013", "31/12/2013");
		assertTrue(byFile.contains("Total mark Count:1"));
		assertTrue(byFile.contains("(DZ|T|2013|5)Acme Solutions  with value=[]"));
		assertEquals(2, count(byFile, "Update Completed"));
		// Selection by dates includes its first day: the mark was filed 12/11/2013, so a range
		// starting that day finds it and one starting the next day does not.
		assertTrue(markUpdate("", "12/11/2013", "30/11/2013").contains("Total mark Count:1"));
		assertTrue(markUpdate("", "13/11/2013", "31/12/2013").contains("Total mark Count:0"));
		// The trailing newline checks that the update saved the name with nothing added.
		assertTrue(readMark("5").contains("Mark name: Acme Solutions\n"));
	}

	@Test
	void actionIsWrittenForTheProcessOfTheMark() throws Exception {
		// Before mark TT/M/1/11 exists, ActionTest reports it missing.
		assertTrue(run(() -> ActionTest.main(null)).contains("insertMarkAction error:TT|M|1|11 Not Found"));
		CMark mark = new CMark();
		mark.setFile(new CFile());
		mark.getFile().setFileId(fileId("TT", "M", 1, 11));
		mark.getFile().getFilingData().setFilingDate(new IpasDateTime("01/02/2010"));
		// Inserting the mark gives it a process. The two ActionTest runs then add actions to it,
		// and the query reads the one numbered 2 together with its values set inside ActionTest.
		new CommonsProxyFactory("localhost:3700").getIMark().mInsert(mark);
		run(() -> ActionTest.main(null));
		run(() -> ActionTest.main(null));
		assertEquals("[M 1 2 xxx 2010-12-17 00:00:00 4]", StandinStore.query("localhost:3700",
				"SELECT A.PROC_TYP, A.PROC_NBR, A.ACTION_NBR, A.ACTION_TYP, A.ACTION_DATE, A.USER_NBR FROM IP_ACTION A JOIN IP_PROC P"
						+ " ON A.PROC_TYP = P.PROC_TYP AND A.PROC_NBR = P.PROC_NBR WHERE P.FILE_SEQ = 'TT' AND A.ACTION_NBR = 2",
				result -> result.getString(1) + " " + result.getString(2) + " " + result.getString(3) + " " + result.getString(4)
						+ " " + result.getString(5) + " " + result.getString(6)).toString());
	}
}
