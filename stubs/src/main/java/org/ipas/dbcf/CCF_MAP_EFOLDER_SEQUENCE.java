// Stand-in for the back-end server's client package: a row of CF_MAP_EFOLDER_SEQUENCE.
package org.ipas.dbcf;

import org.ipas.proxy.IpasInteger;

public class CCF_MAP_EFOLDER_SEQUENCE {
	private IpasInteger EDOC_SEQ;

	CCF_MAP_EFOLDER_SEQUENCE(IpasInteger EDOC_SEQ) {
		this.EDOC_SEQ = EDOC_SEQ;
	}

	public IpasInteger getEDOC_SEQ() {
		return EDOC_SEQ;
	}
}
