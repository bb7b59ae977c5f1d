// Stand-in for the back-end server's client package: a list of CSqlRow.
package org.ipas.commons;

import java.util.ArrayList;

public class CSqlRowList extends ArrayList<CSqlRow> {
}
