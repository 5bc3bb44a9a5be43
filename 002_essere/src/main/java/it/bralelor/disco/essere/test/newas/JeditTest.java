/*
 * Runs scattered-functionality detection on jEdit's stored graph in class mode. test reads the
 * graph with testWithDBRead and writes scatteredFunctionality.csv into the output folder; the
 * readDBGraph override only delegates.
 */
package it.bralelor.disco.essere.test.newas;

import java.nio.file.Paths;

import org.junit.Test;

public class JeditTest extends ProjectTest {

	@Override
	public void readDBGraph() {
		super.readDBGraph();
	}

	@Override
	@Test
	public void test() {
		logger.info("*** Start TEST of  JEDIT v4.3.2 ***");
		super.testWithDBRead();

		// Uses the graph and output folder set up by testWithDBRead just above.
		runScatteredFunctionality();
	}

	@Override
	public void setProjectParameters() {
		super.setProjectParameters();
		testJedit();
	}	
	
	public static void testJedit() {
		logger.debug("*** I'm running JEDIT testProject ***");
		_classMode = true;

		_dbFolder = (Paths.get("C:", "Users", "jdoe", "Desktop", "JeditResults", "jeditDB")).toAbsolutePath().
				toFile();
		_projectFolder = (Paths.get("testProjects", "newasProjects", "jedit-4.3.2", "org")).toAbsolutePath().toFile();

		_outFolder = (Paths.get("C:", "Users", "jdoe", "Desktop", "JeditResults", "outFiles")).toAbsolutePath().
				toFile();
	}	
	

}
