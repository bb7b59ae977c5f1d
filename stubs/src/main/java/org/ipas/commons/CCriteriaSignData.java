// Stand-in for the back-end server's client package: sign criteria of a mark list.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CCriteriaSignData implements Serializable {
	String markNameSoundsLike;
	IpasInteger minSimilarityPercentage;
	CCriteriaViennaClassList criteriaViennaClassList;

	public void setMarkNameSoundsLike(String markNameSoundsLike) {
		this.markNameSoundsLike = markNameSoundsLike;
	}

	public void setMinSimilarityPercentage(IpasInteger minSimilarityPercentage) {
		this.minSimilarityPercentage = minSimilarityPercentage;
	}

	public void setCriteriaViennaClassList(CCriteriaViennaClassList criteriaViennaClassList) {
		this.criteriaViennaClassList = criteriaViennaClassList;
	}
}
