// Stand-in for the back-end server's client package: protection criteria of a mark list.
package org.ipas.commons;

import java.io.Serializable;

public class CCriteriaProtectionData implements Serializable {
	CCriteriaNiceClassList criteriaNiceClassList;

	public void setCriteriaNiceClassList(CCriteriaNiceClassList criteriaNiceClassList) {
		this.criteriaNiceClassList = criteriaNiceClassList;
	}
}
