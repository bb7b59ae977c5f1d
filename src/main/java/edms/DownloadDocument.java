/*
 * Connects to the EDMS service and fetches the PDF content for one fixed document id (sequence,
 * series, number). It writes that content to a local file named from the id, so the id strings
 * must parse as numbers.
 */
package edms;

import java.io.FileOutputStream;

import org.ipas.nuxeo.edmsapi.IpasEdmsApi;

public class DownloadDocument {

	public static void main(String[] args) throws Exception {

		String nuxeoHostName = "localhost";
		String nuxeoPort = "8888";
		String nuxeoUserName = "Administrator";
		String nuxeoPassword = "Administrator";

		String eDocSequence = "2";
		String eDocSeries = "2013";
		String eDocNumber = "8";

		IpasEdmsApi edms = new IpasEdmsApi();
		edms.connect(nuxeoHostName, Integer.parseInt(nuxeoPort), nuxeoUserName, nuxeoPassword);

		byte[] pdfContent = edms.getEdmsDocumentPdf(new Integer(eDocSequence), new Integer(eDocSeries), new Long(eDocNumber));

		// Download Content

		String output = "D:/pdfDownload/doc" + eDocSequence + "_" + eDocSeries + "_" + eDocNumber + ".pdf";
		// The target folder must already exist, or the constructor throws; try-with-resources
		// closes the stream even if the write fails.
		try (FileOutputStream fos = new FileOutputStream(output)) {
			fos.write(pdfContent);
		}
		System.out.println("Download Completed");
	}

}
