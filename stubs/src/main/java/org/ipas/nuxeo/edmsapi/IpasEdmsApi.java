// Stand-in for the EDMS client package and server: documents with their content, folder, status and date, kept in the store of host_port.
// Any user name and password are taken: sign-in is not rebuilt.
package org.ipas.nuxeo.edmsapi;

import java.io.InputStream;
import java.time.LocalDate;
import java.util.GregorianCalendar;
import java.util.List;

import org.ipas.proxy.StandinStore;

public class IpasEdmsApi {
	private static final String DOCUMENT_ID = "SELECT EDOC_SEQ, EDOC_SER, EDOC_NBR FROM EDMS_DOCUMENT";
	private String address;

	public void connect(String host, int port, String user, String password) {
		address = host + ":" + port;
	}

	public void createEdmsDocumentContent(Integer sequence, Integer series, Long number, int version, InputStream content,
			String contentType) throws Exception {
		byte[] bytes = content.readAllBytes();
		if (StandinStore.update(address, "UPDATE EDMS_DOCUMENT SET CONTENT_TYPE = ?, CONTENT = ? WHERE EDOC_SEQ = ? AND EDOC_SER = ? AND EDOC_NBR = ?",
				contentType, bytes, sequence, series, number) == 0) {
			StandinStore.update(address, "INSERT INTO EDMS_DOCUMENT (EDOC_SEQ, EDOC_SER, EDOC_NBR, DOC_DATE, CONTENT_TYPE, CONTENT) VALUES (?, ?, ?, ?, ?, ?)",
					sequence, series, number, LocalDate.now(), contentType, bytes);
		}
	}

	public byte[] getEdmsDocumentPdf(Integer sequence, Integer series, Long number) throws Exception {
		List<byte[]> content = StandinStore.query(address,
				"SELECT CONTENT FROM EDMS_DOCUMENT WHERE CONTENT_TYPE = 'PDF' AND EDOC_SEQ = ? AND EDOC_SER = ? AND EDOC_NBR = ?",
				result -> result.getBytes(1), sequence, series, number);
		if (content.isEmpty()) {
			throw new Exception("PDF of document " + sequence + "/" + series + "/" + number + " Not Found");
		}
		return content.get(0);
	}

	public List<EDocument> getEdmsDocumentListByFolder(Integer sequence, Integer series, Long number) throws Exception {
		return documents(DOCUMENT_ID + " WHERE EFOLDER_SEQ = ? AND EFOLDER_SER = ? AND EFOLDER_NBR = ?", sequence, series, number);
	}

	public List<ECode> getEdmsStatusTypeList() throws Exception {
		return StandinStore.query(address, "SELECT CODE, DESCRIPTION FROM EDMS_STATUS_TYPE",
				result -> new ECode(result.getString(1), result.getString(2)));
	}

	public List<EDocument> getEdmsDocumentListByStatus(String status, GregorianCalendar from, GregorianCalendar to) throws Exception {
		return documents(DOCUMENT_ID + " WHERE STATUS = ? AND DOC_DATE BETWEEN ? AND ?", status,
				from.toZonedDateTime().toLocalDate(), to.toZonedDateTime().toLocalDate());
	}

	private List<EDocument> documents(String sql, Object... values) throws Exception {
		return StandinStore.query(address, sql, result -> new EDocument(result.getInt(1), result.getInt(2), result.getLong(3)), values);
	}
}
