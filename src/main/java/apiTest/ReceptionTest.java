/*
 * Exercises file reception and lookup through the IFile proxy from a console menu. Option 1 sends
 * a reception with fixed origin, application type, receipt and notes, then prints the identifier
 * of the returned file. Option 2 reads one file by its four-part identifier and prints its
 * reception document, filing data and first payment. Option 3 searches with the same four parts
 * and prints the summary list. Options 2 and 3 prompt for sequence, type, series and number in
 * that order, and the values in parentheses show the expected format.
 */
package apiTest;

import java.util.Scanner;

import org.ipas.commons.CCriteriaFile;
import org.ipas.commons.CCriteriaFileId;
import org.ipas.commons.CDocumentId;
import org.ipas.commons.CFile;
import org.ipas.commons.CFileId;
import org.ipas.commons.CFileSummaryList;
import org.ipas.commons.CPaymentList;
import org.ipas.commons.CReceipt;
import org.ipas.commons.CRelationshipList;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IFile;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class ReceptionTest {

	public static CommonsProxyFactory commonsProxyFactory;

	public static void main(String[] args) throws IpasException {
		// Every option gets its IFile from this factory, so it must be created before any of them
		// runs.
		commonsProxyFactory = new CommonsProxyFactory("localhost:3700"); // TODO:set correct host IP address
		Scanner in = new Scanner(System.in);

		System.out
				.println("Enter operation for Application reception from below by entering the appripriate number: ");
		System.out.println("1 : Reception - File Application");
		System.out.println("2 : Read File");
		System.out.println("3 : Read All Reception Files");

		// Any input other than 1, 2 or 3 ends the program without a remote call.
		String operation = in.nextLine();
		if (operation.equals("1")) {
			receiveApplicationFile();
		} else if (operation.equals("2")) {
			System.out.println("Please enter file sequence(DZ): ");
			// The prompts come in the same order as the parameters of readFile, which the call
			// below relies on.
			String fileSequence = in.nextLine();
			System.out.println("Please enter file type(T): ");
			String fileType = in.nextLine();
			System.out.println("Please enter file series(2012): ");
			String fileSeries = in.nextLine();
			System.out.println("Please enter file number(8): ");
			String fileNumber = in.nextLine();
			readFile(fileSequence, fileType, fileSeries, fileNumber);
		} else if (operation.equals("3")) {
			System.out.println("Please enter file sequence(DZ): ");
			String fileSequence = in.nextLine();
			System.out.println("Please enter file type(T): ");
			String fileType = in.nextLine();
			System.out.println("Please enter file series(2012): ");
			String fileSeries = in.nextLine();
			System.out.println("Please enter file number(8): ");
			String fileNumber = in.nextLine();
			readAllReceptionFile(fileSequence,fileType,fileSeries,fileNumber);
		}
	}

	/**
	 * Lists the files of the sequence, type and series entered whose number is the one entered;
	 * sequence and type are upper-cased as in readFile.
	 */
	private static void readAllReceptionFile(String fileSequence, String fileType,
			String fileSeries, String fileNumber) {
		IFile iFile = commonsProxyFactory.getIFile();

		try {

			CCriteriaFile criteriaFile = new CCriteriaFile();
			CCriteriaFileId criteriaFileId = new CCriteriaFileId();
			criteriaFileId.setFileSeq(fileSequence.toUpperCase());
			criteriaFileId.setFileSeries(new IpasInteger(fileSeries));
			criteriaFileId.setFileType(fileType.toUpperCase());
			// Both number bounds get the same value, so the range covers a single file number; for
			// example, 8 gives from 8 to 8.
			criteriaFileId.setFileNbrFrom(new IpasInteger(fileNumber));
			criteriaFileId.setFileNbrTo(new IpasInteger(fileNumber));
			criteriaFile.setCriteriaFileId(criteriaFileId);
			
			
			CFileSummaryList mGetList = iFile.mGetList(criteriaFile);
			// The list is printed through string concatenation, so the output is whatever the
			// list's toString gives.
			System.out.println("File mGetList operation successful : "+mGetList);

		} catch (IpasException ex) {
			System.out.println("iFile.mReceive() error:" + ex.getMessage() + "\r\n");
		}
	}

	public static void receiveApplicationFile() {

		// All reception values are fixed here, so each run sends the same application type,
		// receipt and notes.
		String docOrigin = "P";
		IpasDateTime specialReceptionDate = new IpasDateTime("12/11/2013 10:54:23");
		String applicationType = "TP";
		String applicationSubtype = "TP";
		// The file and document ids are passed empty; the identifier printed after the call is
		// read from the returned CFile, not from these objects.
		CFileId fileId = new CFileId();
		CDocumentId documentId = new CDocumentId();

		
		CReceipt receipt = new CReceipt();
		receipt.setCurrencyType("CH");
		receipt.setReceiptType("REVENUE");
		
		receipt.setReceiptDate(new IpasDateTime("12/11/2013"));
		
		// The receipt number is written as a double in scientific notation and handed to
		// IpasInteger as it is.
		receipt.setReceiptNbr(new IpasInteger(1.23456789012345E14));
		receipt.setDReceiptAmount(new Double(1234.0));

		

		CRelationshipList relationship = new CRelationshipList();

		String notes = "Notes";
		IFile iFile = commonsProxyFactory.getIFile();
		CFile file;
		try {
			file = iFile.mReceive(docOrigin, applicationType,
					applicationSubtype, relationship, specialReceptionDate,
					receipt, fileId, documentId, notes, null,new IpasDateTime());
			System.out.println("File application reception completed successfully");
			System.out.println("File Ser[" +file.getFileId().getFileSeries()+"]");
			System.out.println("File Seq[" +file.getFileId().getFileSeq()+"]");
			System.out.println("File Type[" +file.getFileId().getFileType()+"]");
			System.out.println("File Nbr[" +file.getFileId().getFileNbr()+"]");
			
			
		} catch (IpasException ex) {
			System.out.println("iFile.mReceive() error:" + ex.getMessage()
					+ "\r\n");
			// Unlike the other handlers, this one also prints the stack trace after the message.
			ex.printStackTrace();
		}
	}

	private static void readFile(String fileSequence, String fileType,
			String fileSeries, String fileNumber) {
		IFile iFile = commonsProxyFactory.getIFile();

		CFileId cFileId = new CFileId();
		// Sequence and type are upper-cased, so lower-case input such as "dz" is sent as "DZ".
		// Series and number are converted with IpasInteger and are expected to be numeric, such as
		// 2012 and 8.
		cFileId.setFileSeq(fileSequence.toUpperCase());
		cFileId.setFileType(fileType.toUpperCase());
		cFileId.setFileSeries(new IpasInteger(fileSeries));
		cFileId.setFileNbr(new IpasInteger(fileNumber));

		try {
			CFile cFile = iFile.mRead(cFileId);
			
			
			// A null result is the not-found case and prints a message instead of raising an
			// error.
			if(cFile!=null)
			{
				System.out.println("Document Origin: "+cFile.getFilingData().getReceptionDocument().getDocumentId().getDocOrigin());
				System.out.println("Document Series: "+cFile.getFilingData().getReceptionDocument().getDocumentId().getDocSeries());
				System.out.println("Document Number: "+cFile.getFilingData().getReceptionDocument().getDocumentId().getDocNbr());
				
				
				System.out.println("Document Sequence name: "+cFile.getFilingData().getReceptionDocument().getDocumentSeqId().getDocSeqName());
				System.out.println("Document Sequence type: "+cFile.getFilingData().getReceptionDocument().getDocumentSeqId().getDocSeqType());
				System.out.println("Document Sequence series: "+cFile.getFilingData().getReceptionDocument().getDocumentSeqId().getDocSeqSeries());
				System.out.println("Document Sequence number: "+cFile.getFilingData().getReceptionDocument().getDocumentSeqId().getDocSeqNbr());
				System.out.println("Application type: "+cFile.getFilingData().getApplicationType());
				System.out.println("Application sub-type: "+cFile.getFilingData().getApplicationSubtype());
				System.out.println("Application Filling date: "+cFile.getFilingData().getFilingDate());
				
				CPaymentList paymentList = cFile.getFilingData().getPaymentList();
				
				// Only the first payment is shown, and the block is skipped when the list is null
				// or empty.
				if((paymentList!= null) && !(paymentList.isEmpty())){
					System.out.println("Currency name: "+paymentList.get(0).getCurrencyName());
					System.out.println("Currency type: "+paymentList.get(0).getCurrencyType());
					System.out.println("Receipt number: "+paymentList.get(0).getReceiptNbr());
					System.out.println("Receipt Type: "+paymentList.get(0).getReceiptType());
					System.out.println("Receipt Type name: "+paymentList.get(0).getReceiptTypeName());
					System.out.println("Receipt Amount: "+paymentList.get(0).getReceiptAmount());
					System.out.println("Receipt date: "+paymentList.get(0).getReceiptDate());
				}
				
			}
			else
			{
				System.out.println("No record found");
			}

		} catch (IpasException ex) {
			System.out.println("iFile.mRead() error:" + ex.getMessage()
					+ "\r\n");
		}
	}
}
