// Stand-in for the back-end server's client package: a user document in a list.
package org.ipas.commons;

import java.io.Serializable;

public class CUserdocSummary implements Serializable {
	private String userdocSummaryTypes;
	private CDocumentSeqId docSeqId;
	private CDocumentId documentId;

	CUserdocSummary(CUserdoc userdoc) {
		userdocSummaryTypes = userdoc.userdocType;
		docSeqId = userdoc.documentSeqId;
		documentId = userdoc.documentId;
	}

	public String toString() {
		return documentId.key() + " " + userdocSummaryTypes;
	}

	public String getUserdocSummaryTypes() {
		return userdocSummaryTypes;
	}

	public CDocumentSeqId getDocSeqId() {
		return docSeqId;
	}

	public CDocumentId getDocumentId() {
		return documentId;
	}
}
