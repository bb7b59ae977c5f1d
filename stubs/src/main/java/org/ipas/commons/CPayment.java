// Stand-in for the back-end server's client package: a payment made for a file.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasInteger;

public class CPayment implements Serializable {
	private String currencyType;
	private String currencyName;
	private double receiptAmount;
	private IpasDateTime receiptDate;
	private IpasInteger receiptNbr;
	private String receiptType;
	private String receiptTypeName;

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public String getCurrencyName() {
		return currencyName;
	}

	public double getReceiptAmount() {
		return receiptAmount;
	}

	public void setReceiptAmount(double receiptAmount) {
		this.receiptAmount = receiptAmount;
	}

	public IpasDateTime getReceiptDate() {
		return receiptDate;
	}

	public void setReceiptDate(IpasDateTime receiptDate) {
		this.receiptDate = receiptDate;
	}

	public IpasInteger getReceiptNbr() {
		return receiptNbr;
	}

	public void setReceiptNbr(IpasInteger receiptNbr) {
		this.receiptNbr = receiptNbr;
	}

	public String getReceiptType() {
		return receiptType;
	}

	public void setReceiptType(String receiptType) {
		this.receiptType = receiptType;
	}

	public String getReceiptTypeName() {
		return receiptTypeName;
	}

	public void setReceiptTypeName(String receiptTypeName) {
		this.receiptTypeName = receiptTypeName;
	}
}
