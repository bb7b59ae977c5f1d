// Stand-in for the back-end server's client package: daily logs kept in the store, each neither open nor closed, open, or closed.
package org.ipas.commons;

import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;
import org.ipas.proxy.StandinStore;

class DailyLogStandin implements IDailyLog {
	private String address;

	DailyLogStandin(String address) {
		this.address = address;
	}

	public IpasInteger mCount(CCriteriaDailyLog criteria) throws IpasException {
		int count = 0;
		for (CDailyLog log : StandinStore.<CDailyLog>all(address, "ST_DAILY_LOG")) {
			String origin = log.getDailyLogId().getDocOrigin();
			if (criteria.docOrigin == null || criteria.docOrigin.isEmpty() || criteria.docOrigin.equals(origin)) {
				count++;
			}
		}
		return new IpasInteger(count);
	}

	/** The stored log with the lowest and highest number of the documents filed under it that day. */
	public CDailyLog mRead(CDailyLogId dailyLogId) throws IpasException {
		CDailyLog log = StandinStore.read(address, "ST_DAILY_LOG", dailyLogId.key());
		StandinStore.query(address, "SELECT MIN(DOC_NBR), MAX(DOC_NBR) FROM IP_DOC WHERE DOC_ORI = ? AND DOC_LOG = ?"
				+ " AND FILING_DATE = ? HAVING COUNT(*) > 0", result -> {
					log.firstDocNbr = new IpasInteger(result.getString(1));
					log.lastDocNbr = new IpasInteger(result.getString(2));
					return log;
				}, dailyLogId.getDocOrigin(), dailyLogId.docLog, StandinStore.day(dailyLogId.getDailyLogDate()));
		return log;
	}

	public boolean mInsert(CDailyLog dailyLog) throws IpasException {
		if (StandinStore.find(address, "ST_DAILY_LOG", dailyLog.getDailyLogId().key()) != null) {
			return false;
		}
		return change(dailyLog, false, false);
	}

	public boolean mOpen(CDailyLogId dailyLogId) throws IpasException {
		CDailyLog log = StandinStore.find(address, "ST_DAILY_LOG", dailyLogId.key());
		return log != null && !log.indOpen && !log.indClosed && change(log, true, false);
	}

	public boolean mClose(CDailyLogId dailyLogId) throws IpasException {
		CDailyLog log = StandinStore.find(address, "ST_DAILY_LOG", dailyLogId.key());
		return log != null && log.indOpen && change(log, false, true);
	}

	public boolean mUndoClose(CDailyLogId dailyLogId) throws IpasException {
		CDailyLog log = StandinStore.find(address, "ST_DAILY_LOG", dailyLogId.key());
		return log != null && log.indClosed && change(log, true, false);
	}

	public boolean mDelete(CDailyLogId dailyLogId) throws IpasException {
		return StandinStore.delete(address, "ST_DAILY_LOG", dailyLogId.key());
	}

	private boolean change(CDailyLog log, boolean open, boolean closed) throws IpasException {
		log.indOpen = open;
		log.indClosed = closed;
		StandinStore.put(address, "ST_DAILY_LOG", log.getDailyLogId().key(), log);
		return true;
	}
}
