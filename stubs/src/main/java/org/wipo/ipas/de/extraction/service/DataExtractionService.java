// Stand-in for the data extraction client package: extracts the data of a file.
package org.wipo.ipas.de.extraction.service;

import org.ipas.commons.CFileId;
import org.wipo.ipas.de.extraction.vo.extraction.ExtractedData;
import org.wipo.ipas.de.extraction.vo.extraction.ExtractionCriteria;

public interface DataExtractionService {
	ExtractedData extractPatentData(CFileId fileId, ExtractionCriteria criteria) throws Exception;
}
