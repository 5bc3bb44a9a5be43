package it.bralelor.disco.essere.arcan;

import it.bralelor.disco.essere.arcan.asengine.cyclicdependency.CDFilterUtils;
import it.bralelor.disco.essere.arcan.asengine.cyclicdependency.CycleDetector;
import it.bralelor.disco.essere.arcan.asengine.filters.CDShapeFilter;
import it.bralelor.disco.essere.arcan.asengine.filters.UDRateFilter;
import it.bralelor.disco.essere.arcan.asengine.hublikedependency.HubLikeDetector;
import it.bralelor.disco.essere.arcan.asengine.unstabledependency.UnstableDependencyDetector;
import it.bralelor.disco.essere.arcan.asindex.PageRankVertexProgramArcan;
import it.bralelor.disco.essere.arcan.asindex.SeverityScore;
import it.bralelor.disco.essere.arcan.componentengine.ComponentGenerator;
import it.bralelor.disco.essere.arcan.graphmanager.EmptyProjectException;
import it.bralelor.disco.essere.arcan.graphmanager.GraphBuilder;
import it.bralelor.disco.essere.arcan.graphmanager.GraphReader;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.GraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.arcan.graphmanager.TypeVertexException;
import it.bralelor.disco.essere.arcan.metricsengine.ClassMetricsCalculator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.apache.tinkerpop.gremlin.tinkergraph.structure.TinkerGraph;

import com.google.common.collect.Lists;

/**
 * The model every runner drives: the project to analyse and its mode, the database and output
 * folders, and the graph built or read. One instance is shared by all (getInterfaceModel).
 */
public class InterfaceModel {
	private static final Logger logger = LogManager.getLogger(InterfaceModel.class);

	/**
	 * Created on the first call to getInterfaceModel and kept for the rest of the run, so every
	 * runner sees the same folders, modes and graph.
	 */
	private static InterfaceModel _interfaceModel = null;

	private File _dbFolder;
	private File _projectFolder;
	private File _outputFolder;
	private File _componentsFile;
	private File _constraintsFile;

	/** class mode: a folder tree of .class files; jar mode: one jar; jars-folder mode: a folder of jars */
	private boolean _classMode = false;
	private boolean _jarsFolderMode = false;
	private boolean _jarMode = false;

	private Graph _graph = null;

	private InterfaceModel() {
	}

	public static InterfaceModel getInterfaceModel() {
		if (_interfaceModel == null) {
			_interfaceModel = new InterfaceModel();
		}
		return _interfaceModel;
	}

	/**
	 * Each folder setter pushes all three folders to ProjectInfo again, so ProjectInfo always
	 * holds the latest ones and the setters may come in any order.
	 */
	public void setDbFolder(File dbFolder) {
		_dbFolder = dbFolder;
		initializeProjectInfo();
	}

	public void setProjectFolder(File projectFolder) {
		_projectFolder = projectFolder;
		initializeProjectInfo();
	}

	public void setOutputFolder(File outputFolder) {
		_outputFolder = outputFolder;
		initializeProjectInfo();
	}

	/** Hands the folders set so far to ProjectInfo ("" for one not set) */
	private void initializeProjectInfo() {
		ProjectInfo.initialize(path(_dbFolder), path(_projectFolder), path(_outputFolder));
	}

	private static String path(File file) {
		return file == null ? "" : file.getAbsolutePath();
	}

	/**
	 * The three mode flags go to GraphBuilder.build as they stand; nothing here makes them
	 * exclusive or resets the others.
	 */
	public void set_classMode(boolean classMode) {
		_classMode = classMode;
	}

	public void set_jarsFolderMode(boolean jarsFolderMode) {
		_jarsFolderMode = jarsFolderMode;
	}

	public void set_jarMode(boolean jarMode) {
		_jarMode = jarMode;
	}

	public boolean is_classMode() {
		return _classMode;
	}

	public boolean is_jarsFolderMode() {
		return _jarsFolderMode;
	}

	public boolean is_jarMode() {
		return _jarMode;
	}

	public void set_componentsFile(File componentsFile) {
		_componentsFile = componentsFile;
	}

	public void set_constraintsFile(File constraintsFile) {
		_constraintsFile = constraintsFile;
	}

	/** Adds the components of the components file to the model's graph (ComponentGenerator) */
	public void generateComponents() {
		try {
			// The graph must have been built or read first. A components file that cannot be read
			// is only logged, so the run goes on without components.
			new ComponentGenerator(_graph).generateComponents(_componentsFile);
		} catch (IOException e) {
			logger.error("Components not read from " + _componentsFile + ": " + e.getMessage());
		}
	}

	/** Adds the constraints of the constraints file between the components of the model's graph */
	public void generateConstraints() {
		try {
			// Run after generateComponents, since the constraints are placed between components. A
			// read failure is only logged.
			new ComponentGenerator(_graph).generateConstraints(_constraintsFile);
		} catch (IOException e) {
			logger.error("Constraints not read from " + _constraintsFile + ": " + e.getMessage());
		}
	}

	public void createOutPutFolder() {
		// The result of mkdirs is not checked. An existing folder is kept, and a folder that could
		// not be made shows up as an IOException when the first CSV is opened.
		_outputFolder.mkdirs();
	}

	/** Creates the output folder and tells the terminal where it is */
	public void createOutPutFolderTerminal() {
		createOutPutFolder();
		System.out.println("Output folder: " + _outputFolder.getAbsolutePath());
	}

	/** Builds the graph of the project in memory; an empty project is logged and leaves the graph empty */
	public void buildGraphTinkerpop() {
		// Each call starts a new, empty in-memory graph in place of the one held before.
		_graph = TinkerGraph.open();
		try {
			runSystemBuilder();
		} catch (EmptyProjectException e) {
			logger.error(e.getMessage());
		}
	}

	/** Builds the graph of the project in the database folder, in place of the graph it held */
	public void buildProjectNeo4J() throws EmptyProjectException {
		GraphWriter writer = new Neo4JGraphWriter();
		writer.setup(_dbFolder.getAbsolutePath());
		_graph = writer.init();
		// Empties the stored graph before building. runSystemBuilder adds only what the graph
		// misses, so without the drop, old vertices would stay and ones already present would not
		// be rebuilt.
		_graph.traversal().V().drop().iterate();
		try {
			runSystemBuilder();
		} finally {
			// Written in finally so the database is saved even when the project turns out empty;
			// the EmptyProjectException still reaches the caller.
			writer.write(_graph, false);
		}
	}

	/** Adds to the model's graph the classes and packages of the project that it misses, with their dependencies and metrics */
	public void runSystemBuilder() throws EmptyProjectException {
		// Builds into whatever _graph holds, so _graph must be set first; buildGraphTinkerpop and
		// buildProjectNeo4J both do so.
		new GraphBuilder(_graph).build(_projectFolder, _classMode, _jarMode, _jarsFolderMode);
	}

	/** Opens the graph stored in the database folder */
	public void readGraph() {
		_graph = new GraphReader(_dbFolder).read();
	}

	public Graph getGraph() {
		return _graph;
	}

	public void closeGraph() {
		if (_graph != null) {
			try {
				_graph.close();
			} catch (Exception e) {
				logger.error("Graph not closed: " + e.getMessage());
			}
			// Cleared even when close fails, so a second call does not close the same graph again.
			// getGraph returns null until a graph is built or read.
			_graph = null;
		}
	}

	/** Writes classesMetrics.csv in the output folder: fan-in, fan-out and fan-out towards the project of each class of the project */
	public void createCSVClassesMetrics() throws IOException, TypeVertexException {
		ClassMetricsCalculator calculator = new ClassMetricsCalculator(_graph);
		try (CSVPrinter printer = csvPrinter("classesMetrics.csv", "Class", "FanIn", "FanOut", "FanOutInternal")) {
			for (Vertex c : systemVertices(PropertyVertex.CLASS, PropertyVertex.PROPERTY_CLASS_TYPE, PropertyVertex.SYSTEM_CLASS)) {
				printer.printRecord(c.value(PropertyVertex.PROPERTY_NAME.toString()), calculator.calculateFanIn(c),
						calculator.calculateFanOutClass(c),
						calculator.calculateFanOutInternal(c, LabelEdge.LABEL_CLASS_DEPENDENCY.toString()));
			}
		}
	}

	/** Writes packageMetrics.csv in the output folder: the classes and Martin's metrics of each package of the project, as the graph holds them */
	public void createCSVPackageMetrics() throws IOException {
		PropertyVertex[] metrics = { PropertyVertex.PROPERTY_NUM_CLASS_IN_PACKAGE, PropertyVertex.PROPERTY_CA,
				PropertyVertex.PROPERTY_CE, PropertyVertex.PROPERTY_INSTABILITY, PropertyVertex.PROPERTY_ABSTRACTNESS,
				PropertyVertex.PROPERTY_DISTANCE };
		try (CSVPrinter printer = csvPrinter("packageMetrics.csv", "Package", "NumClass", "CA", "CE", "Instability",
				"Abstractness", "Distance")) {
			for (Vertex p : systemVertices(PropertyVertex.PACKAGE, PropertyVertex.PROPERTY_PACKAGE_TYPE, PropertyVertex.SYSTEM_PACKAGE)) {
				printer.print(p.value(PropertyVertex.PROPERTY_NAME.toString()));
				for (PropertyVertex metric : metrics) {
					// Element.value throws when the property is absent, so every project package
					// must already carry all six metrics.
					printer.print(p.value(metric.toString()));
				}
				printer.println();
			}
		}
	}

	/** Finds the cyclic dependencies among the classes and among the packages of the project; writes cyclicDependencies.csv */
	public void runCycleDetector() {
		CycleDetector detector = new CycleDetector(_graph);
		List<Vertex> smells = detector.detect(PropertyVertex.CLASS.toString());
		// detect returns a new ArrayList, so the package smells can be appended; class smells come
		// first in the file.
		smells.addAll(detector.detect(PropertyVertex.PACKAGE.toString()));
		try {
			printSmells("cyclicDependencies.csv", smells, s -> List.of(s.value(PropertyVertex.PROPERTY_VERTEX_TYPE.toString()),
					s.value(PropertyVertex.PROPERTY_NUM_CYCLE_VERTICES.toString()), s.value(PropertyVertex.PROPERTY_MIN_WEIGHT.toString()),
					s.value(PropertyVertex.PROPERTY_MAX_WEIGHT.toString()), names(s.vertices(Direction.OUT, LabelEdge.LABEL_PART_OF_CYCLE.toString()))),
					"VertexType", "NumCycleVertices", "MinWeight", "MaxWeight", "Elements");
		} catch (IOException e) {
			logger.error("cyclicDependencies.csv not written: " + e.getMessage());
		}
	}

	/** Groups the cycles among classes into shapes; writes classCycleShapes.csv */
	public void runCycleDetectorShapeFilter() {
		runShapeFilter(PropertyVertex.CLASS.toString());
	}

	/** Groups the cycles among packages into shapes; writes packageCycleShapes.csv */
	public void runCycleDetectorShapeFilterPackage() {
		runShapeFilter(PropertyVertex.PACKAGE.toString());
	}

	private void runShapeFilter(String vertexType) {
		List<Vertex> shapes = new CDShapeFilter(_graph).detect(vertexType);
		try {
			printSmells(vertexType + "CycleShapes.csv", shapes, s -> List.of(s.value(PropertyVertex.PROPERTY_SHAPE_TYPE.toString()),
					CDFilterUtils.getCycles(_graph, s).size(), CDFilterUtils.getNumOfCycleVertices(_graph, s),
					s.value(PropertyVertex.PROPERTY_MIN_WEIGHT.toString()), names(s.vertices(Direction.OUT, LabelEdge.LABEL_CENTRE_OF_STAR.toString()))),
					"ShapeType", "NumCycles", "NumCycleVertices", "MinWeight", "Centre");
		} catch (IOException e) {
			logger.error(vertexType + "CycleShapes.csv not written: " + e.getMessage());
		}
	}

	/** Finds the hub-like dependencies among the classes of the project; writes classHubLikeDependencies.csv */
	public void runHubLikeDependenciesClass() throws TypeVertexException, IOException {
		runHubLike(PropertyVertex.CLASS.toString());
	}

	/** Finds the hub-like dependencies among the packages of the project; writes packageHubLikeDependencies.csv */
	public void runHubLikeDependenciesPackage() throws TypeVertexException, IOException {
		runHubLike(PropertyVertex.PACKAGE.toString());
	}

	private void runHubLike(String vertexType) throws TypeVertexException, IOException {
		List<Vertex> smells = new HubLikeDetector(_graph, new ClassMetricsCalculator(_graph)).detect(vertexType);
		printSmells(vertexType + "HubLikeDependencies.csv", smells, s -> List.of(s.value(PropertyVertex.PROPERTY_NAME.toString()),
				s.value(PropertyVertex.PROPERTY_FANIN.toString()), s.value(PropertyVertex.PROPERTY_FANOUT.toString()),
				s.value(PropertyVertex.PROPERTY_TOTAL_DEPENDENCY.toString())), "Name", "FanIn", "FanOut", "TotalDependency");
	}

	/** Finds the packages of the project that depend on less stable ones; writes unstableDependencies.csv */
	public void runUnstableDependencies() throws IOException {
		printUnstableDependencies("unstableDependencies.csv", new UnstableDependencyDetector(_graph).detect());
	}

	/** Keeps the unstable dependencies past UDRateFilter's rate; writes unstableDependenciesFiltered.csv */
	public void runUnstableDependencyFilter() throws IOException {
		printUnstableDependencies("unstableDependenciesFiltered.csv", new UDRateFilter(_graph).filter());
	}

	private void printUnstableDependencies(String fileName, List<Vertex> smells) throws IOException {
		// Takes only the first affected package. next() throws NoSuchElementException for a smell
		// with no such edge.
		printSmells(fileName, smells, s -> List.of(s.value(PropertyVertex.PROPERTY_NAME.toString()),
				s.vertices(Direction.OUT, LabelEdge.LABEL_UD_AFFECTED_PACKAGE.toString()).next().value(PropertyVertex.PROPERTY_INSTABILITY.toString()),
				s.value(PropertyVertex.PROPERTY_NUM_BAD_DEPENDENCY.toString())), "Package", "Instability", "NumBadDep");
	}

	/**
	 * The architectural debt index of the graph. Scores the cyclic, hub-like and unstable dependency
	 * smells (SeverityScore) and ranks the graph's vertices (PageRankVertexProgramArcan). A smell's
	 * PageRank is the sum of the ranks of the vertices its edges lead to, its PageRankAvg that over
	 * their number, its PercentageSystem their number over the graph's classes (packages, as its
	 * vertexType). Writes architecturalDebtIndex.csv in the output folder, a row a smell: the
	 * unstable, then the hub-like, then the cyclic dependencies.
	 * @return the index: the sum over the smells of SeverityScore * PageRank * PercentageSystem
	 */
	public double runADICalculus() throws IOException, InterruptedException, ExecutionException {
		// The scores must be on the smells before getSeverityScore reads them in the loop below.
		SeverityScore severity = new SeverityScore(_graph);
		severity.applySeverityScoreCD();
		severity.applySeverityScoreHL();
		severity.applySeverityScoreUD();
		String pageRank = PropertyVertex.PROPERTY_PAGE_RANK.toString();
		Map<Object, Double> ranks = new HashMap<>();
		// The program writes its ranks into the result graph, not into _graph, so they are copied
		// out by vertex id. get() waits for the job to finish.
		_graph.compute().program(PageRankVertexProgramArcan.build().property(pageRank).create(_graph)).submit().get().graph()
				.traversal().V().has(pageRank).forEachRemaining(v -> ranks.put(v.id(), v.value(pageRank)));
		// The denominators count every class and every package vertex of the graph, not only those
		// of the project.
		Map<String, Integer> elements = Map.of(PropertyVertex.CLASS.toString(), GraphUtils.findVerticesByLabel(_graph,
				PropertyVertex.CLASS.toString()).size(), PropertyVertex.PACKAGE.toString(), GraphUtils.findVerticesByLabel(_graph,
				PropertyVertex.PACKAGE.toString()).size());
		String[][] kinds = { { PropertyVertex.UNSTABLE_DEPENDENCY.toString(), "ud" },
				{ PropertyVertex.HUBLIKE_DEPENDENCY.toString(), "hl" }, { PropertyVertex.CYCLIC_DEPENDENCY.toString(), "cd" } };
		double index = 0;
		int counter = 0;
		try (CSVPrinter printer = csvPrinter("architecturalDebtIndex.csv", "counter", "AS", "Type", "Granularity",
				"GranularityValue", "SeverityScore", "PageRank", "PageRankAvg", "PercentageSystem", "NumBadDep", "TotalDep",
				"NumberOfVerteces", "NumOfCycle")) {
			for (String[] kind : kinds) {
				for (Vertex smell : GraphUtils.findVerticesByLabelAndProperty(_graph, PropertyVertex.SMELL.toString(),
						PropertyVertex.PROPERTY_SMELL_TYPE.toString(), kind[0])) {
					// Out-neighbours with no rank are dropped and count neither in the smell's
					// PageRank nor in its PercentageSystem.
					List<Double> affected = Lists.newArrayList(smell.vertices(Direction.OUT)).stream().map(v -> ranks.get(v.id()))
							.filter(Objects::nonNull).collect(Collectors.toList());
					double rank = affected.stream().mapToDouble(Double::doubleValue).sum();
					String granularity = smell.value(PropertyVertex.PROPERTY_VERTEX_TYPE.toString());
					// Example: a smell over 3 of 60 class vertices has percentage 3 / 60 = 0.05. A
					// granularity other than class or package finds no count and fails on
					// unboxing.
					double percentage = affected.size() / (double) elements.get(granularity);
					int score = severity.getSeverityScore(smell);
					// Example: score 4, rank 0.12 and percentage 0.05 add 0.024 to the index. A
					// smell with no ranked neighbour adds 0, but its PageRankAvg is 0 / 0, printed
					// as NaN. GranularityValue is 1 for classes, 2 otherwise.
					index += score * rank * percentage;
					// the measures of the other kinds are 0; a cycle's MinWeight goes under NumOfCycle
					printer.printRecord(++counter, smell.id(), kind[1], granularity, PropertyVertex.CLASS.toString().equals(granularity) ? 1 : 2,
							score, rank, rank / affected.size(), percentage,
							smell.property(PropertyVertex.PROPERTY_NUM_BAD_DEPENDENCY.toString()).orElse(0),
							smell.property(PropertyVertex.PROPERTY_TOTAL_DEPENDENCY.toString()).orElse(0),
							smell.property(PropertyVertex.PROPERTY_NUM_CYCLE_VERTICES.toString()).orElse(0),
							smell.property(PropertyVertex.PROPERTY_MIN_WEIGHT.toString()).orElse(0));
				}
			}
		}
		logger.info("Architectural debt index: " + index + " over " + counter + " smells");
		return index;
	}

	/** Writes a CSV of the smells into the output folder, a row each */
	private void printSmells(String fileName, List<Vertex> smells, Function<Vertex, List<Object>> row, String... header) throws IOException {
		// The header is written when the printer is made, so an empty list still gives a file with
		// its header row.
		try (CSVPrinter printer = csvPrinter(fileName, header)) {
			for (Vertex smell : smells) {
				printer.printRecord(row.apply(smell));
			}
		}
	}

	/** @return the names of the vertices, sorted and joined by ";" */
	private static String names(Iterator<Vertex> vertices) {
		// Sorted so the cell does not depend on the order in which the graph returns the vertices.
		return Lists.newArrayList(vertices).stream().map(v -> v.<String> value(PropertyVertex.PROPERTY_NAME.toString()))
				.sorted().collect(Collectors.joining(";"));
	}

	private CSVPrinter csvPrinter(String fileName, String... header) throws IOException {
		// FileWriter replaces any file of the same name. The output folder must already exist
		// (createOutPutFolder).
		return new CSVPrinter(new FileWriter(new File(_outputFolder, fileName)), CSVFormat.EXCEL.builder().setHeader(header).build());
	}

	/** @return the vertices of the label whose type is the project's, by name */
	private List<Vertex> systemVertices(PropertyVertex label, PropertyVertex typeKey, PropertyVertex type) {
		List<Vertex> vertices = GraphUtils.findVerticesByLabelAndProperty(_graph, label.toString(), typeKey.toString(), type.toString());
		// Sorted by name so the CSV rows come in the same order on every run.
		vertices.sort(Comparator.comparing(v -> v.<String> value(PropertyVertex.PROPERTY_NAME.toString())));
		return vertices;
	}
}
