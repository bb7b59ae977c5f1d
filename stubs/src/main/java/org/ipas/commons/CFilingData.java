// Stand-in for the back-end server's client package: the filing data of a file.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasInteger;

public class CFilingData implements Serializable {
	private String applicationType;
	private String applicationSubtype;
	private IpasDateTime filingDate;
	private IpasInteger lawCode;
	CReceptionDocument receptionDocument = new CReceptionDocument();
	private CPaymentList paymentList = new CPaymentList();

	public String getApplicationType() {
		return applicationType;
	}

	public void setApplicationType(String applicationType) {
		this.applicationType = applicationType;
	}

	public String getApplicationSubtype() {
		return applicationSubtype;
	}

	public void setApplicationSubtype(String applicationSubtype) {
		this.applicationSubtype = applicationSubtype;
	}

	public IpasDateTime getFilingDate() {
		return filingDate;
	}

	public void setFilingDate(IpasDateTime filingDate) {
		this.filingDate = filingDate;
	}

	public IpasInteger getLawCode() {
		return lawCode;
	}

	public void setLawCode(IpasInteger lawCode) {
		this.lawCode = lawCode;
	}

	public CReceptionDocument getReceptionDocument() {
		return receptionDocument;
	}

	public CPaymentList getPaymentList() {
		return paymentList;
	}
}
