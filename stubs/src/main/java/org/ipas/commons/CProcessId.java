// Stand-in for the back-end server's client package: the process that a file runs in.
package org.ipas.commons;

import java.io.Serializable;

import org.ipas.proxy.IpasInteger;

public class CProcessId implements Serializable {
	String processType;
	IpasInteger processNbr;
}
