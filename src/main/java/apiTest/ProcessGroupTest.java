/*
 * Offers a console menu that creates, reads or deletes one process group through the IProcessGroup
 * proxy. All three operations use the same fixed identifier, group code "1" for user 4. A read or
 * delete therefore finds the group only after option 1 has created it or if it already exists.
 */
package apiTest;

import java.util.Scanner;

import org.ipas.commons.CProcessGroup;
import org.ipas.commons.CProcessGroupId;
import org.ipas.commons.CUserId;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.IProcessGroup;
import org.ipas.proxy.IpasException;
import org.ipas.proxy.IpasInteger;

public class ProcessGroupTest {

	public static CommonsProxyFactory commonsProxyFactory;

	public static void main(String[] args) throws IpasException {
		commonsProxyFactory = new CommonsProxyFactory("localhost:3700"); // TODO:set correct host IP address
		Scanner in = new Scanner(System.in);

		System.out.println("Enter appripriate number from below to perform(test) operation for Process group: ");
		System.out.println("1 : Create process group");
		System.out.println("2 : Add processes to process group(In progress- to be added next)");
		System.out.println("3 : Read process group");
		System.out.println("4 : Delete process group");

		// Input is compared exactly, so " 1" or any other text falls through every branch and the
		// program ends without a remote call; option 2 also does nothing.
		String operation = in.nextLine();
		if (operation.equals("1")) {
			createProcessGroup();
		} else if (operation.equals("2")) {
			// Adding processes to a process group is not implemented yet
		} else if (operation.equals("3")) {
			readProcessGroup();
		} else if (operation.equals("4")) {
			deleteProcessToProcessGroup();
		}
	}

	public static void readProcessGroup() {
		
		IProcessGroup iProcessGroup = commonsProxyFactory.getIProcessGroup();
		try {
			CProcessGroupId cProcessGroupId = new CProcessGroupId("1",new CUserId(new IpasInteger(4)));
			// Fetches the group by the same fixed identifier that createProcessGroup builds; a
			// failure is printed and not rethrown.
			CProcessGroup processGroup = iProcessGroup.mRead(cProcessGroupId, false, new IpasInteger(10));
			System.out.println("Process Group Name: " + processGroup.getProcessGroupName());
		} catch (IpasException ex) {
			System.out.println("iProcessGroup.mInsert() error:" + ex.getMessage() + "\r\n");
		}
	}

	public static void createProcessGroup() {
		IProcessGroup iProcessGroup = commonsProxyFactory.getIProcessGroup();
		
		CProcessGroup cProcessGroup = new CProcessGroup();
		cProcessGroup.setProcessGroupName("Test program process group");
		// The group is created with the fixed type "001" and both process-list flags set to false.
		cProcessGroup.setProcessType("001");
		cProcessGroup.setIndProcessGroupContainsProcessList(false);
		cProcessGroup.setIndReadProcessList(false);
		
		CProcessGroupId cProcessGroupId = new CProcessGroupId();
		// The code and user id form the key that readProcessGroup and deleteProcessToProcessGroup
		// rebuild, so a change here must be made there too.
		cProcessGroupId.setProcessGroupCode("1"); // Id of the process group which will be created
		cProcessGroupId.setUserId(new CUserId(new IpasInteger(4)));
		
		cProcessGroup.setProcessGroupId(cProcessGroupId);
		
		try {
			iProcessGroup.mInsert(cProcessGroup);
			System.out.println("Process Group: " + cProcessGroup.getProcessGroupName() + " : created successfully");
		} catch (IpasException ex) {
			System.out.println("iProcessGroup.mInsert() error:" + ex.getMessage() + "\r\n");
		}
	}

	public static void deleteProcessToProcessGroup() {
		IProcessGroup iProcessGroup = commonsProxyFactory.getIProcessGroup();
		try {
			// The success line is printed only when mDelete returns without an IpasException.
			iProcessGroup.mDelete(new CProcessGroupId("1",new CUserId(new IpasInteger(4))));
			System.out.println("Process Group: " + 1 + " : deleted successfully");
		} catch (IpasException ex) {
			System.out.println("iProcessGroup.mDelete() error:" + ex.getMessage() + "\r\n");
		}
	}

}
