/*
 * Runs DailyLogTest's menu once per operation, each time with new typed answers, and checks the
 * printed messages. Runs share state only through the store that ProgramRun empties before each
 * test. So the steps of the first test depend on their order: create, open, read, close, undo
 * close, count and delete.
 */
package apiTest;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DailyLogJobsTest extends ProgramRun {

	/**
	 * The answers are the menu choice, the document origin and the log date, typed as
	 * day/month/year.
	 */
	private static String dailyLog(String choice, String origin) throws Exception {
		return run(() -> DailyLogTest.main(null), choice, origin, "28/11/2012");
	}

	/**
	 * Choice 2 counts logs and asks only for an origin, so no date is typed.
	 */
	private static String count(String origin) throws Exception {
		return run(() -> DailyLogTest.main(null), "2", origin);
	}

	@Test
	void dailyLogIsCreatedOpenedClosedReopenedCountedAndDeleted() throws Exception {
		// The log is created with lower-case dz, yet the second create with DZ reports success
		// without inserting a new log, so dz and DZ name the same log.
		assertTrue(dailyLog("3", "dz").contains("New daily log created and inserted to database"));
		String again = dailyLog("3", "DZ");
		assertTrue(again.contains("Daily log created successfully"));
		assertFalse(again.contains("New daily log created"));
		// A log for MA is made so that the last count can show that deleting DZ's log leaves other
		// origins untouched.
		dailyLog("3", "MA");
		assertTrue(dailyLog("4", "DZ").contains("Daily log opened successfully"));
		String got = dailyLog("1", "DZ");
		assertTrue(got.contains("Doc origin : DZ"));
		assertTrue(got.contains("Daily Log date : 28/11/12"));
		assertTrue(got.contains("Daily Log open : true"));
		assertTrue(got.contains("Daily Log close : false"));
		// No documents have been received, so the first number is null.
		assertTrue(got.contains("first document number : null"));
		assertTrue(dailyLog("5", "DZ").contains("Daily log closed successfully"));
		assertTrue(dailyLog("1", "DZ").contains("Daily Log close : true"));
		assertTrue(dailyLog("6", "DZ").contains("Undo daily log close successfully"));
		assertTrue(dailyLog("1", "DZ").contains("Daily Log open : true"));
		assertTrue(count("dz").contains("Daily log count: 1"));
		assertTrue(dailyLog("7", "DZ").contains("Daily log deleted successfully"));
		assertTrue(count("DZ").contains("Daily log count: 0"));
		assertTrue(count("MA").contains("Daily log count: 1"));
	}

	@Test
	void dailyLogNumbersTheDocumentsReceivedUnderIt() throws Exception {
		run(() -> ReceptionTest.main(null), "1");
		run(() -> ReceptionTest.main(null), "1");
		// The two receptions above each file a document under origin P on the same day, so the log
		// created afterwards for that day reports numbers 1 to 2.
		run(() -> DailyLogTest.main(null), "3", "P", "12/11/2013");
		String got = run(() -> DailyLogTest.main(null), "1", "P", "12/11/2013");
		assertTrue(got.contains("first document number : 1") && got.contains("last document number : 2"));
	}

	@Test
	void getOfAMissingLogAndCloseOfALogNotOpenFail() throws Exception {
		// The message gives the missing log's key as origin, E and the ISO date, joined by bars.
		assertTrue(dailyLog("1", "DZ").contains("getDailyLog error:DZ|E|2012-11-28 Not Found"));
		dailyLog("3", "DZ");
		// The log was only created, not opened, so closing fails, and with no close there is
		// nothing to undo.
		assertTrue(dailyLog("5", "DZ").contains("Daily log closing failed"));
		assertTrue(dailyLog("6", "DZ").contains("Undo daily log close failed"));
	}
}
