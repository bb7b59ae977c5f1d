// Stand-in for the back-end server's client package: a user document and the files it affects.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasDateTime;

public class CUserdoc implements Serializable {
	private CFileIdList affectedFileIdList = new CFileIdList();
	CDocumentId documentId;
	CDocumentSeqId documentSeqId;
	String userdocType;
	IpasDateTime filingDate;

	public CFileIdList getAffectedFileIdList() {
		return affectedFileIdList;
	}

	public CDocumentId getDocumentId() {
		return documentId;
	}

	public CDocumentSeqId getDocumentSeqId() {
		return documentSeqId;
	}
}
