// Stand-in for the back-end server's client package: criteria of a mark list.
package org.ipas.commons;

import java.io.Serializable;

public class CCriteriaMark implements Serializable {
	private CCriteriaSignData criteriaSignData = new CCriteriaSignData();
	private CCriteriaProtectionData criteriaProtectionData = new CCriteriaProtectionData();
	CCriteriaFilingData criteriaFilingData;
	CCriteriaFileId criteriaFileId;
	private CCriteriaStatus criteriaStatus;

	public CCriteriaSignData getCriteriaSignData() {
		return criteriaSignData;
	}

	public CCriteriaProtectionData getCriteriaProtectionData() {
		return criteriaProtectionData;
	}

	public void setCriteriaFilingData(CCriteriaFilingData criteriaFilingData) {
		this.criteriaFilingData = criteriaFilingData;
	}

	public void setCriteriaFileId(CCriteriaFileId criteriaFileId) {
		this.criteriaFileId = criteriaFileId;
	}

	public void setCriteriaStatus(CCriteriaStatus criteriaStatus) {
		this.criteriaStatus = criteriaStatus;
	}
}
