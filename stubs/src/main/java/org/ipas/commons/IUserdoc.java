// Stand-in for the back-end server's client package: the user document service.
package org.ipas.commons;

import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public interface IUserdoc {
	CUserdoc mReceive(String docOrigin, String userdocType, CFileIdList affectedFileIdList,
			Boolean indNotAllAffectedFilesCapturedYet, COfficedocId respondedOfficedocId,
			COfficeSectionId targetOfficeSectionId, IpasDateTime specialReceptionDate, CReceipt receipt,
			IpasInteger agentNbr, String notes, CDocumentId affectedDocumentId, CDocumentSeqId documentSeqId,
			CDocumentId documentId, String unused, IpasDateTime unusedDate) throws IpasException;

	CUserdoc mRead(CDocumentId documentId) throws IpasException;

	Boolean mDelete(CDocumentId documentId) throws IpasException;

	CUserdocSummaryList mGetList(CCriteriaUserdoc criteria) throws IpasException;
}
