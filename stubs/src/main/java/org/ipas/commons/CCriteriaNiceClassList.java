// Stand-in for the back-end server's client package: a list of CCriteriaNiceClass.
package org.ipas.commons;

import java.util.ArrayList;

public class CCriteriaNiceClassList extends ArrayList<CCriteriaNiceClass> {
}
