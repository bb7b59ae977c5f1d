// Stand-in for the back-end server's client package: a patent and its file.
package org.ipas.commons;

import java.io.Serializable;

public class CPatent implements Serializable {
	private CTechnicalData technicalData = new CTechnicalData();
	private CFile file;

	public CTechnicalData getTechnicalData() {
		return technicalData;
	}

	public CFile getFile() {
		return file;
	}

	public void setFile(CFile file) {
		this.file = file;
	}
}
