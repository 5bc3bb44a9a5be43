/*
 * Runs scattered-functionality detection on Struts' stored graph in class mode. test reads the
 * graph with testWithDBRead and writes scatteredFunctionality.csv into the output folder; the
 * readDBGraph override only delegates.
 */
package it.bralelor.disco.essere.test.newas;

import java.nio.file.Paths;

import org.junit.Test;

public class StrutsTest extends ProjectTest {

	@Override
	public void readDBGraph() {
		super.readDBGraph();
	}
	
	@Override
	@Test
	public void test() {
		logger.info("*** Start TEST of STRUTS v4.3.2 ***");
		super.testWithDBRead();

		// Needs the graph and output folder set up by testWithDBRead just above.
		runScatteredFunctionality();
	}

	@Override
	public void setProjectParameters() {
		super.setProjectParameters();
		testStruts();
	}	
	
	public static void testStruts() {
		logger.debug("*** I'm running STRUTS testProject ***");
		_classMode = true;

		_dbFolder = (Paths.get("C:", "Users", "jdoe", "Desktop", "StrutsResults", "strutsDB")).toAbsolutePath().
				toFile();
		_projectFolder = (Paths.get("testProjects", "newasProjects", "struts-2.2.1", "bin")).toAbsolutePath().toFile();

		_outFolder = (Paths.get("C:", "Users", "jdoe", "Desktop", "StrutsResults", "outFiles")).toAbsolutePath().
				toFile();
	}	
	
}
