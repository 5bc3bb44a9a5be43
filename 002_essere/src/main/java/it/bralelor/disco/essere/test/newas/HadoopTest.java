/*
 * Analyses Hadoop in jar-folder mode from a stored graph. readDBGraph adds a run of the system
 * builder after the read. test then adds methods to the graph and writes it out, and finally
 * detects scattered functionality into a CSV in the output folder.
 */
package it.bralelor.disco.essere.test.newas;

import it.bralelor.disco.essere.arcan.graphmanager.EmptyProjectException;

import java.nio.file.Paths;

import org.junit.Test;

public class HadoopTest extends ProjectTest {

	@Override
	public void readDBGraph() {
		super.readDBGraph();

		try {
			// The system builder needs the graph loaded by the read above; an empty project is
			// printed and fails the run.
			_im.runSystemBuilder();
		} catch (EmptyProjectException e1) {
			e1.printStackTrace();
			throw new RuntimeException(e1);
		}
			
	}
	
	@Override
	@Test
	public void test() {
		logger.info("*** Start TEST of HADOOP v4.3.2 ***");
		super.testWithDBRead();
		// Runs after readDBGraph, so method creation works on the graph loaded and processed by
		// the system builder.
		super.testMethodCreation();

		runScatteredFunctionality();
	}
	
	@Override
	public void setProjectParameters() {
		super.setProjectParameters();
		hadoopTest();
	}	

	public static void hadoopTest() {
		logger.debug("*** I'm running HADOOP testProject ***");
		// Flags were cleared by super.setProjectParameters, so jar-folder mode is the only mode
		// left on.
		_jarsFolderMode = true;

		_dbFolder = (Paths.get("C:", "Users", "jdoe", "Desktop", "HadoopResults", "hadoopDB")).toAbsolutePath().
				toFile();
		_projectFolder = (Paths.get("testProjects", "newasProjects", "hadoop-1.1.2", "jars")).toAbsolutePath().
				toFile();

		_outFolder = (Paths.get("C:", "Users", "jdoe", "Desktop", "HadoopResults", "outFiles")).toAbsolutePath().
				toFile();
	}	

	
}
