// Stand-in for the back-end server's client package: a Nice class that a mark must have.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CCriteriaNiceClass implements Serializable {
	IpasInteger niceClassNbr;

	public void setNiceClassNbr(IpasInteger niceClassNbr) {
		this.niceClassNbr = niceClassNbr;
	}
}
