/*
 * Runs a console test client against a remote mark service. main builds the proxy factory once and
 * stores it in a static field, and every other method gets its IMark from that field. A menu
 * choice read from standard input picks one of three paths. The first inserts a mark record built
 * entirely from fixed values. The second reads that same record, changes its sign data, adds a
 * payment and writes it back. The third reads a mark by a file id the user types and prints its
 * fields. The insert and the edit both use file id DZ/T/2013/5, so the edit path works on the
 * record that the capture path stores. Service errors are caught and printed in each method rather
 * than passed to the caller.
 */
package apiTest;

import java.util.Scanner;

import org.ipas.commons.CDocumentId;
import org.ipas.commons.CFile;
import org.ipas.commons.CFileId;
import org.ipas.commons.CMark;
import org.ipas.commons.CNiceClass;
import org.ipas.commons.CNiceClassList;
import org.ipas.commons.COwner;
import org.ipas.commons.COwnerList;
import org.ipas.commons.CPayment;
import org.ipas.commons.CPaymentList;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IMark;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class FileDataCaptureTest {
	/**
	 * Set only in main, so doDataCapture, readCapturedData and editCapturedData must not run
	 * before main has assigned it.
	 */
	public static CommonsProxyFactory commonsProxyFactory;
	
	public static void main(String[] args) throws IpasException {
		commonsProxyFactory = new CommonsProxyFactory("localhost:3700");
		Scanner in = new Scanner(System.in);
		
		System.out.println("Enter appripriate number from below to perform(test) operation on mark bibliographic data: ");
		System.out.println("1 : Mark bibliographic data capture");
		System.out.println("2 : Edit mark bibliographic data");
		System.out.println("3 : Read mark bibliographic data");
		// The input is compared as exact text. Anything other than 1, 2 or 3 matches no branch,
		// and main ends without contacting the service again.
		String operation = in.nextLine();
		if (operation.equals("1")) {
			doDataCapture();
		} else if (operation.equals("2")) {
			editCapturedData();
		} else if (operation.equals("3")) {
			CFileId fileId = new CFileId();
			System.out.println("Enter file seq:");
			// Sequence and type are upper-cased, so typing dz and t builds the same id as DZ and
			// T.
			fileId.setFileSeq(in.nextLine().toUpperCase());
			System.out.println("Enter file type:");
			fileId.setFileType(in.nextLine().toUpperCase());
			System.out.println("Enter file series:");
			// nextInt parses a whole number token from the input. Text that is not an integer
			// makes Scanner throw InputMismatchException, which main does not catch.
			fileId.setFileSeries(new IpasInteger(in.nextInt()));
			System.out.println("Enter file nbr:");
			fileId.setFileNbr(new IpasInteger(in.nextInt()));
			
			readCapturedData(fileId);
		}
	}
	
	/**
	 * Builds one complete mark in memory (owner, filing data, Nice class, sign data, reception
	 * document and payment) and stores it with a single insert. Running it twice tries to insert
	 * the same file id again.
	 */
	public static void doDataCapture() {
		IMark iMark = commonsProxyFactory.getIMark();

		CMark cMark = new CMark();
		CFile file = new CFile();
		
		CFileId fileId = new CFileId();
		fileId.setFileSeq("DZ");
		fileId.setFileNbr(new IpasInteger(5));
		fileId.setFileSeries(new IpasInteger(2013));
		fileId.setFileType("T");
		file.setFileId(fileId);
		
		COwner owner = new COwner();
		owner.getPerson().setPersonName("Alex Sample");
		owner.getPerson().setNationalityCountryCode("IN");
		owner.getPerson().setResidenceCountryCode("IN");
		owner.getPerson().setAddressStreet("Example Road");
		file.getOwnershipData().getOwnerList().add(owner);
		
		file.getFilingData().setApplicationType("MN");
		file.getFilingData().setApplicationSubtype("NS");
		// The filing date is given as day/month/year text with a time, while the receipt date
		// below carries only day/month/year.
		file.getFilingData().setFilingDate(new IpasDateTime("12/11/2013 12:16:54"));
		file.getFilingData().setLawCode(new IpasInteger(1));
		
        cMark.setFile(file);
        
        CNiceClass niceClass = new CNiceClass();
        niceClass.setNiceClassNbr(new IpasInteger(12));
        cMark.getProtectionData().getNiceClassList().add(niceClass);
        
        cMark.getSignData().setMarkName("Acme Solutions");
        cMark.getSignData().setSignType("N");
        
        CDocumentId documentId = new CDocumentId();
        documentId.setDocLog("E");
        documentId.setDocOrigin("DZ");
        documentId.setDocSeries(new IpasInteger(2012));
        documentId.setDocNbr(new IpasInteger(815));
        // This goes through cMark.getFile(), so it reaches the CFile built above only because
        // setFile has already run.
        cMark.getFile().getFilingData().getReceptionDocument().setDocumentId(documentId);
        
        CPayment payment = new CPayment();
        payment.setCurrencyType("NAC");
        payment.setReceiptAmount(12345.67);
        payment.setReceiptDate(new IpasDateTime("17/11/2010"));
        // The receipt number is passed as a double because 123456789012345 is far beyond the int
        // maximum of 2147483647.
        IpasInteger receiptNbr = new IpasInteger(123456789012345.0);
        payment.setReceiptNbr(receiptNbr);
        payment.setReceiptType("REVENUE");
        payment.setReceiptTypeName("Revenue receipt");
        cMark.getFile().getFilingData().getPaymentList().add(payment);

        //create the bibliographic record
        try {
           // If the insert fails, the error is printed with its stack trace and then swallowed, so
           // the caller cannot tell success from failure.
           iMark.mInsert(cMark);
           System.out.println("New Mark inserted successfully.");
        } catch (IpasException e) {
            System.out.println("iMark.mInsert() error:" + e.getMessage() + "\r\n");
            e.printStackTrace();
        }
		
	}
	
	/**
	 * Reads one mark by file id and prints its sign, file, Nice class, owner and payment fields.
	 * It returns the mark so that editCapturedData can change and resubmit it, or null when
	 * nothing was read.
	 */
	public static CMark readCapturedData(CFileId fileId) {
		IMark iMark = commonsProxyFactory.getIMark();
		CMark mark = null;
        try {
            mark = iMark.mRead(fileId, false, false);
            if (mark != null) {
            	System.out.println("Mark Found");
            	System.out.println("Mark name: " + mark.getSignData().getMarkName());
            	System.out.println("Mark Type: " + mark.getSignData().getSignType());
            	System.out.println("Mark file sequence: " + mark.getFile().getFileId().getFileSeq()); 
            	System.out.println("Mark file type: " + mark.getFile().getFileId().getFileType());
            	System.out.println("Mark file series: " + mark.getFile().getFileId().getFileSeries());
            	System.out.println("Mark file number: " + mark.getFile().getFileId().getFileNbr());
            	System.out.println("Mark filing date: " + mark.getFile().getFilingData().getFilingDate());
            	System.out.println("Mark law code: " + mark.getFile().getFilingData().getLawCode());
            	CNiceClassList niceClassList =  mark.getProtectionData().getNiceClassList();
        		// An empty list just skips its loop, so a mark with no Nice classes, owners or
        		// payments prints only its header fields.
        		if (!niceClassList.isEmpty()) {
        			for (CNiceClass niceClass : niceClassList) {
        				System.out.println("Nice class number: " + niceClass.getNiceClassNbr());
        				System.out.println("Nice class description: " + niceClass.getNiceClassDescription()); 
        			}
        		}
        		
        		COwnerList ownerList = mark.getFile().getOwnershipData().getOwnerList();
        		if (!ownerList.isEmpty()) {
        			for (COwner owner : ownerList) {
        				System.out.println("Owner name: " + owner.getPerson().getPersonName());
        				System.out.println("Owner nationality country code: " + owner.getPerson().getNationalityCountryCode());
        				System.out.println("Owner residence country code: " + owner.getPerson().getResidenceCountryCode());
        				System.out.println("Owner address street: " + owner.getPerson().getAddressStreet());
        			}
        		}
        		
        		CPaymentList paymentList = mark.getFile().getFilingData().getPaymentList();
        		if (!paymentList.isEmpty()) {
        			for (CPayment payment : paymentList) {
        				System.out.println("Receipt currency type: " + payment.getCurrencyType());
        				System.out.println("Receipt amount: " + payment.getReceiptAmount());
        				System.out.println("Receipt date: " + payment.getReceiptDate());
        				System.out.println("Receipt number: " + payment.getReceiptNbr());
        				System.out.println("Receipt type: " + payment.getReceiptType());
        			}
        		}
            }
           
        } catch (IpasException e) {
            // Because the exception is thrown before mark is assigned, mark stays null here. The
            // caller then gets the same null as for a mark that was not found.
            System.out.println("iMark.mRead() error:" + e.getMessage() + "\r\n");
        }
        return mark;
	}
	
	/**
	 * Reads the record that doDataCapture creates, which also prints it. It then renames the mark,
	 * changes its sign type, adds a second payment and sends the whole object back with mUpdate.
	 */
	public static void editCapturedData() {
		IMark iMark = commonsProxyFactory.getIMark();
		CFileId fileId = new CFileId();
		fileId.setFileSeq("DZ");
		fileId.setFileType("T");
		fileId.setFileSeries(new IpasInteger(2013));
		fileId.setFileNbr(new IpasInteger(5));
		CMark markData = readCapturedData(fileId);
		// When the read returns null, no update is attempted, and the only output is whatever the
		// read printed.
		if (markData != null) {
			markData.getSignData().setMarkName("My SHOP for buiscuit and CHOCOLATE");
			markData.getSignData().setSignType("B");
			CPayment payment = new CPayment();
			payment.setCurrencyType("NAC");
			payment.setReceiptAmount(12345.67);
			payment.setReceiptDate(new IpasDateTime("28/12/2010"));
			IpasInteger receiptNbr = new IpasInteger(123456789012345.0);
			payment.setReceiptNbr(receiptNbr);
			payment.setReceiptType("REVENUE");
			// The new payment is appended to the list that was just read, not swapped in for it.
			// Each run therefore adds one more payment to the object that is sent.
			markData.getFile().getFilingData().getPaymentList().add(payment);
			try {
	            iMark.mUpdate(markData, "");
	            System.out.println("Mark edited successfully"); 
	        } catch (IpasException e) {
	            System.out.println("iMark.mUpdate() error:" + e.getMessage() + "\r\n");
	        }
		}
	}
}
