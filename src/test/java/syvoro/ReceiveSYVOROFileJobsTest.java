package syvoro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.ipas.commons.CommonsProxyFactory;
import org.junit.jupiter.api.Test;

import apiTest.ProgramRun;

class ReceiveSYVOROFileJobsTest extends ProgramRun {

	@Test
	void readFileGivesThePatentTitle() throws Exception {
		storePatent(ReceiveSYVOROFile.url, "DZ", 2013, 31, "Solar kettle");
		ReceiveSYVOROFile.commonsProxyFactory = new CommonsProxyFactory(ReceiveSYVOROFile.url);
		assertEquals("Patent Title : [Solar kettle]\n", run(ReceiveSYVOROFile::readFile));
	}
}
