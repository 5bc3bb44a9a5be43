/*
 * Builds the daytrader project graph once before the tests and runs several analyses on it:
 * connected-component generation, cycle detection, unstable dependencies and hub-like
 * dependencies. It then saves the result as GraphML. The single test walks every
 * connected-component vertex and logs how many vertices sit at each traversal stage. It ends with
 * the classes outside the component that depend on classes inside it. All state is static and
 * shared: testDaytrader fills the mode and folder fields, and setTestWithDBBuild must read them
 * only afterwards.
 */
package it.bralelor.disco.essere.test.micros;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.componentengine.ComponentGeneratorFromDFS;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.arcan.graphmanager.TypeVertexException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.BeforeClass;
import org.junit.Test;

public class LayerAndSharedTest {
	private static final Logger logger = LogManager.getLogger(LayerAndSharedTest.class);
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();

	private static boolean _classMode = false;
	private static boolean _jarsFolderMode = false;
	private static boolean _jarMode = false;

	private static Neo4JGraphWriter _graphW = new Neo4JGraphWriter();

	private static File _dbFolder;
	private static File _projectFolder;

	private static File _outputFileCSVPath;
	private static File _outFolder;


	/**
	 * Sets class mode and the database, project and output folders as absolute paths under the
	 * working directory; setTestWithDBBuild calls it first so the model receives these values.
	 */
	public static void testDaytrader() {
		_classMode = true;

		_dbFolder = (Paths.get("frontierTest", "facade", "daytraderDB")).toAbsolutePath().toFile();
		_projectFolder = (Paths.get("frontierTest", "projects", "daytrader-ee6")).toAbsolutePath().toFile();

		_outFolder = (Paths.get("frontierTest", "facade", "daytraderOutputSingleton")).toAbsolutePath().toFile();
		_outputFileCSVPath = (Paths.get("frontierTest", "singleton", "daytraderSingletons.csv")).toAbsolutePath().
				toFile();
	}

	/**
	 * Order matters: folders and modes go to the model before building, and component generation
	 * runs before the test reads CONNECTED_COMPONENT vertices. An exception from either smell
	 * detector is printed but not rethrown, so the GraphML file is still written.
	 */
	@BeforeClass
	public static void setTestWithDBBuild() {
		testDaytrader();

		_im.setDbFolder(_dbFolder);
		_im.setProjectFolder(_projectFolder);

		_im.setOutputFolder(_outFolder);
		_im.createOutPutFolder();

		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);

		_im.buildGraphTinkerpop();

		ComponentGeneratorFromDFS cg = new ComponentGeneratorFromDFS(_im.getGraph());
		cg.runConnectedComponentGenerationAllGraph();

		_im.runCycleDetector();
		_im.runCycleDetectorShapeFilter();

		try {
			_im.runUnstableDependencies();
			_im.runHubLikeDependenciesClass();
		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
		}

		_graphW.writeGraphML(_im.getGraph(), "daytrader_withSmell.graphml");
	}

	@Test
	public void findIncomingDependencies() {
		Graph graph = _im.getGraph();
		// Every vertex carrying the connected-component label; an empty list makes the test log
		// nothing.
		List<Vertex> connectedC = GraphUtils.findVerticesByLabel(graph, PropertyVertex.CONNECTED_COMPONENT.toString());
		connectedC.forEach((c) -> {
			String componentName = c.value(PropertyVertex.PROPERTY_NAME.toString());
			//find the class in the component
			List<Vertex> componentClasses = graph.traversal().V(c.id()).inE(LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString()).outV().toList();
			logger.debug("sizeA1: "+componentClasses.size());
			
			// Follows class-dependency edges back from each member, so a vertex appears once per
			// edge. An outside class depending on two members is listed twice, and the list may
			// hold vertices that are not classes.
			List<Vertex> dependents = graph.traversal().V(c.id()).inE(LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString()).outV().
					inE(LabelEdge.LABEL_CLASS_DEPENDENCY.toString()).outV().toList();
			logger.debug("sizeA2: "+ dependents.size());
			
			// Same traversal as above, but kept to vertices labelled CLASS.
			List<Vertex> incomingClasses = graph.traversal().V(c.id()).inE(LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.
					toString()).outV().inE(LabelEdge.LABEL_CLASS_DEPENDENCY.toString()).outV().hasLabel(PropertyVertex
							.CLASS.toString()).toList();
			logger.debug("size: "+incomingClasses.size());

			// Drops a dependent whose own IS_PART_OF edge reaches a vertex named like this
			// component, matched by name rather than id. What remains are the dependents from
			// outside the component, duplicates included.
			incomingClasses.removeIf((cl) -> {
				//check if the class is in the component. if true i need to remove the class
				if(graph.traversal().V(cl.id()).outE(LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString()).inV().
						has(PropertyVertex.PROPERTY_NAME.toString(), componentName).hasNext())
					return true;
				else
					return false;
			});
			logger.debug("COMPONENT: "+componentName);
			logger.debug("sizeFinal: "+incomingClasses.size());
			
			incomingClasses.forEach((cl) -> {
				logger.debug("incoming class: "+ cl);
			});
		});

	}
}
