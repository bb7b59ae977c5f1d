// Stand-in for the back-end server's client package: the error the server reports.
package org.ipas.proxy;

public class IpasException extends Exception {
	public IpasException(String message) {
		super(message);
	}
}
