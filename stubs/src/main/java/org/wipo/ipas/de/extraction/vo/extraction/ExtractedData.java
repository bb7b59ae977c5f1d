// Stand-in for the data extraction client package: the data extracted from a file.
package org.wipo.ipas.de.extraction.vo.extraction;

public class ExtractedData {
	private String bibliographicXML;

	public ExtractedData(String bibliographicXML) {
		this.bibliographicXML = bibliographicXML;
	}

	public String getBibliographicXML() {
		return bibliographicXML;
	}
}
