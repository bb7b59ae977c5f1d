// Stand-in for the back-end server's client package: the process group service.
package org.ipas.commons;

import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public interface IProcessGroup {
	CProcessGroup mRead(CProcessGroupId processGroupId, boolean readProcessList, IpasInteger maxProcesses) throws IpasException;

	void mInsert(CProcessGroup processGroup) throws IpasException;

	void mDelete(CProcessGroupId processGroupId) throws IpasException;
}
