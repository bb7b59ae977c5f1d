// Stand-in for the back-end server's client package: a file in a list.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CFileSummary implements Serializable {
	private CFileId fileId;
	private IpasInteger similarityPercent;

	CFileSummary(CFileId fileId, IpasInteger similarityPercent) {
		this.fileId = fileId;
		this.similarityPercent = similarityPercent;
	}

	public String getFileIdAsString() {
		return fileId.key();
	}

	public String toString() {
		return getFileIdAsString();
	}

	public CFileId getFileId() {
		return fileId;
	}

	public IpasInteger getSimilarityPercent() {
		return similarityPercent;
	}
}
