/*
 * Tests components, service paths and logical layers, both on a seven-class project compiled here
 * and on the toy system's compiled classes. Each test builds a graph into the shared model. It
 * then either calls the algorithms directly on that graph or calls the micros runner classes,
 * whose effects show up in the graph the test built. The names and members helpers turn the
 * results into sets keyed by name, so element order never matters. Before switching to the toy
 * system a test closes the graph, and resetModel runs after every test.
 */
package it.bralelor.disco.essere.arcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.bralelor.disco.essere.arcan.asengine.alg.SedgewickWayneDFSCycleDetectionAlg;
import it.bralelor.disco.essere.arcan.asengine.alg.TarjanSCC;
import it.bralelor.disco.essere.arcan.componentengine.ComponentGeneratorFromDFS;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.arcan.serviceextraction.FindServicePath;
import it.bralelor.disco.essere.test.micros.DayTraderTest;
import it.bralelor.disco.essere.test.micros.DaytraderRunTwiceDFS;
import it.bralelor.disco.essere.test.micros.ExtractText;
import it.bralelor.disco.essere.test.micros.FindPathForService;
import it.bralelor.disco.essere.test.micros.FindStrongConnectedComponentTest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Components, service paths and layers, on a project compiled here and on the toy system, through
 * the micros runners' own methods where they have them. The project: two groups sharing d.core.Money,
 * d.web.OrderServlet (uses java.net) -> d.core.OrderService <-> d.core.Order -> Money and
 * d.report.ReportJob -> d.persist.ReportDao (uses java.sql) -> Money; d.util.Clock on its own.
 */
public class ServicesComponentsLayersTest {

	/**
	 * Of these seven classes, only OrderService and Order refer to each other, forming the
	 * project's one cycle.
	 */
	private static final String SERVLET = "d.web.OrderServlet", SERVICE = "d.core.OrderService", ORDER = "d.core.Order",
			MONEY = "d.core.Money", JOB = "d.report.ReportJob", DAO = "d.persist.ReportDao", CLOCK = "d.util.Clock";
	/**
	 * The label of the class-to-class edges that every algorithm here walks.
	 */
	private static final String DEPENDENCY = LabelEdge.LABEL_CLASS_DEPENDENCY.toString();

	@ClassRule
	public static TemporaryFolder _tmp = new TemporaryFolder();

	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	private static File _project;
	/**
	 * The path is relative to the working directory, so the toy system tests need the module's
	 * classes already compiled under target.
	 */
	private static File _toySystem = Paths.get("target", "classes", "it", "bralelor", "disco", "essere", "toysystem").toFile();

	@BeforeClass
	public static void compileProject() throws IOException {
		// The java.net and java.sql fields are the only library references in the bodies. The
		// layer test expects the servlet in WEBLayer and the DAO in PERSISTENCELayer.
		_project = CompiledProject.compile(_tmp, "classes", List.of(
				"package d.web; public class OrderServlet { d.core.OrderService s; java.net.URL home; }",
				"package d.core; public class OrderService { Order o; Money m; }",
				"package d.core; public class Order { OrderService s; Money m; }", "package d.core; public class Money { }",
				"package d.report; public class ReportJob { d.persist.ReportDao dao; }",
				"package d.persist; public class ReportDao { java.sql.Connection c; d.core.Money m; }",
				"package d.util; public class Clock { }"));
	}

	private static Graph build(File project) {
		return CompiledProject.build(project, _tmp.getRoot());
	}

	@After
	public void resetModel() {
		CompiledProject.reset();
	}

	/**
	 * Only the project's own classes, so library classes such as java.lang.Object stay out of
	 * every component.
	 */
	private static List<Vertex> systemClasses(Graph graph) {
		return GraphUtils.findVerticesByLabelAndProperty(graph, PropertyVertex.CLASS.toString(),
				PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString());
	}

	private static Set<String> names(Collection<Vertex> vertices) {
		return vertices.stream().map(v -> v.<String> value(PropertyVertex.PROPERTY_NAME.toString())).collect(Collectors.toSet());
	}

	/** @return the members of each component, by its name; every component is named after a member */
	private static Map<String, Set<String>> members(Map<String, List<String>> components) {
		// Fails, with the component's name as the message, when that name is not one of the
		// component's own elements.
		components.forEach((name, elements) -> assertTrue(name, elements.contains(name)));
		// The lists become sets, so the order and repeats in what the algorithm returned do not
		// matter.
		return components.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> Set.copyOf(e.getValue())));
	}

	/** @return the classes of each component vertex of the label, by its name */
	private static Map<String, Set<String>> members(Graph graph, PropertyVertex label, LabelEdge partOf) {
		// Keys each component vertex by its name and collects the names of the vertices whose
		// partOf edges point at it. toMap throws if two components share a name.
		return GraphUtils.findVerticesByLabel(graph, label.toString()).stream().collect(Collectors.toMap(
				c -> c.value(PropertyVertex.PROPERTY_NAME.toString()),
				c -> names(GraphUtils.getInVerticesByVertex(graph, c, partOf.toString()))));
	}

	@Test
	public void stronglyConnectedAndConnectedComponents() {
		Graph graph = build(_project);
		// Tarjan over the system classes finds six components: OrderService and Order form one,
		// and each of the other five classes stands alone.
		TarjanSCC tarjan = new TarjanSCC(graph, systemClasses(graph), DEPENDENCY);
		tarjan.execute();
		assertEquals(6, tarjan.getCount());
		assertEquals(Set.of(Set.of(SERVICE, ORDER), Set.of(SERVLET), Set.of(MONEY), Set.of(JOB), Set.of(DAO), Set.of(CLOCK)),
				Set.copyOf(members(tarjan.getComponentsElements()).values()));

		SedgewickWayneDFSCycleDetectionAlg dfs = new SedgewickWayneDFSCycleDetectionAlg(systemClasses(graph),
				GraphUtils.findEdgesByLabel(graph, DEPENDENCY), graph, PropertyVertex.CLASS.toString());
		dfs.execute("dfsCC");
		// The six linked classes form one component, because Money is reached from both groups;
		// Clock, with no edge at all, forms the second.
		assertEquals(2, dfs.getConnectedComponentCounter());
		assertEquals(Set.of(Set.of(SERVLET, SERVICE, ORDER, MONEY, JOB, DAO), Set.of(CLOCK)),
				Set.copyOf(members(dfs.getComponentsElements()).values()));
		assertEquals(dfs.getConnectedComponents().get(SERVLET), dfs.getConnectedComponents().get(JOB));

		// searched from the servlet first, Money is in its component; Clock is reached from no source
		ComponentGeneratorFromDFS generator = new ComponentGeneratorFromDFS(graph);
		generator.runConnectedComponentGenerationSources(List.of(GraphUtils.findVertex(graph, SERVLET, "class"),
				GraphUtils.findVertex(graph, JOB, "class")));
		// The job's component keeps only JOB and DAO. Its dependency on Money becomes the single
		// C_COMP_DEPENDENCY edge, pointing to the servlet's component.
		assertEquals(Map.of(SERVLET, Set.of(SERVLET, SERVICE, ORDER, MONEY), JOB, Set.of(JOB, DAO)),
				members(graph, PropertyVertex.CONNECTED_COMPONENT, LabelEdge.LABEL_IS_PART_OF_C_COMPONENT));
		Vertex jobComponent = GraphUtils.findVertex(graph, JOB, PropertyVertex.CONNECTED_COMPONENT.toString());
		assertEquals(Set.of(SERVLET), names(graph.traversal().V(jobComponent.id()).out(LabelEdge.LABEL_C_COMP_DEPENDENCY.toString()).toList()));
		assertEquals(1, GraphUtils.countEdgesByLabel(graph, LabelEdge.LABEL_C_COMP_DEPENDENCY.toString()));
		// The undirected variant gives a single component, named after the servlet, that holds all
		// six linked classes.
		assertEquals(Map.of(SERVLET, Set.of(SERVLET, SERVICE, ORDER, MONEY, JOB, DAO)),
				members(graph, PropertyVertex.CONNECTED_COMPONENT_UNDIRECTED, LabelEdge.LABEL_IS_PART_OF_C_COMPONENT_UNDIRECTED));

		// no source, no component: those of the run before are gone
		generator.runConnectedComponentGenerationSources(List.of());
		assertEquals(0, GraphUtils.findVerticesByLabel(graph, PropertyVertex.CONNECTED_COMPONENT.toString()).size());
		assertEquals(0, GraphUtils.findVerticesByLabel(graph, PropertyVertex.CONNECTED_COMPONENT_UNDIRECTED.toString()).size());
		// Closes the project graph before the toy system is built into the same model.
		_im.closeGraph();

		// the toy system: the runner's own count, and Gateway (no fan-in) searched before Store
		graph = build(_toySystem);
		new FindStrongConnectedComponentTest().testConnectedComponentAlg();
		// Generates components over the whole graph instead of from a list of sources.
		new ComponentGeneratorFromDFS(graph).runConnectedComponentGenerationAllGraph();
		String toy = "it.bralelor.disco.essere.toysystem.";
		assertEquals(Set.of(toy + "Gateway", toy + "Store"), members(graph, PropertyVertex.CONNECTED_COMPONENT,
				LabelEdge.LABEL_IS_PART_OF_C_COMPONENT).get(toy + "Gateway"));
		assertEquals(4, GraphUtils.findVerticesByLabel(graph, PropertyVertex.CONNECTED_COMPONENT_UNDIRECTED.toString()).size());
	}

	@Test
	public void componentsOfComponents() throws IOException {
		Graph graph = build(_project);
		// the runner's second search groups the components: the report job's, which depends on the servlet's, with it
		new DaytraderRunTwiceDFS().runTwiceDfsToCreateComponents();
		// The test expects the runner to have written this file to the working directory.
		// Files.delete fails the test if the file is missing, and it leaves the module root as it
		// was.
		Files.delete(Paths.get("Daytrader-graph.graphml"));
		// Each 2CC vertex groups connected components, which link to it through 2Component edges.
		List<Vertex> groups = GraphUtils.findVerticesByLabel(graph, "2CC");
		assertEquals(Set.of(Set.of(SERVLET, JOB), Set.of(CLOCK)),
				groups.stream().map(g -> names(GraphUtils.getInVerticesByVertex(graph, g, "2Component"))).collect(Collectors.toSet()));
		// Every grouped vertex must be a connected component vertex, never a class.
		groups.forEach(g -> GraphUtils.getInVerticesByVertex(graph, g, "2Component")
				.forEach(c -> assertEquals(PropertyVertex.CONNECTED_COMPONENT.toString(), c.label())));
	}

	@Test
	public void frontierAndServicePaths() {
		Graph graph = build(_project);
		// Classes with no fan-in are the entry points: nothing in the project refers to the
		// servlet, the job or Clock.
		List<Vertex> frontier = new FindPathForService().findClassesWithNoFanIn();
		assertEquals(Set.of(SERVLET, JOB, CLOCK), names(frontier));

		FindServicePath paths = new FindServicePath(graph);
		Map<String, List<String>> found = paths.findPaths(frontier);
		assertEquals(Map.of(SERVLET, Set.of(SERVLET, SERVICE, ORDER, MONEY), JOB, Set.of(JOB, DAO, MONEY), CLOCK, Set.of(CLOCK)),
				members(found));
		// Each path list starts with its own entry point.
		assertEquals(SERVLET, found.get(SERVLET).get(0));
		Set<String> shared = paths.findSharedClasses(found);
		assertEquals(Set.of(MONEY), shared);

		// Called twice on purpose: the counts below are those of a single call, so the second call
		// must add no repeated vertex or edge.
		paths.createPathVertex(found, shared);
		paths.createPathVertex(found, shared);
		assertEquals(names(frontier), names(GraphUtils.findVerticesByLabel(graph, PropertyVertex.SERVICE_PATH.toString())));
		String partOf = LabelEdge.LABEL_IS_PART_OF_SERVICE_PATH.toString();
		// Eight part-of edges: 4 classes on the servlet's path, 3 on the job's and 1 on Clock's.
		// The two edges from Money are flagged as shared.
		assertEquals(8, GraphUtils.countEdgesByLabel(graph, partOf));
		List<Edge> sharedEdges = graph.traversal().E().hasLabel(partOf).has(PropertyVertex.PROPERTY_SHARED.toString(), true).toList();
		assertEquals(2, sharedEdges.size());
		sharedEdges.forEach(e -> assertEquals(MONEY, e.outVertex().value(PropertyVertex.PROPERTY_NAME.toString())));
		_im.closeGraph();

		// the toy system: four entry points, nothing shared
		build(_toySystem);
		frontier = new FindPathForService().findClassesWithNoFanIn();
		assertEquals(4, frontier.size());
		assertEquals(Set.of(), paths.findSharedClasses(new FindServicePath(_im.getGraph()).findPaths(frontier)));
	}

	@Test
	public void logicalLayersAndText() throws IOException {
		Graph graph = build(_project);
		// a second run replaces the layers of the first
		new DayTraderTest().findLayerTest();
		new DayTraderTest().findLayerTest();
		String layer = PropertyVertex.LOGICAL_LAYER.toString();
		// Three layers, named WEBLayer, PERSISTENCELayer and BUSINESSLayer.
		assertEquals(3, GraphUtils.findVerticesByLabel(graph, layer).size());
		Map<String, Set<String>> layers = members(graph, PropertyVertex.LOGICAL_LAYER, LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER);
		assertEquals(Set.of(SERVLET), layers.get("WEBLayer"));
		assertEquals(Set.of(DAO), layers.get("PERSISTENCELayer"));
		// Every system class is in BUSINESSLayer, including the servlet and the DAO that also sit
		// in layers of their own.
		assertEquals(names(systemClasses(graph)), layers.get("BUSINESSLayer"));
		// A layer vertex stores its name under a property keyed by the layer label itself.
		assertEquals("WEBLayer", GraphUtils.findVertex(graph, "WEBLayer", layer).value(layer));

		// the words of names and comments: split where the case changes and at "$", less the stop words
		ExtractText text = new ExtractText();
		// Files.writeString returns the path, so the stop word file is written and loaded in one
		// step.
		text.getStopWordList(Files.writeString(_tmp.newFile("stopWords.txt").toPath(), "get\nthe\n").toFile());
		// getOrder$Line splits into get, Order and Line; get is a stop word and is dropped, and
		// the remaining words come back as Line before Order.
		assertEquals(List.of("Line", "Order"), text.sanitize("getOrder$Line"));
		// Digits and punctuation are removed and the rest is split on whitespace, leaving Sums,
		// orders and daily.
		assertEquals(List.of("Sums", "orders", "daily"), List.of(text.cleanComment(" Sums 2 orders, (daily).").trim().split("\\s+")));
	}
}
