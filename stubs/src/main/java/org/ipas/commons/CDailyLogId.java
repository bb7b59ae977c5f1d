// Stand-in for the back-end server's client package: a daily log, by origin, log and date.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.StandinStore;

public class CDailyLogId implements Serializable {
	String docLog;
	private String docOrigin;
	private IpasDateTime dailyLogDate;

	String key() {
		return docOrigin + "|" + docLog + "|" + StandinStore.day(dailyLogDate);
	}

	public void setDocLog(String docLog) {
		this.docLog = docLog;
	}

	public String getDocOrigin() {
		return docOrigin;
	}

	public void setDocOrigin(String docOrigin) {
		this.docOrigin = docOrigin;
	}

	public IpasDateTime getDailyLogDate() {
		return dailyLogDate;
	}

	public void setDailyLogDate(IpasDateTime dailyLogDate) {
		this.dailyLogDate = dailyLogDate;
	}
}
