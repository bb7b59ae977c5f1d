// Stand-in for the back-end server's client package: the id of a document in its sequence.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CDocumentSeqId implements Serializable {
	String docSeqName;
	String docSeqType;
	IpasInteger docSeqSeries;
	IpasInteger docSeqNbr;

	public String getDocSeqName() {
		return docSeqName;
	}

	public String getDocSeqType() {
		return docSeqType;
	}

	public IpasInteger getDocSeqSeries() {
		return docSeqSeries;
	}

	public IpasInteger getDocSeqNbr() {
		return docSeqNbr;
	}
}
