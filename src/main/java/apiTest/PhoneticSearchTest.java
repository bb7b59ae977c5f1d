/*
 * Runs an interactive sound-alike trademark search against a remote service. It reads a mark name
 * and optional Nice and Vienna class filters from standard input, builds one CCriteriaMark from
 * them, and passes it to IMark.mGetList. Each returned summary is then read in full with
 * IMark.mRead, so that name, filing date, owners, Nice classes and the first Vienna class can be
 * printed next to the summary's similarity percentage. The prompts must be answered in order,
 * because each answer is read with nextLine on the same Scanner.
 */
package apiTest;

import java.util.Scanner;

import org.ipas.commons.CCriteriaMark;
import org.ipas.commons.CCriteriaNiceClass;
import org.ipas.commons.CCriteriaNiceClassList;
import org.ipas.commons.CCriteriaViennaClass;
import org.ipas.commons.CCriteriaViennaClassList;
import org.ipas.commons.CFileSummary;
import org.ipas.commons.CFileSummaryList;
import org.ipas.commons.CMark;
import org.ipas.commons.CNiceClass;
import org.ipas.commons.COwner;
import org.ipas.commons.CViennaClass;
import org.ipas.commons.CViennaClassList;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IMark;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class PhoneticSearchTest {

	public static CommonsProxyFactory commonsProxyFactory;

	public static void main(String[] args) {
		commonsProxyFactory = new CommonsProxyFactory("localhost:3700"); // TODO:set server host IP address
		Scanner in = new Scanner(System.in);

		IMark iMark = commonsProxyFactory.getIMark();
		commonsProxyFactory.getIProcess();
		CMark mark = new CMark();

		// All inputs start as empty strings, so a skipped question leaves its value empty and the
		// matching filter is not added below.
		String markNameSearch = new String();
		String niceSearchRequired = new String();
		String niceClassSearch = new String();
		String vienaSearchRequired = new String();
		String vienaClassSearch = new String();
		String operator = new String();

		System.out.println("Enter mark name to be searched for:");
		markNameSearch = in.nextLine();

		System.out.println("Do you want to search with Nice class? (yes/no)");
		niceSearchRequired = in.nextLine();
		// Only "yes" or "y", in any letter case, counts as consent; any other answer skips the
		// class prompt.
		if (niceSearchRequired.equalsIgnoreCase("yes")
				|| niceSearchRequired.equalsIgnoreCase("y")) {
			System.out.println("Enter Nice class:");
			niceClassSearch = in.nextLine();
		}

		System.out.println("Do you want to search with Vienna class? (yes/no)");
		vienaSearchRequired = in.nextLine();
		if (vienaSearchRequired.equalsIgnoreCase("yes")
				|| vienaSearchRequired.equalsIgnoreCase("y")) {
			System.out.println("Enter Vienna class");
			vienaClassSearch = in.nextLine();

			System.out.println("Enter Vienna class operator(and/or) :");
			operator = in.nextLine();
		}

		try {

			CCriteriaMark criteriaMark = new CCriteriaMark();
			criteriaMark.getCriteriaSignData().setMarkNameSoundsLike(markNameSearch);
			// Every search pairs the sounds-like name with a fixed minimum similarity of 40.
			criteriaMark.getCriteriaSignData().setMinSimilarityPercentage(new IpasInteger(40));

			// Only a single Nice class number is sent, and the whole answer is converted with
			// IpasInteger, so the answer is expected to be one number such as 25.
			if ((niceClassSearch != null) && (!niceClassSearch.isEmpty())) {
				CCriteriaNiceClass criteriaNiceClass = new CCriteriaNiceClass();

				criteriaNiceClass.setNiceClassNbr(new IpasInteger(niceClassSearch));

				CCriteriaNiceClassList criteriaNiceClassList = new CCriteriaNiceClassList();

				criteriaNiceClassList.add(criteriaNiceClass);

				criteriaMark.getCriteriaProtectionData().setCriteriaNiceClassList(criteriaNiceClassList);
			}

			if (!((vienaClassSearch == null) || (vienaClassSearch.isEmpty())))
			{
				CCriteriaViennaClassList criteriaViennaClassList = new CCriteriaViennaClassList();

				// If Vienna classes are not empty then parse them to get operator, category
				// divison and section
				if (!vienaClassSearch.equals("")) {
					try {
						// Classes are separated by spaces and all of them get the same operator;
						// for example "26.1.3 27.5" with "or" yields two OR criteria: category 26,
						// division 1, section 3, and category 27, division 5.
						String[] eachClass = vienaClassSearch.split(" ");
						// Only "or", in any case, selects OR; every other answer, including an
						// empty one, becomes AND.
						if (operator.equalsIgnoreCase("or")) {
							operator = "OR";
						} else {
							operator = "AND";
						}

						for (String s : eachClass) {
							// Empty tokens, which appear when classes are separated by more than
							// one space, are skipped.
							if (!s.equals("")) {
								CCriteriaViennaClass criteriaViennaClass = new CCriteriaViennaClass();

								criteriaViennaClass.setLogicalOperator(operator);

								CViennaClass viennaClass = new CViennaClass();

								// The dot is escaped because split takes a regular expression. The
								// length checks below let division and section be omitted, and an
								// empty part, as in "26..3", leaves the division unset.
								String[] nbr = s.split("\\.");

								viennaClass.setViennaCategory(new IpasInteger(nbr[0]));	

								if (nbr.length > 1) {
									if (!nbr[1].equals("")){
										viennaClass.setViennaDivision(new IpasInteger(nbr[1]));	
									}
								}

								if (nbr.length > 2) {
									if (!nbr[2].equals("")){
										viennaClass.setViennaSection(new IpasInteger(nbr[2]));
									}
								}

								criteriaViennaClass.setViennaClass(viennaClass);

								criteriaViennaClassList.add(criteriaViennaClass);
							}
						}
					} catch (Exception e) {
						// Any exception while parsing, such as a failed number conversion, ends
						// main before a search is made.
						System.out.println("Ooppps.. Something went wrong, exception occurred while parsing vienna classes");
						return;
					}
				}// end if vienna classes are not empty

				// If Vienna classes are still empty then report an error
				if (criteriaViennaClassList.isEmpty()) {
					System.out.println("Ooppps.. Something went wrong, Vienna classes requied");
				}

				// If vienna classes are not empty then assign criteria vienna class list to
				// criteria mark.
				if (!vienaClassSearch.equals("")) {
					criteriaMark.getCriteriaSignData().setCriteriaViennaClassList(criteriaViennaClassList);
				}
			} // end vienna classes are not empty

			CFileSummaryList fileSummaryList;
			
			// Returns summaries only, so each hit costs one more remote call below to load the
			// full mark.
			fileSummaryList = iMark.mGetList(criteriaMark);
			if ((fileSummaryList != null) && (!fileSummaryList.isEmpty())) {
				for (CFileSummary fileSummary : fileSummaryList) {
					mark = iMark.mRead(fileSummary.getFileId(), false, false);
					System.out.println("Mark name:" + mark.getSignData().getMarkName());
					System.out.println("Filing date:" + mark.getFile().getFilingData().getFilingDate().toString());
					System.out.println("Similarity percent:" + fileSummary.getSimilarityPercent());
					for (COwner owner : mark.getFile().getOwnershipData().getOwnerList()) {
						System.out.println("Owner:" + owner.getPerson().getPersonName());
					}
					for (CNiceClass niceClass : mark.getProtectionData().getNiceClassList()) {
						System.out.println("Nice class:"+ niceClass.getNiceClassNbr().toString() + " "+ niceClass.getNiceClassDescription());
					}
					
					// Only the first Vienna class of the logo is printed, and the block is skipped
					// when the list is null or empty.
					CViennaClassList viennaClassList = mark.getSignData().getLogo().getViennaClassList();
					if (viennaClassList != null && !viennaClassList.isEmpty()) {
						System.out.println("Vienna class category: "	+ viennaClassList.get(0).getViennaCategory());
						System.out.println("Vienna class division: "	+ viennaClassList.get(0).getViennaDivision());
						System.out.println("Vienna class section: "	+ viennaClassList.get(0).getViennaSection());
					}
					
					System.out.println("-----------------------------------------------------------------");
				}
				// The total is printed only when at least one mark was found; an empty or null
				// result prints nothing.
				System.out.println("Total Mark found:" + fileSummaryList.size());
			}
		} catch (IpasException ex) {
			// An IpasException from any mRead in the loop also lands here, so the marks after the
			// failing one are not printed.
			System.out.println("iMark.mGetList() error:" + ex.getMessage()	+ "\r\n");
		}		
	}
}
