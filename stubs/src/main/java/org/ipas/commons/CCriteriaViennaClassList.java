// Stand-in for the back-end server's client package: a list of CCriteriaViennaClass.
package org.ipas.commons;

import java.util.ArrayList;

public class CCriteriaViennaClassList extends ArrayList<CCriteriaViennaClass> {
}
