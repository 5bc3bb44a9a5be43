package it.bralelor.disco.essere.arcan;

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
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.apache.tinkerpop.gremlin.tinkergraph.structure.TinkerGraph;

/**
 * The model every runner drives: the project to analyse and its mode, the database and output
 * folders, and the graph built or read. One instance is shared by all (getInterfaceModel).
 */
public class InterfaceModel {
	private static final Logger logger = LogManager.getLogger(InterfaceModel.class);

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

	public void createOutPutFolder() {
		_outputFolder.mkdirs();
	}

	/** Creates the output folder and tells the terminal where it is */
	public void createOutPutFolderTerminal() {
		createOutPutFolder();
		System.out.println("Output folder: " + _outputFolder.getAbsolutePath());
	}

	/** Builds the graph of the project in memory; an empty project is logged and leaves the graph empty */
	public void buildGraphTinkerpop() {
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
		_graph.traversal().V().drop().iterate();
		try {
			runSystemBuilder();
		} finally {
			writer.write(_graph, false);
		}
	}

	/** Adds to the model's graph the classes and packages of the project that it misses, with their dependencies and metrics */
	public void runSystemBuilder() throws EmptyProjectException {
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
					printer.print(p.value(metric.toString()));
				}
				printer.println();
			}
		}
	}

	private CSVPrinter csvPrinter(String fileName, String... header) throws IOException {
		return new CSVPrinter(new FileWriter(new File(_outputFolder, fileName)), CSVFormat.EXCEL.builder().setHeader(header).build());
	}

	/** @return the vertices of the label whose type is the project's, by name */
	private List<Vertex> systemVertices(PropertyVertex label, PropertyVertex typeKey, PropertyVertex type) {
		List<Vertex> vertices = GraphUtils.findVerticesByLabelAndProperty(_graph, label.toString(), typeKey.toString(), type.toString());
		vertices.sort(Comparator.comparing(v -> v.<String> value(PropertyVertex.PROPERTY_NAME.toString())));
		return vertices;
	}
}
