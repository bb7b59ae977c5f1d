// Stand-in for the back-end server's client package: a list of CFileSummary.
package org.ipas.commons;

import java.util.ArrayList;

public class CFileSummaryList extends ArrayList<CFileSummary> {
}
