// Stand-in for the back-end server's client package: the four-part id of a file.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CFileId implements Serializable {
	private String fileSeq;
	private String fileType;
	private IpasInteger fileSeries;
	private IpasInteger fileNbr;

	/** The file id as seq|type|series|number, as the store keys it. */
	String key() {
		return fileSeq + "|" + fileType + "|" + fileSeries + "|" + fileNbr;
	}

	public String getFileSeq() {
		return fileSeq;
	}

	public void setFileSeq(String fileSeq) {
		this.fileSeq = fileSeq;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public IpasInteger getFileSeries() {
		return fileSeries;
	}

	public void setFileSeries(IpasInteger fileSeries) {
		this.fileSeries = fileSeries;
	}

	public IpasInteger getFileNbr() {
		return fileNbr;
	}

	public void setFileNbr(IpasInteger fileNbr) {
		this.fileNbr = fileNbr;
	}
}
