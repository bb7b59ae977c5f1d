/*
 * Runs a sample intake against the IPAS services: it receives a new patent application file,
 * inserts patent data for it, and uploads a local PDF as its EDMS document. It then receives a
 * user document against that file and uploads the same PDF for it. main fixes this order, and the
 * static factory and EDMS client it sets up are shared by the other methods, so they must be set
 * before any of them runs. The EDMS sequence found for the application is passed on and reused for
 * the user document's upload. Failures mostly print and return null or an empty value, which the
 * later steps then receive as input.
 */
package syvoro;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.ipas.commons.CDocumentId;
import org.ipas.commons.CDocumentSeqId;
import org.ipas.commons.CFile;
import org.ipas.commons.CFileId;
import org.ipas.commons.CFileIdList;
import org.ipas.commons.COfficeSectionId;
import org.ipas.commons.COfficedocId;
import org.ipas.commons.COwner;
import org.ipas.commons.CPatent;
import org.ipas.commons.CReceipt;
import org.ipas.commons.CRelationshipList;
import org.ipas.commons.CSqlColumn;
import org.ipas.commons.CSqlRow;
import org.ipas.commons.CSqlRowList;
import org.ipas.commons.CUserdoc;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IFile;
import org.ipas.commons.IPatent;
import org.ipas.commons.ISql;
import org.ipas.commons.IUserdoc;
import org.ipas.dbcf.CCF_MAP_EFOLDER_SEQUENCE;
import org.ipas.dbcf.DBCFProxyFactory;
import org.ipas.nuxeo.edmsapi.IpasEdmsApi;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class ReceiveSYVOROFile {

	/**
	 * Created in main from url; every method that calls the commons services reads it, so calling
	 * them before main sets it fails.
	 */
	public static CommonsProxyFactory commonsProxyFactory;
	/**
	 * Service address shared by the commons factory and by the DBCF factory that getEDOCDetails
	 * builds.
	 */
	public static String url = "localhost:56074";
	public static IpasEdmsApi edms;

	public static void main(String[] args) throws Exception {
		commonsProxyFactory = new CommonsProxyFactory(url);

		String nuxeoHostName = "localhost";
		String nuxeoPort = "8888";
		String nuxeoUserName = "Administrator";
		String nuxeoPassword = "Administrator";

		CFile file;
		String eDocSeq = null;
		CUserdoc userDoc;

		edms = new IpasEdmsApi();
		edms.connect(nuxeoHostName, Integer.parseInt(nuxeoPort), nuxeoUserName, nuxeoPassword);
		// A null from a failed reception is not checked here. insertPatentData, the application
		// upload and receiveUserDoc each catch the exception it causes, and receiveUserDoc then
		// returns null.
		file = receiveApplicationFile();
		insertPatentData(file);

		// The returned sequence is empty if the lookup failed; uploadUserDocument then fails to
		// parse it and prints the error.
		eDocSeq = uploadApplicationDocument(file);
		userDoc = receiveUserDoc(file);
		uploadUserDocument(userDoc, eDocSeq);
	}
	
	/**
	 * Reads one fixed patent by file id and prints its title; main does not call it.
	 */
	public static void readFile() throws Exception{
		CFileId m_fileId = new CFileId();
		m_fileId.setFileSeq("DZ");
		m_fileId.setFileType("P");
		m_fileId.setFileSeries(new IpasInteger(2013));
		m_fileId.setFileNbr(new IpasInteger(31));

		IPatent iPatent = commonsProxyFactory.getIPatent();
		CPatent patent = iPatent.mRead(m_fileId, true, true);
		System.out.println("Patent Title : ["+patent.getTechnicalData().getTitle()+"]");
	}

	/**
	 * Receives a new application file with a fixed origin, type, reception date and receipt.
	 * Returns the CFile the service creates, or null after printing an IpasException.
	 */
	public static CFile receiveApplicationFile() {

		// Application Reception parameters
		String m_docOrigin = "P";
		IpasDateTime iSpecialReceptionDate = new IpasDateTime("12/11/2013 10:54:23");
		String iApplicationType = "TP";
		String iApplicationSubtype = "TP";
		CFileId oFileId = new CFileId();
		CDocumentId iDocumentId = new CDocumentId();
		CReceipt iReceipt = new CReceipt();
		iReceipt.setCurrencyType("CH");
		iReceipt.setReceiptType("REVENUE");
		iReceipt.setReceiptDate(new IpasDateTime("12/11/2013"));
		iReceipt.setReceiptNbr(new IpasInteger(123456789012345.0));
		iReceipt.setDReceiptAmount(new Double(1234));
		CRelationshipList iRelationshipList = new CRelationshipList();
		String iNotes = "Notes";

		CFile ofileDetails = null;
		IFile iFile = commonsProxyFactory.getIFile();
		try {

			ofileDetails = iFile.mReceive(m_docOrigin, iApplicationType, iApplicationSubtype, iRelationshipList,
					iSpecialReceptionDate, iReceipt, oFileId, iDocumentId, iNotes, null, new IpasDateTime());

			System.out.println("File application reception completed successfully");
			System.out.println("File Ser[" + ofileDetails.getFileId().getFileSeries() + "]");
			System.out.println("File Seq[" + ofileDetails.getFileId().getFileSeq() + "]");
			System.out.println("File Type[" + ofileDetails.getFileId().getFileType() + "]");
			System.out.println("File Nbr[" + ofileDetails.getFileId().getFileNbr() + "]");
			
			
			// These filing values are set on the returned object before insertPatentData attaches
			// it to the patent, so the insert carries them.
			ofileDetails.getFilingData().setApplicationType("TP");
			ofileDetails.getFilingData().setApplicationSubtype("TP");
			ofileDetails.getFilingData().setLawCode(new IpasInteger(1));


		} catch (org.ipas.proxy.IpasException e) {
			System.out.println("iFile.mReceive() error:" + e.getMessage() + "\r\n");
			e.printStackTrace();
			return null;
		}
		return ofileDetails;
	}

	/**
	 * Adds one fixed owner to the file's owner list, then wraps the file in a new patent with a
	 * fixed title and inserts it. Any exception, a null file included, is printed rather than
	 * thrown, so main continues.
	 */
	public static void insertPatentData(CFile aCFile) throws IpasException {
		try {

			IPatent iPatent = commonsProxyFactory.getIPatent();
			CPatent oPatent = new CPatent();
			COwner owner = new COwner();
			owner.getPerson().setPersonName("Jane Sample");
			owner.getPerson().setNationalityCountryCode("IN");
			owner.getPerson().setResidenceCountryCode("IN");
			owner.getPerson().setAddressStreet("Example Street 1");
			aCFile.getOwnershipData().getOwnerList().add(owner);
			oPatent.getTechnicalData().setTitle("This is SYVORO Invention Title");
			oPatent.setFile(aCFile);
			iPatent.mInsert(oPatent);
			System.out.println("Data Capture completed successfully");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Looks up the document's EDMS ids with getEDOCDetails and uploads sample.pdf under them. The
	 * sequence is read before the upload, so it is returned even when the upload fails; it stays
	 * empty only when the lookup throws.
	 */
	public static String uploadApplicationDocument( CFile iCFile) throws Exception {
		String eDocSeq="";

		try {
			Map<String, String> eDocDetails = getEDOCDetails(iCFile);
			eDocSeq = eDocDetails.get("eDocSequence");
			
			
			try (InputStream fis = new FileInputStream("sample.pdf")) {
				// An empty series or number from getEDOCDetails makes valueOf throw
				// NumberFormatException, which the outer catch prints.
				edms.createEdmsDocumentContent(Integer.valueOf(eDocDetails.get("eDocSequence")),
						Integer.valueOf(eDocDetails.get("eDocSeries")),
						Long.valueOf(eDocDetails.get("eDocNumber")), 1, fis, "PDF");
			}

			System.out.println("Document uploaded Successfully");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return eDocSeq;
	}

	/**
	 * Builds the three EDMS ids as strings. The sequence comes from the folder-sequence map for
	 * the file's sequence and type; series and number come from the IP_DOC row for the full file
	 * id.
	 */
	public static Map<String, String> getEDOCDetails(CFile iCFile) throws IpasException {
		Map<String, String> eDOCDetailsMap = new HashMap<String, String>();
		String eDocSeries = "";
		String eDocNumber = "";
		String eDocSequence = "";

		DBCFProxyFactory dbcfFactory = new DBCFProxyFactory(url);
		CCF_MAP_EFOLDER_SEQUENCE ccfmapefoldersequence = dbcfFactory.getIDB_CF_MAP_EFOLDER_SEQUENCE().mRead(
				iCFile.getFileId().getFileSeq(), iCFile.getFileId().getFileType());

		eDocSequence = ccfmapefoldersequence.getEDOC_SEQ().toString();
		ISql iSql = commonsProxyFactory.getISql();
		// single quotes are doubled so the values cannot break out of the SQL literals
		String sql = "select DOC_SEQ_SERIES,DOC_SEQ_NBR from IP_DOC" + " where FILE_SEQ='"
				+ String.valueOf(iCFile.getFileId().getFileSeq()).replace("'", "''")
				+ "' and FILE_TYP='" + String.valueOf(iCFile.getFileId().getFileType()).replace("'", "''")
				+ "' and  FILE_SER='"
				+ iCFile.getFileId().getFileSeries() + "'  and  FILE_NBR='" + iCFile.getFileId().getFileNbr() + "' ";
		System.out.println(sql);
		// The row template declares two string columns at positions 0 and 1, and the values below
		// are read back by those same positions.
		CSqlRow oSqlRow = new CSqlRow();
		oSqlRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(0), "String", "DOC_SEQ_SERIES"));
		oSqlRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(1), "String", "DOC_SEQ_NBR"));
		CSqlRowList oSqlRowList = iSql.mFetchAll(sql, oSqlRow);

		// Only the first row is used; with no row, series and number stay empty strings in the
		// map.
		if (oSqlRowList != null && oSqlRowList.isEmpty() == false) {
			eDocSeries = oSqlRowList.get(0).getSqlColumnList().get(0).getSqlColumnValue();
			eDocNumber = oSqlRowList.get(0).getSqlColumnList().get(1).getSqlColumnValue();
		}
		eDOCDetailsMap.put("eDocSequence", eDocSequence);
		eDOCDetailsMap.put("eDocSeries", eDocSeries);
		eDOCDetailsMap.put("eDocNumber", eDocNumber);
		return eDOCDetailsMap;
	}
	
	/**
	 * Receives a user document of type 2001 that affects only the given file, passing empty ids,
	 * an empty receipt and an empty agent number. On any exception it prints the message without a
	 * stack trace and returns null.
	 */
	public static CUserdoc receiveUserDoc( CFile file) throws IpasException {
		CUserdoc oUserdoc = null;

		String m_docOrigin = "P";
		IpasDateTime iSpecialReceptionDate = new IpasDateTime("12/11/2013 15:00:00");
		String userdocType = "2001";
		CDocumentId iDocumentId = new CDocumentId();
		CDocumentSeqId iDocumentSeqId = new CDocumentSeqId();
		CFileIdList iAffectedFileList = new CFileIdList();
		Boolean indNotAllAffectedFilesCapturedYet = true;
		CDocumentId iAffectedDocumentId = new CDocumentId();
		COfficedocId iRespondedOfficedocId = new COfficedocId();
		COfficeSectionId iTargetOfficeSectionId = new COfficeSectionId();
		CReceipt iReceipt = new CReceipt();
		IpasInteger iAgentNbr = new IpasInteger();
		String iNotes = "Notes";
		IUserdoc iUserdoc = commonsProxyFactory.getIUserdoc();
		try {
			// A null file fails here inside the try, so the method returns null instead of
			// throwing.
			iAffectedFileList.add(file.getFileId());
			oUserdoc = iUserdoc.mReceive(m_docOrigin, userdocType, iAffectedFileList,
					indNotAllAffectedFilesCapturedYet, iRespondedOfficedocId, iTargetOfficeSectionId, iSpecialReceptionDate,
					iReceipt, iAgentNbr, iNotes, iAffectedDocumentId, iDocumentSeqId, iDocumentId, "", new IpasDateTime());
			System.out.println("User document reception completed successfully.");
		} catch (Exception e) {
			System.out.println("iUserdoc.mReceive() error:" + e.getMessage() + "\r\n");
			return null;
		}
		return oUserdoc;
	}
	/**
	 * Uploads sample.pdf for the user document under the application's EDMS sequence, with series
	 * and number taken from the user document's own sequence id. A missing file, a null user
	 * document or an unparsable sequence is caught and printed.
	 */
	public static void uploadUserDocument(CUserdoc iCUserdoc, String eDocSeq) throws Exception {
		
		try (InputStream fis = new FileInputStream("sample.pdf")) {
			edms.createEdmsDocumentContent(Integer.valueOf(eDocSeq),
					iCUserdoc.getDocumentSeqId().getDocSeqSeries().intValue(), iCUserdoc.getDocumentSeqId().getDocSeqNbr().longValue(), 1, fis, "PDF");

			System.out.println("Document uploaded Successfully");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
