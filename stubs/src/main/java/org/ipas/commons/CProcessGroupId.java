// Stand-in for the back-end server's client package: a process group, by code and user.
package org.ipas.commons;

import java.io.Serializable;

public class CProcessGroupId implements Serializable {
	String processGroupCode;
	CUserId userId;

	public CProcessGroupId() {
	}

	public CProcessGroupId(String processGroupCode, CUserId userId) {
		this.processGroupCode = processGroupCode;
		this.userId = userId;
	}

	String key() {
		return processGroupCode + "|" + userId.userNbr;
	}

	public void setProcessGroupCode(String processGroupCode) {
		this.processGroupCode = processGroupCode;
	}

	public void setUserId(CUserId userId) {
		this.userId = userId;
	}
}
