// Stand-in for the back-end server's client package: a list of CFileId.
package org.ipas.commons;

import java.util.ArrayList;

public class CFileIdList extends ArrayList<CFileId> {
}
