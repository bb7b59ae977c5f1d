/*
 * Checks ReceptionTest's menu: 1 receives a fixed patent application, 2 reads a file by typed
 * sequence, type, series and number, and 3 lists files by the same criteria. File numbers follow
 * the order of reception, so the second reception in a test gets number 2.
 */
package apiTest;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ipas.proxy.StandinStore;
import org.junit.jupiter.api.Test;

class ReceptionJobsTest extends ProgramRun {

	private static String reception(String... typed) throws Exception {
		return run(() -> ReceptionTest.main(null), typed);
	}

	@Test
	void receivedApplicationIsReadBack() throws Exception {
		String received = reception("1");
		assertTrue(received.contains("File application reception completed successfully"));
		assertTrue(received.contains("File Seq[DZ]") && received.contains("File Type[P]") && received.contains("File Nbr[1]"));
		// Lower-case dz and p still find the file received as DZ/P.
		String read = reception("2", "dz", "p", "2013", "1");
		assertTrue(read.contains("Document Origin: P"));
		assertTrue(read.contains("Document Sequence series: 2013"));
		assertTrue(read.contains("Application type: TP"));
		assertTrue(read.contains("Application Filling date: 12/11/13"));
		assertTrue(read.contains("Currency type: CH"));
		assertTrue(read.contains("Receipt number: 123456789012345"));
		assertTrue(read.contains("Receipt Amount: 1234.0"));
		assertTrue(reception("1").contains("File Nbr[2]"));
		assertTrue(reception("3", "dz", "p", "2013", "1").contains("File mGetList operation successful : [DZ|P|2013|1]"));
		// The same criteria with series 2012 list nothing, so the series takes part in the match.
		assertTrue(reception("3", "DZ", "P", "2012", "1").contains("File mGetList operation successful : []"));
	}

	@Test
	void readOfAMissingFileFails() throws Exception {
		assertTrue(reception("2", "DZ", "T", "2012", "8").contains("iFile.mRead() error:DZ|T|2012|8 Not Found"));
	}

	@Test
	void receptionOfAnUnknownApplicationTypeIsRefused() throws Exception {
		// Removing TP from CF_APPLICATION_TYPE makes the reception of the fixed TP application
		// fail with an unknown-type error.
		StandinStore.update("localhost:3700", "DELETE FROM CF_APPLICATION_TYPE WHERE APPL_TYP = 'TP'");
		assertTrue(reception("1").contains("iFile.mReceive() error:Unknown application type TP"));
	}
}
