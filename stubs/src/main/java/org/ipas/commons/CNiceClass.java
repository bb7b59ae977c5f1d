// Stand-in for the back-end server's client package: a Nice class of a mark.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CNiceClass implements Serializable {
	private IpasInteger niceClassNbr;
	private String niceClassDescription;

	public IpasInteger getNiceClassNbr() {
		return niceClassNbr;
	}

	public void setNiceClassNbr(IpasInteger niceClassNbr) {
		this.niceClassNbr = niceClassNbr;
	}

	public String getNiceClassDescription() {
		return niceClassDescription;
	}
}
