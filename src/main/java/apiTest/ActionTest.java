package apiTest;

import org.ipas.commons.CAckMessageNbrList;
import org.ipas.commons.CAckMessageTextList;
import org.ipas.commons.CActionTypeId;
import org.ipas.commons.CFileId;
import org.ipas.commons.CMark;
import org.ipas.commons.COptionList;
import org.ipas.commons.CProcessId;
import org.ipas.commons.CUserId;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IMark;
import org.ipas.commons.IProcess;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

/**
 * Console test that inserts one action into the process of an existing mark file, using a
 * hard-coded file id, action type, date and user.
 */
public class ActionTest {
	public static CommonsProxyFactory commonsProxyFactory = null;

	public static void main(String[] args) {
		commonsProxyFactory = new CommonsProxyFactory("localhost:3700");
		//type of mark
		CFileId fileId = new CFileId();
		fileId.setFileSeq("TT");
		fileId.setFileType("M");
		fileId.setFileSeries(new IpasInteger(1));
		fileId.setFileNbr(new IpasInteger(11));
		
		String actionType = "xxx";
		IpasDateTime actionDate = new IpasDateTime("17/12/2010");
		IpasInteger userNbr = new IpasInteger(4);
		try{
			insertMarkAction(fileId, actionType, actionDate, userNbr);
		}catch(IpasException e){
    		System.out.println("insertMarkAction error:" +e.getMessage() + "\r\n");
    	}
	}
	/**
	 * Reads the mark first because the action is attached to the mark's process, not to the file
	 * id; an IpasException from the read or the insert propagates to the caller.
	 */
	public static void insertMarkAction(CFileId fileId, String actionType, IpasDateTime actionDate, IpasInteger userNbr) throws IpasException{
		IMark iMark = commonsProxyFactory.getIMark();
		IProcess iProcess = commonsProxyFactory.getIProcess();
		
		// The process id comes from the stored mark, so the file must already exist before an
		// action can be inserted.
		CMark mark = iMark.mRead(fileId, false, false);
		CProcessId processId = mark.getFile().getProcessId();

		CActionTypeId actionTypeId = new CActionTypeId();
		actionTypeId.setActionType(actionType);
		
		CUserId userId = new CUserId();
		userId.setUserNbr(userNbr);

	    COptionList aOptionList = new COptionList();
	    
	    String aPrimaryText = "", aSecondaryText = "", aBoolean1Text = "", aBoolean2Text = "", aBoolean3Text = "", aNoticeText = "";
		CAckMessageNbrList anAckMessageNbrList = new CAckMessageNbrList();
		CAckMessageTextList anAckMessageTextList = new CAckMessageTextList();
		
	    // Every text argument is an empty string and the lists are empty, so the action carries no
	    // options, texts or acknowledgement messages. actionDate is sent as both the action date
	    // and the notice date, and userId both as the acting user and as the read user.
	    iProcess.mInsertAction(processId, //CProcessId aProcessId,
	    					actionTypeId, //CActionTypeId aCActionId,
	    					actionDate, //IpasDateTime aDate,
	    					actionDate, //IpasDateTime aNoticeDate, 
	    					userId, //CUserId aUserId, 
	    					aOptionList,  //COptionList aOptionList, 
	    					aPrimaryText, //String aPrimaryText,
	    					aSecondaryText, //String aSecondaryText, 
	    					aBoolean1Text,  //String aBooleanText1, 
	    					aBoolean2Text, //String aBooleanText2, 
	    					aBoolean3Text,  //String aBooleanText3,
	    					aNoticeText,  //String aNoticeText,
	    					anAckMessageNbrList,// CAckMessageNbrList aAckMessageNbrList, 
	    					anAckMessageTextList,  //CAckMessageTextList aAckMessageTextList, 
	    					userId, //CUserId aUserIdRead, 
	    					userNbr);  //IpasInteger userNbr);
	}
}
