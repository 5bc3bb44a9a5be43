/*
 * Runs component algorithms over the subgraph of system classes and class-dependency edges, on a
 * graph prepared by the inherited setup. Only testWithDBRead is a JUnit test; it runs Tarjan's
 * strongly connected component search and prints each component's members. The other public
 * methods run only when called directly. They cover a DFS connected-component count asserted
 * against 4, creation and linking of component vertices, a plain DFS run, and a CSV export of
 * undirected components. setProjectParameters chooses the analysed project through inherited
 * static fields, and testToysystem is an alternative configuration.
 */
package it.bralelor.disco.essere.test.micros;

import it.bralelor.disco.essere.arcan.asengine.alg.SedgewickWayneDFS;
import it.bralelor.disco.essere.arcan.asengine.alg.SedgewickWayneDFSCycleDetectionAlg;
import it.bralelor.disco.essere.arcan.asengine.alg.TarjanSCC;
import it.bralelor.disco.essere.arcan.componentengine.ComponentGeneratorFromDFS;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.GraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.test.newas.ProjectTest;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.neo4j.structure.Neo4jGraph;
import org.apache.tinkerpop.gremlin.process.traversal.P;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.Assert;
import org.junit.Test;

public class FindStrongConnectedComponentTest extends ProjectTest {

	private static final Logger logger = LogManager.getLogger(FindStrongConnectedComponentTest.class);
	/**
	 * Shared by all instances; testComponentCreation uses it for the GraphML export.
	 */
	private static Neo4JGraphWriter _graphW = new Neo4JGraphWriter();

	@Test
	@Override
	public void testWithDBRead() {
		super.testWithDBRead();
		testStronglyConnectedComponentAlg();
	}

	@Override
	public void setProjectParameters() {
		super.setProjectParameters();
		testDaytrader();
	}

	public static void testDaytrader() {
		_classMode = true;
		_dbFolder = Paths.get("frontierTest", "facade", "daytraderDB").toAbsolutePath().toFile();
		_projectFolder = Paths.get("frontierTest", "projects", "daytrader-ee6").toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade", "daytraderOutputSingleton").toAbsolutePath().toFile();
	}

	/**
	 * Alternative configuration that analyses the compiled toysystem classes under target/classes
	 * instead of a separate project folder.
	 */
	public static void testToysystem() {
		_classMode = true;
		_dbFolder = Paths.get("frontierTest", "facade", "ToysystemDB").toAbsolutePath().toFile();
		_projectFolder = Paths.get("target", "classes", "it", "bralelor", "disco", "essere", "toysystem").toAbsolutePath()
				.toFile();
		_outFolder = Paths.get("frontierTest", "facade", "toysystemOutputSingleton").toAbsolutePath().toFile();
	}

	/**
	 * The GraphML file name is relative to the working directory and is written after
	 * createComponent has added its vertices and edges.
	 */
	public void testComponentCreation() {
		createComponent();
		_graphW.writeGraphML(_im.getGraph(), "ToySystem-graph.graphml");
	}

	private void createComponent() {

		Graph graph = _im.getGraph();
		// Selects class vertices by literal label and property strings rather than the
		// PropertyVertex constants used elsewhere.
		List<Vertex> classVertices = GraphUtils.filterProperty(GraphUtils.findVerticesByLabel(graph, "class"), "ClassType", "SystemClass");

		SedgewickWayneDFSCycleDetectionAlg algoC = new SedgewickWayneDFSCycleDetectionAlg(classVertices,
				GraphUtils.findEdgesByLabel(graph, LabelEdge.LABEL_CLASS_DEPENDENCY.toString()), graph,
				"class");
		// getComponentsElements then maps each component name to the names of its member classes.
		algoC.execute("dfsCC");

		System.out.println("Number of components: " + algoC.getConnectedComponentCounter());

		Map<String, List<String>> componentElements = algoC.getComponentsElements();
		for (Map.Entry<String, List<String>> comp : componentElements.entrySet()) {

			// One component vertex is created per map key, and each member class gets an
			// IS_PART_OF_C_COMPONENT edge pointing to it.
			Vertex connComponent = GraphUtils.createConnectedComponentVertex(_im.getGraph(), comp.getKey(),
					PropertyVertex.CONNECTED_COMPONENT.toString());

			for (String elem : comp.getValue()) {
				Vertex elemVertex = GraphUtils.findVertex(_im.getGraph(), elem, PropertyVertex.CLASS.toString());
				elemVertex.addEdge(LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString(), connComponent);
			}
		}

		List<Edge> newEdges = GraphUtils.findEdgesByLabel(_im.getGraph(),
				LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString());
		// Checks each new edge against the algorithm's map, keyed by the component vertex name
		// (the in vertex). If a component name is missing from the map, get returns null and the
		// check fails with a NullPointerException rather than an assertion error.
		newEdges.forEach(e -> Assert.assertTrue(componentElements
				.get(e.inVertex().value(PropertyVertex.PROPERTY_NAME.toString()))
				.contains(e.outVertex().value(PropertyVertex.PROPERTY_NAME.toString()))));

		List<Vertex> cComponents = GraphUtils.findVerticesByLabel(_im.getGraph(),
				PropertyVertex.CONNECTED_COMPONENT.toString());
		for (Vertex comp : cComponents) {

			// From the component, the traversal steps to its member classes, then over any
			// outgoing edge, then to the components those targets belong to, excluding the
			// component itself. Example: if class A in C1 depends on B in C2, C2 is listed for C1.
			// A neighbour appears once for every connecting pair.
			List<Vertex> neightComp = _im.getGraph().traversal().V(comp.id())
					.in(LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString()).out()
					.out(LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString())
					.hasLabel(PropertyVertex.CONNECTED_COMPONENT.toString())
					.has(PropertyVertex.PROPERTY_NAME.toString(),
							P.neq(comp.value(PropertyVertex.PROPERTY_NAME.toString()).toString()))
					.toList();

			logger.debug(comp.value(PropertyVertex.PROPERTY_NAME.toString()) + " is linked to ");

			neightComp.forEach(c -> {
				// existEdge returns null when no such edge exists yet, so each pair of components
				// gets at most one C_COMP_DEPENDENCY edge despite the duplicates in the list.
				if (GraphUtils.existEdge(LabelEdge.LABEL_C_COMP_DEPENDENCY.toString(), comp, c, Direction.OUT) == null) {
					comp.addEdge(LabelEdge.LABEL_C_COMP_DEPENDENCY.toString(), c);
					logger.debug("	" + c.value(PropertyVertex.PROPERTY_NAME.toString()));
				}
			});

		}
		// The write happens only when the backing graph is a Neo4jGraph.
		if (graph instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(graph, false);
		}
	}

	/**
	 * The expected count of 4 holds only for the project chosen by setProjectParameters; changing
	 * the project changes the count this assertion checks.
	 */
	public void testConnectedComponentAlg() {

		logger.info("*** Start of testConnectedComponentAlg test ***");

		Graph graph = _im.getGraph();
		List<Vertex> classVertices = GraphUtils.filterProperty(GraphUtils.findVerticesByLabel(graph, "class"), "ClassType", "SystemClass");

		SedgewickWayneDFSCycleDetectionAlg algoC = new SedgewickWayneDFSCycleDetectionAlg(classVertices,
				GraphUtils.findEdgesByLabel(graph, LabelEdge.LABEL_CLASS_DEPENDENCY.toString()), graph,
				"class");
		algoC.execute("dfsCC");

		System.out.println("Number of components: " + algoC.getConnectedComponentCounter());

		Map<String, Integer> components = algoC.getConnectedComponents();
		components.keySet().forEach(k -> System.out.println("node: " + k + ", component: " + components.get(k)));
		Map<String, List<String>> componentElements = algoC.getComponentsElements();
		componentElements.keySet().forEach(
				k -> componentElements.get(k).forEach(v -> System.out.println("component: " + k + ", node: " + v)));
		Assert.assertEquals(4, algoC.getConnectedComponentCounter());

	}

	/**
	 * Runs the DFS over system classes along class-dependency edges without asserting anything, so
	 * it fails only if the run throws.
	 */
	public void dfsTest() {

		Graph graph = _im.getGraph();

		List<Vertex> vertices = GraphUtils.findVerticesByLabelAndProperty(graph, PropertyVertex.CLASS.toString(),
				PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString());
		List<Edge> edges = GraphUtils.findEdgesByLabel(graph, LabelEdge.LABEL_CLASS_DEPENDENCY.toString());

		String vertexType = PropertyVertex.CLASS.toString();
		String edgeType = LabelEdge.LABEL_CLASS_DEPENDENCY.toString();

		SedgewickWayneDFS sw = new SedgewickWayneDFS(graph, vertices, edgeType);
		sw.execute();

	}

	/**
	 * Follows the same procedure as FindPathForService.findPathsWithComponentsTest, but seeds from
	 * every system class and uses the undirected component label and edge. It writes the same name
	 * / " ,member" layout to a separate CSV.
	 */
	public void findPathsWithComponentsTest() {
		File filepath = Paths.get("frontierTest", "facade", "DaytraderUndirectedComponents.csv").toFile();

		List<Vertex> vertices = GraphUtils.findVerticesByLabelAndProperty(_im.getGraph(),
				PropertyVertex.CLASS.toString(), PropertyVertex.PROPERTY_CLASS_TYPE.toString(),
				PropertyVertex.SYSTEM_CLASS.toString());

		ComponentGeneratorFromDFS cg = new ComponentGeneratorFromDFS(_im.getGraph());
		cg.runConnectedComponentGenerationSources(vertices);
		List<Vertex> components = GraphUtils.findVerticesByLabel(_im.getGraph(),
				PropertyVertex.CONNECTED_COMPONENT_UNDIRECTED.toString());
		try {
			FileWriter w = new FileWriter(filepath);

			components.forEach(c -> {
				List<Edge> partOfComponent = GraphUtils.getEdgesByVertex(
						LabelEdge.LABEL_IS_PART_OF_C_COMPONENT_UNDIRECTED.toString(), c, Direction.IN);
				try {
					writePathName(w, c);
				} catch (NoSuchElementException | IOException e1) {
					e1.printStackTrace();
				}
				partOfComponent.forEach(p -> {
					try {
						w.write(" ," + p.outVertex().value(PropertyVertex.PROPERTY_NAME.toString()).toString() + "\n");
					} catch (NoSuchElementException | IOException e2) {
						e2.printStackTrace();
					}
				});
			});
			w.close();
		} catch (IOException e) {
			e.printStackTrace();
			// Unlike the per-line errors, which are only printed, a failure to open or close the
			// file is rethrown and fails the caller.
			throw new UncheckedIOException(e);
		}

		GraphWriter graphW = new Neo4JGraphWriter();
		graphW.write(_im.getGraph(), false);
	}

	private void writePathName(FileWriter w, Vertex s) throws IOException {
		w.write(s.value(PropertyVertex.PROPERTY_NAME.toString()).toString() + "\n");
	}

	public void testStronglyConnectedComponentAlg() {

		logger.info("*** Start of testStronglyConnectedComponentAlg test ***");

		Graph graph = _im.getGraph();
		List<Vertex> classVertices = GraphUtils.filterProperty(GraphUtils.findVerticesByLabel(graph, "class"), "ClassType", "SystemClass");

		TarjanSCC tar = new TarjanSCC(graph, classVertices, LabelEdge.LABEL_CLASS_DEPENDENCY.toString());
		tar.execute();

		// Component names are the map keys, so the logged count equals the number of components
		// returned by getComponentsElements.
		Map<String, List<String>> componentElements = tar.getComponentsElements();
		logger.debug("number of conn components tarjan: " + componentElements.size());
		componentElements.keySet().forEach(
				k -> componentElements.get(k).forEach(v -> System.out.println("component: " + k + ", node: " + v)));
	}
}
