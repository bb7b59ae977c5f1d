// Stand-in for the back-end server's client package: reads CF_MAP_EFOLDER_SEQUENCE from the store.
package org.ipas.dbcf;

import java.util.List;

import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;
import org.ipas.proxy.StandinStore;

class EfolderSequenceStandin implements IDB_CF_MAP_EFOLDER_SEQUENCE {
	private String address;

	EfolderSequenceStandin(String address) {
		this.address = address;
	}

	public CCF_MAP_EFOLDER_SEQUENCE mRead(String fileSeq, String fileType) throws IpasException {
		List<CCF_MAP_EFOLDER_SEQUENCE> rows = StandinStore.query(address,
				"SELECT EDOC_SEQ FROM CF_MAP_EFOLDER_SEQUENCE WHERE FILE_SEQ = ? AND FILE_TYP = ?",
				result -> new CCF_MAP_EFOLDER_SEQUENCE(new IpasInteger(result.getInt(1))), fileSeq, fileType);
		return rows.isEmpty() ? null : rows.get(0);
	}
}
