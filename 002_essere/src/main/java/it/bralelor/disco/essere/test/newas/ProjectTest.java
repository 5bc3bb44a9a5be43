/*
 * Provides the base for the per-project tests, which share static state: the InterfaceModel
 * singleton, three mode flags and the database, project and output folders. A subclass overrides
 * setProjectParameters, calls super to clear the flags, then sets its own mode and folders. test
 * then builds a new graph, while testWithDBRead loads a stored one. Each smell helper runs a
 * detector on the model's graph and prints its result to a fixed CSV name in _outFolder, so it
 * needs both set first. closeGraph closes the graph once after the class's tests.
 */
package it.bralelor.disco.essere.test.newas;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.asengine.ambiguousinterface.AmbiguousInterfaceDetector;
import it.bralelor.disco.essere.arcan.asengine.ambiguousinterface.AmbiguousInterfacePrinter;
import it.bralelor.disco.essere.arcan.asengine.densestructure.DenseStructureDetector;
import it.bralelor.disco.essere.arcan.asengine.densestructure.DenseStructurePrinter;
import it.bralelor.disco.essere.arcan.asengine.featureconcentration.FeatureConcentrationDetector;
import it.bralelor.disco.essere.arcan.asengine.featureconcentration.FeatureConcentrationPrinter;
import it.bralelor.disco.essere.arcan.asengine.godcomponent.GodComponentDetector;
import it.bralelor.disco.essere.arcan.asengine.godcomponent.GodComponentPrinter;
import it.bralelor.disco.essere.arcan.asengine.scatteredfunctionality.ScatteredFunctionalityDetector;
import it.bralelor.disco.essere.arcan.asengine.scatteredfunctionality.ScatteredFunctionalityPrinter;
import it.bralelor.disco.essere.arcan.graphmanager.EmptyProjectException;
import it.bralelor.disco.essere.arcan.graphmanager.GraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.MethodManager;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.junit.AfterClass;

public class ProjectTest {
	protected static final Logger logger = LogManager.getLogger(ProjectTest.class);
	/**
	 * Static and declared here, so every subclass reads and writes this same model and the same
	 * fields below within one JVM.
	 */
	protected static InterfaceModel _im = InterfaceModel.getInterfaceModel();

	/**
	 * setProjectParameters clears the mode flags before a subclass sets its own, so a flag set for
	 * one project does not stay true for a later run in the same JVM.
	 */
	protected static boolean _classMode = false;
	protected static boolean _jarsFolderMode = false;
	protected static boolean _jarMode = false;
	
	protected static Neo4JGraphWriter _graphW = new Neo4JGraphWriter();
	
	/**
	 * Null until a subclass's setProjectParameters sets them; closeGraph and the smell helpers
	 * dereference them.
	 */
	protected static File _dbFolder;
	protected static File _projectFolder;
	
	protected static File _outFolder;
	
	
	/**
	 * Parameters must be set before buildGraph, because it copies the static fields into the
	 * model.
	 */
	public void test() {
		logger.debug("*** TEST with graph building ***");
		setProjectParameters();
		buildGraph();
	}
	
	/**
	 * Same order as test, but the graph is loaded from the database folder instead of being built.
	 */
	public void testWithDBRead() {
		logger.debug("*** TEST with graph reading ***");
		setProjectParameters();
		readDBGraph();
	}
	
	
	/**
	 * Hook for subclasses, which override it to set paths and mode and call super first; it clears
	 * the mode flags a previous project set.
	 */
	public void setProjectParameters() {
		logger.debug("*** Setting project parameters for TEST ***");
		_classMode = false;
		_jarsFolderMode = false;
		_jarMode = false;
	}

	/**
	 * Passes the folders and modes to the model before building. An empty project is printed and
	 * fails the run.
	 */
	public void buildGraph() {
		_im.setDbFolder(_dbFolder);
		_im.setProjectFolder(_projectFolder);
		
		_im.setOutputFolder(_outFolder);
		_im.createOutPutFolder();
		
		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);
		
		try {
			logger.info("*** Start Neo4j graph Building for TEST ***");
			_im.buildProjectNeo4J();			
		} catch (EmptyProjectException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Gives the model the same setup as buildGraph, then loads the stored graph; unlike buildGraph
	 * it has no empty-project exception to handle. Some subclasses extend it with further steps.
	 */
	public void readDBGraph() {
		_im.setDbFolder(_dbFolder);
		_im.setProjectFolder(_projectFolder);
		
		_im.setOutputFolder(_outFolder);
		_im.createOutPutFolder();
		
		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);
		
		_im.readGraph();		
	}
	

	/**
	 * Adds methods through the MethodManager singleton, then writes the model's graph; a graph
	 * must already be loaded.
	 */
	public void testMethodCreation() {
		logger.info("*** Start methods creation ***");

		MethodManager manager = MethodManager.getInstance();
		manager.addMethodsToGraph();

		GraphWriter graphW = new Neo4JGraphWriter();
		graphW.write(_im.getGraph(), false);
		
		logger.info("*** End methods creation ***");
	}
	
	
	
	
	

//	FEATURE CONCENTRATION
	protected void runFeatureConcentration() {
		logger.info("*** Start detection of Feature Concentration smell ***");
		FeatureConcentrationDetector fc = new FeatureConcentrationDetector(_im.getGraph());
		Map<String, Double[]> smellMap = fc.detect();
		
		File file = Paths.get(_outFolder.getAbsolutePath() , "featureConcentration" + ".csv").toAbsolutePath().
				toFile();
		FeatureConcentrationPrinter printer = new FeatureConcentrationPrinter(smellMap, file);
		printer.print();
		logger.info("*** End detection of Feature Concentration smell ***");
	}
	
//	GOD COMPONENT
	protected void runGodComponent() {
		logger.info("*** Start detection of God Component smell ***");
		GodComponentDetector godD = new GodComponentDetector(_im.getGraph());
		Map<String, Integer> smells = godD.detect();
		
		File file = Paths.get(_outFolder.getAbsolutePath() , "godComponent" + ".csv").toAbsolutePath().toFile();
		GodComponentPrinter printer = new GodComponentPrinter(smells, file);
		printer.print();
		logger.info("*** End detection of God Component smell ***");
	}
	
//	AMBIGUOUS INTERFACE
	protected void runAmbiguousInterface() {
		logger.info("*** Start detection of Ambiguous Interface smell ***");
		AmbiguousInterfaceDetector detector = new AmbiguousInterfaceDetector(_im.getGraph());
		List<String> smells = detector.detect();
		
		File file = Paths.get(_outFolder.getAbsolutePath() , "ambiguousInterface" + ".csv").toAbsolutePath().toFile();
		AmbiguousInterfacePrinter printer = new AmbiguousInterfacePrinter(smells, file);
		printer.print();
		logger.info("*** End detection of Ambiguous Interface smell ***");
	}
	
	//	DENSE STRUCTURE
	protected void runDenseStructure() {
		logger.info("*** Start detection of Dense Structure smell ***");
		DenseStructureDetector detector = new DenseStructureDetector(_im.getGraph());
		Map<String, Double[]> smellMap = detector.detect();

		File denseFile = Paths.get(_outFolder.getAbsolutePath() , "denseStructure" + ".csv").toAbsolutePath().toFile();

		DenseStructurePrinter printer = new DenseStructurePrinter(smellMap, denseFile);
		printer.print();
		logger.info("*** End detection of Dense Structure smell ***");
	}
	
	//	SCATTERED FUNCTIONALITY
	protected void runScatteredFunctionality() {
		logger.info("*** Start detection of Scattered Functionality smell ***");
		ScatteredFunctionalityDetector sf = new ScatteredFunctionalityDetector(_im.getGraph());
		Map<String, Integer> smellMap = sf.detect();
		
		File file = Paths.get(_outFolder.getAbsolutePath() , "scatteredFunctionality" + ".csv").toAbsolutePath().
				toFile();
		ScatteredFunctionalityPrinter printer = new ScatteredFunctionalityPrinter(smellMap, file);
		printer.print();
		logger.info("*** End detection of Scattered Functionality smell ***");
	}
		
	
	/**
	 * Runs once after all tests of the class. With no loaded graph it does nothing. Any exception
	 * from closing or logging is printed rather than thrown, so teardown does not fail the test
	 * class.
	 */
	@AfterClass
	public static void closeGraph() {
		try {
			if(_im.getGraph() != null) {
				logger.info("***I'm closing the graph***");
				_im.getGraph().close();

				logger.info("***Project location " + _projectFolder.getAbsolutePath() + "***");
				logger.info("***Neo4j DB location " + _dbFolder.getAbsolutePath() + "***");
				
				logger.info("***Output folder location " + _outFolder.getAbsolutePath() +"***");
				
				logger.info("***Test terminated***");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
