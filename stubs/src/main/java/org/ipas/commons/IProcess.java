// Stand-in for the back-end server's client package: the process service.
package org.ipas.commons;

import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public interface IProcess {
	void mInsertAction(CProcessId aProcessId, CActionTypeId aCActionId, IpasDateTime aDate, IpasDateTime aNoticeDate,
			CUserId aUserId, COptionList aOptionList, String aPrimaryText, String aSecondaryText, String aBooleanText1,
			String aBooleanText2, String aBooleanText3, String aNoticeText, CAckMessageNbrList aAckMessageNbrList,
			CAckMessageTextList aAckMessageTextList, CUserId aUserIdRead, IpasInteger userNbr) throws IpasException;
}
