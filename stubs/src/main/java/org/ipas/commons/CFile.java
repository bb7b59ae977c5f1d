// Stand-in for the back-end server's client package: a file with its filing and ownership data.
package org.ipas.commons;

import java.io.Serializable;

public class CFile implements Serializable {
	private CFileId fileId;
	private CFilingData filingData = new CFilingData();
	private COwnershipData ownershipData = new COwnershipData();
	CProcessId processId;

	public CFileId getFileId() {
		return fileId;
	}

	public void setFileId(CFileId fileId) {
		this.fileId = fileId;
	}

	public CFilingData getFilingData() {
		return filingData;
	}

	public COwnershipData getOwnershipData() {
		return ownershipData;
	}

	public CProcessId getProcessId() {
		return processId;
	}
}
