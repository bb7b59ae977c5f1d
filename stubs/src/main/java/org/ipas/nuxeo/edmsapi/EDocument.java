// Stand-in for the EDMS client package: the id of a document in the EDMS.
package org.ipas.nuxeo.edmsapi;

public class EDocument {
	private Integer docSequence;
	private Integer docSeries;
	private Long docNumber;

	EDocument(Integer docSequence, Integer docSeries, Long docNumber) {
		this.docSequence = docSequence;
		this.docSeries = docSeries;
		this.docNumber = docNumber;
	}

	public Integer getDocSequence() {
		return docSequence;
	}

	public Integer getDocSeries() {
		return docSeries;
	}

	public Long getDocNumber() {
		return docNumber;
	}
}
