// Stand-in for the data extraction client package: one zip named after the zip folder, holding the bibliographic XML in that folder.
package org.wipo.ipas.de.packaging.service;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.ipas.commons.CFileId;
import org.wipo.ipas.de.extraction.vo.extraction.ExtractedData;
import org.wipo.ipas.de.extraction.vo.packdata.PackagingData;

public class DataExtractionPackStandin implements DataExtractionPackService {
	public Map<String, Object> packagingFileAtClientEnd(ExtractedData data, CFileId fileId, PackagingData packagingData) throws Exception {
		String folder = packagingData.getZipFolderNameOfProcessCode();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(folder + "/" + folder + ".xml"));
			zip.write(data.getBibliographicXML().getBytes("UTF-8"));
		}
		Map<String, Object> packages = new HashMap<String, Object>();
		packages.put(folder + ".zip", bytes.toByteArray());
		return packages;
	}
}
