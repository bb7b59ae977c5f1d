package apiTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.Map;

import org.ipas.commons.CFileId;
import org.ipas.proxy.IpasInteger;
import org.wipo.ipas.de.extraction.common.ExtractionCommonsProxyFactory;
import org.wipo.ipas.de.extraction.service.DataExtractionService;
import org.wipo.ipas.de.extraction.vo.extraction.ExtractedData;
import org.wipo.ipas.de.extraction.vo.extraction.ExtractionCriteria;
import org.wipo.ipas.de.extraction.vo.packdata.PackagingData;
import org.wipo.ipas.de.packaging.service.DataExtractionPackService;

/**
 * Console test that extracts the bibliographic XML and files of one patent, packages them and
 * writes each package to disk.
 */
public class ExtractionPatentTest {
	public static void main(String[] args)  {
		try {
			extractData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void extractData() throws Exception {
		//Get extraction proxy factory and extraction service
		//set file id parameters 

		ExtractionCommonsProxyFactory commonsProxyFactory = new ExtractionCommonsProxyFactory(
				"localhost:3700");
		DataExtractionService extractionService = commonsProxyFactory
				.getDataExtractionService();

		CFileId fileId = new CFileId();
		fileId.setFileSeq("CU");
		fileId.setFileType("P");
		fileId.setFileSeries(new IpasInteger(2010));
		fileId.setFileNbr(new IpasInteger(133));

		//set extraction criteria
		ExtractionCriteria criteria = new ExtractionCriteria();
		// A null start date sets no lower date bound on the extraction.
		criteria.setStartDate(null);
		
		//extract data - returns bibliographic xml & files to download
		ExtractedData extractedData = extractionService.extractPatentData(
				fileId, criteria);
		
		//Display Bibliographic xml content
		System.out.println(extractedData.getBibliographicXML());
		
		
		//Packaging individual files as per bibliographic xml content received. 
		DataExtractionPackService packagingService = commonsProxyFactory
				.getDataExtractionPackService();
		PackagingData packagingData = new PackagingData();
		packagingData.setFailedFile(false);
		packagingData.setJobId(Long.valueOf("1"));
		packagingData.setIpType("Patent");
		// The process type and the zip folder name are fixed here; the folder name matches the
		// file series 2010 followed by the file number 133.
		packagingData.setProcessType("002");
		packagingData.setZipFolderNameOfProcessCode("2010133");
		
		//invoke packagingFileAtClientEnd
		Map<String,Object> zipFiles =  packagingService.packagingFileAtClientEnd(extractedData, fileId, packagingData);
		
		//Save the files
		Iterator<Map.Entry<String,Object>> itrObj = zipFiles.entrySet().iterator();
		while(itrObj.hasNext()){
			Map.Entry<String,Object> zipFile = itrObj.next();
			String zipFileName =  zipFile.getKey();
			byte [] zipContent = (byte []) zipFile.getValue();
			// The output folder must already exist, since FileOutputStream does not create
			// directories.
			try (FileOutputStream fileOutputStream = new FileOutputStream(new File("D:/clientzip"+File.separator+zipFileName))) {
				fileOutputStream.write(zipContent);
			}
		}
		
		System.out.println("*********Completed*********");
	
	}
}
