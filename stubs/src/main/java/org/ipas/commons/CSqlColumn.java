// Stand-in for the back-end server's client package: a column of a SQL row, by index, type and name.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CSqlColumn implements Serializable {
	IpasInteger index;
	String type;
	String name;
	String sqlColumnValue;

	public CSqlColumn(IpasInteger index, String type, String name) {
		this.index = index;
		this.type = type;
		this.name = name;
	}

	public String getSqlColumnValue() {
		return sqlColumnValue;
	}
}
