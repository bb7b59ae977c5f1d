// Stand-in for the back-end server's client package: a list of COwner.
package org.ipas.commons;

import java.util.ArrayList;

public class COwnerList extends ArrayList<COwner> {
}
