/*
 * Stores four marks through the IMark proxy before each test, then answers PhoneticSearchTest's
 * prompts. The prompts ask for a name, whether to filter by Nice class, and whether to filter by
 * Vienna classes joined with and or or. The assertions show which of Sunrise, Sunrize and Sunshine
 * a search keeps. Blue Falcon shares classes but not sound and is never listed.
 */
package apiTest;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ipas.commons.CFile;
import org.ipas.commons.CMark;
import org.ipas.commons.CNiceClass;
import org.ipas.commons.COwner;
import org.ipas.commons.CViennaClass;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasInteger;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PhoneticSearchJobsTest extends ProgramRun {

	@BeforeEach
	void storeMarks() throws Exception {
		// Sunrise and Blue Falcon carry both Vienna classes, Sunrize only 26.1.3 and Sunshine only
		// 27.5.1; all of them except Sunrize are in Nice class 12.
		storeMark(1, "Sunrise", 12, "26.1.3", "27.5.1");
		storeMark(2, "Sunrize", 30, "26.1.3");
		storeMark(3, "Sunshine", 12, "27.5.1");
		storeMark(4, "Blue Falcon", 12, "26.1.3", "27.5.1");
	}

	private static void storeMark(int number, String name, int niceClassNbr, String... viennaClasses) throws Exception {
		CMark mark = new CMark();
		mark.setFile(new CFile());
		mark.getFile().setFileId(fileId("DZ", "T", 2013, number));
		// The number becomes the day in March, so 1 gives 01/03/2013; a two-digit number such as
		// 10 would give 010/03/2013, so numbers must stay below 10.
		mark.getFile().getFilingData().setFilingDate(new IpasDateTime("0" + number + "/03/2013"));
		COwner owner = new COwner();
		owner.getPerson().setPersonName("Owner " + number);
		mark.getFile().getOwnershipData().getOwnerList().add(owner);
		mark.getSignData().setMarkName(name);
		CNiceClass niceClass = new CNiceClass();
		niceClass.setNiceClassNbr(new IpasInteger(niceClassNbr));
		mark.getProtectionData().getNiceClassList().add(niceClass);
		for (String viennaClass : viennaClasses) {
			// A class written as 26.1.3 is split on dots into category, division and section; a
			// string with fewer than three parts throws ArrayIndexOutOfBoundsException.
			String[] parts = viennaClass.split("\\.");
			CViennaClass logoClass = new CViennaClass();
			logoClass.setViennaCategory(new IpasInteger(parts[0]));
			logoClass.setViennaDivision(new IpasInteger(parts[1]));
			logoClass.setViennaSection(new IpasInteger(parts[2]));
			mark.getSignData().getLogo().getViennaClassList().add(logoClass);
		}
		new CommonsProxyFactory("localhost:3700").getIMark().mInsert(mark);
	}

	private static String search(String... typed) throws Exception {
		return run(() -> PhoneticSearchTest.main(null), typed);
	}

	@Test
	void nameAloneKeepsTheMarksThatSoundAlike() throws Exception {
		// The answers are the name, no to Nice class and no to Vienna classes. Sunrize scores 100
		// and Sunshine 50, and the total of 3 includes Sunrise itself.
		String printed = search("Sunrise", "no", "no");
		assertTrue(printed.contains("Mark name:Sunrize\nFiling date:02/03/13\nSimilarity percent:100\nOwner:Owner 2\nNice class:30 null\n"
				+ "Vienna class category: 26\nVienna class division: 1\nVienna class section: 3"), printed);
		assertTrue(printed.contains("Mark name:Sunshine\nFiling date:03/03/13\nSimilarity percent:50"));
		assertFalse(printed.contains("Blue Falcon"));
		assertTrue(printed.contains("Total Mark found:3"));
	}

	@Test
	void niceClassNarrowsTheHits() throws Exception {
		// Only Sunrize is in class 30, so filtering by 12 leaves Sunrise and Sunshine.
		String printed = search("Sunrise", "yes", "12", "no");
		assertFalse(printed.contains("Sunrize"));
		assertTrue(printed.contains("Total Mark found:2"));
	}

	@Test
	void viennaClassesJoinedWithAndOrWithOr() throws Exception {
		// A typed class may stop at the division, so 27.5 matches the stored 27.5.1. With and,
		// only marks holding both classes remain (Sunrise); with or, one is enough, which keeps
		// all three sound-alikes.
		String all = search("Sunrise", "no", "y", "26.1.3 27.5", "and");
		assertTrue(all.contains("Mark name:Sunrise"));
		assertTrue(all.contains("Total Mark found:1"));
		String any = search("Sunrise", "no", "y", "26.1.3 27.5", "or");
		assertTrue(any.contains("Mark name:Sunshine"));
		assertTrue(any.contains("Total Mark found:3"));
		// 26.2 matches no stored class and 27 matches 27.5.1, so with or only Sunrise and
		// Sunshine, which carry 27.5.1, remain.
		String partial = search("Sunrise", "no", "y", "26.2 27", "or");
		assertFalse(partial.contains("Sunrize"));
		assertTrue(partial.contains("Total Mark found:2"));
	}

	@Test
	void viennaAnswerOfOnlySpacesSearchesWithoutViennaClasses() throws Exception {
		// An answer of only spaces prints the error, and the search then runs with no Vienna
		// filter, still finding all three.
		String printed = search("Sunrise", "no", "yes", "   ", "and");
		assertTrue(printed.contains("Ooppps.. Something went wrong, Vienna classes requied"));
		assertTrue(printed.contains("Total Mark found:3"));
	}
}
