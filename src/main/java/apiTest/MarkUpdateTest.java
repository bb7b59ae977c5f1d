/*
 * Finds marks through a list query and rewrites each one's name in two update passes. The four
 * command-line arguments are the service location, a file number, and the start and end of a
 * filing date range. An empty file number switches the search to the date range; otherwise the
 * dates are ignored. Each update reads the full mark by its summary's file id, edits the name, and
 * writes the mark back. Update errors are handled per mark inside the loops, while a failed list
 * query skips both passes.
 */
package apiTest;

import org.ipas.commons.CActionTypeId;
import org.ipas.commons.CCriteriaFileId;
import org.ipas.commons.CCriteriaFilingData;
import org.ipas.commons.CCriteriaMark;
import org.ipas.commons.CCriteriaProcessByAction;
import org.ipas.commons.CCriteriaStatus;
import org.ipas.commons.CFileSummary;
import org.ipas.commons.CFileSummaryList;
import org.ipas.commons.CMark;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IMark;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class MarkUpdateTest {
	public static CommonsProxyFactory  commonsProxyFactory;
	public static void main(String[] args) {
		// args must hold at least four elements. Passing an empty string as the second element
		// selects the date search.
		String url= args[0];
		String file= args[1];
		String fromDate= args[2];
		String toDate= args[3];
		System.out.println("Url:" +url);
		commonsProxyFactory = new CommonsProxyFactory(url);
		getMarkList(file,fromDate,toDate);
	}
	
	/**
	 * Builds one criteria object with either a file id or a filing date range, plus an empty
	 * status criterion. It runs a single list query and feeds each returned summary to updateMark.
	 */
	public static void getMarkList(String  fileNumber,String fromDate,String toDate) {
		IMark iMark = commonsProxyFactory.getIMark();
		
		CCriteriaMark cCriteriaMark = new CCriteriaMark();
        if(fileNumber.length()==0 ){
		    CCriteriaFilingData date = new CCriteriaFilingData();
		    date.setFilingDateFrom(new IpasDateTime(fromDate));
		    date.setFilingDateTo(new IpasDateTime(toDate));
		    cCriteriaMark.setCriteriaFilingData(date);
        }else{
        	System.out.println("-----------"+fileNumber+"-----------");
        	// expected format: seq/type/series/number
        	String[] fileData=fileNumber.split("/");	
        	CCriteriaFileId fileId = new CCriteriaFileId();
        	fileId.setFileSeq(fileData[0]);
		    fileId.setFileType(fileData[1]);
		    fileId.setFileSeries(new IpasInteger(fileData[2]));
		    // Setting the same value as both the lower and upper bound limits the search to
		    // exactly one file number.
		    fileId.setFileNbrFrom(new IpasInteger(fileData[3]));
		    fileId.setFileNbrTo(new IpasInteger(fileData[3]));
		    cCriteriaMark.setCriteriaFileId(fileId);
        }
        CCriteriaStatus cCriteriaStatus = new CCriteriaStatus();
        // get marks with any status 
        cCriteriaMark.setCriteriaStatus(cCriteriaStatus);
        
        CCriteriaProcessByAction criteriaProcessByAction = new CCriteriaProcessByAction();
        criteriaProcessByAction.setActionTypeId(new CActionTypeId("ack_app"));

        try {
             // If the list query fails, control jumps to the outer catch and neither update pass
             // runs.
             CFileSummaryList fileSummaryList = iMark.mGetList(cCriteriaMark);
            System.out.println("Total mark Count:" + fileSummaryList.size());
            if(fileSummaryList!=null && !fileSummaryList.isEmpty()){
            	// Two full passes: the first appends a space to every name and the second trims
            	// it. "Acme" becomes "Acme " and then "Acme", so every mark is stored twice, and
            	// any outer whitespace the name already had is removed. A mark that cannot be read
            	// or updated is reported and skipped, so the second pass still runs.
            	for (CFileSummary fileSummary : fileSummaryList) {
            		try {
            			updateMark(fileSummary, iMark," ");
            		} catch (IpasException e) {
            			System.out.println("iMark.mUpdate() error:" + e.getMessage() + "\r\n");
            		}
            	}
            }
            if(fileSummaryList!=null && !fileSummaryList.isEmpty()){
            	for (CFileSummary fileSummary : fileSummaryList) {
            		try {
            			updateMark(fileSummary, iMark,"");
            		} catch (IpasException e) {
            			System.out.println("iMark.mUpdate() error:" + e.getMessage() + "\r\n");
            		}
            	}
            }
           
        } catch (IpasException e) {
        	e.printStackTrace();
            System.out.println("iMark.mRead() error:" + e.getMessage() + "\r\n");
        }

	}

	/**
	 * Reads the full mark, with true as the first flag, instead of using the summary's data, so
	 * the update submits a complete record. Read or update failures propagate to the calling loop,
	 * which reports them.
	 */
	private static void updateMark(CFileSummary fileSummary, IMark iMark,String data)
			throws IpasException {
		String fileIdAsString = getFileNumber(fileSummary);
		CMark mark = iMark.mRead(fileSummary.getFileId(), true, false);

		System.out.println("Start Updating for (" + fileIdAsString + ")"
				+ mark.getSignData().getMarkName()+" with value=["+data+"]");
		// An empty data value means the trimming pass. Any other value is appended to the name
		// exactly as given.
		if(data.length()==0 ){
			mark.getSignData().setMarkName(mark.getSignData().getMarkName().trim());
		}else{
			mark.getSignData().setMarkName(
					mark.getSignData().getMarkName() +data );	
		}
		iMark.mUpdate(mark, null);
		System.out.println("Update Completed");
	}


	/**
	 * Joins the four file id parts with a vertical bar for log output; for example, DZ, T, 2013
	 * and 5 become DZ|T|2013|5.
	 */
	private static String getFileNumber(CFileSummary fileSummary) {
		String fileIdAsString = (fileSummary.getFileId().getFileSeq()
				+ "|" + fileSummary.getFileId().getFileType()
				+ "|" + fileSummary.getFileId().getFileSeries().toString()
				+ "|" + fileSummary.getFileId().getFileNbr().toString() );
		return fileIdAsString;
	}
}
