// Stand-in for the back-end server's client package: patents kept in the store.
package org.ipas.commons;

import org.ipas.proxy.IpasException;
import org.ipas.proxy.StandinStore;

class PatentStandin implements IPatent {
	private String address;

	PatentStandin(String address) {
		this.address = address;
	}

	public CPatent mRead(CFileId fileId, boolean readAll, boolean readImages) throws IpasException {
		return StandinStore.read(address, "ST_PATENT", fileId.key());
	}

	public void mInsert(CPatent patent) throws IpasException {
		FileStandin.insert(address, "ST_PATENT", patent.getFile(), patent);
	}
}
