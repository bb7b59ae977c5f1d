/*
 * Drives the menu of ClientIpasApiTest with typed answers through ProgramRun.run and checks what
 * it prints. The first test puts three IP_DOC rows into the store and picks choice 8 with a date
 * range. The second checks that an unrecognised answer still completes and that yes shows the menu
 * again.
 */
package apiTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;

import org.ipas.proxy.StandinStore;
import org.junit.jupiter.api.Test;

class ClientIpasApiMenuTest extends ProgramRun {

	@Test
	void isqlChoiceListsTheFilesFiledBetweenTheTypedDates() throws Exception {
		// Files 41 and 42 are filed on the typed from and to dates and 43 on the day after, so a
		// total of 2 shows that both ends of the range are included.
		for (String[] row : new String[][] { { "41", "2013-11-12" }, { "42", "2013-12-20" }, { "43", "2013-12-21" } }) {
			StandinStore.update("localhost:3700", "INSERT INTO IP_DOC (FILE_SEQ, FILE_SER, FILE_TYP, FILE_NBR, FILING_DATE) VALUES ('DZ', 2013, 'P', ?, ?)",
					Long.valueOf(row[0]), LocalDate.parse(row[1]));
		}
		String printed = run(() -> ClientIpasApiTest.main(null), "8", "12/11/2013", "20/12/2013", "no");
		assertTrue(printed.contains("Total files (2)"), printed);
		assertTrue(printed.contains("File Nbr : DZ/2013/P/41"));
		assertTrue(printed.contains("File Nbr : DZ/2013/P/42"));
		assertFalse(printed.contains("DZ/2013/P/43"));
		assertEquals(1, count(printed, "Please enter IPAS operation"));
	}

	@Test
	void answerThatIsNoChoiceStillCompletesAndYesAsksAgain() throws Exception {
		// x is not a menu choice but still prints the completion message; yes brings the menu back
		// for a second choice and no ends the run, so each message appears twice.
		String printed = run(() -> ClientIpasApiTest.main(null), "x", "yes", "10", "no");
		assertEquals(2, count(printed, "Operation completed"));
		assertEquals(2, count(printed, "Please enter IPAS operation"));
	}
}
