/*
 * Compiles a smelly project and a harmless one once per class. Each test builds one of them into
 * the shared model, runs one design smell detector on the returned graph, and passes the result to
 * the matching printer along with a target file. It then checks both the returned value and the
 * CSV written under the temporary root. methodVertices checks the method vertices that
 * MethodManager adds, and the harmless test expects every printer to write only its header.
 */
package it.bralelor.disco.essere.arcan.asengine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.bralelor.disco.essere.arcan.CompiledProject;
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
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.MethodManager;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The five design smells and the method vertices, on a project compiled here and read through the
 * model as the runners drive it. The project: s.api.Handler, whose one public method takes an
 * Object, uses s.api.OrderView; s.big holds 16 classes OrderPart0..15, each extending the one
 * before; s.mixed holds two groups, OrderList -> OrderItem and MailBox -> Mail. Packages: api -> big,
 * api -> mixed, big -> mixed, mixed -> big. "order" names classes of the three packages.
 */
public class DesignSmellsTest {

	@ClassRule
	public static TemporaryFolder _tmp = new TemporaryFolder();

	private static File _smelly;
	private static File _harmless;

	@BeforeClass
	public static void compileProjects() throws IOException {
		// OrderPart0 refers to s.mixed.Mail and MailBox to s.big.OrderPart15, which gives the
		// two-way link between big and mixed. Handler creates OrderPart0, giving api -> big, and
		// OrderView's hide creates OrderList, giving api -> mixed.
		List<String> smelly = new ArrayList<>(List.of(
				"package s.api; public class Handler { public void handle(Object o) { new OrderView(); new s.big.OrderPart0(); } }",
				"package s.api; public class OrderView { public int total(int a, String b) { return a; } public void show() { hide(); }"
						+ " private void hide() { new s.mixed.OrderList(); } }",
				"package s.big; public class OrderPart0 { s.mixed.Mail mail; }",
				"package s.mixed; public class OrderList { OrderItem item; }", "package s.mixed; public class OrderItem { }",
				"package s.mixed; public class MailBox { Mail mail; s.big.OrderPart15 part; }", "package s.mixed; public class Mail { }"));
		// OrderPart1..15 each extend the one before, adding 15 classes to OrderPart0 for 16 in
		// s.big.
		for (int i = 1; i < 16; i++) {
			smelly.add("package s.big; public class OrderPart" + i + " extends OrderPart" + (i - 1) + " { }");
		}
		_smelly = CompiledProject.compile(_tmp, "smelly", smelly);
		// One package, with a single call from B to A's int method.
		_harmless = CompiledProject.compile(_tmp, "harmless",
				List.of("package h; public class A { public int twice(int x) { return 2 * x; } }",
				"package h; public class B { int four() { return new A().twice(2); } }"));
	}

	private static Graph build(File project) {
		return CompiledProject.build(project, _tmp.getRoot());
	}

	/**
	 * Reads a file that a printer wrote under the temporary root.
	 */
	private static List<String> csv(String name) throws IOException {
		return Files.readAllLines(new File(_tmp.getRoot(), name).toPath());
	}

	@After
	public void resetModel() {
		CompiledProject.reset();
	}

	@Test
	public void ambiguousInterface() throws IOException {
		// the detector adds the method vertices itself; OrderView has two public methods
		List<String> smells = new AmbiguousInterfaceDetector(build(_smelly)).detect();
		assertEquals(List.of("s.api.Handler"), smells);
		new AmbiguousInterfacePrinter(smells, new File(_tmp.getRoot(), "ai.csv")).print();
		assertEquals(List.of("Class", "s.api.Handler"), csv("ai.csv"));
	}

	@Test
	public void denseStructure() throws IOException {
		Map<String, Double[]> smells = new DenseStructureDetector(build(_smelly)).detect();
		// Four package edges over three packages: 4/6 matches edges over n(n-1) = 3 × 2.
		assertArrayEquals(new Double[] { 4.0, 3.0, 4.0 / 6 }, smells.get("package"));
		new DenseStructurePrinter(smells, new File(_tmp.getRoot(), "ds.csv")).print();
		// The density is printed as Java's default double text, so the expected row appends 4.0 /
		// 6 in the same way.
		assertEquals(List.of("Type,Edges,Vertices,Density", "package,4,3," + 4.0 / 6), csv("ds.csv"));
	}

	@Test
	public void godComponent() throws IOException {
		Map<String, Integer> smells = new GodComponentDetector(build(_smelly)).detect();
		// Only s.big, with its 16 classes, is returned; s.mixed has 4 classes and s.api has 2.
		assertEquals(Map.of("s.big", 16), smells);
		new GodComponentPrinter(smells, new File(_tmp.getRoot(), "gc.csv")).print();
		assertEquals(List.of("Package,NumClass", "s.big,16"), csv("gc.csv"));
	}

	@Test
	public void featureConcentration() throws IOException {
		// s.api and s.big are each one group
		Map<String, Double[]> smells = new FeatureConcentrationDetector(build(_smelly)).detect();
		assertEquals(1, smells.size());
		// The two groups of s.mixed are OrderList-OrderItem and MailBox-Mail, over four classes.
		assertArrayEquals(new Double[] { 2.0, 4.0 }, smells.get("s.mixed"));
		new FeatureConcentrationPrinter(smells, new File(_tmp.getRoot(), "fc.csv")).print();
		assertEquals(List.of("Package,Groups,Classes", "s.mixed,2,4"), csv("fc.csv"));
	}

	@Test
	public void scatteredFunctionality() throws IOException {
		Map<String, Integer> smells = new ScatteredFunctionalityDetector(build(_smelly)).detect();
		// "order" appears in class names in s.api (OrderView), s.big (OrderPart0..15) and s.mixed
		// (OrderList, OrderItem), which gives 3 packages.
		assertEquals(Map.of("order", 3), smells);
		new ScatteredFunctionalityPrinter(smells, new File(_tmp.getRoot(), "sf.csv")).print();
		assertEquals(List.of("Concern,NumPackages", "order,3"), csv("sf.csv"));
	}

	@Test
	public void methodVertices() {
		Graph graph = build(_smelly);
		MethodManager.getInstance().addMethodsToGraph();
		MethodManager.getInstance().addMethodsToGraph();
		// no constructor; a second call adds nothing
		assertEquals(4, GraphUtils.findVerticesByLabel(graph, PropertyVertex.METHOD.toString()).size());
		// The four methods are handle, total, show and hide.
		Vertex view = GraphUtils.findVertex(graph, "s.api.OrderView", PropertyVertex.CLASS.toString());
		Vertex total = GraphUtils.findVertex(graph, "s.api.OrderView.total", PropertyVertex.METHOD.toString());
		assertTrue(GraphUtils.existEdge(LabelEdge.LABEL_METHOD_CONTAINER_CLASS.toString(), total, view) != null);
		assertEquals("public", total.value(PropertyVertex.PROPERTY_VISIBILITY.toString()));
		// Parameter types are joined by commas, with class types fully qualified.
		assertEquals("int,java.lang.String", total.value(PropertyVertex.PROPERTY_PARAMETER_TYPES.toString()));
		assertEquals("private", GraphUtils.findVertex(graph, "s.api.OrderView.hide", PropertyVertex.METHOD.toString())
				.value(PropertyVertex.PROPERTY_VISIBILITY.toString()));
		// OrderView owns three of the four: total, show and hide.
		assertEquals(3, GraphUtils.getInVerticesByVertex(graph, view, LabelEdge.LABEL_METHOD_CONTAINER_CLASS.toString()).size());
	}

	@Test
	public void harmlessProjectHasNoSmell() throws IOException {
		// A's one public method takes an int; one package, one group
		Graph graph = build(_harmless);
		File out = _tmp.getRoot();
		// Each printer receives the detector's result directly, so an empty result must still
		// produce the header line.
		new AmbiguousInterfacePrinter(new AmbiguousInterfaceDetector(graph).detect(), new File(out, "ai0.csv")).print();
		new DenseStructurePrinter(new DenseStructureDetector(graph).detect(), new File(out, "ds0.csv")).print();
		new GodComponentPrinter(new GodComponentDetector(graph).detect(), new File(out, "gc0.csv")).print();
		new FeatureConcentrationPrinter(new FeatureConcentrationDetector(graph).detect(), new File(out, "fc0.csv")).print();
		new ScatteredFunctionalityPrinter(new ScatteredFunctionalityDetector(graph).detect(), new File(out, "sf0.csv")).print();
		for (String name : List.of("ai0.csv", "ds0.csv", "gc0.csv", "fc0.csv", "sf0.csv")) {
			assertEquals(name, 1, csv(name).size());
		}
	}
}
