/*
 * Tests ReceiveSYVOROFile and ExtractFileToSYVORO, which link patent records with EDMS documents.
 * readFile runs on its own and uses the static commonsProxyFactory, so the test sets that first.
 * The full reception run is checked through the patent store and the EDMS_DOCUMENT rows. The
 * extraction run finds a patent's user documents and saves each one's stored content as a PDF.
 */
package syvoro;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.ipas.commons.CommonsProxyFactory;
import org.ipas.proxy.StandinStore;
import org.junit.jupiter.api.Test;

import apiTest.ProgramRun;

class ReceiveSYVOROFileJobsTest extends ProgramRun {

	@Test
	void readFileGivesThePatentTitle() throws Exception {
		// The patent is stored at ReceiveSYVOROFile.url because that is where the factory used by
		// readFile points.
		storePatent(ReceiveSYVOROFile.url, "DZ", 2013, 31, "Solar kettle");
		ReceiveSYVOROFile.commonsProxyFactory = new CommonsProxyFactory(ReceiveSYVOROFile.url);
		// The whole output must equal the title line, so readFile prints nothing else.
		assertEquals("Patent Title : [Solar kettle]\n", run(ReceiveSYVOROFile::readFile));
	}

	@Test
	void receptionLeavesTheFileItsPatentAUserDocumentAndTwoEdmsDocuments() throws Exception {
		Files.copy(Path.of("../sample.pdf"), Path.of("sample.pdf"), StandardCopyOption.REPLACE_EXISTING);
		String printed = run(() -> ReceiveSYVOROFile.main(null));
		assertTrue(printed.contains("File Nbr[1]"));
		assertTrue(printed.contains("User document reception completed successfully."));
		assertEquals(2, count(printed, "Document uploaded Successfully"));
		// The received file is read back through its own factory to show that the reception stored
		// the patent with the title the program sets.
		assertEquals("This is SYVORO Invention Title", new CommonsProxyFactory("localhost:56074").getIPatent()
				.mRead(fileId("DZ", "P", 2013, 1), false, false).getTechnicalData().getTitle());
		// The reception leaves documents 1 and 2 in sequence 2, series 2013, and number 2 holds
		// the bytes of sample.pdf.
		assertEquals("[2/2013/1, 2/2013/2]", StandinStore.query("localhost:8888",
				"SELECT EDOC_SEQ || '/' || EDOC_SER || '/' || EDOC_NBR FROM EDMS_DOCUMENT ORDER BY EDOC_NBR", result -> result.getString(1))
				.toString());
		assertArrayEquals(Files.readAllBytes(Path.of("sample.pdf")), StandinStore.query("localhost:8888",
				"SELECT CONTENT FROM EDMS_DOCUMENT WHERE EDOC_NBR = 2", result -> result.getBytes(1)).get(0));
	}

	@Test
	void extractionSavesThePdfOfEachUserDocument() throws Exception {
		storePatent("localhost:3700", "DZ", 2013, 41, "Rain sensor");
		for (int number = 1; number <= 2; number++) {
			// Each receive with no number gets the next one, 1 then 2, matching the EDMS rows
			// 2/2013/1 and 2/2013/2 that hold pdf 1 and pdf 2.
			receiveUserdoc("localhost:3700", "P", 2013, null, "12/11/2013", fileId("DZ", "P", 2013, 41));
			StandinStore.update("localhost:8888", "INSERT INTO EDMS_DOCUMENT (EDOC_SEQ, EDOC_SER, EDOC_NBR, CONTENT_TYPE, CONTENT)"
					+ " VALUES (2, 2013, ?, 'PDF', ?)", number, ("pdf " + number).getBytes());
			// Old downloads are deleted so that the content checks prove this run wrote them;
			// /pdfDownload is at the root of the current drive.
			Files.deleteIfExists(Path.of("/pdfDownload/doc2_2013_" + number + ".pdf"));
		}
		Files.createDirectories(Path.of("/pdfDownload"));
		// The typed answers give the patent's sequence, type, series and number.
		String printed = run(() -> ExtractFileToSYVORO.main(null), "DZ", "P", "2013", "41");
		assertTrue(printed.contains("Patent Title : [Rain sensor]"));
		assertTrue(printed.contains("Displaying Document List :(2)"));
		assertEquals("pdf 1", Files.readString(Path.of("/pdfDownload/doc2_2013_1.pdf")));
		assertEquals("pdf 2", Files.readString(Path.of("/pdfDownload/doc2_2013_2.pdf")));
	}
}
