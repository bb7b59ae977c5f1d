// Stand-in for the back-end server's client package: writes the actions of a process.
package org.ipas.commons;

import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;
import org.ipas.proxy.StandinStore;

class ProcessStandin implements IProcess {
	private String address;

	ProcessStandin(String address) {
		this.address = address;
	}

	public void mInsertAction(CProcessId aProcessId, CActionTypeId aCActionId, IpasDateTime aDate, IpasDateTime aNoticeDate,
			CUserId aUserId, COptionList aOptionList, String aPrimaryText, String aSecondaryText, String aBooleanText1,
			String aBooleanText2, String aBooleanText3, String aNoticeText, CAckMessageNbrList aAckMessageNbrList,
			CAckMessageTextList aAckMessageTextList, CUserId aUserIdRead, IpasInteger userNbr) throws IpasException {
		String type = aProcessId.processType;
		long nbr = aProcessId.processNbr.longValue();
		if (StandinStore.query(address, "SELECT 1 FROM IP_PROC WHERE PROC_TYP = ? AND PROC_NBR = ?", result -> 1, type, nbr).isEmpty()) {
			throw new IpasException("Process " + type + "/" + nbr + " Not Found");
		}
		long actionNbr = StandinStore.next(address, "SELECT MAX(ACTION_NBR) FROM IP_ACTION WHERE PROC_TYP = ? AND PROC_NBR = ?", type, nbr);
		StandinStore.update(address, "INSERT INTO IP_ACTION VALUES (?, ?, ?, ?, ?, ?, ?)", type, nbr, actionNbr,
				aCActionId.actionType, StandinStore.day(aDate), StandinStore.day(aNoticeDate), userNbr.longValue());
	}
}
