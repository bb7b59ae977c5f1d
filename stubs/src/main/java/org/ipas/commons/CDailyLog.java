// Stand-in for the back-end server's client package: a daily log and its state.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CDailyLog implements Serializable {
	private CDailyLogId dailyLogId;
	Boolean indOpen;
	Boolean indClosed;
	IpasInteger firstDocNbr;
	IpasInteger lastDocNbr;

	public CDailyLogId getDailyLogId() {
		return dailyLogId;
	}

	public void setDailyLogId(CDailyLogId dailyLogId) {
		this.dailyLogId = dailyLogId;
	}

	public Boolean getIndOpen() {
		return indOpen;
	}

	public Boolean getIndClosed() {
		return indClosed;
	}

	public IpasInteger getFirstDocNbr() {
		return firstDocNbr;
	}

	public IpasInteger getLastDocNbr() {
		return lastDocNbr;
	}
}
