// Stand-in for the back-end server's client package: the daily log service.
package org.ipas.commons;

import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public interface IDailyLog {
	IpasInteger mCount(CCriteriaDailyLog criteria) throws IpasException;

	CDailyLog mRead(CDailyLogId dailyLogId) throws IpasException;

	boolean mInsert(CDailyLog dailyLog) throws IpasException;

	boolean mOpen(CDailyLogId dailyLogId) throws IpasException;

	boolean mClose(CDailyLogId dailyLogId) throws IpasException;

	boolean mUndoClose(CDailyLogId dailyLogId) throws IpasException;

	boolean mDelete(CDailyLogId dailyLogId) throws IpasException;
}
