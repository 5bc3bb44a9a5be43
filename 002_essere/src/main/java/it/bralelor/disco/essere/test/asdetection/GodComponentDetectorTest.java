/*
 * Builds an in-memory TinkerPop graph for one preset project, runs god component detection on it,
 * checks which packages are flagged, and writes the result to a CSV file. The preset methods only
 * assign static fields. createGraph calls testJunit410 and then copies those fields into the
 * shared InterfaceModel before building. A preset switches on only its own mode flag and never
 * clears the others.
 */
package it.bralelor.disco.essere.test.asdetection;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.asengine.godcomponent.GodComponentDetector;
import it.bralelor.disco.essere.arcan.asengine.godcomponent.GodComponentPrinter;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.io.File;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class GodComponentDetectorTest {

	private final static Logger logger = LogManager.getLogger(GodComponentDetectorTest.class);
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	/**
	 * All three modes default to off; the preset called by createGraph switches one of them on.
	 */
	private static boolean _classMode = false;
	private static boolean _jarsFolderMode = false;
	private static boolean _jarMode = false;

	private static Neo4JGraphWriter _graphW = new Neo4JGraphWriter();
	private static File _dbFolder;
	private static File _projectFolder;
	private static File _outputFileCSVPath;
	private static File _outFolder;

	/**
	 * Calls the preset and then createGraph, which calls the same preset again. Since presets only
	 * assign fields, the result is the same. It has no annotation, so it runs only when called.
	 */
	public static void setTestWithDBBuild() {
		testJunit410();
		createGraph();
	}

	@BeforeClass
	public static void createGraph() {
		testJunit410();
		_im.setDbFolder(_dbFolder);
		_im.setProjectFolder(_projectFolder);
		_im.setOutputFolder(_outFolder);
		_im.createOutPutFolder();
		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);
		// The graph is built in memory from the project folder; every test reads this shared
		// graph.
		_im.buildGraphTinkerpop();
	}

	public static void testDaytrader() {
		_classMode = true;
		_dbFolder = java.nio.file.Paths.get("frontierTest", "facade", "daytraderDB").toAbsolutePath().toFile();
		_projectFolder = java.nio.file.Paths.get("frontierTest", "projects", "daytrader-ee6").toAbsolutePath().toFile();
		_outFolder = java.nio.file.Paths.get("frontierTest", "facade", "daytraderOutputSingleton").toAbsolutePath().toFile();
		_outputFileCSVPath = java.nio.file.Paths.get("frontierTest", "singleton", "daytraderSingletons.csv").toAbsolutePath().toFile();
	}

	public static void testToysystem() {
		_classMode = true;
		_dbFolder = java.nio.file.Paths.get("frontierTest", "facade", "ToysystemDB").toAbsolutePath().toFile();
		_projectFolder = java.nio.file.Paths.get("target", "classes", "it", "bralelor", "disco", "essere", "toysystem").toAbsolutePath().toFile();
		_outFolder = java.nio.file.Paths.get("frontierTest", "facade", "toysystemOutputSingleton").toAbsolutePath().toFile();
		_outputFileCSVPath = java.nio.file.Paths.get("frontierTest", "singleton", "toysystemSingletons.csv").toAbsolutePath().toFile();
	}

	public static void testArcan() {
		_classMode = true;
		_dbFolder = java.nio.file.Paths.get("frontierTest", "facade", "ArcanDB").toAbsolutePath().toFile();
		_projectFolder = java.nio.file.Paths.get("target", "classes", "it", "bralelor", "disco", "essere", "arcan").toAbsolutePath().toFile();
		_outFolder = java.nio.file.Paths.get("frontierTest", "facade", "arcanOutputSingleton").toAbsolutePath().toFile();
		_outputFileCSVPath = java.nio.file.Paths.get("frontierTest", "singleton", "arcanSingletons.csv").toAbsolutePath().toFile();
	}

	/**
	 * The jar-based JUnit presets use jars folder mode instead of class mode.
	 */
	public static void testJunit412() {
		_jarsFolderMode = true;
		_dbFolder = java.nio.file.Paths.get("UMLReadTest", "outputArcan", "junitDB").toAbsolutePath().toFile();
		_projectFolder = java.nio.file.Paths.get("testProjects", "Junit4.12").toAbsolutePath().toFile();
		_outFolder = java.nio.file.Paths.get("UMLReadTest", "outputArcan").toAbsolutePath().toFile();
	}

	public static void testJunit411() {
		_jarsFolderMode = true;
		_dbFolder = java.nio.file.Paths.get("UMLReadTest", "outputArcan", "junitDB").toAbsolutePath().toFile();
		_projectFolder = java.nio.file.Paths.get("testProjects", "Junit4.11").toAbsolutePath().toFile();
		_outFolder = java.nio.file.Paths.get("UMLReadTest", "outputArcan").toAbsolutePath().toFile();
	}

	public static void testJunit410() {
		_classMode = true;
		_dbFolder = java.nio.file.Paths.get("UMLReadTest", "outputArcan", "junitDB").toAbsolutePath().toFile();
		_projectFolder = java.nio.file.Paths.get("testProjects", "Junit4.1.0").toAbsolutePath().toFile();
		_outFolder = java.nio.file.Paths.get("UMLReadTest", "outputArcan").toAbsolutePath().toFile();
	}

	public void numOfClassesInPackageTest() {

		Graph graph = _im.getGraph();
		// These package names lie under the toysystem project, so the lookups need a graph built
		// from the testToysystem preset. The property value is cast to int, which throws
		// ClassCastException if it is stored as another type.
		int numOfClassInOlympus = (int) GraphUtils.findVertex(graph, "it.bralelor.disco.essere.toysystem.olympusextension", PropertyVertex.PACKAGE.toString())
				.value(PropertyVertex.PROPERTY_NUM_CLASS_IN_PACKAGE.toString());
		Assert.assertEquals(7, numOfClassInOlympus);
		int numOfClassInOrigin = (int) GraphUtils.findVertex(graph, "it.bralelor.disco.essere.toysystem.origin", PropertyVertex.PACKAGE.toString())
				.value(PropertyVertex.PROPERTY_NUM_CLASS_IN_PACKAGE.toString());
		Assert.assertEquals(3, numOfClassInOrigin);

	}

	@Test
	public void detectTest() {
		GodComponentDetector godD = new GodComponentDetector(_im.getGraph());

		// Each entry maps a flagged package name to a count, which is logged as that package's
		// number of classes.
		Map<String, Integer> smells = godD.detect();

		logger.debug("smells: " + smells);

		smells.forEach((s, n) -> {
			logger.debug(s + " has " + n + " classes");
		});

		// For the JUnit 4.1.0 project, exactly these three packages must be flagged. The size
		// check below rules out any extra package.
		Assert.assertTrue(smells.keySet().contains("junit.framework"));
		Assert.assertTrue(smells.keySet().contains("org.junit.rules"));
		Assert.assertTrue(smells.keySet().contains("org.junit.internal.runners"));

		Assert.assertEquals(3, smells.size());

		// Fixed absolute output path: its parent directory must exist for the printer to write the
		// map there.
		File file = new File("/home/developer/git/toysystem/frontierTest/tempFiles/GodComponent.csv");
		GodComponentPrinter printer = new GodComponentPrinter(smells, file);
		printer.print();

	}

}
