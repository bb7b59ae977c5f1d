// Stand-in for the back-end server's client package: marks kept in the store, and the mark search.
package org.ipas.commons;

import java.util.function.Predicate;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.language.Soundex;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;
import org.ipas.proxy.StandinStore;

class MarkStandin implements IMark {
	private String address;

	MarkStandin(String address) {
		this.address = address;
	}

	public CMark mRead(CFileId fileId, boolean readAll, boolean readImages) throws IpasException {
		return StandinStore.read(address, "ST_MARK", fileId.key());
	}

	public void mInsert(CMark mark) throws IpasException {
		FileStandin.insert(address, "ST_MARK", mark.getFile(), mark);
	}

	public void mUpdate(CMark mark, String notes) throws IpasException {
		FileStandin.store(address, mark.getFile());
		StandinStore.put(address, "ST_MARK", mark.getFile().getFileId().key(), mark);
	}

	public CFileSummaryList mGetList(CCriteriaMark criteria) throws IpasException {
		CFileSummaryList list = new CFileSummaryList();
		CCriteriaFilingData filed = criteria.criteriaFilingData;
		CCriteriaSignData sign = criteria.getCriteriaSignData();
		for (CMark mark : StandinStore.<CMark>all(address, "ST_MARK")) {
			CFile file = mark.getFile();
			IpasInteger similarity = similarity(sign.markNameSoundsLike, mark.getSignData().getMarkName());
			if ((criteria.criteriaFileId == null || criteria.criteriaFileId.matches(file.getFileId()))
					&& (filed == null || StandinStore.within(file.getFilingData().getFilingDate(), filed.filingDateFrom, filed.filingDateTo))
					&& (similarity == null || sign.minSimilarityPercentage == null || similarity.intValue() >= sign.minSimilarityPercentage.intValue())
					&& hasNiceClasses(criteria.getCriteriaProtectionData().criteriaNiceClassList, mark.getProtectionData().getNiceClassList())
					&& hasViennaClasses(sign.criteriaViennaClassList, mark.getSignData().getLogo().getViennaClassList())) {
				list.add(new CFileSummary(file.getFileId(), similarity));
			}
		}
		return list;
	}

	/** The Soundex difference of the names times 25, in percent; null when no name is searched. */
	private static IpasInteger similarity(String soundsLike, String markName) throws IpasException {
		if (soundsLike == null || soundsLike.isEmpty()) {
			return null;
		}
		try {
			return new IpasInteger(new Soundex().difference(soundsLike, markName) * 25);
		} catch (EncoderException e) {
			throw new IpasException(e.getMessage());
		}
	}

	private static boolean hasNiceClasses(CCriteriaNiceClassList wanted, CNiceClassList niceClasses) {
		return wanted == null || wanted.stream().allMatch(
				criteria -> niceClasses.stream().anyMatch(niceClass -> StandinStore.same(criteria.niceClassNbr, niceClass.getNiceClassNbr())));
	}

	/** Whether the logo has the classes wanted: all of them, or with the operator OR any of them. */
	private static boolean hasViennaClasses(CCriteriaViennaClassList wanted, CViennaClassList viennaClasses) {
		if (wanted == null || wanted.isEmpty()) {
			return true;
		}
		Predicate<CCriteriaViennaClass> held = criteria -> viennaClasses.stream().anyMatch(viennaClass -> holds(criteria.viennaClass, viennaClass));
		return "OR".equals(wanted.get(0).logicalOperator) ? wanted.stream().anyMatch(held) : wanted.stream().allMatch(held);
	}

	/** Same category and, where the wanted class gives them, the same division and section. */
	private static boolean holds(CViennaClass wanted, CViennaClass viennaClass) {
		return StandinStore.same(wanted.getViennaCategory(), viennaClass.getViennaCategory())
				&& (wanted.getViennaDivision() == null || StandinStore.same(wanted.getViennaDivision(), viennaClass.getViennaDivision()))
				&& (wanted.getViennaSection() == null || StandinStore.same(wanted.getViennaSection(), viennaClass.getViennaSection()));
	}
}
