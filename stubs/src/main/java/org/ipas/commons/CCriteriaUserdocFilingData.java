// Stand-in for the back-end server's client package: filing date criteria of a user document list.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasDateTime;

public class CCriteriaUserdocFilingData implements Serializable {
	IpasDateTime filingDateFrom;
	IpasDateTime filingDateTo;

	public void setFilingDateFrom(IpasDateTime filingDateFrom) {
		this.filingDateFrom = filingDateFrom;
	}

	public void setFilingDateTo(IpasDateTime filingDateTo) {
		this.filingDateTo = filingDateTo;
	}
}
