/*
 * Connects to the EDMS service and uploads the local sample.pdf, read relative to the working
 * directory, as PDF content for one fixed document id. The stream is closed by try-with-resources
 * even if the upload throws.
 */
package edms;

import java.io.FileInputStream;
import java.io.InputStream;

import org.ipas.nuxeo.edmsapi.IpasEdmsApi;

public class UploadDocument {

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

		try (InputStream fis = new FileInputStream("sample.pdf")) {
			edms.createEdmsDocumentContent(Integer.valueOf(eDocSequence), Integer.valueOf(eDocSeries),
					Long.valueOf(eDocNumber), 1, fis, "PDF");
		}
		System.out.println("Upload Completed");
	}
}
