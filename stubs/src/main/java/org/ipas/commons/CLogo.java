// Stand-in for the back-end server's client package: the logo of a mark.
package org.ipas.commons;

import java.io.Serializable;

public class CLogo implements Serializable {
	private CViennaClassList viennaClassList = new CViennaClassList();

	public CViennaClassList getViennaClassList() {
		return viennaClassList;
	}
}
