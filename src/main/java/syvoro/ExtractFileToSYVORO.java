/*
 * Exports a patent file's user documents from an electronic document store to PDF files. main
 * connects the shared static edms client, reads a file id from the console and reads the patent.
 * It looks up the document-store sequence mapped to the file's sequence and type, then lists the
 * file's user documents. For each document, downloadContentFromEDMS fetches the PDF by that
 * sequence plus the document's own sequence series and number. downloadContentFromEDMS needs edms
 * to be connected first.
 */
package syvoro;

import java.io.FileOutputStream;
import java.util.Scanner;

import org.ipas.commons.CCriteriaFileId;
import org.ipas.commons.CCriteriaUserdoc;
import org.ipas.commons.CFileId;
import org.ipas.commons.CPatent;
import org.ipas.commons.CUserdocSummary;
import org.ipas.commons.CUserdocSummaryList;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IPatent;
import org.ipas.commons.IUserdoc;
import org.ipas.dbcf.CCF_MAP_EFOLDER_SEQUENCE;
import org.ipas.dbcf.DBCFProxyFactory;
import org.ipas.nuxeo.edmsapi.IpasEdmsApi;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class ExtractFileToSYVORO {
	public static CommonsProxyFactory commonsProxyFactory;
	/**
	 * Assigned and connected in main; downloadContentFromEDMS reads it.
	 */
	public static IpasEdmsApi edms;

	public static void main(String[] args) throws Exception {

		 commonsProxyFactory = new CommonsProxyFactory("localhost:3700");
		 DBCFProxyFactory dbcfProxyFactory  = new DBCFProxyFactory("localhost:3700");

		 String nuxeoHostName = "localhost";
		 String nuxeoPort = "8888";
		 String nuxeoUserName = "Administrator";
		 String nuxeoPassword = "<nuxeo-password>";

		 

		System.out.println("EDMS Connection: using following credentials");

		System.out.println("EDMS host: localhost");

		System.out.println("EDMS port: 8888");

		System.out.println("EDMS username: Administrator");

		System.out.println("EDMS password: ********");

		System.out.println("If connection paramater does not match, change in sourcr file");

		// Create an instance of the EDMS API
		edms = new IpasEdmsApi();

		// Log on to the EDMS repository
		edms.connect(nuxeoHostName, Integer.parseInt(nuxeoPort), nuxeoUserName, nuxeoPassword);
		
		// Only IpasException is handled here; other exceptions, such as a failed write, propagate
		// out of main.
		try {
			
			Scanner in = new Scanner(System.in);

			IPatent iPatent = commonsProxyFactory.getIPatent();
			IUserdoc iUserDoc = commonsProxyFactory.getIUserdoc();
			
			
			System.out.println("File Sequence (eg:DZ)");
			String fileSeq = in.nextLine();
			System.out.println("File Type (eg:P)");
			String fileType =in.nextLine();
			System.out.println("File Series (eg:2013)");
			String fileSeries =in.nextLine();
			System.out.println("File Number (eg:41)");
			String fileNbr = in.nextLine();
			

			// The file id is built from the four console answers; the series and number strings go
			// straight into IpasInteger.
			CFileId fileId = new CFileId();

			fileId.setFileSeq(fileSeq);
			fileId.setFileType(fileType);
			fileId.setFileSeries(new IpasInteger(fileSeries));
			fileId.setFileNbr(new IpasInteger(fileNbr));
			
			CPatent patentDetails = iPatent.mRead(fileId, false, false);
			
			// The mapping is keyed by file sequence and file type only, so every file of the same
			// sequence and type shares one document-store sequence.
			CCF_MAP_EFOLDER_SEQUENCE ccf_MAP_EFOLDER_SEQUENCE = dbcfProxyFactory.getIDB_CF_MAP_EFOLDER_SEQUENCE()
					.mRead(fileId.getFileSeq(), fileId.getFileType());
			
			String  eDocSequence = ccf_MAP_EFOLDER_SEQUENCE.getEDOC_SEQ().toString();
			System.out.println("Patent Title : ["+patentDetails.getTechnicalData().getTitle()+"]");
			
			CCriteriaUserdoc criteria = new CCriteriaUserdoc();
			// From and to are both set to the patent's own number, so the criteria match only that
			// one file.
			CCriteriaFileId criteriaFileId =  new CCriteriaFileId();
			criteriaFileId.setFileNbrFrom(patentDetails.getFile().getFileId().getFileNbr());
			criteriaFileId.setFileNbrTo(patentDetails.getFile().getFileId().getFileNbr());
			criteriaFileId.setFileSeq(patentDetails.getFile().getFileId().getFileSeq());
			criteriaFileId.setFileSeries(patentDetails.getFile().getFileId().getFileSeries());
			criteriaFileId.setFileType(patentDetails.getFile().getFileId().getFileType());
			criteria.setCriteriaFileId(criteriaFileId);
			
			
			CUserdocSummaryList docList = iUserDoc.mGetList(criteria);
			System.out.println("Displaying Document List :("+docList.size()+")");
			
			int count = 0;
			
			System.out.println("Sequence of Document : ["+eDocSequence+"]");
			// Each user document's PDF is downloaded inside the loop, so a failure stops the
			// remaining downloads.
			for(CUserdocSummary docDetails : docList){
				System.out.println("*************************************************");
				count++;
				System.out.println(count+"  :    User Document Name : ["+docDetails.getUserdocSummaryTypes()+"]");
			
				System.out.println("Doc Seq Name:["+docDetails.getDocSeqId().getDocSeqName()+"]");
				System.out.println("Doc Seq Type:["+docDetails.getDocSeqId().getDocSeqType()+"]");
				System.out.println("Doc Seq Number:["+docDetails.getDocSeqId().getDocSeqNbr()+"]");
				System.out.println("Doc Seq Series:["+docDetails.getDocSeqId().getDocSeqSeries()+"]");
				System.out.println("--------");
			
				System.out.println("Doc Origin:["+docDetails.getDocumentId().getDocOrigin()+"]");
				System.out.println("Doc Number:["+docDetails.getDocumentId().getDocNbr()+"]");
				System.out.println("Doc Series:["+docDetails.getDocumentId().getDocSeries()+"]");
				System.out.println("Doc Log:["+docDetails.getDocumentId().getDocLog()+"]");
				
				downloadContentFromEDMS(eDocSequence,docDetails.getDocSeqId().getDocSeqSeries(),docDetails.getDocSeqId().getDocSeqNbr());
				
			}
		
		
			} catch (IpasException e) {
			// Process any exceptions
			System.out.println("iMark.mRead() error:" + e.getMessage() + "\r\n");
		}
	}
	
	
	
	/**
	 * Fetches one PDF by sequence, series and number and writes it under /pdfDownload. The file
	 * name uses each value as it prints: with 5, 2013 and 41 it is /pdfDownload/doc5_2013_41.pdf.
	 * An existing file of that name is replaced.
	 */
	public static void downloadContentFromEDMS(String eDocSequence,IpasInteger eDocSeries, IpasInteger eDocNumber) throws Exception{
		
		System.out.println("Downloading document From Nuxeo");
				
		
		// eDocSequence must be numeric text, since it is parsed into an Integer.
		byte[] pdfContent = edms.getEdmsDocumentPdf(new Integer(eDocSequence),eDocSeries.getIntegerValue(),eDocNumber.longValue());
					
		String output = "/pdfDownload/doc"+eDocSequence+"_"+eDocSeries+"_"+eDocNumber+".pdf";
				
		// try-with-resources closes the stream even if the write fails.
		try (FileOutputStream fos = new FileOutputStream(output)) {
			fos.write(pdfContent);
		}
		
		System.out.println("Downloaded document From Nuxeo in "+output);
	}

}
