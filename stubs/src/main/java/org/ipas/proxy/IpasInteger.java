// Stand-in for the back-end server's client package: a whole number of up to 15 digits.
package org.ipas.proxy;

import java.io.Serializable;

public class IpasInteger implements Serializable {
	private Long value;

	public IpasInteger() {
	}

	public IpasInteger(int value) {
		this.value = (long) value;
	}

	public IpasInteger(double value) {
		this.value = Math.round(value);
	}

	public IpasInteger(String value) {
		this.value = Long.valueOf(value);
	}

	public Integer getIntegerValue() {
		return value == null ? null : value.intValue();
	}

	public int intValue() {
		return value.intValue();
	}

	public long longValue() {
		return value;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
