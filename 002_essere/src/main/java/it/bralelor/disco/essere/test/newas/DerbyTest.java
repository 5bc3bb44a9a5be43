/*
 * Runs scattered-functionality detection on Derby's previously stored graph in class mode. test
 * reads the graph through testWithDBRead and writes scatteredFunctionality.csv into the output
 * folder; the readDBGraph override only delegates.
 */
package it.bralelor.disco.essere.test.newas;

import java.nio.file.Paths;

import org.junit.Test;

public class DerbyTest extends ProjectTest {

	@Override
	public void readDBGraph() {
		super.readDBGraph();
	}

	@Override
	@Test
	public void test() {
		logger.info("*** Start TEST of DERBY v4.3.2 ***");
		super.testWithDBRead();

		// Needs the graph that testWithDBRead has just read and the output folder it set.
		runScatteredFunctionality();
	}

	@Override
	public void setProjectParameters() {
		super.setProjectParameters();
		testDerby();
	}	

	public static void testDerby() {
		logger.debug("*** I'm running DERBY testProject ***");
		_classMode = true;

		_dbFolder = (Paths.get("C:", "Users", "jdoe", "Desktop", "DerbyResults", "derbyDB")).toAbsolutePath().toFile();
		_projectFolder = (Paths.get("testProjects", "newasProjects", "derby-10.9.1.0", "classes")).toAbsolutePath().
				toFile();
		_outFolder = (Paths.get("C:", "Users", "jdoe", "Desktop", "DerbyResults", "outFiles")).toAbsolutePath().
				toFile();
	}


}
