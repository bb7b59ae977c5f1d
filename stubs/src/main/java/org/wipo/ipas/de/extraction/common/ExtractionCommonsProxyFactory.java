// Stand-in for the data extraction client package: hands out the extraction services of the server at one address.
package org.wipo.ipas.de.extraction.common;

import org.wipo.ipas.de.extraction.service.DataExtractionService;
import org.wipo.ipas.de.extraction.service.DataExtractionStandin;
import org.wipo.ipas.de.packaging.service.DataExtractionPackService;
import org.wipo.ipas.de.packaging.service.DataExtractionPackStandin;

public class ExtractionCommonsProxyFactory {
	private String address;

	public ExtractionCommonsProxyFactory(String address) {
		this.address = address;
	}

	public DataExtractionService getDataExtractionService() {
		return new DataExtractionStandin(address);
	}

	public DataExtractionPackService getDataExtractionPackService() {
		return new DataExtractionPackStandin();
	}
}
