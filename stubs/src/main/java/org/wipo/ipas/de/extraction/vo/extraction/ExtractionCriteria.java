// Stand-in for the data extraction client package: what an extraction takes; user documents filed before the start date are left out.
package org.wipo.ipas.de.extraction.vo.extraction;

import org.ipas.proxy.IpasDateTime;

public class ExtractionCriteria {
	private IpasDateTime startDate;

	public IpasDateTime getStartDate() {
		return startDate;
	}

	public void setStartDate(IpasDateTime startDate) {
		this.startDate = startDate;
	}
}
