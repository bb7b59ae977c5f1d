/*
 * Loads many marks in bulk from a CSV of names. For each comma-separated token it first receives
 * an application and then captures the mark's data. Both steps share one running number, so the
 * file id DZ/T/2013/n and the document id E/DZ/2013/n link each received application to its
 * captured record. The numbering starts at a value typed on standard input and rises by one per
 * token. Both methods use the static proxy factory set in main.
 */
package apiTest;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Scanner;
import java.util.StringTokenizer;

import org.ipas.commons.CDocumentId;
import org.ipas.commons.CFile;
import org.ipas.commons.CFileId;
import org.ipas.commons.CMark;
import org.ipas.commons.CNiceClass;
import org.ipas.commons.COwner;
import org.ipas.commons.CPayment;
import org.ipas.commons.CReceipt;
import org.ipas.commons.CRelationshipList;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IMark;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class MassiveMarkInsertTest {
	public static CommonsProxyFactory commonsProxyFactory;
	
	public static void main(String[] args) {
		commonsProxyFactory = new CommonsProxyFactory("localhost:3700");
		Scanner in = new Scanner(System.in);
		System.out.println("Please enter initial mark number from which data needs to be captured with reception");
		String markNbr = in.nextLine();
		
		// The CSV path is built from the location this class was loaded from, so the file has to
		// sit in an apiTest folder under that root.
		String fileName = MassiveMarkInsertTest.class.getProtectionDomain().getCodeSource().getLocation().getPath() + "apiTest/MarkName.csv";// make sure to provide location of the CSV in class path

		try {
			int initialMarkNumber = 0;
			if (markNbr != null) {
				// Input that is not a number throws NumberFormatException here. This try only
				// catches FileNotFoundException and IOException, so main stops before any file is
				// read.
				initialMarkNumber = Integer.parseInt(markNbr);
			}
			try (BufferedReader br = new BufferedReader(new FileReader(fileName))) {
				StringTokenizer st = null;
				String line = null;
				while ((line = br.readLine()) != null)
				{
					// Every comma-separated token counts as one mark name; a line with A,B yields
					// two marks. StringTokenizer skips empty tokens, so A,,B still yields only
					// two.
					st = new StringTokenizer(line, ",");
					while (st.hasMoreTokens())
					{
						String token = st.nextToken();
						try {
							//Receive Application
							receiveApplicationFile(initialMarkNumber);

							//Capture Data
							doDataCapture(token, initialMarkNumber);
							// The number only advances after both calls return. Both calls catch
							// their own IpasException, so a service failure still advances it.
							// Only an unchecked exception from either call skips the increment,
							// and then the next token reuses the same number.
							initialMarkNumber++;
						} catch(Exception e) {
							System.out.println("Exception occoured for mark name: " + token);
						}
					}
				
				}
			}

		} catch (FileNotFoundException e) {
			System.out.println("FileNotFoundException: " + e.getMessage() + "\r\n");
		} catch (IOException e) {
			System.out.println("IOException: " + e.getMessage() + "\r\n");
		}

	}
	
	/**
	 * Builds and inserts a mark in the same way as the single-record capture test. The name and
	 * number come from the caller, and the filing date is the current day.
	 */
	public static void doDataCapture(String markName, int number) {
		IMark iMark = commonsProxyFactory.getIMark();
		CMark cMark = new CMark();
		CFile file = new CFile();
		
		CFileId fileId = new CFileId();
		fileId.setFileSeq("DZ");
		fileId.setFileNbr(new IpasInteger(number));
		fileId.setFileSeries(new IpasInteger(2013));
		fileId.setFileType("T");
		file.setFileId(fileId);
		
		COwner owner = new COwner();
		owner.getPerson().setPersonName("Sam Example");
		owner.getPerson().setNationalityCountryCode("IN");
		owner.getPerson().setResidenceCountryCode("IN");
		owner.getPerson().setAddressStreet("Example Road");
		file.getOwnershipData().getOwnerList().add(owner);
		
		file.getFilingData().setApplicationType("MN");
		file.getFilingData().setApplicationSubtype("NS");
		
		Date date = Calendar.getInstance().getTime();
		// Formats today as a two-digit day, two-digit month and four-digit year separated by
		// slashes, matching the text form passed to IpasDateTime.
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
		String today = formatter.format(date);
    	
		file.getFilingData().setFilingDate(new IpasDateTime(today));
		file.getFilingData().setLawCode(new IpasInteger(1));
		
        cMark.setFile(file);
        
        CNiceClass niceClass = new CNiceClass();
        niceClass.setNiceClassNbr(new IpasInteger(12));
        cMark.getProtectionData().getNiceClassList().add(niceClass);
        
        cMark.getSignData().setMarkName(markName);
        cMark.getSignData().setSignType("N");
        
        CDocumentId documentId = new CDocumentId();
        documentId.setDocLog("E");
        documentId.setDocOrigin("DZ");
        documentId.setDocSeries(new IpasInteger(2013));
        // The document number is set equal to the file number, so it matches the reception
        // document that receiveApplicationFile registers for the same number.
        documentId.setDocNbr(new IpasInteger(number));
        cMark.getFile().getFilingData().getReceptionDocument().setDocumentId(documentId);
        
        CPayment payment = new CPayment();
        payment.setCurrencyType("NAC");
        payment.setReceiptAmount(12345.67);
        payment.setReceiptDate(new IpasDateTime("19/12/2013"));
        IpasInteger receiptNbr = new IpasInteger(123456789012345.0);
        payment.setReceiptNbr(receiptNbr);
        payment.setReceiptType("REVENUE");
        payment.setReceiptTypeName("Revenue receipt");
        cMark.getFile().getFilingData().getPaymentList().add(payment);

        //create the bibliographic record
        try {
           // A failed insert is printed and swallowed, so the loop in main still counts the token
           // as handled and moves to the next number.
           iMark.mInsert(cMark);
           System.out.println("New Mark inserted successfully.");
        } catch (IpasException e) {
            System.out.println("iMark.mInsert() error:" + e.getMessage() + "\r\n");
        }
		
	}
	
	/**
	 * Receives the application of file DZ/T/2013/number with document E/DZ/2013/number and a fixed
	 * receipt; a refused reception is printed, not rethrown.
	 */
	public static void receiveApplicationFile(int number) {
		String docOrigin = "DZ";

        // Today's date is computed again here rather than shared with doDataCapture. A run that
        // crosses midnight could therefore give the two calls different filing dates.
        Date date = Calendar.getInstance().getTime();
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
		String today = formatter.format(date);
    	
        IpasDateTime filingDate = new IpasDateTime(today);
        String applicationType = "MN";
        String applicationSubtype = "NS";
        
        CFileId fileId = new CFileId();
        fileId.setFileSeq("DZ");
        fileId.setFileType("T");
        fileId.setFileSeries(new IpasInteger(2013));
        fileId.setFileNbr(new IpasInteger(number));
        
        CDocumentId documentId = new CDocumentId();
        documentId.setDocLog("E");
        documentId.setDocOrigin("DZ");
        documentId.setDocSeries(new IpasInteger(2013));
        documentId.setDocNbr(new IpasInteger(number));
		
        CReceipt receipt = new CReceipt();
        receipt.setCurrencyType("CH");
        receipt.setReceiptType("REVENUE");
        receipt.setReceiptDate(new IpasDateTime("19/12/2013"));
        receipt.setReceiptNbr(new IpasInteger(123456789012345.0));
        // This receipt's currency and amount differ from the payment that doDataCapture attaches
        // later for the same number.
        receipt.setDReceiptAmount(new Double(1234));
        
        String notes = "Notes";
        
        try {
        	commonsProxyFactory.getIFile().mReceive(docOrigin, applicationType, applicationSubtype, new CRelationshipList(),
        			filingDate, receipt, fileId, documentId, notes, null, new IpasDateTime());
        } catch (IpasException ex) {
        	System.out.println("iFile.mReceive() error:" + ex.getMessage() + "\r\n");
        }
    }
}
