/*
 * Runs ProcessGroupTest once per menu choice to create (1), read (3) and delete (4) one fixed
 * process group, which messages show as 1|4. It checks the message of each step, including the
 * failures when the group is missing or is created twice.
 */
package apiTest;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ProcessGroupJobsTest extends ProgramRun {

	private static String processGroup(String choice) throws Exception {
		return run(() -> ProcessGroupTest.main(null), choice);
	}

	@Test
	void processGroupIsCreatedReadAndDeleted() throws Exception {
		assertTrue(processGroup("1").contains("Process Group: Test program process group : created successfully"));
		assertTrue(processGroup("3").contains("Process Group Name: Test program process group"));
		assertTrue(processGroup("4").contains("Process Group: 1 : deleted successfully"));
		assertTrue(processGroup("3").contains("iProcessGroup.mInsert() error:1|4 Not Found"));
		assertTrue(processGroup("4").contains("iProcessGroup.mDelete() error:1|4 Not Found"));
	}

	@Test
	void secondCreateOfTheSameGroupFails() throws Exception {
		// The first create leaves the group in the store, so the second one finds it there.
		processGroup("1");
		assertTrue(processGroup("1").contains("iProcessGroup.mInsert() error:Process group 1|4 exists already"));
	}
}
