// Stand-in for the back-end server's client package: receives applications and keeps files in the store.
package org.ipas.commons;

import java.io.Serializable;
import java.util.List;

import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;
import org.ipas.proxy.StandinStore;

class FileStandin implements IFile {
	private String address;

	FileStandin(String address) {
		this.address = address;
	}

	public CFile mReceive(String docOrigin, String applicationType, String applicationSubtype, CRelationshipList relationshipList,
			IpasDateTime specialReceptionDate, CReceipt receipt, CFileId fileId, CDocumentId documentId, String notes,
			Object unused, IpasDateTime unusedDate) throws IpasException {
		IpasDateTime date = StandinStore.orToday(specialReceptionDate);
		int year = StandinStore.day(date).getYear();
		if (fileId.getFileNbr() == null) {
			List<String[]> types = StandinStore.query(address, "SELECT FILE_SEQ, FILE_TYP FROM CF_APPLICATION_TYPE WHERE APPL_TYP = ?",
					result -> new String[] { result.getString(1), result.getString(2) }, applicationType);
			if (types.isEmpty()) {
				throw new IpasException("Unknown application type " + applicationType);
			}
			fileId.setFileSeq(types.get(0)[0]);
			fileId.setFileType(types.get(0)[1]);
			fileId.setFileSeries(new IpasInteger(year));
			fileId.setFileNbr(new IpasInteger((double) StandinStore.next(address,
					"SELECT MAX(FILE_NBR) FROM IP_PROC WHERE FILE_SEQ = ? AND FILE_TYP = ? AND FILE_SER = ?",
					fileId.getFileSeq(), fileId.getFileType(), year)));
		}
		if (StandinStore.find(address, "ST_FILE", fileId.key()) != null) {
			throw new IpasException("File " + fileId.key() + " exists already");
		}
		CFile file = new CFile();
		file.setFileId(fileId);
		CFilingData filingData = file.getFilingData();
		filingData.setApplicationType(applicationType);
		filingData.setApplicationSubtype(applicationSubtype);
		filingData.setFilingDate(date);
		filingData.receptionDocument.setDocumentId(documentId);
		CDocumentSeqId documentSeqId = filingData.receptionDocument.documentSeqId;
		assign(address, docOrigin, date, documentId, documentSeqId);
		CPayment payment = new CPayment();
		payment.setCurrencyType(receipt.currencyType);
		payment.setReceiptType(receipt.receiptType);
		payment.setReceiptDate(receipt.receiptDate);
		payment.setReceiptNbr(receipt.receiptNbr);
		payment.setReceiptAmount(receipt.dReceiptAmount);
		filingData.getPaymentList().add(payment);
		store(address, file);
		StandinStore.update(address, "INSERT INTO IP_DOC VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", documentId.getDocOrigin(),
				documentId.getDocLog(), documentId.getDocSeries().longValue(), documentId.getDocNbr().longValue(),
				documentSeqId.docSeqSeries.longValue(), documentSeqId.docSeqNbr.longValue(), fileId.getFileSeq(),
				fileId.getFileType(), fileId.getFileSeries().longValue(), fileId.getFileNbr().longValue(), StandinStore.day(date));
		return file;
	}

	public CFile mRead(CFileId fileId) throws IpasException {
		return StandinStore.read(address, "ST_FILE", fileId.key());
	}

	public CFileSummaryList mGetList(CCriteriaFile criteria) throws IpasException {
		CFileSummaryList list = new CFileSummaryList();
		for (CFile file : StandinStore.<CFile>all(address, "ST_FILE")) {
			if (criteria.criteriaFileId == null || criteria.criteriaFileId.matches(file.getFileId())) {
				list.add(new CFileSummary(file.getFileId(), null));
			}
		}
		return list;
	}

	/**
	 * Numbers a document received on the date: a document id with no number gets the origin, log E,
	 * the year and the next number; the sequence id gets the year and the next number, over files
	 * and user documents alike.
	 */
	static void assign(String address, String docOrigin, IpasDateTime date, CDocumentId documentId, CDocumentSeqId documentSeqId)
			throws IpasException {
		int year = StandinStore.day(date).getYear();
		long docNbr = StandinStore.next(address, "SELECT MAX(DOC_NBR) FROM IP_DOC WHERE DOC_ORI = ? AND DOC_LOG = 'E' AND DOC_SER = ?",
				docOrigin, year);
		long docSeqNbr = StandinStore.next(address, "SELECT MAX(DOC_SEQ_NBR) FROM IP_DOC WHERE DOC_SEQ_SERIES = ?", year);
		for (CUserdoc userdoc : StandinStore.<CUserdoc>all(address, "ST_USERDOC")) {
			if (userdoc.documentId.key().startsWith("E/" + docOrigin + "/" + year + "/")) {
				docNbr = Math.max(docNbr, userdoc.documentId.getDocNbr().longValue() + 1);
			}
			if (StandinStore.same(userdoc.documentSeqId.docSeqSeries, year)) {
				docSeqNbr = Math.max(docSeqNbr, userdoc.documentSeqId.docSeqNbr.longValue() + 1);
			}
		}
		if (documentId.getDocNbr() == null) {
			documentId.setDocOrigin(docOrigin);
			documentId.setDocLog("E");
			documentId.setDocSeries(new IpasInteger(year));
			documentId.setDocNbr(new IpasInteger((double) docNbr));
		}
		documentSeqId.docSeqSeries = new IpasInteger(year);
		documentSeqId.docSeqNbr = new IpasInteger((double) docSeqNbr);
	}

	/** Stores the file; one that has no process yet gets the next process of its file type. */
	static void store(String address, CFile file) throws IpasException {
		CFileId fileId = file.getFileId();
		if (file.processId == null) {
			file.processId = new CProcessId();
			file.processId.processType = fileId.getFileType();
			file.processId.processNbr = new IpasInteger((double) StandinStore.next(address,
					"SELECT MAX(PROC_NBR) FROM IP_PROC WHERE PROC_TYP = ?", fileId.getFileType()));
			StandinStore.update(address, "INSERT INTO IP_PROC VALUES (?, ?, ?, ?, ?, ?)", file.processId.processType,
					file.processId.processNbr.longValue(), fileId.getFileSeq(), fileId.getFileType(),
					fileId.getFileSeries().longValue(), fileId.getFileNbr().longValue());
		}
		StandinStore.put(address, "ST_FILE", fileId.key(), file);
	}

	/**
	 * Stores a mark or patent and its file, refused when the table holds one for the file id already;
	 * a file received before keeps its process and reception document.
	 */
	static void insert(String address, String table, CFile file, Serializable object) throws IpasException {
		String id = file.getFileId().key();
		if (StandinStore.find(address, table, id) != null) {
			throw new IpasException(id + " exists already");
		}
		CFile stored = StandinStore.find(address, "ST_FILE", id);
		if (stored != null) {
			file.processId = stored.processId;
			file.getFilingData().receptionDocument = stored.getFilingData().receptionDocument;
		}
		store(address, file);
		StandinStore.put(address, table, id, object);
	}
}
