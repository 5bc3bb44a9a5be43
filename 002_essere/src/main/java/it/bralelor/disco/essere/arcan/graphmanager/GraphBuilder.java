package it.bralelor.disco.essere.arcan.graphmanager;

import it.bralelor.disco.essere.arcan.metricsengine.ClassMetricsCalculator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.bcel.classfile.ClassParser;
import org.apache.bcel.classfile.Constant;
import org.apache.bcel.classfile.ConstantClass;
import org.apache.bcel.classfile.Field;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Method;
import org.apache.bcel.generic.ArrayType;
import org.apache.bcel.generic.CPInstruction;
import org.apache.bcel.generic.ConstantPoolGen;
import org.apache.bcel.generic.FieldOrMethod;
import org.apache.bcel.generic.INVOKEDYNAMIC;
import org.apache.bcel.generic.Instruction;
import org.apache.bcel.generic.InstructionList;
import org.apache.bcel.generic.InvokeInstruction;
import org.apache.bcel.generic.LDC;
import org.apache.bcel.generic.ObjectType;
import org.apache.bcel.generic.Type;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;

import com.google.common.collect.Lists;

/**
 * Builds the dependency graph of a compiled Java project from its bytecode: a class vertex for each
 * class of the project and each class it refers to, a package vertex for each of their packages,
 * dependency edges weighted by the number of references, and the metrics of classes and packages.
 * Vertices already in the graph are reused, so building again adds only what is missing.
 */
public class GraphBuilder {
	private static final Logger logger = LogManager.getLogger(GraphBuilder.class);

	/** smellType of the architectural violation smells */
	public static String ARCHITECTURAL_VIOLATION_IMPLEMENTATION = "architecturalViolation";

	private static final String NAME = PropertyVertex.PROPERTY_NAME.toString();
	private static final String WEIGHT = PropertyVertex.PROPERTY_WEIGHT.toString();

	private Graph _graph;
	/**
	 * Maps each name to its vertex. The constructor fills these from the graph so that a rebuild
	 * reuses vertices instead of duplicating them; if two vertices share a name, the last one read
	 * is kept.
	 */
	private Map<String, Vertex> _classes = new HashMap<>();
	private Map<String, Vertex> _packages = new HashMap<>();

	public GraphBuilder(Graph graph) {
		_graph = graph;
		GraphUtils.findVerticesByLabel(graph, PropertyVertex.CLASS.toString()).forEach(v -> _classes.put(v.value(NAME), v));
		GraphUtils.findVerticesByLabel(graph, PropertyVertex.PACKAGE.toString()).forEach(v -> _packages.put(v.value(NAME), v));
	}

	/**
	 * Reads the classes of the project: in class mode a folder tree of .class files, in jar mode one
	 * jar, in jars-folder mode every jar in a folder tree. What cannot be read is logged and skipped.
	 */
	static List<JavaClass> readClasses(File project, boolean classMode, boolean jarMode, boolean jarsFolderMode) {
		List<JavaClass> classes = new ArrayList<>();
		try {
			// At most one mode is used, checked in this order; with none set the list stays empty
			// and build throws.
			if (classMode) {
				for (Path file : files(project, ".class")) {
					parse(new ClassParser(file.toString()), classes);
				}
			} else if (jarMode) {
				readJar(project, classes);
			} else if (jarsFolderMode) {
				for (Path jar : files(project, ".jar")) {
					readJar(jar.toFile(), classes);
				}
			}
		} catch (IOException e) {
			logger.error("Project " + project + " not read: " + e.getMessage());
		}
		return classes;
	}

	private static List<Path> files(File folder, String extension) throws IOException {
		// A path that is not a folder gives no files and so ends as an empty project.
		if (!folder.isDirectory()) {
			return new ArrayList<>();
		}
		try (Stream<Path> paths = Files.walk(folder.toPath())) {
			// Sorted, so the classes are read in the same order on every run.
			return paths.filter(p -> p.toString().endsWith(extension)).sorted().collect(Collectors.toList());
		}
	}

	private static void readJar(File jar, List<JavaClass> classes) throws IOException {
		try (ZipFile zip = new ZipFile(jar)) {
			// Only entries ending in .class are parsed; jars inside the jar are not opened.
			for (ZipEntry entry : zip.stream().filter(e -> e.getName().endsWith(".class")).collect(Collectors.toList())) {
				try (InputStream in = zip.getInputStream(entry)) {
					parse(new ClassParser(in, entry.getName()), classes);
				}
			}
		}
	}

	private static void parse(ClassParser parser, List<JavaClass> classes) {
		try {
			JavaClass javaClass = parser.parse();
			// module-info and package-info hold no class
			if (!javaClass.getClassName().endsWith("-info")) {
				classes.add(javaClass);
			}
		} catch (IOException | RuntimeException e) {
			logger.warn("Class file not read: " + e.getMessage());
		}
	}

	/** Adds the classes of the project (read as readClasses does), the classes they refer to, their packages, dependencies and metrics */
	public void build(File project, boolean classMode, boolean jarMode, boolean jarsFolderMode) throws EmptyProjectException {
		List<JavaClass> system = readClasses(project, classMode, jarMode, jarsFolderMode);
		if (system.isEmpty()) {
			throw new EmptyProjectException("No class in the project " + project);
		}
		// the project's classes first, so that a reference to one never makes it an outside class
		system.forEach(c -> classVertex(c.getClassName(), true));
		for (JavaClass c : system) {
			Vertex from = _classes.get(c.getClassName());
			references(c).forEach((name, weight) -> {
				// A class's references to itself give no edge.
				if (!name.equals(c.getClassName())) {
					// The weight is set, not added, so building again gives the counts of this run
					// rather than their sum.
					dependency(LabelEdge.LABEL_CLASS_DEPENDENCY, from, classVertex(name, false), weight);
				}
			});
		}
		Map<List<Vertex>, Integer> packageWeights = new HashMap<>();
		// Every dependsOn edge of the graph feeds the package weights, including those from
		// earlier builds.
		for (Edge e : GraphUtils.findEdgesByLabel(_graph, LabelEdge.LABEL_CLASS_DEPENDENCY.toString())) {
			Vertex from = packageOf(e.outVertex());
			Vertex to = packageOf(e.inVertex());
			if (!from.equals(to)) {
				// The key is the ordered pair of packages. Example: a.X to b.Y weighing 2 and a.Z
				// to b.Y weighing 3 give one efference edge from a to b weighing 5. Dependencies
				// within a package give none.
				packageWeights.merge(List.of(from, to), e.<Integer> value(WEIGHT), Integer::sum);
			}
		}
		packageWeights.forEach((pair, weight) -> dependency(LabelEdge.LABEL_EFFERENCE, pair.get(0), pair.get(1), weight));
		// Only project classes read in this run can count as abstract; interfaces carry the
		// abstract flag too.
		setMetrics(system.stream().filter(JavaClass::isAbstract).map(JavaClass::getClassName).collect(Collectors.toSet()));
		logger.info("Graph built: " + system.size() + " classes of the project, " + _classes.size() + " classes, "
				+ _packages.size() + " packages");
	}

	private Vertex classVertex(String name, boolean system) {
		Vertex vertex = _classes.get(name);
		// A new class starts as external and gets its package edge only here, when it is created.
		if (vertex == null) {
			vertex = _graph.addVertex(T.label, PropertyVertex.CLASS.toString(), NAME, name,
					PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.EXTERNAL_CLASS.toString());
			vertex.addEdge(LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString(), packageVertex(GraphUtils.getParentName(name)));
			_classes.put(name, vertex);
		}
		// Marking only ever moves a class from external to system; a later outside reference never
		// turns it back. Its package is marked along with it.
		if (system) {
			vertex.property(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString());
			packageOf(vertex).property(PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(), PropertyVertex.SYSTEM_PACKAGE.toString());
		}
		return vertex;
	}

	private Vertex packageVertex(String name) {
		return _packages.computeIfAbsent(name, n -> _graph.addVertex(T.label, PropertyVertex.PACKAGE.toString(), NAME, n,
				PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(), PropertyVertex.EXTERNAL_PACKAGE.toString()));
	}

	private static Vertex packageOf(Vertex classVertex) {
		// Every class vertex has its package edge, added when classVertex created it; next() fails
		// otherwise.
		return classVertex.vertices(Direction.OUT, LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()).next();
	}

	/** Adds the edge, or gives the one there its new weight */
	private static void dependency(LabelEdge label, Vertex from, Vertex to, int weight) {
		Edge edge = GraphUtils.existEdge(label.toString(), from, to);
		if (edge == null) {
			edge = from.addEdge(label.toString(), to);
		}
		edge.property(WEIGHT, weight);
	}

	/** @return the classes the bytecode refers to (supertypes, fields, signatures, calls, constants), each with its number of references */
	private static Map<String, Integer> references(JavaClass javaClass) {
		Map<String, Integer> refs = new HashMap<>();
		ConstantPoolGen cpg = new ConstantPoolGen(javaClass.getConstantPool());
		// The supertypes and declared exceptions count once each.
		refs.merge(javaClass.getSuperclassName(), 1, Integer::sum);
		for (String name : javaClass.getInterfaceNames()) {
			refs.merge(name, 1, Integer::sum);
		}
		for (Field field : javaClass.getFields()) {
			addType(refs, field.getType());
		}
		for (Method method : javaClass.getMethods()) {
			addType(refs, method.getReturnType());
			for (Type type : method.getArgumentTypes()) {
				addType(refs, type);
			}
			if (method.getExceptionTable() != null) {
				for (String name : method.getExceptionTable().getExceptionNames()) {
					refs.merge(name, 1, Integer::sum);
				}
			}
			// Abstract and native methods have no code.
			if (method.getCode() != null) {
				for (Instruction instruction : new InstructionList(method.getCode().getCode()).getInstructions()) {
					// A class literal loads a Type; string and number constants add nothing.
					if (instruction instanceof LDC) {
						Object value = ((LDC) instruction).getValue(cpg);
						if (value instanceof Type) {
							addType(refs, (Type) value);
						}
					} else if (instruction instanceof CPInstruction) {
						// the class made, cast or tested; the type of a field; the return type of a call
						addType(refs, ((CPInstruction) instruction).getType(cpg));
						// For invokedynamic only the return and argument types count.
						if (instruction instanceof FieldOrMethod && !(instruction instanceof INVOKEDYNAMIC)) {
							addType(refs, ((FieldOrMethod) instruction).getReferenceType(cpg));
						}
						if (instruction instanceof InvokeInstruction) {
							for (Type type : ((InvokeInstruction) instruction).getArgumentTypes(cpg)) {
								addType(refs, type);
							}
						}
					}
				}
			}
		}
		// classes named only in the constant pool, such as caught exceptions
		for (Constant constant : javaClass.getConstantPool().getConstantPool()) {
			if (constant instanceof ConstantClass) {
				String name = ((ConstantClass) constant).getBytes(javaClass.getConstantPool());
				Map<String, Integer> found = new HashMap<>();
				// Array names in the pool are descriptors ("[Ljava/lang/String;"); the others are
				// internal names, so "java/util/List" becomes java.util.List.
				addType(found, name.startsWith("[") ? Type.getType(name) : ObjectType.getInstance(name.replace('/', '.')));
				// A class found only in the pool counts 1; counts already taken from the code are
				// left as they are.
				found.keySet().forEach(n -> refs.putIfAbsent(n, 1));
			}
		}
		return refs;
	}

	private static void addType(Map<String, Integer> refs, Type type) {
		if (type instanceof ArrayType) {
			// An array counts as its element type; primitive types, and arrays of them, add
			// nothing.
			type = ((ArrayType) type).getBasicType();
		}
		if (type instanceof ObjectType) {
			refs.merge(((ObjectType) type).getClassName(), 1, Integer::sum);
		}
	}

	/**
	 * Sets fan-in and fan-out (within the project) on the class vertices, the number of classes on the package vertices
	 * and Martin's metrics on the packages of the project: CA the classes outside that depend on
	 * its classes, CE its classes that depend on classes outside, instability CE / (CA + CE) (0
	 * when both are 0), abstractness the share of its abstract classes and interfaces, distance
	 * |abstractness + instability - 1|.
	 */
	private void setMetrics(Set<String> abstractClasses) {
		ClassMetricsCalculator calculator = new ClassMetricsCalculator(_graph);
		try {
			// A TypeVertexException ends this loop, leaving the remaining classes without fan-in
			// and fan-out.
			for (Vertex c : _classes.values()) {
				c.property(PropertyVertex.PROPERTY_FANIN.toString(), calculator.calculateFanIn(c));
				c.property(PropertyVertex.PROPERTY_FANOUT.toString(), calculator.calculateFanOutInternal(c, LabelEdge.LABEL_CLASS_DEPENDENCY.toString()));
			}
		} catch (TypeVertexException e) {
			logger.error(e.getMessage());
		}
		String dependency = LabelEdge.LABEL_CLASS_DEPENDENCY.toString();
		for (Vertex p : _packages.values()) {
			Set<Vertex> inside = new HashSet<>(GraphUtils.getInVerticesByVertex(_graph, p, LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()));
			p.property(PropertyVertex.PROPERTY_NUM_CLASS_IN_PACKAGE.toString(), inside.size());
			// Packages outside the project get only their class count.
			if (!PropertyVertex.SYSTEM_PACKAGE.toString().equals(p.value(PropertyVertex.PROPERTY_PACKAGE_TYPE.toString()))) {
				continue;
			}
			Set<Vertex> dependents = new HashSet<>();
			inside.forEach(c -> c.vertices(Direction.IN, dependency).forEachRemaining(dependents::add));
			// Dependents from the same package are not afferent.
			dependents.removeAll(inside);
			int ca = dependents.size();
			// CE counts classes, not edges or targets. Example: three classes, one of them
			// depending outside, and two outside classes depending on them give CA 2, CE 1 and
			// instability 1/3.
			int ce = (int) inside.stream().filter(c -> Lists.newArrayList(c.vertices(Direction.OUT, dependency)).stream()
					.anyMatch(d -> !inside.contains(d))).count();
			double instability = ca + ce == 0 ? 0.0 : (double) ce / (ca + ce);
			// A system package holds at least the class that marked it, so the division never
			// meets zero.
			double abstractness = (double) inside.stream().filter(c -> abstractClasses.contains(c.value(NAME))).count()
					/ inside.size();
			p.property(PropertyVertex.PROPERTY_CA.toString(), ca);
			p.property(PropertyVertex.PROPERTY_CE.toString(), ce);
			p.property(PropertyVertex.PROPERTY_INSTABILITY.toString(), instability);
			p.property(PropertyVertex.PROPERTY_ABSTRACTNESS.toString(), abstractness);
			// With abstractness 0.25 and instability 1/3, the distance is |0.25 + 0.333 - 1|,
			// about 0.417.
			p.property(PropertyVertex.PROPERTY_DISTANCE.toString(), Math.abs(abstractness + instability - 1));
		}
	}
}
