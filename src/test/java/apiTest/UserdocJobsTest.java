/*
 * Covers UserDocumentReceptionTest's menu choices 1 to 5 and UserDocListTest, mostly around patent
 * DZ/P/2013/15. Records are set up with storePatent, receiveUserdoc or direct StandinStore inserts
 * before the programs' output is checked.
 */
package apiTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ipas.proxy.StandinStore;
import org.junit.jupiter.api.Test;

class UserdocJobsTest extends ProgramRun {

	private static String userdoc(String choice) throws Exception {
		String printed = run(() -> UserDocumentReceptionTest.main(null), choice);
		// Keeps only the text after the menu's last line, so the menu itself cannot satisfy a
		// contains check. 37 is that line's 36 characters plus its line break; if the line is
		// missing, indexOf gives -1 and the cut starts at 36 instead.
		return printed.substring(printed.indexOf("5 : Read affected user document list") + 37);
	}

	@Test
	void receivedUserDocumentsAreListedWithTheirPatent() throws Exception {
		// Before the patent is stored, the list program reports it missing.
		assertTrue(run(() -> UserDocListTest.main(null)).contains("iMark.mRead() error:DZ|P|2013|15 Not Found"));
		storePatent("localhost:3700", "DZ", 2013, 15, "Folding bicycle");
		assertTrue(userdoc("1").contains("User document reception completed successfully."));
		// Two receptions give sequence numbers up to 2, which the list then shows.
		userdoc("1");
		String printed = run(() -> UserDocListTest.main(null));
		assertTrue(printed.contains("Patent Title : [Folding bicycle]"));
		assertTrue(printed.contains("Displaying Document List :(2)"));
		assertTrue(printed.contains("Sequence of Document : [2]"));
		assertTrue(printed.contains("1  :    User Document Name : [2001]"));
		assertTrue(printed.contains("Doc Seq Number:[2]"));
		assertTrue(printed.contains("Doc Origin:[P]\nDoc Number:[2]\nDoc Series:[2013]\nDoc Log:[E]"));
	}

	@Test
	void userDocumentIsReadAndDeleted() throws Exception {
		// Choice 2 reads user document E/MA/2013/8 and choice 3 deletes it. Before it is received,
		// the read fails and the delete prints nothing after the menu.
		assertTrue(userdoc("2").contains("iUserdoc.mReceive() error:E/MA/2013/8 Not Found"));
		assertEquals("", userdoc("3").trim());
		receiveUserdoc("localhost:3700", "MA", 2013, "8", "01/03/2013", fileId("DZ", "P", 2013, 15));
		// A second document, on another file and another day, shows that the read picks document 8
		// by its id.
		receiveUserdoc("localhost:3700", "DZ", 2012, "98765432101236", "01/03/2012", fileId("DZ", "P", 2012, 3));
		String read = userdoc("2");
		assertTrue(read.contains("Affected File Number: 15"));
		assertTrue(read.contains("Document Origin: MA\nDocument Series: 2013\nDocument Log: E\nDocument Number: 8"));
		assertTrue(userdoc("3").contains("User document deleted successfully."));
		assertEquals("", userdoc("3").trim());
	}

	@Test
	void userDocumentsAreListedByFilingDay() throws Exception {
		// Choice 4 finds nothing for a document filed on another day, then finds the one filed on
		// the day it lists.
		receiveUserdoc("localhost:3700", "MA", 2013, "7", "02/03/2013", fileId("DZ", "P", 2013, 15));
		assertTrue(userdoc("4").contains("No record found"));
		receiveUserdoc("localhost:3700", "MA", 2013, "8", "01/03/2013", fileId("DZ", "P", 2013, 15));
		assertTrue(userdoc("4").contains("Record: E/MA/2013/8 2001"));
	}

	@Test
	void filesConcernedByOfficeDocumentsAnsweredByType1002AreListed() throws Exception {
		for (int number : new int[] { 15, 16, 60 }) {
			storePatent("localhost:3700", "DZ", 2013, number, "Patent " + number);
		}
		// Office documents are linked to each stored patent's process: patent 16 gets OD2, mapped
		// to 1003, while 15 and 60 get OD1, mapped to 1002; only 15 is reported.
		StandinStore.update("localhost:3700", "INSERT INTO CF_OFFIDOC_TYPE VALUES ('OD1', '1002'), ('OD2', '1003')");
		StandinStore.update("localhost:3700", "INSERT INTO IP_OFFIDOC (OFFIDOC_TYP, PROC_TYP, PROC_NBR)"
				+ " SELECT CASE FILE_NBR WHEN 16 THEN 'OD2' ELSE 'OD1' END, PROC_TYP, PROC_NBR FROM IP_PROC");
		String printed = userdoc("5");
		assertTrue(printed.contains("Got the record we want is : DZ|P|2013|15"));
		assertEquals(1, count(printed, "Got the record"));
	}
}
