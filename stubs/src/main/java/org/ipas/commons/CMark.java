// Stand-in for the back-end server's client package: a mark and its file.
package org.ipas.commons;

import java.io.Serializable;

public class CMark implements Serializable {
	private CFile file;
	private CProtectionData protectionData = new CProtectionData();
	private CSignData signData = new CSignData();

	public CFile getFile() {
		return file;
	}

	public void setFile(CFile file) {
		this.file = file;
	}

	public CProtectionData getProtectionData() {
		return protectionData;
	}

	public CSignData getSignData() {
		return signData;
	}
}
