/*
 * Builds the toysystem project's graph in the shared model once for the class and writes it out.
 * The test then logs the system classes whose fan-in or fan-out property is zero. The three static
 * configuration methods each fill the same static path fields for one project. Setup calls
 * testToysystem and must do so before copying those fields into the InterfaceModel. Results go
 * only to the debug log; the test asserts nothing.
 */
package it.bralelor.disco.essere.test.micros;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.graphmanager.EmptyProjectException;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class FindFrorntierTest {
	private static final Logger logger = LogManager
			.getLogger(FindFrorntierTest.class);
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	private static boolean _classMode = false;
	private static boolean _jarsFolderMode = false;
	private static boolean _jarMode = false;
	private static Neo4JGraphWriter _graphW = new Neo4JGraphWriter();
	private static File _dbFolder;
	private static File _projectFolder;
	private static File _outputFileCSVPath;
	private static File _outFolder;

	////// TEST METHODS //////////////////////////
	public static void testDaytrader() {
		_classMode = true;

		_dbFolder = Paths.get("frontierTest", "facade", "daytraderDB")
				.toAbsolutePath().toFile();
		_projectFolder = Paths.get("testProjects", "daytrader-ee6")
				.toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade",
				"daytraderOutputSingleton").toAbsolutePath().toFile();
		_outputFileCSVPath = Paths
				.get("frontierTest", "singleton", "daytraderSingletons.csv")
				.toAbsolutePath().toFile();
	}

	public static void testArcan() {
		_classMode = true;

		_dbFolder = Paths.get("frontierTest", "facade", "ArcanDB")
				.toAbsolutePath().toFile();
		_projectFolder = Paths.get("target","classes","it","bralelor","disco","essere","arcan")
				.toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade", "arcanOutputSingleton")
				.toAbsolutePath().toFile();
		_outputFileCSVPath = Paths
				.get("frontierTest", "singleton", "arcanSingletons.csv")
				.toAbsolutePath().toFile();
	}
	
	public static void testToysystem() {
		_classMode = true;

		_dbFolder = Paths.get("frontierTest", "facade", "ToysystemDB")
				.toAbsolutePath().toFile();
		_projectFolder = Paths.get("target","classes","it","bralelor","disco","essere","toysystem")
				.toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade", "toysystemOutputSingleton")
				.toAbsolutePath().toFile();
		_outputFileCSVPath = Paths
				.get("frontierTest", "singleton", "toysystemSingletons.csv")
				.toAbsolutePath().toFile();
	}

	@BeforeClass
	public static void setTestWithDBBuild() {
		// Picks the project; calling one of the other two configuration methods here switches
		// every path at once.
		testToysystem();
		_im.setDbFolder(_dbFolder);
		_im.setProjectFolder(_projectFolder);
		_im.setOutputFolder(_outFolder);
		_im.createOutPutFolder();
		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);

		try {
			// An empty project prints the trace and fails the class setup, so no test runs on an
			// empty or stale graph.
			_im.buildProjectNeo4J();
		} catch (EmptyProjectException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// Writes the built graph through the shared writer before any test reads it.
		_graphW.write(_im.getGraph(), false);
	}

	@Test
	public void Test() {
		
		//find nodes with no fanIn
		List<Vertex> classNoFanIn = _im.getGraph().traversal().V()
				.hasLabel(PropertyVertex.CLASS.toString())
				.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())
				.has(PropertyVertex.PROPERTY_FANIN.toString(), 0).toList();
		logger.debug("Number of classes with no FanIn: "+classNoFanIn.size());
		classNoFanIn.forEach(
				c -> logger.debug("Class with no FanIN: "+c.value(PropertyVertex.PROPERTY_NAME.toString()))
		);
		
		//find nodes with no fanOut
		List<Vertex> classNoFanOut = _im.getGraph().traversal().V()
				.hasLabel(PropertyVertex.CLASS.toString())
				.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())
				.has(PropertyVertex.PROPERTY_FANOUT.toString(), 0).toList();
		logger.debug("Number of classes with no FanOut: "+classNoFanOut.size());
		classNoFanOut.forEach(
				c -> logger.debug("Class with no FanOut: "+c.value(PropertyVertex.PROPERTY_NAME.toString()))
				);
		
	}

	@After
	public void closeGraph() {
		try {
			// A failure on close is printed and not rethrown, so the test's own result stands.
			_im.getGraph().close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
