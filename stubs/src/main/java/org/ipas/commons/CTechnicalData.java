// Stand-in for the back-end server's client package: the technical data of a patent.
package org.ipas.commons;

import java.io.Serializable;

public class CTechnicalData implements Serializable {
	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
