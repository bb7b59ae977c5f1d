// Stand-in for the back-end server's client package: criteria of a file list.
package org.ipas.commons;

import java.io.Serializable;

public class CCriteriaFile implements Serializable {
	CCriteriaFileId criteriaFileId;

	public void setCriteriaFileId(CCriteriaFileId criteriaFileId) {
		this.criteriaFileId = criteriaFileId;
	}
}
