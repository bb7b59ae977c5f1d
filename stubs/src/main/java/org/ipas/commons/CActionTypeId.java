// Stand-in for the back-end server's client package: the type of an action.
package org.ipas.commons;

import java.io.Serializable;

public class CActionTypeId implements Serializable {
	String actionType;

	public CActionTypeId() {
	}

	public CActionTypeId(String actionType) {
		this.actionType = actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
}
