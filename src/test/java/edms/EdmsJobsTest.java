/*
 * Tests UploadDocument, DownloadDocument and FindDocumentsFromEDMS against the EDMS store. The
 * download is written as doc2_2013_8.pdf, so document 2/2013/8 is the one uploaded and then
 * fetched. The find test inserts rows directly and splits the output at the by-status heading to
 * check each search on its own.
 */
package edms;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;

import org.ipas.proxy.StandinStore;
import org.junit.jupiter.api.Test;

import apiTest.ProgramRun;

class EdmsJobsTest extends ProgramRun {

	@Test
	void uploadedSampleIsDownloadedWithTheSameBytes() throws Exception {
		// The test compares the download with sample.pdf in the working folder, so the shared
		// sample is copied in from the parent folder first.
		Files.copy(Path.of("../sample.pdf"), Path.of("sample.pdf"), StandardCopyOption.REPLACE_EXISTING);
		Files.createDirectories(Path.of("D:/pdfDownload"));
		// An earlier download is deleted, so the byte comparison proves that this run wrote the
		// file.
		Files.deleteIfExists(Path.of("D:/pdfDownload/doc2_2013_8.pdf"));
		assertTrue(run(() -> UploadDocument.main(null)).contains("Upload Completed"));
		assertTrue(run(() -> DownloadDocument.main(null)).contains("Download Completed"));
		assertArrayEquals(Files.readAllBytes(Path.of("sample.pdf")), Files.readAllBytes(Path.of("D:/pdfDownload/doc2_2013_8.pdf")));
	}

	@Test
	void downloadOfADocumentWithNoContentFails() {
		// With nothing uploaded, main throws instead of printing, so the test calls it directly
		// and not through run.
		Exception thrown = assertThrows(Exception.class, () -> DownloadDocument.main(null));
		assertEquals("PDF of document 2/2013/8 Not Found", thrown.getMessage());
	}

	@Test
	void documentsAreFoundByFolderAndByStatusWithinTheDates() throws Exception {
		// Each row holds the number, folder number, status and date. 5 and 6 are in folder 40, and
		// 5 and 8 have status RequireScanning with dates inside the searched range while 7 falls
		// outside it.
		Object[][] documents = { { 5, 40, "RequireScanning", "2012-05-01" }, { 6, 40, "Scanned", "2012-05-01" },
				{ 7, 41, "RequireScanning", "2015-01-01" }, { 8, 41, "RequireScanning", "2010-02-01" } };
		for (Object[] document : documents) {
			StandinStore.update("localhost:8888", "INSERT INTO EDMS_DOCUMENT (EDOC_SEQ, EDOC_SER, EDOC_NBR, EFOLDER_SEQ, EFOLDER_SER,"
					+ " EFOLDER_NBR, STATUS, DOC_DATE) VALUES (2, 2013, ?, 2, 2013, ?, ?, ?)", document[0], document[1], document[2],
					LocalDate.parse((String) document[3]));
		}
		StandinStore.update("localhost:8888", "INSERT INTO EDMS_STATUS_TYPE VALUES ('RequireScanning', 'Require scanning'), ('Scanned', 'Scanned')");
		String[] printed = run(() -> FindDocumentsFromEDMS.main(null)).split("Doc list by Status");
		assertTrue(printed[0].contains("Total document  list (2)\nDocument id: 2/2013/5\nDocument id: 2/2013/6\n"));
		// The status list prints each description, a dash, then its code.
		assertTrue(printed[0].contains("Total Status list (2)\nRequire scanning-RequireScanning\nScanned-Scanned\n"));
		assertTrue(printed[1].contains("Total documentList list : 2\nDocument id: 2/2013/5\nDocument id: 2/2013/8\n"));
	}
}
