// Stand-in for the back-end server's client package: a Vienna class of a logo.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CViennaClass implements Serializable {
	private IpasInteger viennaCategory;
	private IpasInteger viennaDivision;
	private IpasInteger viennaSection;

	public IpasInteger getViennaCategory() {
		return viennaCategory;
	}

	public void setViennaCategory(IpasInteger viennaCategory) {
		this.viennaCategory = viennaCategory;
	}

	public IpasInteger getViennaDivision() {
		return viennaDivision;
	}

	public void setViennaDivision(IpasInteger viennaDivision) {
		this.viennaDivision = viennaDivision;
	}

	public IpasInteger getViennaSection() {
		return viennaSection;
	}

	public void setViennaSection(IpasInteger viennaSection) {
		this.viennaSection = viennaSection;
	}
}
