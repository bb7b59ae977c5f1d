// Stand-in for the back-end server's client package: the document with which a file was received.
package org.ipas.commons;

import java.io.Serializable;

public class CReceptionDocument implements Serializable {
	private CDocumentId documentId = new CDocumentId();
	CDocumentSeqId documentSeqId = new CDocumentSeqId();

	public CDocumentId getDocumentId() {
		return documentId;
	}

	public void setDocumentId(CDocumentId documentId) {
		this.documentId = documentId;
	}

	public CDocumentSeqId getDocumentSeqId() {
		return documentSeqId;
	}
}
