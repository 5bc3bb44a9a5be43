/*
 * Compiles two small projects once per class into a temporary folder. Each test then builds one of
 * them into the shared InterfaceModel singleton, calls the smell runners on the model in sequence,
 * and checks two things: the CSV files the runners write under the out folder, and the smell
 * vertices they leave in the graph that build returned. The helpers read a CSV by name, pick smell
 * vertices by their smellType, and collect the names at the far end of an edge label. The harmless
 * project, two classes of one package, is the control for which every runner is expected to write
 * a bare header.
 */
package it.bralelor.disco.essere.arcan;

import static it.bralelor.disco.essere.arcan.CompiledProject.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.bralelor.disco.essere.arcan.asengine.cyclicdependency.CDFilterUtils;
import it.bralelor.disco.essere.arcan.asengine.filters.CDShapeFilter;
import it.bralelor.disco.essere.arcan.asengine.filters.HLPatternFilter;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The dependency smells of a project compiled here, found through the model as the runners drive
 * it. The project: a class cycle c.A-c.B, a package cycle x-y, a star of cycles around s.S, a star
 * of a.Outer with its two anonymous classes, a hub h.Hub between four client packages hc1..hc4 and
 * four packages hd1..hd4, and the packages st and v depending on the less stable un.
 */
public class DependencySmellsTest {

	/**
	 * JUnit creates this folder before the static setup runs and deletes it after the last test,
	 * so every compiled project and output file lasts only for the run of this class.
	 */
	@ClassRule
	public static TemporaryFolder _tmp = new TemporaryFolder();

	/**
	 * One model instance serves every test; the runners are called on it with no graph argument,
	 * and their effects are read back through the graph that build returned.
	 */
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	private static File _project;
	private static File _harmless;
	/**
	 * The one folder passed to every build; csv looks up the runners' files here by name.
	 */
	private static File _out;

	@BeforeClass
	public static void compileProjects() throws IOException {
		// Each source call takes a package, a class name and a body; the fields and parameters in
		// the bodies are what create the dependencies. c.A refers to B twice and B to A once, so
		// the two edges of the class cycle differ in weight, matching the 1 and 2 of its expected
		// row. y.Y2 refers to x.X2 twice and x.X1 to y.Y1 once, matching the package row.
		List<String> sources = new ArrayList<>(List.of(source("c", "A", "B b; B c;"), source("c", "B", "void g(A a) {}"),
				source("x", "X1", "y.Y1 f;"), source("x", "X2", ""), source("y", "Y1", ""), source("y", "Y2", "x.X2 a; x.X2 b;"),
				source("s", "S", "S1 a; S2 b; S3 c;"),
				source("a", "Outer", "void go() {} Runnable one() { return new Runnable() { public void run() { go(); } }; }"
						+ " Runnable two() { return new Runnable() { public void run() { go(); } }; }"),
				source("h", "Hub", "hd1.D1 a; hd2.D2 b; hd3.D3 c; hd4.D4 d;"), source("cl", "U1", "st.Core c;"),
				source("st", "Core", "g1.G a; g2.G b; g3.G c; un.T1 t;"), source("v", "V", "un.T1 t;"), source("w", "W", "v.V v;")));
		// Adds the classes built by index: four hd packages and four hc packages of one class
		// each. Every hc class holds an h.Hub field, so Hub has four dependents against its four
		// dependencies. The i < 4 branch adds only three of the rest: S1..S3 pointing back to S,
		// g1..g3, h.F1..F3 and un.T1..T3.
		for (int i = 1; i <= 4; i++) {
			sources.add(source("hd" + i, "D" + i, ""));
			sources.add(source("hc" + i, "C" + i, "h.Hub hub;"));
			if (i < 4) {
				sources.addAll(List.of(source("s", "S" + i, "S s;"), source("g" + i, "G", ""), source("h", "F" + i, ""),
						source("un", "T" + i, "")));
			}
		}
		// The main project holds every smell the tests look for; the harmless one is a single
		// q.One -> q.Two dependency, with no cycle.
		_project = CompiledProject.compile(_tmp, "project", sources);
		_harmless = CompiledProject.compile(_tmp, "harmless", List.of(source("q", "One", "Two t;"), source("q", "Two", "")));
		_out = _tmp.newFolder("out");
	}

	private static Graph build(File project) {
		return CompiledProject.build(project, _out);
	}

	/**
	 * Runs after every test, because the model is a static singleton that all the tests share.
	 */
	@After
	public void resetModel() {
		CompiledProject.reset();
	}

	private static List<String> csv(String name) throws IOException {
		return Files.readAllLines(new File(_out, name).toPath());
	}

	private static List<Vertex> smells(Graph graph, String smellType) {
		return GraphUtils.findVerticesByLabelAndProperty(graph, "smell", "smellType", smellType);
	}

	/**
	 * Follows edges of the label out of the given vertex and collects the name of each target into
	 * a set, so order and repeats do not matter to the assertions.
	 */
	private static Set<Object> names(Graph graph, Vertex from, String edgeLabel) {
		return graph.traversal().V(from.id()).out(edgeLabel).values("name").toSet();
	}

	@Test
	public void findsCyclesOfClassesAndPackagesWithTheirShapes() throws Exception {
		Graph graph = build(_project);
		_im.runCycleDetector();
		_im.runCycleDetectorShapeFilter();
		_im.runCycleDetectorShapeFilterPackage();

		// c.A-c.B, three around s.S, two of a.Outer; x-y among packages
		List<String> cycles = csv("cyclicDependencies.csv");
		assertEquals("VertexType,NumCycleVertices,MinWeight,MaxWeight,Elements", cycles.get(0));
		// A header plus seven rows: c.A-c.B, three cycles around s.S (S with each of S1..S3), two
		// cycles of a.Outer with its anonymous classes, and x-y.
		assertEquals(8, cycles.size());
		assertTrue(cycles.containsAll(List.of("class,2,1,2,c.A;c.B", "class,2,1,1,s.S;s.S2", "package,2,1,2,x;y")));
		assertEquals(List.of("ShapeType,NumCycles,NumCycleVertices,MinWeight,Centre", "tiny,1,2,1,"), csv("packageCycleShapes.csv"));
		List<String> shapes = csv("classCycleShapes.csv");
		// A header plus three shapes: the tiny c.A-c.B cycle and the two stars, centred on s.S and
		// on a.Outer.
		assertEquals(4, shapes.size());
		assertTrue(shapes.containsAll(List.of("tiny,1,2,1,", "star,3,4,1,s.S")));
		List<Vertex> stars = graph.traversal().V().hasLabel("cycleShape").has("shapeType", "star").toList();
		assertEquals(2, stars.size());
		// Picks the star whose centre is a.Outer; its three cycle vertices are Outer and its two
		// anonymous classes.
		assertEquals(3, CDFilterUtils.getNumOfCycleVertices(graph, stars.stream()
				.filter(s -> names(graph, s, "isCentreOfStar").contains("a.Outer")).findFirst().get()));

		// Dropping the anonymous classes removes Outer's two cycles, so seven cyclic smells become
		// five, and Outer's star goes with them.
		new CDShapeFilter(graph).filterAnonymousClasses();
		assertEquals(5, smells(graph, "cyclicDep").size());
		stars = graph.traversal().V().hasLabel("cycleShape").has("shapeType", "star").toList();
		assertEquals(1, stars.size());
		assertEquals(Set.of("s.S"), names(graph, stars.get(0), "isCentreOfStar"));
		// isPartOfStar targets are limited to class vertices, so only the classes of the star are
		// counted.
		assertEquals(3, graph.traversal().V(stars.get(0).id()).out("isPartOfStar").has("vertexType", "class").count().next().intValue());
	}

	@Test
	public void findsHubLikeClassesAndPackages() throws Exception {
		Graph graph = build(_project);
		_im.runHubLikeDependenciesClass();
		_im.runHubLikeDependenciesPackage();

		// the centres of the stars are hubs too: above the median fan-in (1) and fan-out (1)
		assertEquals(List.of("Name,FanIn,FanOut,TotalDependency", "a.Outer,2,2,4", "h.Hub,4,4,8", "s.S,3,3,6"),
				csv("classHubLikeDependencies.csv"));
		// Only h qualifies among packages: it depends on hd1..hd4 and is depended on by hc1..hc4.
		assertEquals(List.of("Name,FanIn,FanOut,TotalDependency", "h,4,4,8"), csv("packageHubLikeDependencies.csv"));
		// The class hub is the smell vertex that carries the class's name; its in and out edges
		// list the four clients and the four dependencies set up in compileProjects.
		Vertex hub = graph.traversal().V().hasLabel("smell").has("name", "h.Hub").next();
		assertEquals(Set.of("h.Hub"), names(graph, hub, "HLAffectedClass"));
		assertEquals(Set.of("hc1.C1", "hc2.C2", "hc3.C3", "hc4.C4"), names(graph, hub, "isHLin"));
		assertEquals(Set.of("hd1.D1", "hd2.D2", "hd3.D3", "hd4.D4"), names(graph, hub, "isHLout"));
		// Takes the first package-typed smell, which can only be h, since the package CSV has that
		// single row.
		Vertex hubPackage = graph.traversal().V().hasLabel("smell").has("vertexType", "package").next();
		assertEquals(Set.of("h"), names(graph, hubPackage, "HLAffectedPackage"));
		assertEquals(Set.of("hd1", "hd2", "hd3", "hd4"), names(graph, hubPackage, "isHLout"));

		// Hub's dependents reach its dependencies only through it; the classes around s.S depend on it
		HLPatternFilter patterns = new HLPatternFilter(graph);
		assertTrue(patterns.isFacade("h.Hub"));
		assertFalse(patterns.isFacade("s.S"));
	}

	@Test
	public void findsUnstableDependenciesAndFiltersThemByRate() throws Exception {
		Graph graph = build(_project);
		_im.runUnstableDependencies();
		// un (3 classes, 2 dependents) has Instability 0.6; st depends on it and on g1, g2, g3 (0.5)
		assertEquals(List.of("Package,Instability,NumBadDep", "st,0.5,1", "v,0.5,1"), csv("unstableDependencies.csv"));

		// v's one bad dependency on un is its only dependency, 1 of 1, so v stays while st is
		// dropped.
		_im.runUnstableDependencyFilter();
		// st's share, 1 of 4, is below the rate
		assertEquals(List.of("Package,Instability,NumBadDep", "v,0.5,1"), csv("unstableDependenciesFiltered.csv"));
		// The graph agrees with the filtered CSV: a single unstableDep smell remains, and it
		// points at v.
		List<Vertex> kept = smells(graph, "unstableDep");
		assertEquals(1, kept.size());
		assertEquals(Set.of("v"), names(graph, kept.get(0), "UDAffectedPackage"));
	}

	@Test
	public void harmlessProjectHasNoSmell() throws Exception {
		// Runs all seven runners, in the same order as the other tests, on the harmless project.
		Graph graph = build(_harmless);
		_im.runCycleDetector();
		_im.runCycleDetectorShapeFilter();
		_im.runCycleDetectorShapeFilterPackage();
		_im.runHubLikeDependenciesClass();
		_im.runHubLikeDependenciesPackage();
		_im.runUnstableDependencies();
		_im.runUnstableDependencyFilter();

		// Counts the smell and cycleShape labels in one query.
		assertEquals(0, graph.traversal().V().hasLabel("smell", "cycleShape").count().next().intValue());
		for (String name : List.of("cyclicDependencies.csv", "classCycleShapes.csv", "packageCycleShapes.csv",
				"classHubLikeDependencies.csv", "packageHubLikeDependencies.csv", "unstableDependencies.csv",
				"unstableDependenciesFiltered.csv")) {
			// Each file must hold only its header; the file name serves as the failure message.
			assertEquals(name, 1, csv(name).size());
		}
	}
}
