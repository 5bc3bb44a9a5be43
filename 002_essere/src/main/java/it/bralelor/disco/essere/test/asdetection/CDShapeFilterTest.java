/*
 * Builds a dependency graph from a project folder once for the whole class, runs cycle detection,
 * the cycle shape pass, and hub-like and unstable dependency detection on it, then writes it out.
 * The tests log cycle shapes in severity order and check that filtering anonymous classes removes
 * the star shapes made only of a centre class and its nested classes. All tests share the
 * InterfaceModel singleton and the analysers built on its graph, so the @BeforeClass build must
 * finish before any test runs. The graph is closed once after all tests.
 */
package it.bralelor.disco.essere.test.asdetection;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.asengine.MultipleArchitecturalSmellsDetector;
import it.bralelor.disco.essere.arcan.asengine.cyclicdependency.CDFilterUtils;
import it.bralelor.disco.essere.arcan.asengine.filters.CDShapeFilter;
import it.bralelor.disco.essere.arcan.asindex.SeverityScore;
import it.bralelor.disco.essere.arcan.componentengine.ComponentGenerator;
import it.bralelor.disco.essere.arcan.graphmanager.EmptyProjectException;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.TypeVertexException;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class CDShapeFilterTest {

	private final static Logger logger = LogManager.getLogger(CDShapeFilterTest.class);
	private static ComponentGenerator _cg;
	private static MultipleArchitecturalSmellsDetector _mas;
	/**
	 * The InterfaceModel is a shared singleton, so folders and modes set here stay on it for any
	 * later user in the same JVM.
	 */
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	/**
	 * Null until setup; the tests dereference these analysers directly.
	 */
	private static CDShapeFilter _shapeFilter = null;
	private static SeverityScore _si = null;

	/**
	 * Fixed absolute paths: the graph database, the compiled project to analyse, and the output
	 * folder must exist at these locations.
	 */
	private static File _dbFolder = java.nio.file.Paths.get("C:", "Users", "tester", "Desktop", "ArcanTest",
			"TestJunitAndHadoop", "JunitDB").toAbsolutePath().toFile();
	private static File _projectFolder = java.nio.file.Paths.get("C:", "Users", "tester", "Desktop", "ArcanTest",
			"ComponentTest", "All").toAbsolutePath().toFile();
	
	private static File _outFolder = java.nio.file.Paths.get("C:", "Users", "tester", "Desktop", "ArcanTest",
			"TestJunitAndHadoop", "testShapes").toAbsolutePath().toFile();

	private File componentsFile = java.nio.file.Paths.get("C:", "Users", "tester", "Desktop", "ArcanTest",
			"ComponentTest", "JunitComponents.txt").toAbsolutePath().toFile();
	private File constraintsFile = java.nio.file.Paths.get("C:", "Users", "tester", "Desktop", "ArcanTest",
			"ComponentTest", "JunitConstraints.txt").toAbsolutePath().toFile();

	/**
	 * Exactly one input mode is on; these flags are passed to the InterfaceModel before the build.
	 */
	private static boolean _classMode = true;
	private static boolean _jarsFolderMode = false;
	private static boolean _jarMode = false;

	private static Neo4JGraphWriter _graphW = new Neo4JGraphWriter();

	/**
	 * Alternative setup that reads a stored graph instead of building one. It has no annotation,
	 * so it runs only when called explicitly. It runs no detectors, so the stored graph must
	 * already contain the cycle shapes the tests query.
	 */
	public static void setTestWithDBRead() {

		_im.setDbFolder(_dbFolder);
		_im.setOutputFolder(_outFolder);
		_im.createOutPutFolder();
		_im.readGraph();

		_cg = new ComponentGenerator(_im.getGraph());
		_mas = new MultipleArchitecturalSmellsDetector(_im.getGraph());
		_shapeFilter = new CDShapeFilter(_im.getGraph());
		_si = new SeverityScore(_im.getGraph());
	}

	/**
	 * The order matters: the graph must be built before the analysers are constructed, because
	 * each one takes the graph returned at that moment.
	 */
	@BeforeClass
	public static void setTestWithDBBuild() {
		_im.setDbFolder(_dbFolder);
		_im.setProjectFolder(_projectFolder);
		_im.setOutputFolder(_outFolder);
		_im.createOutPutFolder();
		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);

		try {
			_im.buildProjectNeo4J();
		} catch (EmptyProjectException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		_cg = new ComponentGenerator(_im.getGraph());
		_shapeFilter = new CDShapeFilter(_im.getGraph());
		_mas = new MultipleArchitecturalSmellsDetector(_im.getGraph());
		_si = new SeverityScore(_im.getGraph());

		// Cycle detection runs before the shape pass. The tests below query cycleShape vertices,
		// so these runs must complete before any test.
		_im.runCycleDetector();
		_im.runCycleDetectorShapeFilter();
		try {
			_im.runHubLikeDependenciesClass();
			_im.runUnstableDependencies();

		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		// Persists the analysed graph, including the shapes added above.
		_graphW.write(_im.getGraph(), false);

	}

	@Test
	public void test() {

		// The severity score yields the shape vertices as a sorted list. The loop only logs each
		// shape's MinWeight and its cycle vertex count. There is no assertion, so the test fails
		// only on an exception.
		List<Vertex> sortedShapes = _si.applySeverityScoreShapeCD();

		for (Vertex sortedShape : sortedShapes) {

			logger.debug("id shape: " + sortedShape + " min: " + sortedShape.value("MinWeight") + " numVertices: "
					+ CDFilterUtils.getNumOfCycleVertices(_im.getGraph(), sortedShape));

		}

	}

	public void numShapeVerticesComparatorTest() {

		SeverityScore.numShapeVerticesComparator comp = _si.new numShapeVerticesComparator();

		Vertex v1 = _im.getGraph().traversal().V(6659).next();
		Vertex v2 = _im.getGraph().traversal().V(6664).next();
		Vertex v3 = _im.getGraph().traversal().V(6661).next();
		Vertex v4 = _im.getGraph().traversal().V(6675).next();
		Vertex v5 = _im.getGraph().traversal().V(6683).next();

		Assert.assertEquals(comp.compare(v1, v2), 0);
		Assert.assertEquals(comp.compare(v3, v2), 0);
		Assert.assertEquals(comp.compare(v4, v1), 1);
		Assert.assertEquals(comp.compare(v5, v4), -1);

	}

	/**
	 * Same pattern with the dependency weight comparator and fixed ids. It is also not annotated,
	 * so it is not run automatically.
	 */
	public void numShapeOccurencesComparatorTest() {

		SeverityScore.DependencyWeightComparator comp = _si.new DependencyWeightComparator();
		Vertex v1 = _im.getGraph().traversal().V(6659).next();
		Vertex v2 = _im.getGraph().traversal().V(6667).next();
		Vertex v3 = _im.getGraph().traversal().V(6661).next();
		Vertex v4 = _im.getGraph().traversal().V(6675).next();
		Vertex v5 = _im.getGraph().traversal().V(6683).next();

		Assert.assertEquals(comp.compare(v1, v2), -1);
		Assert.assertEquals(comp.compare(v3, v2), -1);
		Assert.assertEquals(comp.compare(v4, v1), 0);
		Assert.assertEquals(comp.compare(v5, v4), 1);
	}

	/**
	 * First counts the class-level star shapes whose members, apart from the centre, are all
	 * nested classes of the centre. It then runs the filter and expects exactly that many stars to
	 * disappear.
	 */
	@Test
	public void filterAnonymousClasses() {

		List<Vertex> starShapes = _im.getGraph().traversal().V().hasLabel("cycleShape").has("shapeType", "star")
				.has("vertexType", "class").toList();

		int numberOfStarShape = starShapes.size();
		int numberOfStarShapeAnon = 0;
		int numberOfStarShapeAnonLocal = 0;

		for (Vertex starShape : starShapes) {

			// Walks from the star through isPartOfStar to its cycles, then through partOfCycle to
			// their classes. The Set keeps a class once even when it lies in several cycles of the
			// star.
			Set<Vertex> classesInStar = _im.getGraph().traversal().V(starShape.id()).outE("isPartOfStar").inV()
					.outE("partOfCycle").inV().toSet();

			logger.debug("list: " + classesInStar);
			// The per-star counter is reset here so that counts from the previous star do not
			// carry over.
			numberOfStarShapeAnonLocal = 0;
			// Every star is assumed to have an isCentreOfStar edge; without one, next() throws
			// NoSuchElementException.
			Vertex centre = starShape.edges(Direction.OUT, "isCentreOfStar").next().inVertex();

			for (Vertex classInStar : classesInStar) {

				logger.debug("class name: " + classInStar.value("name").toString());

				String classInStarName = classInStar.value("name").toString();

				// A member counts when its name up to the last '$' equals the centre's name. For
				// example, with centre a.B, the member a.B$1 counts but a.B$C$1 does not. The
				// centre itself has no '$' here, which is why the check below compares against
				// size - 1.
				if (classInStarName.lastIndexOf("$") != -1
						&& centre.value("name").equals(classInStarName.substring(0, classInStarName.lastIndexOf("$")))) {
					numberOfStarShapeAnonLocal++;
				}

			} // if the number of classes in the star -1 of the centre are anonymous classes
				// then the whole of the star is composed by anonymous classes,

			if (numberOfStarShapeAnonLocal == classesInStar.size() - 1)
				numberOfStarShapeAnon++;

		}

		logger.debug("Total number of star shape: " + numberOfStarShape);
		logger.debug("NumberOfAnonStar: " + numberOfStarShapeAnon);

		// This is the number of stars expected to survive the filter.
		int numberOfStarWithoutAnon = numberOfStarShape - numberOfStarShapeAnon;

		_shapeFilter.filterAnonymousClasses();

		starShapes = _im.getGraph().traversal().V().hasLabel("cycleShape").has("shapeType", "star")
				.has("vertexType", "class").toList();

		numberOfStarShape = starShapes.size();
		logger.debug("Total number of star shape after filtering: " + numberOfStarShape);

		// The counts match only if the filter removes exactly the stars counted as anonymous and
		// leaves every other star in place.
		Assert.assertEquals(numberOfStarWithoutAnon, numberOfStarShape);

	}

	/**
	 * Runs once after all tests and releases the shared graph.
	 */
	@AfterClass
	public static void closeGraph() {
		_im.closeGraph();
	}

}
