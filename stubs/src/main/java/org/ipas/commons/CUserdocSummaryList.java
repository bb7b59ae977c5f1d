// Stand-in for the back-end server's client package: a list of CUserdocSummary.
package org.ipas.commons;

import java.util.ArrayList;

public class CUserdocSummaryList extends ArrayList<CUserdocSummary> {
}
