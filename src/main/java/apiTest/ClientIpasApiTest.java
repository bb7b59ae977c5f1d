/*
 * Runs a console menu that repeatedly reads an option number from standard input and starts the
 * matching test program by calling its main method with null arguments. An IpasException thrown by
 * a test is reported by its message, any other exception by its stack trace, and then the user is
 * asked whether to continue.
 */
package apiTest;

import syvoro.ExtractFileToSYVORO;
import syvoro.IsqlApiSYVOROTest;

import java.util.Scanner;

import org.ipas.proxy.IpasException;

public class ClientIpasApiTest {

	public static void main(String[] args) {
		Scanner in = new Scanner(System.in);
		boolean continueTesting = Boolean.TRUE;
		while (continueTesting) {
			String operation = new String();
			System.out.println("Please enter IPAS operation to perform from below by entering the appripriate number: ");
			System.out.println("1 : Daily log");
			System.out.println("2 : Mark reception");
			System.out.println("3 : User document reception");
			System.out.println("4 : Mark bibliographic data");
			System.out.println("5 : Phonetic search");
			System.out.println("6 : Process group");
			System.out.println("7 : Massive new mark capture with reception");
			System.out.println("8 : Use of Isql Interface");
			System.out.println("9 : Get application details along with files from EDMS");

			// The line is compared exactly, so " 2" or "2 " with spaces matches no option; an
			// unmatched entry such as "10" runs nothing but still reaches the completion message.
			operation = in.nextLine();
			try {
				if (operation != null) {
					if (operation.equals("1")) {
						// Daily log
						DailyLogTest.main(null);
					} else if (operation.equals("2")) {
						// Mark reception
						ReceptionTest.main(null);
					} else if (operation.equals("3")) {
						// User document reception
						UserDocumentReceptionTest.main(null);
					} else if (operation.equals("4")) {
						// Mark bibliographic data
						FileDataCaptureTest.main(null);
					} else if (operation.equals("5")) {
						// Phonetic search
						PhoneticSearchTest.main(null);
					} else if (operation.equals("6")) {
						// Process group
						ProcessGroupTest.main(null);
					} else if (operation.equals("7")) {
						// Massive new mark capture with reception
						MassiveMarkInsertTest.main(null);
					} else if (operation.equals("8")) {
						// Use of Isql Interface
						IsqlApiSYVOROTest.main(null);
					} else if (operation.equals("9")) {
						// Get application details along with files from EDMS
						ExtractFileToSYVORO.main(null);
					}
				
					// Printed only when the chosen test returns normally; an exception skips it
					// and goes to a catch block.
					System.out.println("--------------- Operation completed ---------------");
				}
			} catch (IpasException e) {
				System.out.println("ClientIpasApiTest.main() error:" + e.getMessage() + "\r\n");
			} catch (java.lang.Exception e) {
				e.printStackTrace();
			}
			
			System.out.println("Do you want to continue testing? (yes/no)");
			String contSelection = in.nextLine();
			// Only "yes" in any letter case continues; "y", an empty line or anything else ends
			// the loop.
			if (contSelection != null && contSelection.equalsIgnoreCase("yes")) {
				continueTesting = Boolean.TRUE;
			}else{
				continueTesting = Boolean.FALSE;
			}
		}
	}
}
