// Stand-in for the data extraction client package: how extracted data is packaged.
package org.wipo.ipas.de.extraction.vo.packdata;

public class PackagingData {
	private boolean failedFile;
	private Long jobId;
	private String ipType;
	private String processType;
	private String zipFolderNameOfProcessCode;

	public void setFailedFile(boolean failedFile) {
		this.failedFile = failedFile;
	}

	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}

	public void setIpType(String ipType) {
		this.ipType = ipType;
	}

	public void setProcessType(String processType) {
		this.processType = processType;
	}

	public String getZipFolderNameOfProcessCode() {
		return zipFolderNameOfProcessCode;
	}

	public void setZipFolderNameOfProcessCode(String zipFolderNameOfProcessCode) {
		this.zipFolderNameOfProcessCode = zipFolderNameOfProcessCode;
	}
}
