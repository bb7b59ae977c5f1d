// Stand-in for the data extraction client package: the bibliographic XML of a stored patent and its user documents.
package org.wipo.ipas.de.extraction.service;

import org.ipas.commons.CCriteriaFileId;
import org.ipas.commons.CCriteriaUserdoc;
import org.ipas.commons.CCriteriaUserdocFilingData;
import org.ipas.commons.CFileId;
import org.ipas.commons.COwner;
import org.ipas.commons.CPatent;
import org.ipas.commons.CUserdocSummary;
import org.ipas.commons.CommonsProxyFactory;
import org.wipo.ipas.de.extraction.vo.extraction.ExtractedData;
import org.wipo.ipas.de.extraction.vo.extraction.ExtractionCriteria;

public class DataExtractionStandin implements DataExtractionService {
	private CommonsProxyFactory commonsProxyFactory;

	public DataExtractionStandin(String address) {
		commonsProxyFactory = new CommonsProxyFactory(address);
	}

	public ExtractedData extractPatentData(CFileId fileId, ExtractionCriteria criteria) throws Exception {
		CPatent patent = commonsProxyFactory.getIPatent().mRead(fileId, true, false);
		StringBuilder xml = new StringBuilder("<patent>\n");
		xml.append("<fileId>" + fileId.getFileSeq() + "/" + fileId.getFileType() + "/" + fileId.getFileSeries() + "/"
				+ fileId.getFileNbr() + "</fileId>\n");
		xml.append("<title>" + text(patent.getTechnicalData().getTitle()) + "</title>\n");
		xml.append("<filingDate>" + patent.getFile().getFilingData().getFilingDate() + "</filingDate>\n");
		for (COwner owner : patent.getFile().getOwnershipData().getOwnerList()) {
			xml.append("<owner>" + text(owner.getPerson().getPersonName()) + "</owner>\n");
		}
		CCriteriaFileId criteriaFileId = new CCriteriaFileId();
		criteriaFileId.setFileSeq(fileId.getFileSeq());
		criteriaFileId.setFileType(fileId.getFileType());
		criteriaFileId.setFileSeries(fileId.getFileSeries());
		criteriaFileId.setFileNbrFrom(fileId.getFileNbr());
		criteriaFileId.setFileNbrTo(fileId.getFileNbr());
		CCriteriaUserdocFilingData filed = new CCriteriaUserdocFilingData();
		filed.setFilingDateFrom(criteria.getStartDate());
		CCriteriaUserdoc criteriaUserdoc = new CCriteriaUserdoc();
		criteriaUserdoc.setCriteriaFileId(criteriaFileId);
		criteriaUserdoc.setCriteriaUserdocFilingData(filed);
		for (CUserdocSummary userdoc : commonsProxyFactory.getIUserdoc().mGetList(criteriaUserdoc)) {
			xml.append("<userdoc>" + text(userdoc) + "</userdoc>\n");
		}
		return new ExtractedData(xml.append("</patent>\n").toString());
	}

	private static String text(Object value) {
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
