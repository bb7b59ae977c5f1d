// Stand-in for the back-end server's client package: a list of CRelationship.
package org.ipas.commons;

import java.util.ArrayList;

public class CRelationshipList extends ArrayList<CRelationship> {
}
