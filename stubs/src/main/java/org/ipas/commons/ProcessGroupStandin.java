// Stand-in for the back-end server's client package: process groups kept in the store.
package org.ipas.commons;

import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;
import org.ipas.proxy.StandinStore;

class ProcessGroupStandin implements IProcessGroup {
	private String address;

	ProcessGroupStandin(String address) {
		this.address = address;
	}

	public CProcessGroup mRead(CProcessGroupId processGroupId, boolean readProcessList, IpasInteger maxProcesses) throws IpasException {
		return StandinStore.read(address, "ST_PROCESS_GROUP", processGroupId.key());
	}

	public void mInsert(CProcessGroup processGroup) throws IpasException {
		String id = processGroup.processGroupId.key();
		if (StandinStore.find(address, "ST_PROCESS_GROUP", id) != null) {
			throw new IpasException("Process group " + id + " exists already");
		}
		StandinStore.put(address, "ST_PROCESS_GROUP", id, processGroup);
	}

	public void mDelete(CProcessGroupId processGroupId) throws IpasException {
		if (!StandinStore.delete(address, "ST_PROCESS_GROUP", processGroupId.key())) {
			throw new IpasException(processGroupId.key() + " Not Found");
		}
	}
}
