/*
 * Builds the daytrader project's dependency graph once for the class, then groups it twice. First
 * it forms connected components. Then it runs the cycle-detection DFS again over those components
 * and their dependency edges, giving second-level components labelled "2CC". Setup fills the
 * static path fields through testDaytrader before copying them into the shared InterfaceModel. The
 * test links each first-level component to its second-level vertex, derives dependency edges
 * between second-level vertices, and writes the graph as GraphML. The graph is closed after each
 * test.
 */
package it.bralelor.disco.essere.test.micros;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.asengine.alg.SedgewickWayneDFSCycleDetectionAlg;
import it.bralelor.disco.essere.arcan.componentengine.ComponentGeneratorFromDFS;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.process.traversal.P;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class DaytraderRunTwiceDFS {
	private static final Logger logger = LogManager
			.getLogger(DaytraderRunTwiceDFS.class);
	/**
	 * Model instance that the setup configures and from which the test takes the graph.
	 */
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
		// Only fills the static fields; nothing reaches the model until the setup's setters copy
		// them.
		_classMode = true;

		_dbFolder = Paths.get("frontierTest", "facade", "daytraderDB")
				.toAbsolutePath().toFile();
		_projectFolder = Paths.get("frontierTest", "projects", "daytrader-ee6")
				.toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade",
				"daytraderOutputSingleton").toAbsolutePath().toFile();
		_outputFileCSVPath = Paths
				.get("frontierTest", "singleton", "daytraderSingletons.csv")
				.toAbsolutePath().toFile();
	}
	///////////////////////////////////////////////

	@BeforeClass
	public static void setTestWithDBBuild() {
		// Must run before the setters, which would otherwise hand the model folders that are still
		// null.
		testDaytrader();
		_im.setDbFolder(_dbFolder);
		_im.setProjectFolder(_projectFolder);
		_im.setOutputFolder(_outFolder);
		// Comes after setOutputFolder so the folder to create is already known.
		_im.createOutPutFolder();
		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);

		// Builds the graph only after every folder and mode flag is set.
		_im.buildGraphTinkerpop();
	}

	@Test
	public void runTwiceDfsToCreateComponents() {
		Graph _graph = _im.getGraph();
		ComponentGeneratorFromDFS cg = new ComponentGeneratorFromDFS(_graph);
		// Runs before the second DFS, which reads the component vertices and component-dependency
		// edges from this same graph.
		cg.runConnectedComponentGenerationAllGraph();

		// step 3bis: run the DFS algorithm again
			List<Vertex> ccomponentsVertices = GraphUtils.findVerticesByLabel(
					_graph, PropertyVertex.CONNECTED_COMPONENT.toString());
			// The DFS runs over first-level component vertices and their dependency edges, so what
			// it finds are groups of components.
			SedgewickWayneDFSCycleDetectionAlg algoC = new SedgewickWayneDFSCycleDetectionAlg(
					ccomponentsVertices,
					GraphUtils.findEdgesByLabel(_graph,
							LabelEdge.LABEL_C_COMP_DEPENDENCY.toString()), _graph,
							PropertyVertex.CONNECTED_COMPONENT.toString());
			algoC.execute("dfsCC");
			logger.info("Number of components: "
					+ algoC.getConnectedComponentCounter());
			// new components are detected
			// the sorted components are added to the graph
			Map<String, List<String>> componentElements = algoC
					.getComponentsElements();
			// Each entry maps a new component name to the names of the first-level components
			// inside it; a "2CC" vertex named by the key stands for it.
			for (Map.Entry<String, List<String>> comp : componentElements.entrySet()) {
				Vertex connComponent = _graph.addVertex(T.label,
						"2CC", PropertyVertex.PROPERTY_NAME.toString(),
						comp.getKey());
				for (String elem : comp.getValue()) {
					// Element names are those of the first-level components, looked up as such.
					Vertex elemVertex = GraphUtils.findVertex(_graph, elem,
							PropertyVertex.CONNECTED_COMPONENT.toString());
					// Links the first-level component to its second-level vertex; the neighbour
					// traversal below walks these edges.
					elemVertex.addEdge("2Component", connComponent);
				}
			}
			// add the C component dependencies
			List<Vertex> cComponents = GraphUtils
					.findVerticesByLabel(_graph, "2CC");
			for (Vertex comp : cComponents) {
			// From a 2CC vertex, the traversal goes back to its members, across any outgoing edge,
			// and on to the 2CC vertex of each target. If A in X depends on B in Y, it yields Y.
			// A's own 2Component edge leads back to X, which the name filter drops.
			List<Vertex> neightComp = _graph
					.traversal()
					.V(comp.id())
					.in("2Component")
					.out()
					.out("2Component")
					.hasLabel("2CC")
					.has(PropertyVertex.PROPERTY_NAME.toString(),
							P.neq(comp.value(PropertyVertex.PROPERTY_NAME
									.toString()).toString())).toList();
			// The same neighbour comes back once per path between the two groups, so the result
			// can hold duplicates.
			neightComp
					.forEach(c -> {
						// Adds at most one dependency edge per ordered pair, however many member
						// dependencies connect them.
						if (GraphUtils.existEdge(
								LabelEdge.LABEL_C_COMP_DEPENDENCY.toString(), comp,
								c, Direction.OUT) == null) {
							comp.addEdge(
									LabelEdge.LABEL_C_COMP_DEPENDENCY.toString(),
									c);
						}
				});
			}
			// The GraphML file goes to a relative path, so it lands in the working directory.
			Neo4JGraphWriter w = new Neo4JGraphWriter();
			w.writeGraphML(_graph, "Daytrader-graph.graphml");
	}
	
	
	@After
	public void closeGraph() {
		try {
			// A failure on close is only printed, so the test result stands.
			_im.getGraph().close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
