// Stand-in for the back-end server's client package: the patent service.
package org.ipas.commons;

import org.ipas.proxy.IpasException;

public interface IPatent {
	CPatent mRead(CFileId fileId, boolean readAll, boolean readImages) throws IpasException;

	void mInsert(CPatent patent) throws IpasException;
}
