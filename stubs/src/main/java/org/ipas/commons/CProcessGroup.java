// Stand-in for the back-end server's client package: a named group of processes.
package org.ipas.commons;

import java.io.Serializable;

public class CProcessGroup implements Serializable {
	private String processGroupName;
	private String processType;
	private boolean indProcessGroupContainsProcessList;
	private boolean indReadProcessList;
	CProcessGroupId processGroupId;

	public String getProcessGroupName() {
		return processGroupName;
	}

	public void setProcessGroupName(String processGroupName) {
		this.processGroupName = processGroupName;
	}

	public void setProcessType(String processType) {
		this.processType = processType;
	}

	public void setIndProcessGroupContainsProcessList(boolean indProcessGroupContainsProcessList) {
		this.indProcessGroupContainsProcessList = indProcessGroupContainsProcessList;
	}

	public void setIndReadProcessList(boolean indReadProcessList) {
		this.indReadProcessList = indReadProcessList;
	}

	public void setProcessGroupId(CProcessGroupId processGroupId) {
		this.processGroupId = processGroupId;
	}
}
