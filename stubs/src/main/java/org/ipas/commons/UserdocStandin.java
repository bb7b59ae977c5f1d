// Stand-in for the back-end server's client package: receives user documents and keeps them in the store.
package org.ipas.commons;

import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;
import org.ipas.proxy.StandinStore;

class UserdocStandin implements IUserdoc {
	private String address;

	UserdocStandin(String address) {
		this.address = address;
	}

	public CUserdoc mReceive(String docOrigin, String userdocType, CFileIdList affectedFileIdList,
			Boolean indNotAllAffectedFilesCapturedYet, COfficedocId respondedOfficedocId,
			COfficeSectionId targetOfficeSectionId, IpasDateTime specialReceptionDate, CReceipt receipt,
			IpasInteger agentNbr, String notes, CDocumentId affectedDocumentId, CDocumentSeqId documentSeqId,
			CDocumentId documentId, String unused, IpasDateTime unusedDate) throws IpasException {
		CUserdoc userdoc = new CUserdoc();
		userdoc.filingDate = StandinStore.orToday(specialReceptionDate);
		FileStandin.assign(address, docOrigin, userdoc.filingDate, documentId, documentSeqId);
		userdoc.documentId = documentId;
		userdoc.documentSeqId = documentSeqId;
		userdoc.userdocType = userdocType;
		userdoc.getAffectedFileIdList().addAll(affectedFileIdList);
		StandinStore.put(address, "ST_USERDOC", documentId.key(), userdoc);
		return userdoc;
	}

	public CUserdoc mRead(CDocumentId documentId) throws IpasException {
		return StandinStore.read(address, "ST_USERDOC", documentId.key());
	}

	public Boolean mDelete(CDocumentId documentId) throws IpasException {
		return StandinStore.delete(address, "ST_USERDOC", documentId.key());
	}

	public CUserdocSummaryList mGetList(CCriteriaUserdoc criteria) throws IpasException {
		CUserdocSummaryList list = new CUserdocSummaryList();
		CCriteriaUserdocFilingData filed = criteria.criteriaUserdocFilingData;
		for (CUserdoc userdoc : StandinStore.<CUserdoc>all(address, "ST_USERDOC")) {
			if ((criteria.criteriaFileId == null || userdoc.getAffectedFileIdList().stream().anyMatch(criteria.criteriaFileId::matches))
					&& (filed == null || StandinStore.within(userdoc.filingDate, filed.filingDateFrom, filed.filingDateTo))) {
				list.add(new CUserdocSummary(userdoc));
			}
		}
		return list;
	}
}
