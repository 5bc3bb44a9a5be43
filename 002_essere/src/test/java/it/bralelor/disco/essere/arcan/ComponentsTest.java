package it.bralelor.disco.essere.arcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import it.bralelor.disco.essere.arcan.asengine.ArchitecturalViolationDetector;
import it.bralelor.disco.essere.arcan.asengine.MultipleArchitecturalSmellsDetector;
import it.bralelor.disco.essere.arcan.componentengine.ComponentGenerator;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.tinkerpop.gremlin.process.traversal.dsl.graph.__;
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
 * Components, constraints, architectural violations and multiple smells of a project compiled
 * here, through the model as the runners drive it. The project: ui.Ui and ui.View use the hub
 * core.Service, which uses core.Util, data.Row and data.Repo, and data.Repo uses core.Service back.
 * tool.Clock stands alone. Components: front (ui, and the class tool.Clock), domain (core, and nosuch, a package the project lacks) and
 * storage (data); front may depend on domain (kept), domain on storage (broken by data.Repo).
 */
public class ComponentsTest {

	@ClassRule
	public static TemporaryFolder _tmp = new TemporaryFolder();

	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	private static File _project;
	private static File _components;
	private static File _constraints;

	@BeforeClass
	public static void compileProject() throws IOException {
		// Service depends on Repo and Repo back on Service: a class cycle that also makes core and
		// data a package cycle.
		_project = CompiledProject.compile(_tmp, "classes", List.of("package ui; public class Ui { core.Service s; }",
				"package ui; public class View { core.Service s; }",
				"package core; public class Service { data.Repo r; data.Row w; Util u; }", "package core; public class Util { }",
				"package data; public class Repo { core.Service s; }", "package data; public class Row { }",
				"package tool; public class Clock { }"));
		// The blank line, the single class tool.Clock and the missing package nosuch test how the
		// components file is read.
		_components = write("components.txt", "front, ui, tool.Clock\ndomain, core, nosuch\n\nstorage, data\n");
		_constraints = write("constraints.txt", "front, domain\ndomain, storage\n");
	}

	private static File write(String name, String text) throws IOException {
		File file = _tmp.newFile(name);
		Files.writeString(file.toPath(), text);
		return file;
	}

	/**
	 * The graph is built before components are read onto it, and components before the constraints
	 * between them.
	 */
	private static Graph buildWithComponents() {
		Graph graph = CompiledProject.build(_project, _tmp.getRoot());
		_im.set_componentsFile(_components);
		_im.generateComponents();
		_im.set_constraintsFile(_constraints);
		_im.generateConstraints();
		return graph;
	}

	/**
	 * The model is a singleton, so each test closes its graph and clears the modes.
	 */
	@After
	public void resetModel() {
		CompiledProject.reset();
	}

	private static Set<Object> names(Graph graph, String component, Direction direction, String edgeLabel) {
		Vertex c = GraphUtils.findVertex(graph, component, "component");
		return Set.copyOf(graph.traversal().V(c.id()).to(direction, edgeLabel).values("name").toList());
	}

	private static Vertex smellOn(Graph graph, String edgeLabel, String name) {
		// next() throws when no such smell exists, failing the test there.
		return graph.traversal().V().hasLabel("smell").where(__.out(edgeLabel).has("name", name)).next();
	}

	@Test
	public void putsComponentsAndConstraintsIntoTheGraphAndCleansThemOut() {
		Graph graph = buildWithComponents();
		// Only the class tool.Clock joins front, not its package tool.
		assertEquals(Set.of("ui", "ui.Ui", "ui.View", "tool.Clock"), names(graph, "front", Direction.IN, "isPartOfComponent"));
		// the package the project lacks is skipped
		assertEquals(Set.of("core", "core.Service", "core.Util"), names(graph, "domain", Direction.IN, "isPartOfComponent"));
		assertEquals(Set.of("data", "data.Repo", "data.Row"), names(graph, "storage", Direction.IN, "isPartOfComponent"));
		assertNull(GraphUtils.findVertex(graph, "nosuch", "package"));
		assertEquals(Set.of("domain"), names(graph, "front", Direction.OUT, "constraint"));
		assertEquals(Set.of("storage"), names(graph, "domain", Direction.OUT, "constraint"));
		long vertices = graph.traversal().V().count().next();

		new ComponentGenerator(graph).cleanComponents(graph);
		assertEquals(0, GraphUtils.findVerticesByLabel(graph, "component").size());
		assertEquals(0, graph.traversal().E().hasLabel("isPartOfComponent", "constraint").count().next().intValue());
		// Cleaning removes the three component vertices and nothing else.
		assertEquals(vertices - 3, graph.traversal().V().count().next().longValue());
	}

	@Test
	public void detectsTheBrokenConstraintAndTheReversedDependencies() throws IOException {
		Graph graph = buildWithComponents();
		ArchitecturalViolationDetector detector = new ArchitecturalViolationDetector(graph);
		List<Edge> violated = detector.detect();
		// Only domain to storage breaks: data.Repo makes storage depend on domain, which no
		// constraint allows.
		assertEquals(1, violated.size());
		assertEquals("domain", violated.get(0).outVertex().value("name"));
		assertEquals("storage", violated.get(0).inVertex().value("name"));
		Vertex smell = graph.traversal().V().hasLabel("smell").has("smellType", "architecturalViolation").next();
		assertEquals(Set.of("storage"), Set.copyOf(graph.traversal().V(smell.id()).out("doArchitectureViolation").values("name").toList()));
		assertEquals(Set.of("domain"), Set.copyOf(graph.traversal().V(smell.id()).out("belongToArchitectureViolation").values("name").toList()));

		// core.Service may use data.Repo, which uses it back; ui.Ui uses core.Service alone
		Set<Edge> reversed = detector.detect(write("dependencyConstraints.txt",
				"\"ui.Ui\",\"dependsOn\",\"core.Service\"\n\"core.Service\",\"dependsOn\",\"data.Repo\"\n"));
		// Only core.Service to data.Repo has a dependency the other way, data.Repo to
		// core.Service; nothing depends on ui.Ui.
		assertEquals(1, reversed.size());
		Edge edge = reversed.iterator().next();
		assertEquals(List.of("data.Repo", "core.Service"), List.of(edge.outVertex().value("name"), edge.inVertex().value("name")));
	}

	@Test
	public void countsTheSmellsOfClassesPackagesAndComponents() throws Exception {
		Graph graph = buildWithComponents();
		// The multiple smells detector counts the smells these leave in the graph, so they run
		// first.
		_im.runCycleDetector();
		_im.runHubLikeDependenciesClass();
		_im.runHubLikeDependenciesPackage();
		_im.runUnstableDependencies();

		// counts [HL, UD, cycle] of classes and packages, [UD, HL, cycle] of components: core.Service is the hub and
		// in the class cycle, core is unstable (on the less stable data) and in the package cycle; storage has the
		// two cycles, front no smell
		Map<String, List<Integer>> counts = new MultipleArchitecturalSmellsDetector(graph).detect();
		assertEquals(List.of(1, 0, 1), counts.get("core.Service"));
		Vertex classSmell = smellOn(graph, "masAffectedClass", "core.Service");
		assertEquals(List.of(1, 1), List.of(classSmell.value("HLAffected"), classSmell.value("CDAffected")));
		assertEquals(List.of(0, 1, 1), counts.get("core"));
		Vertex packageSmell = smellOn(graph, "masAffectedPackage", "core");
		assertEquals(List.of(1, 1), List.of(packageSmell.value("UDAffected"), packageSmell.value("CDAffected")));
		// Two cycles: the class cycle of core.Service and data.Repo, and the package cycle of core
		// and data.
		assertEquals(List.of(1, 1, 2), counts.get("domain"));
		Vertex componentSmell = smellOn(graph, "masAffectedComponent", "domain");
		assertEquals(List.of(1, 1, 2), List.of(componentSmell.value("UDAffected"), componentSmell.value("HLAffected"), componentSmell.value("CDAffected")));
		// Four: core.Service, core, domain and storage; data.Repo and data are not among them.
		assertEquals(4, graph.traversal().V().has("smellType", "multipleAS").count().next().intValue());
	}
}
