// Stand-in for the back-end server's client package: process criteria by action type.
package org.ipas.commons;

import java.io.Serializable;

public class CCriteriaProcessByAction implements Serializable {
	private CActionTypeId actionTypeId;

	public void setActionTypeId(CActionTypeId actionTypeId) {
		this.actionTypeId = actionTypeId;
	}
}
