// Stand-in for the back-end server's client package: file id criteria, with a range of numbers.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;
import org.ipas.proxy.StandinStore;

public class CCriteriaFileId implements Serializable {
	private String fileSeq;
	private String fileType;
	private IpasInteger fileSeries;
	private IpasInteger fileNbrFrom;
	private IpasInteger fileNbrTo;

	/** Whether the file id meets every part given. */
	boolean matches(CFileId id) {
		return (fileSeq == null || fileSeq.equals(id.getFileSeq())) && (fileType == null || fileType.equals(id.getFileType()))
				&& (fileSeries == null || StandinStore.same(fileSeries, id.getFileSeries()))
				&& (fileNbrFrom == null || fileNbrFrom.longValue() <= id.getFileNbr().longValue())
				&& (fileNbrTo == null || id.getFileNbr().longValue() <= fileNbrTo.longValue());
	}

	public void setFileSeq(String fileSeq) {
		this.fileSeq = fileSeq;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setFileSeries(IpasInteger fileSeries) {
		this.fileSeries = fileSeries;
	}

	public void setFileNbrFrom(IpasInteger fileNbrFrom) {
		this.fileNbrFrom = fileNbrFrom;
	}

	public void setFileNbrTo(IpasInteger fileNbrTo) {
		this.fileNbrTo = fileNbrTo;
	}
}
