/*
 * A console menu for trying out user-document operations against a server at localhost:3700. main
 * creates the shared CommonsProxyFactory, reads one line and runs the matching operation. Each
 * operation builds fixed ids or criteria, calls IUserdoc, ISql or IFile through that factory, and
 * prints the outcome. The static factory has to be assigned before any operation runs, because
 * every operation asks it for its interface; main assigns it first.
 */
package apiTest;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.ipas.commons.CCriteriaFile;
import org.ipas.commons.CCriteriaFileId;
import org.ipas.commons.CCriteriaUserdoc;
import org.ipas.commons.CCriteriaUserdocFilingData;
import org.ipas.commons.CDocumentId;
import org.ipas.commons.CDocumentSeqId;
import org.ipas.commons.CFileId;
import org.ipas.commons.CFileIdList;
import org.ipas.commons.CFileSummary;
import org.ipas.commons.CFileSummaryList;
import org.ipas.commons.COfficeSectionId;
import org.ipas.commons.COfficedocId;
import org.ipas.commons.CReceipt;
import org.ipas.commons.CSqlColumn;
import org.ipas.commons.CSqlRow;
import org.ipas.commons.CSqlRowList;
import org.ipas.commons.CUserdoc;
import org.ipas.commons.CUserdocSummaryList;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.ISql;
import org.ipas.commons.IUserdoc;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class UserDocumentReceptionTest {

	/**
	 * Shared by all operations; assigned in main and again in readAffectedUserDocumentList.
	 */
	public static CommonsProxyFactory commonsProxyFactory;

	public static void main(String[] args) throws IpasException {

		 commonsProxyFactory = new CommonsProxyFactory("localhost:3700");

		Scanner in = new Scanner(System.in);

		System.out.println("Enter operation for user document reception from below by entering the appripriate number: ");
		System.out.println("1 : Reception - User Document");
		System.out.println("2 : Read user document details");
		System.out.println("3 : Delete user document");
		System.out.println("4 : Read user document list");
		System.out.println("5 : Read affected user document list");

		// Only the exact texts "1" to "5" match a branch; any other input, including " 1" or an
		// empty line, ends the program without running anything.
		String operation = in.nextLine();

		if (operation.equals("1")) {
			receiveUserDocument();
		} else if (operation.equals("2")) {
			readUserDocument();
		} else if (operation.equals("3")) {
			deleteUserDocument();
		} else if (operation.equals("4")) {
			readUserDocumentList();
		}else if (operation.equals("5")) {
			readAffectedUserDocumentList();
		}
	}

	
	/**
	 * Finds files that have office documents whose type appears in CF_offidoc_type for response
	 * user-document type '1002'. It turns their ids into text keys, then prints the files numbered
	 * 0 to 50 in series 2013 whose id text equals one of those keys.
	 */
	private static void readAffectedUserDocumentList() throws IpasException {

		 commonsProxyFactory = new CommonsProxyFactory("localhost:3700");
		 
		 String sqlStatement = 	"Select proc.file_seq, proc.file_ser, proc.file_nbr, proc.file_typ from ip_offiDoc offidoc, IP_PROC proc where "+
				" offidoc.proc_typ = proc.proc_typ and offidoc.proc_nbr = proc.proc_nbr and offidoc.offidoc_typ in "+
				"(select offidoc_typ from CF_offidoc_type where response_userdoc_typ = '1002')";
		
		// The join on proc_typ and proc_nbr links each office document to its process, so the
		// selected columns describe the process's file.
		ISql iSql = commonsProxyFactory.getISql();
		
		CSqlRow sampleRow = new CSqlRow();
        
		
		// The sample row tells mFetchAll each result column's position, value type and name; the
		// positions must follow the SELECT order, which the key-building loop below depends on.
		sampleRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(0), "String", "file_seq"));
  	    sampleRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(1), "IpasInteger", "file_ser"));
		sampleRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(2), "IpasInteger", "file_nbr"));
		sampleRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(3), "String", "file_typ"));
		
		CSqlRowList primarySqlRowList = iSql.mFetchAll(sqlStatement, sampleRow);
		
		Map<String, String> fileIdMap = new HashMap<String,String>();
		// A null or empty result leaves the map empty, so no file summary can match below.
		if (primarySqlRowList != null && !primarySqlRowList.isEmpty()) {
			for (CSqlRow sqlRow : primarySqlRowList) {
				// Columns are joined in the order seq, type, series, number, not in query order.
				// For example, a row (DZ, 2013, 15, P) becomes "DZ|P|2013|15".
				String fileIdAsString =	sqlRow.getSqlColumnList().get(0).getSqlColumnValue()+"|"+
						sqlRow.getSqlColumnList().get(3).getSqlColumnValue()+"|"+
						sqlRow.getSqlColumnList().get(1).getSqlColumnValue()+"|"+
						sqlRow.getSqlColumnList().get(2).getSqlColumnValue();
						
				// The map is used only as a set: key and value are the same text, and duplicate
				// rows collapse into one entry.
				fileIdMap.put(fileIdAsString,fileIdAsString);
			}
		}
				
		
		System.out.println(fileIdMap);
		
		CFileSummaryList result = new CFileSummaryList();

		// Criteria for file numbers 0 to 50 in series 2013; sequence and type are not set.
		CCriteriaFileId fileId = new CCriteriaFileId();

		fileId.setFileNbrFrom(new IpasInteger(0));
		fileId.setFileNbrTo(new IpasInteger(50));
		fileId.setFileSeries(new IpasInteger(2013));

		CCriteriaFile criteria = new CCriteriaFile();
		criteria.setCriteriaFileId(fileId);

		result = commonsProxyFactory.getIFile().mGetList(criteria);
		if (result != null && !result.isEmpty()) {
			for (CFileSummary summary : result) {
				
				// A match requires getFileIdAsString to produce exactly the same text as the key
				// built above.
				if(fileIdMap.containsKey(summary.getFileIdAsString()))
				{
					System.out.println("Got the record we want is : "+summary.getFileIdAsString());
					
				}
				
			}
		}
	}

	/**
	 * Sends one user document of type "2001" from origin "P", with a fixed receipt, that affects
	 * the single file DZ/P/2013/15.
	 */
	public static void receiveUserDocument() {

		String docOrigin = "P";
		IpasDateTime specialReceptionDate = new IpasDateTime("12/11/2013 15:00:00");
		String userdocType = "2001";
		CDocumentId documentId = new CDocumentId();
		CDocumentSeqId documentSeqId = new CDocumentSeqId();
		CFileIdList affectedFileIdList = new CFileIdList();
		CFileId affectedFileId = new CFileId();
		affectedFileId.setFileSeq("DZ");
		affectedFileId.setFileType("P");
		affectedFileId.setFileSeries(new IpasInteger(2013));
		affectedFileId.setFileNbr(new IpasInteger(15));
		affectedFileIdList.add(affectedFileId);
		// Passed to mReceive as a Boolean, so it is autoboxed.
		Boolean indNotAllAffectedFilesCapturedYet = true;
		// These id objects are passed to mReceive freshly constructed, with no fields set.
		CDocumentId affectedDocumentId = new CDocumentId();
		COfficedocId respondedOfficedocId = new COfficedocId();
		COfficeSectionId targetOfficeSectionId = new COfficeSectionId();

		CReceipt receipt = new CReceipt();

		receipt.setCurrencyType("CH");
		receipt.setReceiptType("REVENUE");
		receipt.setReceiptDate(new IpasDateTime("08/11/2013"));
		receipt.setReceiptNbr(new IpasInteger(123456789012345.0));
		receipt.setDReceiptAmount(new Double(1234));

		// An IpasInteger built with no value is passed as the agent number.
		IpasInteger agentNbr = new IpasInteger();
		String notes = "Notes";

		IUserdoc iUserdoc = commonsProxyFactory.getIUserdoc();

		// Any exception from mReceive is caught and printed, so the program still ends normally.
		try {
			iUserdoc.mReceive(docOrigin, userdocType, affectedFileIdList, indNotAllAffectedFilesCapturedYet,
					respondedOfficedocId, targetOfficeSectionId, specialReceptionDate, receipt, agentNbr, notes, affectedDocumentId,
					documentSeqId, documentId, "",new IpasDateTime());

			System.out.println("User document reception completed successfully.");
		} catch (Exception e) {
			System.out.println("iUserdoc.mReceive() error:" + e.getMessage() + "\r\n");
		}
	}

	/**
	 * Reads the user document with the fixed id E/8/MA/2013 and prints its id parts.
	 */
	public static void readUserDocument() {

		IUserdoc iUserdoc = commonsProxyFactory.getIUserdoc();

		CDocumentId cDocumentId = new CDocumentId();
		cDocumentId.setDocLog("E");
		cDocumentId.setDocNbr(new IpasInteger(8));
		cDocumentId.setDocOrigin("MA");
		cDocumentId.setDocSeries(new IpasInteger(2013));

		try {
			CUserdoc cUserdoc = iUserdoc.mRead(cDocumentId);

			// Only the first affected file is printed, and only when the list has entries, so
			// get(0) cannot run on an empty list.
			if (!cUserdoc.getAffectedFileIdList().isEmpty())
				System.out
						.println("Affected File Number: " + cUserdoc.getAffectedFileIdList().get(0).getFileNbr());

			System.out.println("Document Origin: " + cUserdoc.getDocumentId().getDocOrigin());
			System.out.println("Document Series: " + cUserdoc.getDocumentId().getDocSeries());
			System.out.println("Document Log: " + cUserdoc.getDocumentId().getDocLog());
			System.out.println("Document Number: " + cUserdoc.getDocumentId().getDocNbr());

		} catch (IpasException e) {
			System.out.println("iUserdoc.mReceive() error:" + e.getMessage() + "\r\n");
		}
	}

	/**
	 * Lists user documents filed on one day: the from and to dates are the same.
	 */
	public static void readUserDocumentList() {

		IUserdoc iUserdoc = commonsProxyFactory.getIUserdoc();

		CDocumentId cDocumentId = new CDocumentId();
		cDocumentId.setDocLog("E");
		cDocumentId.setDocNbr(new IpasInteger(8));
		cDocumentId.setDocOrigin("MA");
		cDocumentId.setDocSeries(new IpasInteger(2013));

		CCriteriaUserdoc cCriteriaUserdoc = new CCriteriaUserdoc();
		CCriteriaUserdocFilingData cCriteriaUserdocFilingData = new CCriteriaUserdocFilingData();
		cCriteriaUserdocFilingData.setFilingDateFrom(new IpasDateTime("01/03/2013"));
		cCriteriaUserdocFilingData.setFilingDateTo(new IpasDateTime("01/03/2013"));
		cCriteriaUserdoc.setCriteriaUserdocFilingData(cCriteriaUserdocFilingData);

		try {
			CUserdocSummaryList mGetList = iUserdoc.mGetList(cCriteriaUserdoc);

			// Only the first summary is printed, however many are returned.
			if (mGetList != null && !mGetList.isEmpty())
				System.out.println("Record: " + mGetList.get(0));
			else
				System.out.println("No record found");

		} catch (IpasException e) {
			System.out.println("iUserdoc.mReceive() error:" + e.getMessage() + "\r\n");
		}
	}

	/**
	 * Deletes the user document with the fixed id below.
	 */
	public static void deleteUserDocument() {

		IUserdoc iUserdoc = commonsProxyFactory.getIUserdoc();

		// Hard-coded id of the user document to delete
		CDocumentId cDocumentId = new CDocumentId();
		cDocumentId.setDocLog("E");
		cDocumentId.setDocNbr(new IpasInteger("98765432101236"));
		cDocumentId.setDocOrigin("DZ");
		cDocumentId.setDocSeries(new IpasInteger(2012));

		try {
			Boolean mDeleted = iUserdoc.mDelete(cDocumentId);
			// When mDelete returns false, nothing is printed.
			if (mDeleted)
				System.out.println("User document deleted successfully.");

		} catch (IpasException e) {
			System.out.println("iUserdoc.mReceive() error:" + e.getMessage() + "\r\n");
		}

	}
}
