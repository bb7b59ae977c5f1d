// Stand-in for the back-end server's client package: SQL queries on the server's database.
package org.ipas.commons;

import org.ipas.proxy.IpasException;

public interface ISql {
	CSqlRowList mFetchAll(String sql, CSqlRow sampleRow) throws IpasException;
}
