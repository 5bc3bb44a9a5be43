/*
 * Builds a dependency graph for one of several test projects, runs the architectural smell
 * detectors on it, then scores each unstable-dependency, hub-like and cyclic-dependency smell and
 * writes one CSV row per smell. Each @Test first calls a setup method. The setup points the shared
 * InterfaceModel at a project, database and output folder, builds the graph, runs detection and
 * opens a CSV printer in that output folder. The test then calls testImproved, which reads
 * severity scores, runs PageRank over the graph and relates each smell to the ranks and to the
 * share of the system that its target vertices cover. All state lives in static fields, so the
 * graph, detectors and printer left by the latest setup are what every later call sees. The other
 * scoring methods compute the same figures in other ways: with the library PageRank, without
 * writing properties, or in a thread pool.
 */
package it.bralelor.disco.essere.test.adi;

import com.google.common.collect.Lists;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.asengine.MultipleArchitecturalSmellsDetector;
import it.bralelor.disco.essere.arcan.asengine.cyclicdependency.CDFilterUtils;
import it.bralelor.disco.essere.arcan.asengine.filters.CDShapeFilter;
import it.bralelor.disco.essere.arcan.asengine.filters.UDRateFilter;
import it.bralelor.disco.essere.arcan.asengine.hublikedependency.HubLikeDetector;
import it.bralelor.disco.essere.arcan.asindex.PageRankVertexProgramArcan;
import it.bralelor.disco.essere.arcan.asindex.SeverityScore;
import it.bralelor.disco.essere.arcan.componentengine.ComponentGenerator;
import it.bralelor.disco.essere.arcan.graphmanager.EmptyProjectException;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.TypeVertexException;
import it.bralelor.disco.essere.arcan.metricsengine.ClassMetricsCalculator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.neo4j.structure.Neo4jGraph;
import org.apache.tinkerpop.gremlin.process.computer.ComputerResult;
import org.apache.tinkerpop.gremlin.process.computer.ranking.pagerank.PageRankVertexProgram;
import org.apache.tinkerpop.gremlin.process.traversal.dsl.graph.GraphTraversal;
import org.apache.tinkerpop.gremlin.process.traversal.dsl.graph.GraphTraversalSource;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.AfterClass;
import org.junit.Test;

public class SeverityIndexTest {
	private static final Logger logger = LogManager.getLogger(SeverityIndexTest.class);
	/**
	 * The setup methods that assign these helpers build them on whatever graph _im holds at that
	 * moment, so each assignment replaces the helper a previous test left behind.
	 */
	private static ComponentGenerator _cg;
	@SuppressWarnings("unused")
	private static MultipleArchitecturalSmellsDetector _mas;
	/**
	 * _im is assigned once and never reassigned here, so every setup re-points this same object at
	 * another project, and all tests share it and its current graph.
	 */
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	private static CDShapeFilter _shapeFilter = null;
	private static UDRateFilter _UDFilter = null;
	@SuppressWarnings("unused")
	private static HubLikeDetector _HLDetector = null;

	/**
	 * The database folders sit under target/TestIndexes, one per project, and each setup passes
	 * one of them to setDbFolder before the graph is built or read.
	 */
	private static File _dbFolderJunit = Paths
			.get("target", "TestIndexes", "JunitDB")
			.toAbsolutePath().toFile();
	private static File _dbFolderCassandra = Paths
			.get("target", "TestIndexes", "CassandraDB")
			.toAbsolutePath().toFile();
	private static File _dbFolderStorm = Paths
			.get("target", "TestIndexes", "StormDB")
			.toAbsolutePath().toFile();
	private static File _dbFolderHive = Paths
			.get("target", "TestIndexes", "HiveDB")
			.toAbsolutePath().toFile();
	private static File _dbFolderHadoop = Paths
			.get("target", "TestIndexes", "HadoopDB")
			.toAbsolutePath().toFile();
	/**
	 * Junit, Storm and Hive are given as folders, while Cassandra and Hadoop are each a single
	 * jar, which matches the mode flags that their setups set.
	 */
	private static File _projectFolderJunit410 = Paths
			.get("testProjects", "Junit4.1.0").toAbsolutePath().toFile();
	private static File _projectFolderStorm = Paths.get("testProjects", "Storm").toAbsolutePath()
			.toFile();
	private static File _projectFolderHive = Paths.get("testProjects", "Hive").toAbsolutePath()
			.toFile();

	private static File _projectFolderCassandra = Paths.get("testProjects", "Cassandra",
			"cassandra-driver-core-3.0.1-shaded.jar").toAbsolutePath().toFile();
	private static File _projectFolderHadoop112 = Paths.get("testProjects", "hadoop-1.1.2",
			"hadoop-core-1.1.2.jar").toAbsolutePath().toFile();

	/**
	 * Each setup creates its project's output folder and, at its end, opens testResults.csv inside
	 * it for the CSV printer.
	 */
	private static File _outFolderHadoop = Paths
			.get("target", "TestIndexes", "HadoopOut")
			.toAbsolutePath().toFile();
	private static File _outFolderJunit = Paths
			.get("target", "TestIndexes", "JunitOut")
			.toAbsolutePath().toFile();
	private static File _outFolderCassandra = Paths
			.get("target", "TestIndexes", "Cassandra")
			.toAbsolutePath().toFile();
	private static File _outFolderStorm = Paths
			.get("target", "TestIndexes", "Storm")
			.toAbsolutePath().toFile();
	private static File _outFolderHive = Paths
			.get("target", "TestIndexes", "Hive")
			.toAbsolutePath().toFile();
	/**
	 * Only setTestWithDBRead uses ReadOut; that method loads the existing Junit database instead
	 * of building one.
	 */
	private static File _outFolderRead = Paths
			.get("target", "TestIndexes", "ReadOut")
			.toAbsolutePath().toFile();

	/**
	 * Only the Junit setup passes these three mode flags to _im: class mode on and both jar modes
	 * off. The other setups pass literal values.
	 */
	private static boolean _classMode = true;
	private static boolean _jarsFolderMode = false;
	private static boolean _jarMode = false;
	/**
	 * The Junit and Hadoop setups hand these two files to _im just before calling
	 * generateComponents and generateConstraints.
	 */
	private static File componentsFile = Paths.get("testProjects", "JunitComponents.txt")
			.toAbsolutePath().toFile();
	private static File constraintsFile = Paths.get("testProjects", "JunitConstraints.txt")
			.toAbsolutePath().toFile();

	/**
	 * These are the codes printed in the GranularityValue column: 1 for a class-level smell and 2
	 * for a package-level one. For hub smells the code also selects the denominator, the class
	 * count or the package count.
	 */
	private static final int CLASS_GRANULARITY = 1;
	private static final int PACKAGE_GRANULARITY = 2;

	/**
	 * The format has thirteen columns. Every row printed by testImproved and
	 * testImprovedNoSmellNode has thirteen fields in this order: the last four hold the
	 * type-specific values and zeros elsewhere. Commons CSV writes this header line when a
	 * CSVPrinter is created with the format.
	 */
	static CSVFormat _formatter = CSVFormat.EXCEL.withHeader("counter", "AS", "Type", "Granularity", "GranularityValue",
			"SeverityScore", "PageRank", "PageRankAvg", "PercentageSystem", "NumBadDep", "TotalDep",
			"NumberOfVerteces", "NumOfCycle");
	/**
	 * Both fields are replaced at the end of every setup and closed in tearDownAfterClass. In
	 * between, testImproved appends rows through _printer.
	 */
	static FileWriter _writer = null;
	static CSVPrinter _printer = null;

	public void testBeforesetup() throws Exception {
		setTestWithDBBuildJunit410();
	}

	/**
	 * Each test pairs a setup with testImproved. The setup leaves the graph, the detected smells
	 * and an open printer in static fields, and testImproved reads them, so the two calls must
	 * stay in this order.
	 */
	@Test
	public void testHadoop() throws Exception {
		setTestWithDBBuildHadoop();
		testImproved();
	}

	@Test
	public void testJunit() throws Exception {
		setTestWithDBBuildJunit410();
		testImproved();
	}

	@Test
	public void testCassandra() throws Exception {
		setTestWithDBBuildCassandra();
		testImproved();
	}

	@Test
	public void testStorm() throws Exception {
		setTestWithDBBuildStorm();
		testImproved();
	}

	@Test
	public void testHive() throws Exception {
		setTestWithDBBuildHive();
		testImproved();
	}

	/**
	 * Reads a graph previously stored in the Junit database instead of building one, then builds
	 * the helpers on it. It opens no CSV printer, so any CSV-writing scoring method run after it
	 * depends on a printer left by an earlier setup.
	 */
	public static void setTestWithDBRead() {
		_im.setDbFolder(_dbFolderJunit);
		_im.setOutputFolder(_outFolderRead);
		_im.createOutPutFolder();
		_im.readGraph();

		_cg = new ComponentGenerator(_im.getGraph());
		_mas = new MultipleArchitecturalSmellsDetector(_im.getGraph());
		_shapeFilter = new CDShapeFilter(_im.getGraph());
		_UDFilter = new UDRateFilter(_im.getGraph());
		_HLDetector = new HubLikeDetector(_im.getGraph(), new ClassMetricsCalculator(_im.getGraph()));
	}

	/**
	 * Builds the Junit 4.1.0 graph in class mode and runs the full pipeline: graph, metric CSVs,
	 * smell detectors, components and constraints, and finally _mas.detect(). The helpers are
	 * created only after the build because they take the graph that _im holds once
	 * buildGraphTinkerpop has run.
	 */
	@SuppressWarnings("deprecation")
	public void setTestWithDBBuildJunit410() throws IOException, NullPointerException, TypeVertexException {
		_im.setDbFolder(_dbFolderJunit);
		_im.setProjectFolder(_projectFolderJunit410);
		_im.setOutputFolder(_outFolderJunit);
		_im.createOutPutFolder();
		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);
		// The folder and mode settings above are all made before the graph is built here, and the
		// metric CSVs are produced from that new graph.
		_im.buildGraphTinkerpop();
		_im.createCSVClassesMetrics();
		_im.createCSVPackageMetrics();

		_cg = new ComponentGenerator(_im.getGraph());
		_mas = new MultipleArchitecturalSmellsDetector(_im.getGraph());
		_shapeFilter = new CDShapeFilter(_im.getGraph());
		_UDFilter = new UDRateFilter(_im.getGraph());

		// Detection runs in a fixed order: cycles, then their shape filter, then hub-like
		// dependencies at class and then package level, then unstable dependencies and their
		// filter.
		_im.runCycleDetector();
		_im.runCycleDetectorShapeFilter();
		// Failures in the hub-like and unstable-dependency runs are printed and rethrown, so no
		// later step runs on a graph that lacks those smells.
		try {
			_im.runHubLikeDependenciesClass();
			_im.runHubLikeDependenciesPackage();
			_im.runUnstableDependencies();
			_im.runUnstableDependencyFilter();
		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
			throw e;
		}

		_im.set_componentsFile(componentsFile);
		// cleanComponents runs on the graph before generateComponents, and generateComponents is
		// called only after set_componentsFile has been given the file.
		_cg.cleanComponents(_im.getGraph());
		_im.generateComponents();

		_im.set_constraintsFile(constraintsFile);
		_im.generateConstraints();

		// The graph is written out only when it is a Neo4jGraph; on any other graph this step is
		// skipped. The write happens once before _mas.detect() and once after it.
		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}

		// Detects the architectural smells
		_mas.detect();

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}
		// The CSV printer opens here at the end of setup and stays open until the next setup or
		// tearDownAfterClass closes it; closing the printer closes its writer.
		if (_printer != null) {
			_printer.close();
		}
		// A new FileWriter overwrites any testResults.csv left by an earlier run, so each setup
		// starts the file afresh with the header.
		_writer = new FileWriter(Paths.get(_outFolderJunit.getAbsolutePath(), "testResults.csv").toFile());
		_printer = new CSVPrinter(_writer, _formatter);
	}

	@SuppressWarnings("deprecation")
	@Test
	public void setTestWithDBBuildCassandra() throws IOException, NullPointerException, TypeVertexException {
		_im.setDbFolder(_dbFolderCassandra);
		_im.setProjectFolder(_projectFolderCassandra);
		_im.setOutputFolder(_outFolderCassandra);
		_im.createOutPutFolder();
		_im.set_classMode(false);
		_im.set_jarsFolderMode(false);
		_im.set_jarMode(true);
		// To create a model in Neo4J format
		try {
			_im.buildProjectNeo4J();
		} catch (EmptyProjectException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
		_im.createCSVClassesMetrics();
		_im.createCSVPackageMetrics();
		// This setup assigns only the two filters. _cg and _mas stay as the last setup that
		// assigned them left them.
		_shapeFilter = new CDShapeFilter(_im.getGraph());
		_UDFilter = new UDRateFilter(_im.getGraph());

		_im.runCycleDetector();
		_im.runCycleDetectorShapeFilter();
		try {
			_im.runHubLikeDependenciesClass();
			_im.runHubLikeDependenciesPackage();
			_im.runUnstableDependencies();
			_im.runUnstableDependencyFilter();
		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
			throw e;
		}

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}
		if (_printer != null) {
			_printer.close();
		}
		// The earlier printer, if there was one, was closed just above, so its rows are flushed to
		// its own file before this Cassandra file is opened.
		_writer = new FileWriter(Paths.get(_outFolderCassandra.getAbsolutePath(), "testResults.csv").toFile());
		_printer = new CSVPrinter(_writer, _formatter);
	}

	/**
	 * Storm setup. The project is a folder of jars, so only jars-folder mode is on. Apart from
	 * building through buildGraphTinkerpop, the steps match the Cassandra setup. It is static,
	 * like the Hive and Hadoop setups, because it touches only static fields.
	 */
	@SuppressWarnings("deprecation")
	public static void setTestWithDBBuildStorm() throws IOException, NullPointerException, TypeVertexException {
		_im.setDbFolder(_dbFolderStorm);
		_im.setProjectFolder(_projectFolderStorm);
		_im.setOutputFolder(_outFolderStorm);
		_im.createOutPutFolder();
		_im.set_classMode(false);
		_im.set_jarsFolderMode(true);
		_im.set_jarMode(false);
		_im.buildGraphTinkerpop();
		_im.createCSVClassesMetrics();
		_im.createCSVPackageMetrics();
		_shapeFilter = new CDShapeFilter(_im.getGraph());
		_UDFilter = new UDRateFilter(_im.getGraph());

		_im.runCycleDetector();
		_im.runCycleDetectorShapeFilter();
		try {
			_im.runHubLikeDependenciesClass();
			_im.runHubLikeDependenciesPackage();
			_im.runUnstableDependencies();
			_im.runUnstableDependencyFilter();
		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
			throw e;
		}

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}
		if (_printer != null) {
			_printer.close();
		}
		_writer = new FileWriter(Paths.get(_outFolderStorm.getAbsolutePath(), "testResults.csv").toFile());
		_printer = new CSVPrinter(_writer, _formatter);
	}

	/**
	 * Hive setup. It matches the Storm setup step for step and differs only in its database,
	 * project and output folders.
	 */
	@SuppressWarnings("deprecation")
	public static void setTestWithDBBuildHive() throws IOException, NullPointerException, TypeVertexException {
		_im.setDbFolder(_dbFolderHive);
		_im.setProjectFolder(_projectFolderHive);
		_im.setOutputFolder(_outFolderHive);
		_im.createOutPutFolder();
		_im.set_classMode(false);
		_im.set_jarsFolderMode(true);
		_im.set_jarMode(false);
		_im.buildGraphTinkerpop();
		_im.createCSVClassesMetrics();
		_im.createCSVPackageMetrics();
		_shapeFilter = new CDShapeFilter(_im.getGraph());
		_UDFilter = new UDRateFilter(_im.getGraph());

		_im.runCycleDetector();
		_im.runCycleDetectorShapeFilter();
		try {
			_im.runHubLikeDependenciesClass();
			_im.runHubLikeDependenciesPackage();
			_im.runUnstableDependencies();
			_im.runUnstableDependencyFilter();
		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
			throw e;
		}

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}
		if (_printer != null) {
			_printer.close();
		}
		_writer = new FileWriter(Paths.get(_outFolderHive.getAbsolutePath(), "testResults.csv").toFile());
		_printer = new CSVPrinter(_writer, _formatter);
	}

	/**
	 * Hadoop 1.1.2 setup. A single core jar is read in jar mode, then the full pipeline runs as in
	 * the Junit setup, including components and constraints from the same two files and
	 * _mas.detect().
	 */
	@SuppressWarnings("deprecation")
	public static void setTestWithDBBuildHadoop() throws IOException, NullPointerException, TypeVertexException {
		_im.setDbFolder(_dbFolderHadoop);
		_im.setProjectFolder(_projectFolderHadoop112);
		_im.setOutputFolder(_outFolderHadoop);
		_im.createOutPutFolder();
		_im.set_classMode(false);
		_im.set_jarsFolderMode(false);
		_im.set_jarMode(true);
		_im.buildGraphTinkerpop();
		_im.createCSVClassesMetrics();
		_im.createCSVPackageMetrics();
		// Unlike the Cassandra, Storm and Hive setups, this one rebuilds _cg and _mas on the new
		// graph, and cleanComponents and detect() below use them.
		_cg = new ComponentGenerator(_im.getGraph());
		_mas = new MultipleArchitecturalSmellsDetector(_im.getGraph());
		_shapeFilter = new CDShapeFilter(_im.getGraph());
		_UDFilter = new UDRateFilter(_im.getGraph());

		_im.runCycleDetector();
		_im.runCycleDetectorShapeFilter();
		try {
			_im.runHubLikeDependenciesClass();
			_im.runHubLikeDependenciesPackage();
			_im.runUnstableDependencies();
			_im.runUnstableDependencyFilter();
		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
			throw e;
		}

		// The components and constraints files are the same ones the Junit setup uses.
		_im.set_componentsFile(componentsFile);
		_cg.cleanComponents(_im.getGraph());
		_im.generateComponents();

		_im.set_constraintsFile(constraintsFile);
		_im.generateConstraints();

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}

		// Detects the architectural smells
		_mas.detect();

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}
		if (_printer != null) {
			_printer.close();
		}
		_writer = new FileWriter(Paths.get(_outFolderHadoop.getAbsolutePath(), "testResults.csv").toFile());
		_printer = new CSVPrinter(_writer, _formatter);
	}

	/**
	 * Calls CDFilterUtils.computeMinMaxOnCDSmells on the current graph, then writes the graph out
	 * when it is a Neo4jGraph. A setup must have run first so that _im holds a graph.
	 */
	public void testMinMax() {
		CDFilterUtils.computeMinMaxOnCDSmells(_im.getGraph());

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}
	}

	/**
	 * Earliest scoring variant. After the severity scores are applied, the library PageRank ranks
	 * the whole graph into a "rank" property, and the names and rank values, ordered by rank, are
	 * logged one per line with a counter. Each smell's targets are then grouped by rank to log a
	 * PageRank sum and a Project% share.
	 */
	@Deprecated
	public void Test() {
		SeverityScore si = new SeverityScore(_im.getGraph());

		// All three apply calls run before any getSeverityScore call in the loops below, which
		// query one score per smell.
		si.applySeverityScoreCD();
		si.applySeverityScoreHL();
		si.applySeverityScoreUD();
		GraphTraversalSource gts = _im.getGraph().traversal().withComputer();
		GraphTraversal<Vertex, Map<String, Object>> m = gts.V()
				.program(PageRankVertexProgram.build().property("rank").create(_im.getGraph())).order().by("rank")
				.values("name", "rank");
		int i = 0;
		while (m.hasNext()) {
			logger.info(i + " - " + m.next());
			i++;
		}
		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}
		List<Vertex> udSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "unstableDep")
				.toList();
		List<Vertex> hlSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "hubLikeDep")
				.toList();
		List<Vertex> cdSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "cyclicDep")
				.toList();
		// all is the three smell lists joined together, and orall is built by a union traversal.
		// The two sizes are logged side by side.
		List<Vertex> all = new ArrayList<Vertex>();
		all.addAll(udSmells);
		all.addAll(hlSmells);
		all.addAll(cdSmells);
		GraphTraversalSource t = _im.getGraph().traversal();

		List<Vertex> orall = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "unstableDep")
				.union(t.V().hasLabel("smell").has("smellType", "hubLikeDep"))
				.union(t.V().hasLabel("cycleShape"))
				.toList();
		logger.info("orall " + orall.size());
		logger.info("all " + all.size());

		List<Vertex> classes = GraphUtils.findVerticesByLabel(_im.getGraph(), "class");
		List<Vertex> packages = GraphUtils.findVerticesByLabel(_im.getGraph(), "package");
		// classes.get(2) needs at least three class vertices, otherwise it throws
		// IndexOutOfBoundsException. The neighbours of that class over class-dependency edges in
		// both directions are collected and counted.
		List<Vertex> sorround = Lists.newArrayList(classes.get(2).vertices(Direction.BOTH,
				new String[] { LabelEdge.LABEL_CLASS_DEPENDENCY.toString() }));
		System.out.println("classes " + classes.size());
		System.out.println("packages " + packages.size());
		System.out.println("sorround " + sorround.size());
		int tot = 1;
		for (Vertex smell : udSmells) {
			logger.info("0 " + tot + "- Smell " + smell.id() + " , SeverityScore: " + si.getSeverityScore(smell));
			// An empty label array means no label filter, so every outgoing edge of the smell is
			// taken.
			List<Edge> ud = Lists.newArrayList(smell.edges(Direction.OUT, new String[] {}));

			// On the graph computer pageRank() ranks the whole graph, and the traversal goes on from
			// the smell's targets alone (the V() after inV does not restart it), which Project% counts.
			Map<Object, Object> verticesByRank = gts.E(ud).inV().V().pageRank().by("pageRank").group().by("pageRank").next();
			logger.info("0 " + tot + "- Smell PR: " + verticesByRank.keySet());
			double sumd = 0.0;
			int itemList = 0;
			// Each key is a rank value and each entry the list of vertices sharing that rank, so
			// size times rank gives back their summed rank. For example, {0.2=[a, b], 0.5=[c]}
			// gives 2*0.2 + 1*0.5 = 0.9 over 3 vertices.
			for (Object rank : verticesByRank.keySet()) {
				sumd += ((List) verticesByRank.get(rank)).size() * Double.parseDouble(rank.toString());
				itemList += ((List) verticesByRank.get(rank)).size();
			}
			logger.info("0 " + tot + "- Smell PR: " + sumd);
			// Unstable-dependency smells are measured against the package count. For example, 3
			// targets among 12 packages give 0.25.
			logger.info("0 " + tot + "- Smell Project%: " + ((double) itemList) / packages.size() + " = " + itemList
					+ " / " + packages.size());
			tot++;
		}
		for (Vertex smell : hlSmells) {
			logger.info("1 " + tot + "- Smell " + smell.id() + " , SeverityScore: " + si.getSeverityScore(smell));
			// This edge list is every isHLin and isHLout edge in the graph, fetched again for each
			// hub smell. Every pass of this loop therefore groups the same targets.
			List<Edge> hl = GraphUtils.findEdgesByLabel(_im.getGraph(), "isHLin");
			hl.addAll(GraphUtils.findEdgesByLabel(_im.getGraph(), "isHLout"));
			Map<Object, Object> verticesByRank = gts.E(hl).inV().V().pageRank().by("pageRank").group().by("pageRank").next();
			logger.info("1 " + tot + "- Smell PR: " + verticesByRank.keySet());
			double sumd = 0.0;
			int itemList = 0;
			for (Object rank : verticesByRank.keySet()) {
				sumd += ((List) verticesByRank.get(rank)).size() * Double.parseDouble(rank.toString());
				itemList += ((List) verticesByRank.get(rank)).size();
			}
			logger.info("1 " + tot + "- Smell PR: " + sumd);
			// In this variant every hub smell is divided by the class count, whatever its
			// vertexType.
			logger.info("1 " + tot + "- Smell Project%: " + ((double) itemList) / classes.size() + " = " + itemList
					+ " / " + classes.size());
			tot++;
		}
		for (Vertex smell : cdSmells) {
			logger.info("2 " + tot + "- Smell " + smell.id() + " , SeverityScore: " + si.getSeverityScore(smell));
			List<Edge> cd = Lists.newArrayList(smell.edges(Direction.OUT, new String[] {}));
			Map<Object, Object> verticesByRank = gts.E(cd).inV().V().pageRank().by("pageRank").group().by("pageRank").next();
			logger.info("2 " + tot + "- Smell PR: " + verticesByRank.keySet());
			double sumd = 0.0;
			int itemList = 0;
			for (Object rank : verticesByRank.keySet()) {
				sumd += ((List) verticesByRank.get(rank)).size() * Double.parseDouble(rank.toString());
				itemList += ((List) verticesByRank.get(rank)).size();
			}
			logger.info("2 " + tot + "- Smell PR: " + sumd);
			logger.info("" + smell.value("vertexType"));
			// Cycles choose their denominator by vertexType: exactly "class" divides by the class
			// count, and any other value divides by the package count.
			if ("class".equals(smell.value("vertexType"))) {
				logger.info("2 1");
				logger.info("2 " + tot + "- Smell Project%: " + ((double) itemList) / classes.size() + " = " + itemList
						+ " / " + classes.size());
			} else {
				logger.info("2 2");
				logger.info("2 " + tot + "- Smell Project%: " + ((double) itemList) / packages.size() + " = " + itemList
						+ " / " + packages.size());
			}
			tot++;
		}
	}

	/**
	 * Runs the library PageRank once on four workers and logs the rank groups of the result graph.
	 * Each smell's figures, however, come from the overload that returns a list and ranks again
	 * through the traversal pageRank() step on every call.
	 */
	@Deprecated
	public void testImprovedCountEveryTimePR() {
		SeverityScore si = new SeverityScore(_im.getGraph());

		si.applySeverityScoreCD();
		si.applySeverityScoreHL();
		si.applySeverityScoreUD();
		GraphTraversalSource gts = _im.getGraph().traversal().withComputer();
		Future<ComputerResult> workers = _im.getGraph().compute().workers(4)
				.program(PageRankVertexProgram.build().property("pageRank").create(_im.getGraph())).submit();

		try {
			// get() blocks until the PageRank job finishes. An interruption or a failure is only
			// printed, and the method goes on to the smell loops.
			ComputerResult res = workers.get();
			logger.info("workers" + res);
			Graph g = res.graph();
			List<Map<Object, Object>> ranks = g.traversal().V().has("pageRank").group().by("pageRank").toList();
			int i = 0;
			for (Map<Object, Object> v : ranks) {
				logger.info(i + " - " + v);
				i++;
			}
		} catch (InterruptedException e2) {
			e2.printStackTrace();
		} catch (ExecutionException e2) {
			e2.printStackTrace();
		}

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}
		List<Vertex> udSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "unstableDep")
				.toList();
		List<Vertex> hlSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "hubLikeDep")
				.toList();
		List<Vertex> cdSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "cyclicDep")
				.toList();

		List<Vertex> classes = GraphUtils.findVerticesByLabel(_im.getGraph(), "class");
		List<Vertex> packages = GraphUtils.findVerticesByLabel(_im.getGraph(), "package");
		System.out.println("classes " + classes.size());
		System.out.println("packages " + packages.size());

		int tot = 1;
		double adi_sumOfProd = 0.0;
		double adi_sumOfSum = 0.0;
		for (Vertex smell : udSmells) {
			double temp_prod = 1.0;
			double temp_sum = 0.0;
			// For each smell, temp_prod becomes severity × percentage × PageRank sum and temp_sum
			// the total of the three. For example, 3, 0.25 and 0.9 give 0.675 and 4.15, and these
			// are added to the two ADI totals.
			temp_prod *= computeSeverityScore(0, smell, si, tot);
			temp_sum += temp_prod;
			// The returned list is [percentage, PageRank sum], read below as get(0) and get(1).
			List<Double> l = computeProjectPercAndPageRank(gts, 0, smell, si, packages.size(), tot);
			temp_prod *= l.get(0);
			temp_sum += l.get(0);
			temp_prod *= l.get(1);
			temp_sum += l.get(1);
			adi_sumOfProd += temp_prod;
			adi_sumOfSum += temp_sum;
			tot++;
		}
		for (Vertex smell : hlSmells) {
			double temp_prod = 1.0;
			double temp_sum = 0.0;
			temp_prod *= computeSeverityScore(1, smell, si, tot);
			temp_sum += temp_prod;
			// Here hub smells pick the class or package count by their vertexType.
			List<Double> l = computeProjectPercAndPageRank(gts, 1, smell, si,
					"class".equals(smell.value("vertexType")) ? classes.size() : packages.size(), tot);
			temp_prod *= l.get(0);
			temp_sum += l.get(0);
			temp_prod *= l.get(1);
			temp_sum += l.get(1);
			adi_sumOfProd += temp_prod;
			adi_sumOfSum += temp_sum;
			tot++;
		}
		for (Vertex smell : cdSmells) {
			double temp_prod = 1.0;
			double temp_sum = 0.0;
			temp_prod *= computeSeverityScore(2, smell, si, tot);
			temp_sum += temp_prod;

			logger.info("" + smell.value("vertexType"));
			// The two branches differ only in the denominator they pass, the class count or the
			// package count.
			if ("class".equals(smell.value("vertexType"))) {
				logger.info("2 1");
				List<Double> l = computeProjectPercAndPageRank(gts, 2, smell, si, classes.size(), tot);
				temp_prod *= l.get(0);
				temp_sum += l.get(0);
				temp_prod *= l.get(1);
				temp_sum += l.get(1);
				adi_sumOfProd += temp_prod;
				adi_sumOfSum += temp_sum;

			} else {
				logger.info("2 2");
				List<Double> l = computeProjectPercAndPageRank(gts, 2, smell, si, packages.size(), tot);
				temp_prod *= l.get(0);
				temp_sum += l.get(0);
				temp_prod *= l.get(1);
				temp_sum += l.get(1);
				adi_sumOfProd += temp_prod;
				adi_sumOfSum += temp_sum;
			}
			tot++;
		}
		System.out.println("adi sum of prod: " + adi_sumOfProd);
		System.out.println("adi sum of sum: " + adi_sumOfSum);
	}

	/**
	 * Variant of testImproved that keeps the figures off the smell vertices. It takes them from
	 * the returned list and prints them straight to the CSV in the same thirteen-column layout. It
	 * also logs every class name.
	 */
	@Deprecated
	public void testImprovedNoSmellNode() throws IOException {
		SeverityScore si = new SeverityScore(_im.getGraph());

		si.applySeverityScoreCD();
		si.applySeverityScoreHL();
		si.applySeverityScoreUD();
		GraphTraversalSource gts = _im.getGraph().traversal().withComputer();
		// The builder names "pageRank" as the property to fill, and later lookups read it from
		// res.graph(), the graph the ComputerResult returns, not from _im's graph.
		Future<ComputerResult> workers = _im.getGraph().compute().workers(4)
				.program(PageRankVertexProgramArcan.build().property("pageRank").create(_im.getGraph())).submit();

		try {
			ComputerResult res = workers.get();
			logger.info("workers" + res);
			Graph g = res.graph();
			List<Map<Object, Object>> ranks = g.traversal().V().has("pageRank").group().by("pageRank").toList();
			int i = 0;
			logger.info(i + " - " + ranks.get(0));
			i++;

			if (_im.getGraph() instanceof Neo4jGraph) {
				Neo4JGraphWriter graphW = new Neo4JGraphWriter();
				graphW.write(_im.getGraph(), false);
			}
			List<Vertex> udSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "unstableDep")
					.toList();
			List<Vertex> hlSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "hubLikeDep")
					.toList();
			List<Vertex> cdSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "cyclicDep")
					.toList();

			List<Vertex> classes = GraphUtils.findVerticesByLabel(_im.getGraph(), "class");
			for (Vertex clazz : classes) {
				logger.info("className: " + clazz.value("name"));
			}
			List<Vertex> packages = GraphUtils.findVerticesByLabel(_im.getGraph(), "package");
			System.out.println("classes " + classes.size());
			System.out.println("packages " + packages.size());

			int tot = 1;
			double adi_sumOfProd = 0.0;
			double adi_sumOfSum = 0.0;
			for (Vertex smell : udSmells) {
				_printer.print(tot);
				_printer.print(smell.id());
				_printer.print("ud");
				logger.info("0 " + tot + " - Granularity: package, Value: " + PACKAGE_GRANULARITY);
				_printer.print("package");
				_printer.print(PACKAGE_GRANULARITY);
				double temp_prod = 1.0;
				double temp_sum = 0.0;
				temp_prod *= computeSeverityScore(0, smell, si, tot);
				temp_sum += temp_prod;
				_printer.print(temp_prod);
				// The list is [percentage, PageRank sum, PageRank average]. It is printed as
				// indexes 1, 2 and 0 so that the fields land under the PageRank, PageRankAvg and
				// PercentageSystem columns.
				List<Double> l = computeProjectPercAndPageRankNoAddiningAttributesToNodeSmell(gts, g, 0, smell, si,
						packages.size(), tot);

				_printer.print(l.get(1));
				_printer.print(l.get(2));
				_printer.print(l.get(0));

				temp_prod *= l.get(0);
				temp_sum += l.get(0);
				temp_prod *= l.get(1);
				temp_sum += l.get(1);
				adi_sumOfProd += temp_prod;
				adi_sumOfSum += temp_sum;
				tot++;
				// Unstable-dependency rows fill NumBadDep from the smell and put zero in the other
				// three trailing columns.
				_printer.print(smell.value("numBadDep"));
				_printer.print(0);
				_printer.print(0);
				_printer.print(0);
				_printer.println();

			}
			for (Vertex smell : hlSmells) {
				_printer.print(tot);
				_printer.print(smell.id());
				_printer.print("hl");
				String granularity = smell.value("vertexType");
				// Any vertexType other than exactly "class" maps to the package code 2 and to the
				// package count.
				int granularityValue = "class".equals(granularity) ? CLASS_GRANULARITY : PACKAGE_GRANULARITY;
				logger.info("1 " + tot + " - Granularity: " + granularity + ", Value: " + granularityValue);
				_printer.print(granularity);
				_printer.print(granularityValue);
				double temp_prod = 1.0;
				double temp_sum = 0.0;
				temp_prod *= computeSeverityScore(1, smell, si, tot);
				temp_sum += temp_prod;

				_printer.print(temp_prod);
				List<Double> l = computeProjectPercAndPageRankNoAddiningAttributesToNodeSmell(gts, g, 1, smell, si,
						granularityValue == CLASS_GRANULARITY ? classes.size() : packages.size(), tot);
				_printer.print(l.get(1));
				_printer.print(l.get(2));
				_printer.print(l.get(0));

				temp_prod *= l.get(0);
				temp_sum += l.get(0);
				temp_prod *= l.get(1);
				temp_sum += l.get(1);

				adi_sumOfProd += temp_prod;
				adi_sumOfSum += temp_sum;
				tot++;
				// Hub rows put the smell's totalDependency under TotalDep and zero in the other
				// three trailing columns.
				_printer.print(0);
				_printer.print(smell.value("totalDependency"));
				_printer.print(0);
				_printer.print(0);
				_printer.println();

			}
			for (Vertex smell : cdSmells) {
				double temp_prod = 1.0;
				double temp_sum = 0.0;

				_printer.print(tot);
				_printer.print(smell.id());
				_printer.print("cd");

				if ("class".equals(smell.value("vertexType"))) {
					logger.info("2 " + tot + " - Granularity: Class, Value: " + CLASS_GRANULARITY);
					_printer.print("class");
					_printer.print(CLASS_GRANULARITY);
					temp_prod *= computeSeverityScore(2, smell, si, tot);
					temp_sum += temp_prod;

					_printer.print(temp_prod);
					List<Double> l = computeProjectPercAndPageRankNoAddiningAttributesToNodeSmell(gts, g, 2, smell, si,
							classes.size(), tot);
					_printer.print(l.get(1));
					_printer.print(l.get(2));
					_printer.print(l.get(0));

					temp_prod *= l.get(0);
					temp_sum += l.get(0);
					temp_prod *= l.get(1);
					temp_sum += l.get(1);

					adi_sumOfProd += temp_prod;
					adi_sumOfSum += temp_sum;

				} else {
					logger.info("2 " + tot + " - Granularity: package, Value: " + PACKAGE_GRANULARITY);
					_printer.print("package");
					_printer.print(PACKAGE_GRANULARITY);
					temp_prod *= computeSeverityScore(2, smell, si, tot);
					temp_sum += temp_prod;
					_printer.print(temp_prod);

					List<Double> l = computeProjectPercAndPageRankNoAddiningAttributesToNodeSmell(gts, g, 2, smell, si,
							packages.size(), tot);
					_printer.print(l.get(1));
					_printer.print(l.get(2));
					_printer.print(l.get(0));

					temp_prod *= l.get(0);
					temp_sum += l.get(0);
					temp_prod *= l.get(1);
					temp_sum += l.get(1);

					adi_sumOfProd += temp_prod;
					adi_sumOfSum += temp_sum;
				}
				// Cycle rows put numCycleVertices and MinWeight in the last two columns.
				_printer.print(0);
				_printer.print(0);
				_printer.print(smell.value("numCycleVertices"));
				_printer.print(smell.value("MinWeight"));
				_printer.println();
				tot++;
			}
			System.out.println("adi sum of prod: " + adi_sumOfProd);
			System.out.println("adi sum of sum: " + adi_sumOfSum);

			System.out.println("hl: " + hlSmells.size() + " ud: " + udSmells.size() + " cd: " + cdSmells.size()
					+ " tot: " + (hlSmells.size() + udSmells.size() + cdSmells.size()));
		} catch (InterruptedException e2) {
			e2.printStackTrace();
			throw new IllegalStateException(e2);
		} catch (ExecutionException e2) {
			e2.printStackTrace();
			throw new IllegalStateException(e2);
		}

	}

	/**
	 * The main scoring pass that every test calls. It applies severity scores and runs PageRank on
	 * four workers. For each smell it then stores granularity, pageRank, pageRankAvg and
	 * percentageOfSystem on the smell vertex, prints one CSV row and adds to two ADI totals
	 * printed at the end. The rows are numbered by tot in the order UD, HL, CD, and the count
	 * continues across the three loops.
	 */
	public void testImproved() throws IOException {
		SeverityScore si = new SeverityScore(_im.getGraph());

		// The three apply calls must come before any getSeverityScore call in the loops below.
		si.applySeverityScoreCD();
		si.applySeverityScoreHL();
		si.applySeverityScoreUD();
		GraphTraversalSource gts = _im.getGraph().traversal().withComputer();
		// submit() starts the PageRank job asynchronously, and get() below waits for it to finish.
		Future<ComputerResult> workers = _im.getGraph().compute().workers(4)
				.program(PageRankVertexProgramArcan.build().property("pageRank").create(_im.getGraph())).submit();

		try {
			ComputerResult res = workers.get();
			logger.info("workers" + res);
			Graph graphOfPageRank = res.graph();
			List<Map<Object, Object>> ranks = graphOfPageRank.traversal().V().has("pageRank").group().by("pageRank")
					.toList();
			int i = 0;
			// ranks holds the rank groups of the result graph; only the first one is logged.
			logger.info(i + " - " + ranks.get(0));
			i++;

			// The graph is written out after the severity scores are applied and before the loops
			// add their properties to the smells.
			if (_im.getGraph() instanceof Neo4jGraph) {
				Neo4JGraphWriter graphW = new Neo4JGraphWriter();
				graphW.write(_im.getGraph(), false);
			}
			// Smells are vertices labelled "smell" and told apart by smellType. Each list is read
			// once, at this point.
			List<Vertex> udSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "unstableDep")
					.toList();
			List<Vertex> hlSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "hubLikeDep")
					.toList();
			List<Vertex> cdSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "cyclicDep")
					.toList();

			List<Vertex> classes = GraphUtils.findVerticesByLabel(_im.getGraph(), "class");
			List<Vertex> packages = GraphUtils.findVerticesByLabel(_im.getGraph(), "package");
			System.out.println("classes " + classes.size());
			System.out.println("packages " + packages.size());

			int tot = 1;
			double adi_sumOfProd = 0.0;
			double adi_sumOfSum = 0.0;
			// Every unstable-dependency smell is recorded at package granularity, code 2, and
			// measured against the package count.
			for (Vertex smell : udSmells) {
				_printer.print(tot);
				_printer.print(smell.id());
				_printer.print("ud");
				logger.info("0 " + tot + " - Granularity: package, Value: " + PACKAGE_GRANULARITY);
				// The granularity is stored on the smell vertex itself, alongside the figures
				// computed below.
				smell.property("granularity", "package");
				_printer.print("package");
				_printer.print(PACKAGE_GRANULARITY);
				double temp_prod = 1.0;
				double temp_sum = 0.0;
				temp_prod *= computeSeverityScore(0, smell, si, tot);
				temp_sum += temp_prod;
				_printer.print(temp_prod);
				// This call stores pageRank, pageRankAvg and percentageOfSystem on the smell, and
				// the lines after it read those values back, so it must run before them.
				computeProjectPercAndPageRank(gts, graphOfPageRank, 0, smell, si, packages.size(), tot);
				_printer.print(smell.value("pageRank"));
				_printer.print(smell.value("pageRankAvg"));
				_printer.print(smell.value("percentageOfSystem"));
				// The arithmetic matches the other variants. For example, severity 2, pageRank 0.9
				// and a share of 0.25 give a product of 0.45 and a sum of 3.15.
				temp_prod *= (double) smell.value("pageRank") * (double) smell.value("percentageOfSystem");
				temp_sum += (double) smell.value("pageRank") + (double) smell.value("percentageOfSystem");

				_printer.print(smell.value("numBadDep"));
				_printer.print(0);
				_printer.print(0);
				_printer.print(0);
				adi_sumOfProd += temp_prod;
				adi_sumOfSum += temp_sum;
				tot++;
				// println ends the row after its thirteenth field.
				_printer.println();

			}
			for (Vertex smell : hlSmells) {
				_printer.print(tot);
				_printer.print(smell.id());
				_printer.print("hl");
				// A hub is a class or a package, as its vertexType says.
				String granularity = smell.value("vertexType");
				int granularityValue = "class".equals(granularity) ? CLASS_GRANULARITY : PACKAGE_GRANULARITY;
				logger.info("1 " + tot + " - Granularity: " + granularity + ", Value: " + granularityValue);
				smell.property("granularity", granularity);
				_printer.print(granularity);
				_printer.print(granularityValue);
				double temp_prod = 1.0;
				double temp_sum = 0.0;
				temp_prod *= computeSeverityScore(1, smell, si, tot);
				temp_sum += temp_prod;

				_printer.print(temp_prod);
				// The denominator follows the code: the class count for 1 and the package count
				// for 2.
				computeProjectPercAndPageRank(gts, graphOfPageRank, 1, smell, si,
						granularityValue == CLASS_GRANULARITY ? classes.size() : packages.size(), tot);
				_printer.print(smell.value("pageRank"));
				_printer.print(smell.value("pageRankAvg"));
				_printer.print(smell.value("percentageOfSystem"));
				temp_prod *= (double) smell.value("pageRank") * (double) smell.value("percentageOfSystem");
				temp_sum += (double) smell.value("pageRank") + (double) smell.value("percentageOfSystem");

				adi_sumOfProd += temp_prod;
				adi_sumOfSum += temp_sum;
				tot++;

				_printer.print(0);
				_printer.print(smell.value("totalDependency"));
				_printer.print(0);
				_printer.print(0);
				_printer.println();

			}
			for (Vertex smell : cdSmells) {
				double temp_prod = 1.0;
				double temp_sum = 0.0;

				_printer.print(tot);
				_printer.print(smell.id());
				_printer.print("cd");

				// A cycle is recorded at class granularity only when vertexType is exactly
				// "class"; any other value is recorded as package.
				if ("class".equals(smell.value("vertexType"))) {
					logger.info("2 " + tot + " - Granularity: Class, Value: " + CLASS_GRANULARITY);
					smell.property("granularity", "class");
					_printer.print("class");
					_printer.print(CLASS_GRANULARITY);
					temp_prod *= computeSeverityScore(2, smell, si, tot);
					temp_sum += temp_prod;

					_printer.print(temp_prod);
					computeProjectPercAndPageRank(gts, graphOfPageRank, 2, smell, si, classes.size(), tot);
					_printer.print(smell.value("pageRank"));
					_printer.print(smell.value("pageRankAvg"));
					_printer.print(smell.value("percentageOfSystem"));
					temp_prod *= (double) smell.value("pageRank") * (double) smell.value("percentageOfSystem");
					temp_sum += (double) smell.value("pageRank") + (double) smell.value("percentageOfSystem");

					adi_sumOfProd += temp_prod;
					adi_sumOfSum += temp_sum;

				} else {
					logger.info("2 " + tot + " - Granularity: package, Value: " + PACKAGE_GRANULARITY);
					smell.property("granularity", "package");
					_printer.print("package");
					_printer.print(PACKAGE_GRANULARITY);
					temp_prod *= computeSeverityScore(2, smell, si, tot);
					temp_sum += temp_prod;
					_printer.print(temp_prod);

					computeProjectPercAndPageRank(gts, graphOfPageRank, 2, smell, si, packages.size(), tot);
					_printer.print(smell.value("pageRank"));
					_printer.print(smell.value("pageRankAvg"));
					_printer.print(smell.value("percentageOfSystem"));
					temp_prod *= (double) smell.value("pageRank") * (double) smell.value("percentageOfSystem");
					temp_sum += (double) smell.value("pageRank") + (double) smell.value("percentageOfSystem");

					adi_sumOfProd += temp_prod;
					adi_sumOfSum += temp_sum;
				}
				// The cycle's vertex count and MinWeight go under the last two columns, after two
				// zeros.
				_printer.print(0);
				_printer.print(0);
				_printer.print(smell.value("numCycleVertices"));
				_printer.print(smell.value("MinWeight"));
				_printer.println();
				tot++;
			}
			// Flushing sends the rows to testResults.csv now, before a later setup or
			// tearDownAfterClass closes the printer.
			_printer.flush();
			System.out.println("adi sum of prod: " + adi_sumOfProd);
			System.out.println("adi sum of sum: " + adi_sumOfSum);

			System.out.println("hl: " + hlSmells.size() + " ud: " + udSmells.size() + " cd: " + cdSmells.size()
					+ " tot: " + (hlSmells.size() + udSmells.size() + cdSmells.size()));
		} catch (InterruptedException e2) {
			e2.printStackTrace();
			throw new IllegalStateException(e2);
		} catch (ExecutionException e2) {
			e2.printStackTrace();
			throw new IllegalStateException(e2);
		}

	}

	/**
	 * Computes a smell's figures from a separate PageRank result graph and stores them on the
	 * smell. The targets of all its outgoing edges are found through gWithPR, looked up in g and
	 * grouped by their pageRank value. For example, targets ranked 0.2, 0.2 and 0.5 with 12
	 * elements give pageRank 0.9, pageRankAvg 0.3 and percentageOfSystem 0.25.
	 */
	private void computeProjectPercAndPageRank(GraphTraversalSource gWithPR, Graph g, int step, Vertex smell,
			SeverityScore si, int numberOfElements, int tot) {
		logger.info("smell: " + smell);
		List<Edge> edgesOfSmell = Lists.newArrayList(smell.edges(Direction.OUT, new String[] {}));
		// This list is only counted, for the log line below.
		List<Vertex> listVertexAffectedSystem = smell.graph().traversal().E(edgesOfSmell).inV().toList();
		logger.info("pg: " + listVertexAffectedSystem.size());
		List<Vertex> inVertices = gWithPR.E(edgesOfSmell).inV().toList();
		// V(inVertices) finds the same vertices in g by their ids, and has("pageRank") drops any
		// vertex without a rank there. Such targets count neither in the sum nor in itemList.
		Map<Object, Object> verticesByRank = g.traversal().V(inVertices).has("pageRank").group().by("pageRank").next();

		logger.info(step + " " + tot + " - Smell PR: " + verticesByRank.keySet());
		double sumd = 0.0;
		int itemList = 0;
		// size times rank adds back the ranks of all vertices that share a value, and itemList
		// counts them.
		for (Object rank : verticesByRank.keySet()) {
			int size = ((List) verticesByRank.get(rank)).size();
			sumd += size * Double.parseDouble(rank.toString());
			itemList += size;
			logger.debug("size: " + size + "itemlist: " + itemList);
		}
		// If no target has a rank, itemList is 0 and this double division gives NaN, which is then
		// stored as pageRankAvg.
		double avg_pr = sumd / itemList;
		smell.property("pageRank", sumd);
		smell.property("pageRankAvg", avg_pr);
		logger.info(step + " " + tot + " - Smell     PR: " + sumd);
		logger.info(step + " " + tot + " - Smell PR avg: " + avg_pr + " = " + sumd + " / " + itemList);
		// numberOfElements is the class or package count chosen by the caller. With zero elements
		// the double division gives Infinity, or NaN when itemList is also 0.
		double percentage = ((double) itemList) / numberOfElements;
		smell.property("percentageOfSystem", percentage);
		logger.info(step + " " + tot + " - Smell Project%: " + percentage + " = " + itemList + " / "
				+ numberOfElements);
	}

	/**
	 * Thread-pool variant. One Callable per smell looks up its severity score and computes its
	 * figures through the five-argument overload, with at most four tasks running at once. The
	 * tasks only log their figures: nothing is stored on the smells or printed to the CSV.
	 */
	public void testImprovedFuture() {

		SeverityScore si = new SeverityScore(_im.getGraph());
		si.applySeverityScoreCD();
		si.applySeverityScoreHL();
		si.applySeverityScoreUD();

		if (_im.getGraph() instanceof Neo4jGraph) {
			Neo4JGraphWriter graphW = new Neo4JGraphWriter();
			graphW.write(_im.getGraph(), false);
		}
		List<Vertex> udSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "unstableDep")
				.toList();
		List<Vertex> hlSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "hubLikeDep")
				.toList();
		List<Vertex> cdSmells = _im.getGraph().traversal().V().hasLabel("smell").has("smellType", "cyclicDep")
				.toList();

		List<Vertex> classes = GraphUtils.findVerticesByLabel(_im.getGraph(), "class");
		List<Vertex> packages = GraphUtils.findVerticesByLabel(_im.getGraph(), "package");
		System.out.println("classes " + classes.size());
		System.out.println("packages " + packages.size());

		// The pool is shut down once its tasks are done, so its four threads end with this method.
		ExecutorService executor = Executors.newFixedThreadPool(4);
		int tot = 1;
		List<Callable<String>> tasks = new ArrayList<Callable<String>>();
		for (final Vertex smell : udSmells) {
			// tot changes on every pass, so its current value is copied into an effectively final
			// local that the anonymous class can capture.
			int tott = tot;
			Callable<String> task = new Callable<String>() {
				int _tot = tott;

				@Override
				public String call() {
					computeSeverityScore(0, smell, si, _tot);
					computeProjectPercAndPageRank(0, smell, si, packages.size(), _tot);
					return "0 " + _tot;
				}
			};
			tasks.add(task);
			tot++;
		}
		for (final Vertex smell : hlSmells) {
			int tott = tot;
			Callable<String> task = new Callable<String>() {
				int _tot = tott;

				@Override
				public String call() {
					computeSeverityScore(1, smell, si, _tot);
					computeProjectPercAndPageRank(1, smell, si,
							"class".equals(smell.value("vertexType")) ? classes.size() : packages.size(), _tot);
					return "1 " + _tot;
				}
			};
			tasks.add(task);
			tot++;
		}
		for (final Vertex smell : cdSmells) {
			int tott = tot;
			Callable<String> task = new Callable<String>() {
				int _tot = tott;

				@Override
				public String call() {
					computeSeverityScore(2, smell, si, _tot);

					logger.info("" + smell.value("vertexType"));
					if ("class".equals(smell.value("vertexType"))) {
						logger.info("2 1");
						computeProjectPercAndPageRank(2, smell, si, classes.size(), _tot);

					} else {
						logger.info("2 2");
						computeProjectPercAndPageRank(2, smell, si, packages.size(), _tot);
					}
					return "2 " + _tot;
				}
			};
			tasks.add(task);
			tot++;

		}
		try {
			// invokeAll returns only after every task has completed, normally or with an
			// exception, so each future is already done. get() rethrows a task's exception as
			// ExecutionException.
			List<Future<String>> futures = executor.invokeAll(tasks);

			for (Future<String> f : futures) {
				if (f != null && f.isDone()) {
					System.out.println(f.get() + " - is done " + f.isDone());
				} else if (f != null) {
					System.out.println(f + " - is done " + f.isDone());
				}
			}

		} catch (InterruptedException e1) {
			e1.printStackTrace();
			throw new IllegalStateException(e1);
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		} finally {
			executor.shutdown();
		}

	}

	/**
	 * Reads the smell's severity score from si and logs it with the step code (0 for UD, 1 for HL,
	 * 2 for CD) and the row counter. It computes nothing itself.
	 */
	public int computeSeverityScore(int step, Vertex smell, SeverityScore si, int tot) {
		int severityScore = si.getSeverityScore(smell);
		logger.info(step + " " + tot + " - Smell " + smell.id() + " , SeverityScore: " + severityScore);
		return severityScore;
	}

	/**
	 * Returns [percentage, PageRank sum] for the targets of a smell's outgoing edges, ranking
	 * through the pageRank() step of the computer traversal gts instead of a precomputed result
	 * graph. Nothing is stored on the smell.
	 */
	public List<Double> computeProjectPercAndPageRank(GraphTraversalSource gts, int step, Vertex smell,
			SeverityScore si, int numberOfElements, int tot) {

		List<Edge> edgesOfSmell = Lists.newArrayList(smell.edges(Direction.OUT, new String[] {}));
		// pageRank() here ranks every vertex of the graph, and on the graph computer the V() after
		// inV does not restart the traversal: the group holds the smell's targets alone.
		Map<Object, Object> verticesByRank = gts.E(edgesOfSmell).inV().V().pageRank().by("pageRank").group().by("pageRank")
				.next();

		logger.info(step + " " + tot + " - Smell PR: " + verticesByRank.keySet());
		double sumd = 0.0;
		int itemList = 0;
		// As in the other overloads, each rank key contributes size × rank to the sum, and
		// itemList counts the vertices that form the share's numerator.
		for (Object rank : verticesByRank.keySet()) {
			int size = ((List) verticesByRank.get(rank)).size();
			sumd += size * Double.parseDouble(rank.toString());
			itemList += size;
		}
		logger.info(step + " " + tot + " - Smell PR: " + sumd);
		// If numberOfElements is zero, this double division gives Infinity, or NaN when itemList
		// is also 0.
		double percentage = ((double) itemList) / numberOfElements;
		logger.info(step + " " + tot + " - Smell Project%: " + percentage + " = " + itemList + " / "
				+ numberOfElements);
		return Lists.newArrayList(percentage, sumd);
	}

	/**
	 * This gives the same numbers as the property-writing overload, but it returns them as
	 * [percentage, pageRank sum, pageRank average] instead of storing them on the smell.
	 */
	public List<Double> computeProjectPercAndPageRankNoAddiningAttributesToNodeSmell(GraphTraversalSource gWithPR,
			Graph g, int step, Vertex smell, SeverityScore si, int numberOfElements, int tot) {
		// The targets of every outgoing edge are resolved through gWithPR and their ranks are read
		// from g. Targets without a pageRank in g are left out of every figure.
		logger.info("smell: " + smell);
		List<Edge> edgesOfSmell = Lists.newArrayList(smell.edges(Direction.OUT, new String[] {}));
		List<Vertex> inVertices = gWithPR.E(edgesOfSmell).inV().toList();
		Map<Object, Object> verticesByRank = g.traversal().V(inVertices).has("pageRank").group().by("pageRank").next();

		logger.info(step + " " + tot + " - Smell PR: " + verticesByRank.keySet());
		double sumd = 0.0;
		int itemList = 0;
		for (Object rank : verticesByRank.keySet()) {
			int size = ((List) verticesByRank.get(rank)).size();
			sumd += size * Double.parseDouble(rank.toString());
			itemList += size;
		}
		logger.info(step + " " + tot + " - Smell PR: " + sumd);
		double percentage = ((double) itemList) / numberOfElements;
		logger.info(step + " " + tot + " - Smell Project%: " + percentage + " = " + itemList + " / "
				+ numberOfElements);
		// The average is sumd / itemList, which is NaN when no target is ranked. Callers print
		// index 2 under PageRankAvg.
		return Lists.newArrayList(percentage, sumd, sumd / itemList);
	}

	/**
	 * Overload used by the thread-pool variant. On each call it builds its own computer traversal
	 * on _im's graph and sends the ranking through computePageRank.
	 */
	@SuppressWarnings("unused")
	public List<Double> computeProjectPercAndPageRank(int step, Vertex smell, SeverityScore si, int numberOfElements,
			int tot) {

		Graph g = _im.getGraph();
		GraphTraversalSource gts = null;
		List<Edge> edgesOfSmell = Lists.newArrayList(smell.edges(Direction.OUT, new String[] {}));
		Map<Object, Object> verticesByRank = null;

		gts = g.traversal().withComputer();
		// The ranking goes through the synchronized computePageRank, so concurrent tasks run it
		// one at a time while the rest of this method runs in parallel.
		verticesByRank = computePageRank(gts, edgesOfSmell);

		logger.info(step + " " + tot + " - Smell PR: " + verticesByRank.keySet());
		double sumPR = 0.0;
		int itemList = 0;
		for (Object rank : verticesByRank.keySet()) {
			int size = ((List) verticesByRank.get(rank)).size();
			sumPR += size * Double.parseDouble(rank.toString());
			itemList += size;
		}
		logger.info(step + " " + tot + " - Smell PR: " + sumPR);
		double percentage = ((double) itemList) / numberOfElements;
		logger.info(step + " " + tot + " - Smell Project%: " + percentage + " = " + itemList + " / "
				+ numberOfElements);
		return Lists.newArrayList(percentage, sumPR);
	}

	/**
	 * Synchronized on this test instance, and every task in testImprovedFuture calls it on that
	 * same object, so only one of these PageRank traversals runs at a time. It returns the
	 * rank-to-vertices groups for the targets of the given edges.
	 */
	synchronized Map<Object, Object> computePageRank(GraphTraversalSource gts, List<Edge> edgesOfSmell) {

		return gts.E(edgesOfSmell).inV().V().pageRank().by("pageRank").group().by("pageRank").next();

	}

	/**
	 * This releases the CSV output, if a setup created it, and the graph once, after all tests.
	 */
	@AfterClass
	public static void tearDownAfterClass() {
		try {
			if (_printer != null) {
				_printer.close();
				_writer.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// The IOException from closing the CSV output is caught and printed, so the graph is still
		// closed here even when that close fails.
		_im.closeGraph();
	}

}
