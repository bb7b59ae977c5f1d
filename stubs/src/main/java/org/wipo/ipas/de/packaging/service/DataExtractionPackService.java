// Stand-in for the data extraction client package: packages extracted data.
package org.wipo.ipas.de.packaging.service;

import java.util.Map;

import org.ipas.commons.CFileId;
import org.wipo.ipas.de.extraction.vo.extraction.ExtractedData;
import org.wipo.ipas.de.extraction.vo.packdata.PackagingData;

public interface DataExtractionPackService {
	Map<String, Object> packagingFileAtClientEnd(ExtractedData data, CFileId fileId, PackagingData packagingData) throws Exception;
}
