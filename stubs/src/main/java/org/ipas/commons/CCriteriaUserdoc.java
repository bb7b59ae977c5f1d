// Stand-in for the back-end server's client package: criteria of a user document list.
package org.ipas.commons;

import java.io.Serializable;

public class CCriteriaUserdoc implements Serializable {
	CCriteriaFileId criteriaFileId;
	CCriteriaUserdocFilingData criteriaUserdocFilingData;

	public void setCriteriaFileId(CCriteriaFileId criteriaFileId) {
		this.criteriaFileId = criteriaFileId;
	}

	public void setCriteriaUserdocFilingData(CCriteriaUserdocFilingData criteriaUserdocFilingData) {
		this.criteriaUserdocFilingData = criteriaUserdocFilingData;
	}
}
