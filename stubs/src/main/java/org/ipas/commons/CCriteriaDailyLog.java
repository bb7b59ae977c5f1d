// Stand-in for the back-end server's client package: criteria of a daily log count.
package org.ipas.commons;

import java.io.Serializable;

public class CCriteriaDailyLog implements Serializable {
	String docOrigin;

	public void setDocOrigin(String docOrigin) {
		this.docOrigin = docOrigin;
	}
}
