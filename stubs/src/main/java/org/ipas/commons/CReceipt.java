// Stand-in for the back-end server's client package: the receipt handed in with a document.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasInteger;

public class CReceipt implements Serializable {
	String currencyType;
	String receiptType;
	IpasDateTime receiptDate;
	IpasInteger receiptNbr;
	Double dReceiptAmount;

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public void setReceiptType(String receiptType) {
		this.receiptType = receiptType;
	}

	public void setReceiptDate(IpasDateTime receiptDate) {
		this.receiptDate = receiptDate;
	}

	public void setReceiptNbr(IpasInteger receiptNbr) {
		this.receiptNbr = receiptNbr;
	}

	public void setDReceiptAmount(Double dReceiptAmount) {
		this.dReceiptAmount = dReceiptAmount;
	}
}
