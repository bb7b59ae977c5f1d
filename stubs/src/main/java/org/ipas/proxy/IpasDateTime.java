// Stand-in for the back-end server's client package: a date, typed dd/MM/yyyy with an optional HH:mm:ss.
package org.ipas.proxy;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class IpasDateTime implements Serializable {
	LocalDateTime value;

	public IpasDateTime() {
	}

	public IpasDateTime(String text) {
		if (text.length() > 10) {
			value = LocalDateTime.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
		} else {
			value = LocalDate.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy")).atStartOfDay();
		}
	}

	public String toString() {
		return value == null ? "" : value.format(DateTimeFormatter.ofPattern("dd/MM/yy"));
	}
}
