// Stand-in for the back-end server's client package: the table that maps a file sequence and type to an e-folder document sequence.
package org.ipas.dbcf;

import org.ipas.proxy.IpasException;

public interface IDB_CF_MAP_EFOLDER_SEQUENCE {
	CCF_MAP_EFOLDER_SEQUENCE mRead(String fileSeq, String fileType) throws IpasException;
}
