/*
 * Drives the daily log service from the console: the user picks one of seven operations, and each
 * is passed to a small helper that fetches an IDailyLog from the shared static factory and makes
 * one call on it. Operations other than the count identify a single log by a key built from a
 * fixed doc log "E", the entered doc origin and the entered date; the count uses a criteria object
 * holding only the doc origin. main assigns commonsProxyFactory, so it must run before any helper
 * is called. Results or IpasException messages are printed to standard output.
 */
package apiTest;

import java.util.Scanner;

import org.ipas.commons.CCriteriaDailyLog;
import org.ipas.commons.CDailyLog;
import org.ipas.commons.CDailyLogId;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IDailyLog;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class DailyLogTest {
	/**
	 * Left null until main creates it; every helper reads it to obtain IDailyLog.
	 */
	public static CommonsProxyFactory commonsProxyFactory = null;

	public static void main(String[] args) {
		commonsProxyFactory = new CommonsProxyFactory("localhost:3700");

		Scanner in = new Scanner(System.in);
		System.out.println("Enter appripriate number from below to perform(test) operation for Daily log: ");
		System.out.println("1 : Get daily log");
		System.out.println("2 : Get count of daily log");
		System.out.println("3 : Create daily log");
		System.out.println("4 : Open daily log");
		System.out.println("5 : Close daily log");
		System.out.println("6 : Undo close daily log");
		System.out.println("7 : Delete daily log");
		String operation = in.nextLine();
		String docOrigin = new String();
		String dailyLogDate = new String();
		// Stays empty for option 2, which does not use a single-log key.
		CDailyLogId dailyLogId = new CDailyLogId();
		boolean status = Boolean.FALSE;

		if (operation != null) {
			// Input is collected here once for every option that targets one log, so each branch
			// below reuses the same dailyLogId; option 2 asks for its own doc origin instead, and
			// an entry outside 1 to 7 prompts for nothing and does nothing.
			if (operation.equals("1") || operation.equals("3") || operation.equals("4") || operation.equals("5") || operation.equals("6") || operation.equals("7")) {
				System.out.println("Enter doc origin for daily log (DZ):");
				// Upper-casing turns an entry such as "dz" into "DZ", the form shown in the
				// prompt.
				docOrigin = in.nextLine().toUpperCase();
				System.out.println("Enter daily log date in dd/mm/yyy format(28/11/2012) :");
				dailyLogDate = in.nextLine();
				dailyLogId.setDocLog("E");
				dailyLogId.setDocOrigin(docOrigin);
				// The date text is handed unchanged to IpasDateTime, so it should follow the
				// pattern of the example 28/11/2012.
				dailyLogId.setDailyLogDate(new IpasDateTime(dailyLogDate));
			}
			if (operation.equals("1")) {
				try {
					CDailyLog dailyLog = getDailyLog(dailyLogId);
					System.out.println("Doc origin : " + dailyLog.getDailyLogId().getDocOrigin());
					System.out.println("Daily Log date : " + dailyLog.getDailyLogId().getDailyLogDate());
					System.out.println("Daily Log open : " + dailyLog.getIndOpen());
					System.out.println("Daily Log close : " + dailyLog.getIndClosed());
					System.out.println("Daily Log first document number : " + dailyLog.getFirstDocNbr());
					System.out.println("Daily Log last document number : " + dailyLog.getLastDocNbr());
				} catch (IpasException e) {
					System.out.println("getDailyLog error:" + e.getMessage() + "\r\n");
				}
			} else if (operation.equals("2")) {
				// Only the doc origin is set on the criteria; no date is asked for this option.
				try {
					System.out.println("Enter doc origin for daily log (DZ):");
					String docOriginThis = in.nextLine().toUpperCase();
					CCriteriaDailyLog criteria = new CCriteriaDailyLog();
					criteria.setDocOrigin(docOriginThis);
					IpasInteger count = countDailyLog(criteria);
					System.out.println("Daily log count: " + count);
				} catch (IpasException e) {
					System.out.println("createOpenDailyLog error:" + e.getMessage() + "\r\n");
				}
			} else if (operation.equals("3")) {
				try {
					status = createDailyLog(dailyLogId);
					if (status) {
						System.out.println("Daily log created successfully");
					} else {
						System.out.println("Daily log creation failed");
					}
				} catch (IpasException e) {
					System.out.println("createOpenDailyLog error:" + e.getMessage() + "\r\n");
				}
			} else if (operation.equals("4")) {
				try {
					status = openDailyLog(dailyLogId);
					if (status) {
						System.out.println("Daily log opened successfully");
					} else {
						System.out.println("Daily log opened failed");
					}
				} catch (IpasException e) {
					System.out.println("createOpenDailyLog error:" + e.getMessage() + "\r\n");
				}
			} else if (operation.equals("5")) {
				try {
					status = closeDailyLog(dailyLogId);
					if (status) {
						System.out.println("Daily log closed successfully");
					} else {
						System.out.println("Daily log closing failed");
					}
				} catch (IpasException e) {
					System.out.println("closeDailyLog error:" + e.getMessage() + "\r\n");
				}
			} else if (operation.equals("6")) {
				try {
					status = undoCloseDailyLog(dailyLogId);
					if (status) {
						System.out.println("Undo daily log close successfully");
					} else {
						System.out.println("Undo daily log close failed");
					}
				} catch (IpasException e) {
					System.out.println("undoCloseDailyLog error:" + e.getMessage() + "\r\n");
				}
			} else if (operation.equals("7")) {
				try {
					status = deleteDailyLog(dailyLogId);
					if (status) {
						System.out.println("Daily log deleted successfully");
					} else {
						System.out.println("Daily log delete failed");
					}
				} catch (IpasException e) {
					System.out.println("undoCloseDailyLog error:" + e.getMessage() + "\r\n");
				}
			}
		}
	}

	/**
	 * Passes the criteria straight to mCount and returns the service's count unchanged.
	 */
	private static IpasInteger countDailyLog(CCriteriaDailyLog criteria) throws IpasException {
	    IDailyLog iDailyLog = commonsProxyFactory.getIDailyLog();
	    return iDailyLog.mCount(criteria);
	}

	public static CDailyLog getDailyLog(CDailyLogId dailyLogId) throws IpasException{
		IDailyLog iDailyLog = commonsProxyFactory.getIDailyLog();
		CDailyLog dailyLog = iDailyLog.mRead(dailyLogId);
		return dailyLog;
	}

	/**
	 * Treats an existing log as success: a read that returns a log gives true without inserting,
	 * and a null read gives false. Only an IpasException whose message contains "Not Found" leads
	 * to inserting a new CDailyLog holding just the given id, and the insert's result is returned;
	 * any other read failure gives false, while an exception from the insert itself propagates to
	 * the caller.
	 */
	public static boolean createDailyLog(CDailyLogId dailyLogId) throws IpasException {
		IDailyLog iDailyLog = commonsProxyFactory.getIDailyLog();
		try {
			CDailyLog dailyLog = iDailyLog.mRead(dailyLogId);
			if (dailyLog == null)
				return false;
			else
				return true;
		} catch (IpasException e) {
			// The missing-log case is recognised only by this text in the exception message, so a
			// service reporting it in other words falls to the false branch.
			if (e.getMessage().contains("Not Found")) {
				CDailyLog dailyLog = new CDailyLog();
				dailyLog.setDailyLogId(dailyLogId);
				if (insertDailyLog(dailyLog)) {
					System.out.println("New daily log created and inserted to database");
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}

	public static boolean insertDailyLog(CDailyLog dailyLog) throws IpasException {
		IDailyLog iDailyLog = commonsProxyFactory.getIDailyLog();
		return iDailyLog.mInsert(dailyLog);
	}

	public static boolean openDailyLog(CDailyLogId dailyLogId) throws IpasException {
		IDailyLog iDailyLog = commonsProxyFactory.getIDailyLog();
		return iDailyLog.mOpen(dailyLogId);
	}

	public static boolean closeDailyLog(CDailyLogId dailyLogId) throws IpasException {
		IDailyLog iDailyLog = commonsProxyFactory.getIDailyLog();
		return iDailyLog.mClose(dailyLogId);
	}

	public static boolean undoCloseDailyLog(CDailyLogId dailyLogId) throws IpasException {
		IDailyLog iDailyLog = commonsProxyFactory.getIDailyLog();
		return iDailyLog.mUndoClose(dailyLogId);
	}

	private static boolean deleteDailyLog(CDailyLogId dailyLogId) throws IpasException {
		IDailyLog iDailyLog = commonsProxyFactory.getIDailyLog();
		return iDailyLog.mDelete(dailyLogId);
	}
}
