/*
 * Checks ExtractionPatentTest, which reads patent CU/P/2010/133, prints it as XML and writes the
 * same XML into a zip. Each test first deletes the zip, so finding it afterwards proves that this
 * run wrote it.
 */
package apiTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExtractionJobsTest extends ProgramRun {
	/**
	 * The run is expected to write here, with the name made from series 2010 followed by number
	 * 133.
	 */
	private static final Path ZIP = Path.of("D:/clientzip/2010133.zip");

	@BeforeEach
	void noZip() throws Exception {
		Files.createDirectories(ZIP.getParent());
		Files.deleteIfExists(ZIP);
	}

	@Test
	void patentIsExtractedAsXmlAndPackagedInAZip() throws Exception {
		storePatent("localhost:3700", "CU", 2010, 133, "Water filter");
		// The user document is received with no number, and the XML shows it as E/P/2011/1 with
		// type 2001, so the receive assigns number 1.
		receiveUserdoc("localhost:3700", "P", 2011, null, "03/04/2011", fileId("CU", "P", 2010, 133));
		String printed = run(() -> ExtractionPatentTest.main(null));
		// The filing date 05/01/10 comes from storePatent's 5 January of series 2010, printed as
		// dd/MM/yy.
		String xml = "<patent>\n<fileId>CU/P/2010/133</fileId>\n<title>Water filter</title>\n<filingDate>05/01/10</filingDate>\n"
				+ "<owner>Pat Owner</owner>\n<userdoc>E/P/2011/1 2001</userdoc>\n</patent>\n";
		assertTrue(printed.contains(xml), printed);
		assertTrue(printed.contains("*********Completed*********"));
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(ZIP.toFile()))) {
			assertEquals("2010133/2010133.xml", zip.getNextEntry().getName());
			assertEquals(xml, new String(zip.readAllBytes(), "UTF-8"));
		}
	}

	@Test
	void missingPatentPrintsTheExceptionAndWritesNothing() throws Exception {
		String printed = run(() -> ExtractionPatentTest.main(null));
		// The IpasException is printed, not thrown out of main, because the test reads it from the
		// returned text.
		assertTrue(printed.contains("org.ipas.proxy.IpasException: CU|P|2010|133 Not Found"));
		assertFalse(printed.contains("Completed"));
		assertFalse(Files.exists(ZIP));
	}
}
