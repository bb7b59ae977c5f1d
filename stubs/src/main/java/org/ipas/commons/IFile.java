// Stand-in for the back-end server's client package: the file service.
package org.ipas.commons;

import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;

public interface IFile {
	CFile mReceive(String docOrigin, String applicationType, String applicationSubtype, CRelationshipList relationshipList,
			IpasDateTime specialReceptionDate, CReceipt receipt, CFileId fileId, CDocumentId documentId, String notes,
			Object unused, IpasDateTime unusedDate) throws IpasException;

	CFile mRead(CFileId fileId) throws IpasException;

	CFileSummaryList mGetList(CCriteriaFile criteria) throws IpasException;
}
