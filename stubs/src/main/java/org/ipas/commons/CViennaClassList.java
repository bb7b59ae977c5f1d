// Stand-in for the back-end server's client package: a list of CViennaClass.
package org.ipas.commons;

import java.util.ArrayList;

public class CViennaClassList extends ArrayList<CViennaClass> {
}
