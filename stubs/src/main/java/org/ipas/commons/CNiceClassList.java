// Stand-in for the back-end server's client package: a list of CNiceClass.
package org.ipas.commons;

import java.util.ArrayList;

public class CNiceClassList extends ArrayList<CNiceClass> {
}
