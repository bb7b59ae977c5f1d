/*
 * Connects to the EDMS service once in main and stores the client in a static field that both
 * queries use, so main must connect before calling them. It then prints three things: the
 * documents filed in one fixed folder, the full list of status codes, and the documents with one
 * fixed status whose dates fall between two calendar bounds.
 */
package edms;

import java.util.GregorianCalendar;
import java.util.List;

import org.ipas.nuxeo.edmsapi.ECode;
import org.ipas.nuxeo.edmsapi.EDocument;
import org.ipas.nuxeo.edmsapi.IpasEdmsApi;

public class FindDocumentsFromEDMS {
	
	 static String nuxeoHostName = "localhost";
	 static String nuxeoPort = "8888";
	 static String nuxeoUserName = "Administrator";
	 static String nuxeoPassword = "Administrator"; 
	 static IpasEdmsApi edms;
	
	public static void main(String[] args) throws  Exception {
		edms = new IpasEdmsApi();
		edms.connect(nuxeoHostName, Integer.parseInt(nuxeoPort),nuxeoUserName,nuxeoPassword);
		getDocumentListByFolder();
		getDocumentListByStatus();
	}
	
	
	/**
	 * The folder id is fixed and passed as sequence, series and number to the folder query; each
	 * result is printed as sequence/series/number.
	 */
	public static void getDocumentListByFolder() throws  Exception {
		System.out.println("+++++++++++++++++Seach Result (Doc list by Folder)+++++++++++++++++++++++++");
		Integer folderSequence = 2;
		Integer folderSeries = 2013;
		Long folderNumber = 40L; 
		List<EDocument> documentList = edms.getEdmsDocumentListByFolder(folderSequence,folderSeries,folderNumber);
		
		System.out.println("Total document  list (" + documentList.size() + ")");
		for (EDocument edoc: documentList  ) {
			System.out.println("Document id: " + edoc.getDocSequence() + "/" + edoc.getDocSeries() + "/" + edoc.getDocNumber());
		}
	}

	public static void getDocumentListByStatus() throws  Exception {
		System.out.println("+++++++++++++++Seach Result (Status List)+++++++++++++++++++++++++++");
		String statusType = "RequireScanning";
		// The cast holds only when the default locale's calendar is Gregorian. getInstance also
		// keeps the current time of day, which set(year, month, day) leaves unchanged.
		GregorianCalendar initialDocDate = (GregorianCalendar) GregorianCalendar.getInstance();
		// Calendar months count from zero, so month index 1 is the second month of the year.
		initialDocDate.set(2010,1, 01); // year, month, date
		
		GregorianCalendar finalDocDate = (GregorianCalendar) GregorianCalendar.getInstance();
		finalDocDate.set(2014,1, 01); // year, month, date

		
		// The status list is only printed; the status searched for below is the fixed string above
		// and is not taken from this list.
		List<ECode> statusList = edms.getEdmsStatusTypeList();
		System.out.println("Total Status list (" + statusList.size() + ")");
		for (ECode status: statusList  ) {
			System.out.println(status.getDescription()+ "-" + status.getCode()); 
		}

		System.out.println("+++++++++++++++++Seach Result (Doc list by Status)+++++++++++++++++++++++++");
		List<EDocument> documentList = edms.getEdmsDocumentListByStatus(statusType,initialDocDate, finalDocDate );
		System.out.println("Total documentList list : " + documentList.size());
		for (EDocument edoc: documentList  ) {
			System.out.println("Document id: " + edoc.getDocSequence() + "/" + edoc.getDocSeries() + "/" + edoc.getDocNumber());
		}
	}

}
