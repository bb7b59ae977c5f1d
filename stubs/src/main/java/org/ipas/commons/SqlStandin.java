// Stand-in for the back-end server's client package: runs SQL on the store of the address.
package org.ipas.commons;

import org.ipas.proxy.IpasException;
import org.ipas.proxy.StandinStore;

class SqlStandin implements ISql {
	private String address;

	SqlStandin(String address) {
		this.address = address;
	}

	public CSqlRowList mFetchAll(String sql, CSqlRow sampleRow) throws IpasException {
		CSqlRowList rows = new CSqlRowList();
		rows.addAll(StandinStore.query(address, sql, result -> {
			CSqlRow row = new CSqlRow();
			for (CSqlColumn sample : sampleRow.getSqlColumnList()) {
				CSqlColumn column = new CSqlColumn(sample.index, sample.type, sample.name);
				column.sqlColumnValue = result.getString(sample.index.intValue() + 1);
				row.getSqlColumnList().add(column);
			}
			return row;
		}));
		return rows;
	}
}
