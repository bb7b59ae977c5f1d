// Stand-in for the EDMS client package: a code of the EDMS with its description.
package org.ipas.nuxeo.edmsapi;

public class ECode {
	private String code;
	private String description;

	ECode(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}
