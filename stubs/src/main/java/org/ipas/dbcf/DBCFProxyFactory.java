// Stand-in for the back-end server's client package: hands out the config tables of the server at one address.
package org.ipas.dbcf;

public class DBCFProxyFactory {
	private String address;

	public DBCFProxyFactory(String address) {
		this.address = address;
	}

	public IDB_CF_MAP_EFOLDER_SEQUENCE getIDB_CF_MAP_EFOLDER_SEQUENCE() {
		return new EfolderSequenceStandin(address);
	}
}
