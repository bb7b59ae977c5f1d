// Stand-in for the back-end server's client package: the mark service.
package org.ipas.commons;

import org.ipas.proxy.IpasException;

public interface IMark {
	CMark mRead(CFileId fileId, boolean readAll, boolean readImages) throws IpasException;

	void mInsert(CMark mark) throws IpasException;

	void mUpdate(CMark mark, String notes) throws IpasException;

	CFileSummaryList mGetList(CCriteriaMark criteria) throws IpasException;
}
