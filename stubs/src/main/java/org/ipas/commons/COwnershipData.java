// Stand-in for the back-end server's client package: the owners of a file.
package org.ipas.commons;

import java.io.Serializable;

public class COwnershipData implements Serializable {
	private COwnerList ownerList = new COwnerList();

	public COwnerList getOwnerList() {
		return ownerList;
	}
}
