// Stand-in for the back-end server's client package: an owner of a file.
package org.ipas.commons;

import java.io.Serializable;

public class COwner implements Serializable {
	private CPerson person = new CPerson();

	public CPerson getPerson() {
		return person;
	}
}
