/*
 * Compiles a four-class project once, then packs it both into one jar and into a folder of two
 * jars split by package. The shared InterfaceModel is then driven through each input mode and each
 * store. setProject sets the folders and the three mode flags before any build. checkGraph asserts
 * the same class and package counts, fan-in and fan-out, edge weight and package size however the
 * graph was built or read back. Further tests check the metrics CSVs and that an empty folder
 * raises EmptyProjectException, and resetModel runs after every test.
 */
package it.bralelor.disco.essere.arcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import it.bralelor.disco.essere.arcan.graphmanager.EmptyProjectException;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Builds, stores and reads the graph of a small project compiled here, through the model as the
 * runners drive it. The project: p.model.Priced (interface), p.model.Item implements it,
 * p.util.Calc, and p.app.Shop, which refers to all three.
 */
public class InterfaceModelTest {

	@ClassRule
	public static TemporaryFolder _tmp = new TemporaryFolder();

	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	private static File _classes;
	private static File _jar;
	private static File _jars;

	@BeforeClass
	public static void compileProject() throws IOException {
		// Shop reaches Item through a field and calls, Priced through a parameter, and Calc
		// through a static call. Every class also extends Object, which is how java.lang enters
		// the graph.
		_classes = CompiledProject.compile(_tmp, "classes", List.of("package p.model; public interface Priced { int price(); }",
				"package p.model; public class Item implements Priced { public int price() { return 1; } }",
				"package p.util; public class Calc { public static int twice(int x) { return 2 * x; } }",
				"package p.app; import p.model.*; import p.util.Calc; public class Shop {"
						+ " private Item item = new Item();"
						+ " public int total(Priced p) { return Calc.twice(p.price()) + item.price(); } }"));
		// The prefix "p/" takes every class file into one jar. The two jars below split the same
		// files into model plus util, and app, for the jars-folder mode.
		_jar = jar(_tmp.newFile("project.jar"), "p/");
		_jars = _tmp.newFolder("jars");
		jar(new File(_jars, "model.jar"), "p/model", "p/util");
		jar(new File(_jars, "app.jar"), "p/app");
	}

	/**
	 * Walks the compiled folder and copies each regular file whose relative path starts with one
	 * of the prefixes into a new jar. Separators are turned into '/' because jar entry names
	 * always use forward slashes, whatever the platform. The walk stream and the jar stream are
	 * closed together by the try.
	 */
	private static File jar(File jar, String... prefixes) throws IOException {
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)); Stream<Path> files = Files.walk(_classes.toPath())) {
			for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
				String name = _classes.toPath().relativize(file).toString().replace(File.separatorChar, '/');
				if (Stream.of(prefixes).anyMatch(name::startsWith)) {
					out.putNextEntry(new JarEntry(name));
					out.write(Files.readAllBytes(file));
				}
			}
		}
		return jar;
	}

	@After
	public void resetModel() {
		CompiledProject.reset();
	}

	/**
	 * Every call in these tests turns on exactly one mode flag. The db and out folders sit at
	 * fixed places under the temporary root, so all the tests share the same locations.
	 */
	private static void setProject(File project, boolean classMode, boolean jarMode, boolean jarsFolderMode) throws IOException {
		_im.setDbFolder(new File(_tmp.getRoot(), "db"));
		_im.setProjectFolder(project);
		_im.setOutputFolder(new File(_tmp.getRoot(), "out"));
		_im.createOutPutFolder();
		_im.set_classMode(classMode);
		_im.set_jarMode(jarMode);
		_im.set_jarsFolderMode(jarsFolderMode);
	}

	/** The figures of the project, the same whichever way it is read and stored */
	private static void checkGraph(Graph graph) {
		String name = PropertyVertex.PROPERTY_NAME.toString();
		// Five class vertices: the four project classes and java.lang.Object. Four of them are
		// system classes.
		assertEquals(5, GraphUtils.findVerticesByLabel(graph, PropertyVertex.CLASS.toString()).size());
		assertEquals(4, GraphUtils.countVertexByLabelAndProperty(graph, PropertyVertex.CLASS.toString(),
				PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString()));
		// Three system packages, p.model, p.util and p.app; java.lang is then found by name.
		assertEquals(3, GraphUtils.countVertexByLabelAndProperty(graph, PropertyVertex.PACKAGE.toString(),
				PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(), PropertyVertex.SYSTEM_PACKAGE.toString()));
		assertEquals(1, GraphUtils.countVertexByLabelAndProperty(graph, PropertyVertex.PACKAGE.toString(), name, "java.lang"));
		// Priced, Item, Calc and Shop -> Object; Item -> Priced; Shop -> Item, Priced, Calc
		assertEquals(8, GraphUtils.countEdgesByLabel(graph, LabelEdge.LABEL_CLASS_DEPENDENCY.toString()));
		assertEquals(5, GraphUtils.countEdgesByLabel(graph, LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()));
		// p.model, p.util, p.app -> java.lang; p.app -> p.model, p.util
		assertEquals(5, GraphUtils.countEdgesByLabel(graph, LabelEdge.LABEL_EFFERENCE.toString()));
		Vertex shop = GraphUtils.findVertex(graph, "p.app.Shop", PropertyVertex.CLASS.toString());
		Vertex item = GraphUtils.findVertex(graph, "p.model.Item", PropertyVertex.CLASS.toString());
		Vertex priced = GraphUtils.findVertex(graph, "p.model.Priced", PropertyVertex.CLASS.toString());
		// Shop's vertex fan-out is 3, one less than the 4 in the classes CSV, which also counts
		// Object. Object's fan-in of 4 is one for each project class.
		assertEquals(0, (int) shop.value(PropertyVertex.PROPERTY_FANIN.toString()));
		assertEquals(3, (int) shop.value(PropertyVertex.PROPERTY_FANOUT.toString()));
		assertEquals(2, (int) priced.value(PropertyVertex.PROPERTY_FANIN.toString()));
		assertEquals(4, (int) GraphUtils.findVertex(graph, "java.lang.Object", PropertyVertex.CLASS.toString())
				.value(PropertyVertex.PROPERTY_FANIN.toString()));
		// the field, new, the constructor call, putfield, getfield and the call of price()
		assertEquals(6, (int) GraphUtils.existEdge(LabelEdge.LABEL_CLASS_DEPENDENCY.toString(), shop, item)
				.value(PropertyVertex.PROPERTY_WEIGHT.toString()));
		// The dependency runs one way: existEdge returns null for the reverse direction, Item to
		// Shop.
		assertNull(GraphUtils.existEdge(LabelEdge.LABEL_CLASS_DEPENDENCY.toString(), item, shop));
		// p.model holds Priced and Item.
		assertEquals(2, (int) GraphUtils.findVertex(graph, "p.model", PropertyVertex.PACKAGE.toString())
				.value(PropertyVertex.PROPERTY_NUM_CLASS_IN_PACKAGE.toString()));
	}

	@Test
	public void buildsEachModeInMemoryAndInNeo4J() throws Exception {
		// Each row gives the project file and then the class, jar and jars-folder flags. Each mode
		// is built first in memory and then into Neo4j, and the graph is closed before the next
		// mode starts.
		Object[][] modes = { { _classes, true, false, false }, { _jar, false, true, false }, { _jars, false, false, true } };
		for (Object[] mode : modes) {
			setProject((File) mode[0], (boolean) mode[1], (boolean) mode[2], (boolean) mode[3]);
			_im.buildGraphTinkerpop();
			checkGraph(_im.getGraph());
			_im.buildProjectNeo4J();
			checkGraph(_im.getGraph());
			_im.closeGraph();
		}
	}

	@Test
	public void storesAndReadsBack() throws Exception {
		setProject(_classes, true, false, false);
		_im.buildProjectNeo4J();
		_im.closeGraph();
		// Reads back from the same db folder that the Neo4j build wrote to, after the graph was
		// closed.
		_im.readGraph();
		checkGraph(_im.getGraph());
		// rebuilding the system on the read graph adds nothing twice
		_im.runSystemBuilder();
		checkGraph(_im.getGraph());
	}

	@Test
	public void writesMetricsCSVs() throws Exception {
		setProject(_classes, true, false, false);
		_im.buildGraphTinkerpop();
		_im.createCSVClassesMetrics();
		_im.createCSVPackageMetrics();
		File out = new File(_tmp.getRoot(), "out");
		// FanOut counts Object while FanOutInternal leaves it out: Shop has 4 against 3, and Item
		// 2 against 1.
		assertEquals(List.of("Class,FanIn,FanOut,FanOutInternal", "p.app.Shop,0,4,3", "p.model.Item,1,2,1",
				"p.model.Priced,2,1,0", "p.util.Calc,1,1,0"), Files.readAllLines(new File(out, "classesMetrics.csv").toPath()));
		// CA: classes outside that depend on it; CE: its classes that depend outside (java.lang.Object too)
		List<String> packages = Files.readAllLines(new File(out, "packageMetrics.csv").toPath());
		assertEquals("Package,NumClass,CA,CE,Instability,Abstractness,Distance", packages.get(0));
		assertEquals("p.app,1,0,1,1.0,0.0,0.0", packages.get(1));
		// p.model's figures are not exact decimals, so checkRow compares them within a tolerance.
		// Instability is CE 2 over CA plus CE 3, which gives 2/3. With Abstractness 0.5, Distance
		// is |0.5 + 2/3 - 1| = 1/6.
		checkRow(packages.get(2), "p.model", 2, 1, 2, 2.0 / 3, 0.5, 1.0 / 6);
		// p.util: CA 1 and CE 1 give Instability 0.5, and with Abstractness 0 the Distance is |0 +
		// 0.5 - 1| = 0.5.
		assertEquals("p.util,1,1,1,0.5,0.0,0.5", packages.get(3));
		assertEquals(4, packages.size());
	}

	/**
	 * Splits a row on commas, checks the name cell exactly, and checks each following cell in
	 * order as a double within 1e-9. Cells beyond the given values are not checked.
	 */
	private static void checkRow(String row, String name, double... values) {
		String[] cells = row.split(",");
		assertEquals(name, cells[0]);
		for (int i = 0; i < values.length; i++) {
			assertEquals(values[i], Double.parseDouble(cells[i + 1]), 1e-9);
		}
	}

	@Test(expected = EmptyProjectException.class)
	public void emptyProjectRaises() throws Exception {
		// An empty folder in class mode must make the Neo4j build throw; the test fails if the
		// build returns normally.
		setProject(_tmp.newFolder("empty"), true, false, false);
		_im.buildProjectNeo4J();
	}
}
