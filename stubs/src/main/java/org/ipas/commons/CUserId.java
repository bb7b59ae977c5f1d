// Stand-in for the back-end server's client package: a user of the office.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CUserId implements Serializable {
	IpasInteger userNbr;

	public CUserId() {
	}

	public CUserId(IpasInteger userNbr) {
		this.userNbr = userNbr;
	}

	public void setUserNbr(IpasInteger userNbr) {
		this.userNbr = userNbr;
	}
}
