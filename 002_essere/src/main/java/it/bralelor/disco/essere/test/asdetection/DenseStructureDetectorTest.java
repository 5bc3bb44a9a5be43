/*
 * Builds an in-memory TinkerPop graph for one preset project, then runs dense structure detection
 * on it and prints the result to a CSV file. The preset methods only assign static fields.
 * createGraph calls testJunit410 and then copies those fields into the shared InterfaceModel, so
 * switching project means changing that call. A preset turns on only its own mode flag and never
 * clears the others, so calling two presets leaves both flags set.
 */
package it.bralelor.disco.essere.test.asdetection;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.asengine.densestructure.DenseStructureDetector;
import it.bralelor.disco.essere.arcan.asengine.densestructure.DenseStructurePrinter;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.io.File;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class DenseStructureDetectorTest {

	private final static Logger logger = LogManager.getLogger(DenseStructureDetectorTest.class);
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	/**
	 * All three modes default to off; the chosen preset switches one of them on.
	 */
	private static boolean _classMode = false;
	private static boolean _jarsFolderMode = false;
	private static boolean _jarMode = false;

	private static Neo4JGraphWriter _graphW = new Neo4JGraphWriter();
	/**
	 * These are null until a preset runs, and createGraph calls one first for exactly that reason.
	 */
	private static File _dbFolder;
	private static File _projectFolder;
	private static File _outputFileCSVPath;
	private static File _outFolder;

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
		// The graph is built in memory from the project folder; the database folder is still set
		// on the model.
		_im.buildGraphTinkerpop();
	}

	/**
	 * Each preset points the model at a different project and output location. Presets that set
	 * _outputFileCSVPath do not affect the build path above.
	 */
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

	public void computeNumberOfNodesTest() {

		String labelClass = PropertyVertex.CLASS.toString();
		String propertyClass = PropertyVertex.PROPERTY_CLASS_TYPE.toString();
		String propertyValueClass = PropertyVertex.SYSTEM_CLASS.toString();

		String labelPackage = PropertyVertex.PACKAGE.toString();
		String propertyPackage = PropertyVertex.PROPERTY_PACKAGE_TYPE.toString();
		String propertyValuePackage = PropertyVertex.SYSTEM_PACKAGE.toString();

		long numOfClasses = GraphUtils.countVertexByLabelAndProperty(_im.getGraph(), labelClass, propertyClass,
				propertyValueClass);
		long numOfPackages = GraphUtils.countVertexByLabelAndProperty(_im.getGraph(), labelPackage, propertyPackage,
				propertyValuePackage);
		Assert.assertEquals(227, numOfClasses);
		Assert.assertEquals(28, numOfPackages);

		long numOfClassDep = GraphUtils.countEdgesByLabel(_im.getGraph(), LabelEdge.LABEL_CLASS_DEPENDENCY.toString());
		long numOfPackageDep = GraphUtils.countEdgesByLabel(_im.getGraph(),
				LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString());

		logger.debug("Num class dep: " + numOfClassDep);
		logger.debug("Num package dep: " + numOfPackageDep);

	}

	@Test
	public void detectTest() {
		DenseStructureDetector denseS = new DenseStructureDetector(_im.getGraph());
		// Each map entry pairs a key with an array of Double values.
		Map<String, Double[]> smells = denseS.detect();
		// Only the third entry of each array is logged; an array shorter than three would throw
		// ArrayIndexOutOfBoundsException.
		smells.forEach((type, density) -> logger.debug(type + ": " + density[2]));

		// Fixed absolute output path: its parent directory must exist for the printer to write the
		// map there.
		File file = new File("/home/developer/git/toysystem/frontierTest/tempFiles/DenseStructure.csv");
		DenseStructurePrinter printer = new DenseStructurePrinter(smells, file);
		printer.print();
	}
}
