// Stand-in for the back-end server's client package: the protection data of a mark.
package org.ipas.commons;

import java.io.Serializable;

public class CProtectionData implements Serializable {
	private CNiceClassList niceClassList = new CNiceClassList();

	public CNiceClassList getNiceClassList() {
		return niceClassList;
	}
}
