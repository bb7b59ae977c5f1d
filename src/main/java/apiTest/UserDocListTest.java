/*
 * Reads one patent by a fixed file identifier, then lists the user documents attached to that file
 * and prints each one's document sequence and document id. It uses two proxy factories on
 * different ports. The commons factory serves the patent and user-document calls, and the DBCF
 * factory looks up the eFolder sequence mapped to the file's sequence and type.
 */
package apiTest;

import org.ipas.commons.CCriteriaFileId;
import org.ipas.commons.CCriteriaUserdoc;
import org.ipas.commons.CFileId;
import org.ipas.commons.CPatent;
import org.ipas.commons.CUserdocSummary;
import org.ipas.commons.CUserdocSummaryList;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IPatent;
import org.ipas.commons.IUserdoc;
import org.ipas.dbcf.CCF_MAP_EFOLDER_SEQUENCE;
import org.ipas.dbcf.DBCFProxyFactory;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class UserDocListTest {

	public static CommonsProxyFactory commonsProxyFactory;

	public static void main(String[] args) throws Exception {
		
		commonsProxyFactory = new CommonsProxyFactory("localhost:3700");
		
		DBCFProxyFactory dbcfProxyFactory = new DBCFProxyFactory("localhost:56074");
		
		try
		{
			IPatent iPatent = commonsProxyFactory.getIPatent();
			IUserdoc iUserDoc=commonsProxyFactory.getIUserdoc();
			commonsProxyFactory.getIProcess();
			CPatent patentDetails = new CPatent();
			CFileId fileId = new CFileId();
			fileId.setFileSeq("DZ");
			fileId.setFileType("P");
			fileId.setFileSeries(new IpasInteger(2013));
			fileId.setFileNbr(new IpasInteger(15));

			
			patentDetails = iPatent.mRead(fileId, false, false);
			System.out.println("Patent Title : ["+patentDetails.getTechnicalData().getTitle()+"]");
			CCriteriaUserdoc criteria= new CCriteriaUserdoc();
			CCriteriaFileId criteriaFileId = new CCriteriaFileId();
			// The criteria are copied from the identifier that the patent read returned, with both
			// number bounds equal, so the list is limited to that one file number.
			criteriaFileId.setFileNbrFrom(patentDetails.getFile().getFileId().getFileNbr());
			criteriaFileId.setFileNbrTo(patentDetails.getFile().getFileId().getFileNbr());
			criteriaFileId.setFileSeq(patentDetails.getFile().getFileId().getFileSeq());
			criteriaFileId.setFileSeries(patentDetails.getFile().getFileId().getFileSeries());
			criteriaFileId.setFileType(patentDetails.getFile().getFileId().getFileType());
			criteria.setCriteriaFileId(criteriaFileId);
			CUserdocSummaryList docList = iUserDoc.mGetList(criteria);
			System.out.println("Displaying Document List :("+docList.size()+")");
			// Counts the numbered lines below; the pre-increment makes the first document number
			// 1.
			int count=0;
			
			
			// The lookup uses only the file's sequence and type, not its series or number.
			CCF_MAP_EFOLDER_SEQUENCE ccf_MAP_EFOLDER_SEQUENCE = dbcfProxyFactory.getIDB_CF_MAP_EFOLDER_SEQUENCE().mRead(patentDetails.getFile().getFileId().getFileSeq(), patentDetails.getFile().getFileId().getFileType());
			System.out.println("Sequence of Document : ["+ccf_MAP_EFOLDER_SEQUENCE.getEDOC_SEQ()+"]");
			
			for(CUserdocSummary docDetails: docList)
			{
				System.out.println("*************************************************");
				// getUserdocSummaryTypes is printed through string concatenation, so the output is
				// whatever its toString gives.
				System.out.println((++count)+"  :    User Document Name : [" +docDetails.getUserdocSummaryTypes()+"]");
				
				System.out.println("Doc Seq Name:["+docDetails.getDocSeqId().getDocSeqName()+"]");
				System.out.println("Doc Seq Type:["+docDetails.getDocSeqId().getDocSeqType()+"]");
				System.out.println("Doc Seq Number:["+docDetails.getDocSeqId().getDocSeqNbr()+"]");
				System.out.println("Doc Seq Series:["+docDetails.getDocSeqId().getDocSeqSeries()+"]");
				System.out.println("--------");
				System.out.println("Doc Origin:["+docDetails.getDocumentId().getDocOrigin()+"]");
				System.out.println("Doc Number:["+docDetails.getDocumentId().getDocNbr()+"]");
				System.out.println("Doc Series:["+docDetails.getDocumentId().getDocSeries()+"]");
				System.out.println("Doc Log:["+docDetails.getDocumentId().getDocLog()+"]");
			}
		}
		catch (IpasException ex)
		{
			// Only IpasException is caught here; any other exception leaves main, which declares
			// throws Exception.
			System.out.println("iMark.mRead() error:" + ex.getMessage() + "\r\n");
		}
	}

}
