// Stand-in for the back-end server's client package: the sign of a mark.
package org.ipas.commons;

import java.io.Serializable;

public class CSignData implements Serializable {
	private String markName;
	private String signType;
	private CLogo logo = new CLogo();

	public String getMarkName() {
		return markName;
	}

	public void setMarkName(String markName) {
		this.markName = markName;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public CLogo getLogo() {
		return logo;
	}
}
