/*
 * Analyses the Spring framework in jar-folder mode from a stored graph. readDBGraph runs the
 * system builder after the read. test reads the graph and writes scattered-functionality results
 * to a CSV in the output folder.
 */
package it.bralelor.disco.essere.test.newas;

import it.bralelor.disco.essere.arcan.graphmanager.EmptyProjectException;

import java.nio.file.Paths;

import org.junit.Test;

public class SpringTest extends ProjectTest {

	@Override
	public void readDBGraph() {
		super.readDBGraph();

		try {
			// Needs the graph loaded by super.readDBGraph(); an empty project is printed and fails
			// the run.
			_im.runSystemBuilder();
		} catch (EmptyProjectException e1) {
			e1.printStackTrace();
			throw new RuntimeException(e1);
		}
	}	
	
	@Override
	@Test
	public void test() {
		logger.info("*** Start TEST of  SPRING v10.9.1.0 ***");
		super.testWithDBRead();

		// Runs on the graph that testWithDBRead loaded and the system builder then processed.
		runScatteredFunctionality();
	}

	@Override
	public void setProjectParameters() {
		super.setProjectParameters();
		testSpring();
	}	
	
	
	public static void testSpring() {
		logger.debug("*** I'm running SPRING testProject ***");
		// Only jar-folder mode is set; the other flags stay as cleared by
		// super.setProjectParameters.
		_jarsFolderMode = true;

		_dbFolder = (Paths.get("/home", "asmith", "Documents", "Uni", "tesi", "SpringResults", "springDB")).
				toAbsolutePath().toFile();
		_projectFolder = (Paths.get("testProjects", "newasProjects", "springframework-3.0.5", "dist")).toAbsolutePath().
				toFile();
		
		_outFolder = (Paths.get("/home", "asmith", "Documents", "Uni", "tesi", "SpringResults", "outFiles")).toAbsolutePath().
				toFile();
	}	
	
}
