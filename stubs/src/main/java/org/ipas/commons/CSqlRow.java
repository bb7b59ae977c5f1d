// Stand-in for the back-end server's client package: a row that a SQL query gives.
package org.ipas.commons;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CSqlRow implements Serializable {
	private List<CSqlColumn> sqlColumnList = new ArrayList<CSqlColumn>();

	public List<CSqlColumn> getSqlColumnList() {
		return sqlColumnList;
	}
}
