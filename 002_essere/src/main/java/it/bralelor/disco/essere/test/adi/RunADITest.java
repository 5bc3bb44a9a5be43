/*
 * Prepares a fully analysed graph for the ADI calculus and then runs it. The setup configures the
 * model for a class-folder project and builds the graph. It then runs cycle detection and cycle
 * shape filtering, followed by the hub-like detectors for classes and packages and the unstable
 * dependency detector. If the graph is backed by Neo4j, it is written out. All state lives in
 * static fields, so it is shared across test instances.
 */
package it.bralelor.disco.essere.test.adi;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.asengine.filters.CDShapeFilter;
import it.bralelor.disco.essere.arcan.asengine.filters.UDRateFilter;
import it.bralelor.disco.essere.arcan.asengine.hublikedependency.HubLikeDetector;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.TypeVertexException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.neo4j.structure.Neo4jGraph;
import org.junit.Test;

public class RunADITest {
	private static final Logger logger = LogManager.getLogger(RunADITest.class);
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	private static CDShapeFilter _shapeFilter = null;
	private static UDRateFilter _UDFilter = null;
	private static HubLikeDetector _HLDetector = null;

	private static File _dbFolderJunit = Paths.get("target", "test-index", "junitDB").toAbsolutePath().toFile();
	private static File _projectFolderJunit410 = Paths.get("testProjects", "Junit4.1.0").toAbsolutePath().toFile();

	private static File _outFolderJunit = Paths.get("target", "test-index", "junitOut").toAbsolutePath().toFile();

	private static boolean _classMode = true;
	private static boolean _jarsFolderMode = false;
	private static boolean _jarMode = false;

	@Test
	public void testJunit() throws Exception {
		// Setup must finish before the calculus so it runs on a built graph that the detectors
		// have already processed.
		setTestWithDBBuildJunit410();

		_im.runADICalculus();

	}

	/**
	 * The output folder is created before the mode flags are set. The flags and folders must all
	 * be in place before buildGraphTinkerpop reads them.
	 */
	public void setTestWithDBBuildJunit410() throws IOException, NullPointerException, TypeVertexException {
		_im.setDbFolder(_dbFolderJunit);
		_im.setProjectFolder(_projectFolderJunit410);
		_im.setOutputFolder(_outFolderJunit);

		_im.createOutPutFolder();
		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);

		_im.buildGraphTinkerpop();

		_shapeFilter = new CDShapeFilter(_im.getGraph());

		// The cycle shape filter runs after cycle detection, on the cycles that detection has just
		// produced.
		_im.runCycleDetector();

		_im.runCycleDetectorShapeFilter();

		// Failures in these detectors are printed and rethrown, so neither the graph below nor the
		// ADI calculus is made of incomplete results.
		try {
			_im.runHubLikeDependenciesClass();
			_im.runHubLikeDependenciesPackage();
			_im.runUnstableDependencies();
		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
			throw e;
		}
		// Graphs from other backends are not written. Only a Neo4jGraph instance is passed to the
		// writer.
		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}
	}

}
