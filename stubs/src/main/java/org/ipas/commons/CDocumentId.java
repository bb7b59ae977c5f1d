// Stand-in for the back-end server's client package: the four-part id of a document.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CDocumentId implements Serializable {
	private String docLog;
	private IpasInteger docNbr;
	private String docOrigin;
	private IpasInteger docSeries;

	/** The document id as log/origin/series/number, as the store keys it. */
	String key() {
		return docLog + "/" + docOrigin + "/" + docSeries + "/" + docNbr;
	}

	public String getDocLog() {
		return docLog;
	}

	public void setDocLog(String docLog) {
		this.docLog = docLog;
	}

	public IpasInteger getDocNbr() {
		return docNbr;
	}

	public void setDocNbr(IpasInteger docNbr) {
		this.docNbr = docNbr;
	}

	public String getDocOrigin() {
		return docOrigin;
	}

	public void setDocOrigin(String docOrigin) {
		this.docOrigin = docOrigin;
	}

	public IpasInteger getDocSeries() {
		return docSeries;
	}

	public void setDocSeries(IpasInteger docSeries) {
		this.docSeries = docSeries;
	}
}
