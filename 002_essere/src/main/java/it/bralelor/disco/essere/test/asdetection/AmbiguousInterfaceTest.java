/*
 * Builds one graph for the whole class in @BeforeClass, using whichever project preset createGraph
 * calls. Each preset is a static method that fills the folder fields and turns on one mode flag.
 * The setters then copy those fields into the model. detectTest runs the ambiguous interface
 * detector on that graph and hands its list of smell strings to a printer for a CSV file.
 */
package it.bralelor.disco.essere.test.asdetection;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.asengine.ambiguousinterface.AmbiguousInterfaceDetector;
import it.bralelor.disco.essere.arcan.asengine.ambiguousinterface.AmbiguousInterfacePrinter;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;

public class AmbiguousInterfaceTest {

	private static final Logger logger = LogManager.getLogger(AmbiguousInterfaceTest.class);
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	/**
	 * All three flags start false, and each preset only sets one of them to true. Nothing resets
	 * them. For example, calling testJunit412 and then testToysystem would leave both jars-folder
	 * mode and class mode on.
	 */
	private static boolean _classMode = false;
	private static boolean _jarsFolderMode = false;
	private static boolean _jarMode = false;
	private static Neo4JGraphWriter _graphW = new Neo4JGraphWriter();

	private static File _dbFolder ;
	private static File _projectFolder ;
	/**
	 * Set only by the daytrader, toysystem and Arcan presets. The junit presets leave it
	 * untouched, and detectTest does not read it.
	 */
	private static File _outputFileCSVPath ;
	private static File _outFolder ;

	@BeforeClass
	public static void createGraph() {

		// The preset has to run before the setters below, because they read the fields it fills.
		// To analyse another project, call a different preset here.
		testToysystem();
		_im.setDbFolder(_dbFolder);
		_im.setProjectFolder(_projectFolder);
		_im.setOutputFolder(_outFolder);


		_im.createOutPutFolder();
		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);

		// The graph built here is the one detectTest reads back through getGraph. JUnit runs this
		// once, before any test method.
		_im.buildGraphTinkerpop();
	}

	/**
	 * Reads the daytrader-ee6 class folder and keeps its database and output under
	 * frontierTest/facade.
	 */
	public static void testDaytrader() {
		_classMode = true;
		_dbFolder = Paths.get("frontierTest", "facade", "daytraderDB").toAbsolutePath().toFile();
		_projectFolder = Paths.get("frontierTest", "projects", "daytrader-ee6").toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade", "daytraderOutputSingleton").toAbsolutePath().toFile();
		_outputFileCSVPath = Paths.get("frontierTest", "singleton", "daytraderSingletons.csv").toAbsolutePath().toFile();

	}
	
	public static void testToysystem() {
		_classMode = true;
		_dbFolder = Paths.get("frontierTest", "facade", "ToysystemDB").toAbsolutePath().toFile();
		// Points at this build's own compiled toysystem package, so the classes must be compiled
		// into target/classes before the run.
		_projectFolder = Paths.get("target", "classes", "it", "bralelor", "disco", "essere", "toysystem").toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade", "toysystemOutputSingleton").toAbsolutePath().toFile();
		_outputFileCSVPath = Paths.get("frontierTest", "singleton", "toysystemSingletons.csv").toAbsolutePath().toFile();

	}

	public static void testArcan() {
		_classMode = true;
		_dbFolder = Paths.get("frontierTest", "facade", "ArcanDB").toAbsolutePath().toFile();
		_projectFolder = Paths.get("target", "classes", "it", "bralelor", "disco", "essere", "arcan").toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade", "arcanOutputSingleton").toAbsolutePath().toFile();
		_outputFileCSVPath = Paths.get("frontierTest", "singleton", "arcanSingletons.csv").toAbsolutePath().toFile();

	}

	/**
	 * Turns on jars-folder mode for a folder of jars. It shares its database and output folders
	 * with testJunit411 and testJunit410.
	 */
	public static void testJunit412() {
		_jarsFolderMode = true;
		_dbFolder = Paths.get("UMLReadTest", "outputArcan", "junitDB").toAbsolutePath().toFile();
		_projectFolder = Paths.get("testProjects", "Junit4.12").toAbsolutePath().toFile();
		_outFolder = Paths.get("UMLReadTest", "outputArcan").toAbsolutePath().toFile();

	}

	public static void testJunit411() {
		_jarsFolderMode = true;
		_dbFolder = Paths.get("UMLReadTest", "outputArcan", "junitDB").toAbsolutePath().toFile();
		_projectFolder = Paths.get("testProjects", "Junit4.11").toAbsolutePath().toFile();
		_outFolder = Paths.get("UMLReadTest", "outputArcan").toAbsolutePath().toFile();
	}

	/**
	 * Unlike the other two junit presets, this one reads class files and so turns on class mode.
	 */
	public static void testJunit410() {
		_classMode = true;
		_dbFolder = Paths.get("UMLReadTest", "outputArcan", "junitDB").toAbsolutePath().toFile();
		_projectFolder = Paths.get("testProjects", "Junit4.1.0").toAbsolutePath().toFile();
		_outFolder = Paths.get("UMLReadTest", "outputArcan").toAbsolutePath().toFile();

	}

	@Test
	public void detectTest() {

		final AmbiguousInterfaceDetector detector = new AmbiguousInterfaceDetector(_im.getGraph());
		final List<String> smells = detector.detect();

		// This is a fixed absolute path, independent of the preset's _outFolder and
		// _outputFileCSVPath, so the same file is the target whichever project was analysed.
		final File file = new File("/home/user/git/toysystem/frontierTest/tempFiles/AmbiguousInterface.csv");
		final AmbiguousInterfacePrinter printer = new AmbiguousInterfacePrinter(smells, file);

		printer.print();

	}

}
