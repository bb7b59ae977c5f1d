// Stand-in for the back-end server's client package: a Vienna class that a mark's logo must have, and how it joins the others.
package org.ipas.commons;

import java.io.Serializable;

public class CCriteriaViennaClass implements Serializable {
	String logicalOperator;
	CViennaClass viennaClass;

	public void setLogicalOperator(String logicalOperator) {
		this.logicalOperator = logicalOperator;
	}

	public void setViennaClass(CViennaClass viennaClass) {
		this.viennaClass = viennaClass;
	}
}
