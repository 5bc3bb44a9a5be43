package it.bralelor.disco.essere.arcan.graphmanager;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.ProjectInfo;

import java.io.File;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Method;
import org.apache.bcel.generic.Type;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Adds the methods of the project's classes to the model's graph: a method vertex for each method
 * of each system class (constructors, initialisers and methods the compiler made aside), named
 * "class.method", with its visibility and parameter types and an edge to its class.
 */
public class MethodManager {
	private static final Logger logger = LogManager.getLogger(MethodManager.class);

	private static MethodManager _methodManager = null;

	private MethodManager() {
	}

	public static MethodManager getInstance() {
		if (_methodManager == null) {
			_methodManager = new MethodManager();
		}
		return _methodManager;
	}

	/** Reads the model's project again and adds the methods of the system classes that have none in the graph yet */
	public void addMethodsToGraph() {
		InterfaceModel model = InterfaceModel.getInterfaceModel();
		Graph graph = model.getGraph();
		String name = PropertyVertex.PROPERTY_NAME.toString();
		String container = LabelEdge.LABEL_METHOD_CONTAINER_CLASS.toString();
		// Keyed by class name; two system class vertices with the same name make toMap throw
		// IllegalStateException.
		Map<String, Vertex> classes = GraphUtils.findVerticesByLabelAndProperty(graph, PropertyVertex.CLASS.toString(),
				PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString()).stream()
				.collect(Collectors.toMap(v -> v.value(name), v -> v));
		int added = 0;
		for (JavaClass javaClass : GraphBuilder.readClasses(new File(ProjectInfo.INFO_PROJECT_FOLDER.toString()),
				model.is_classMode(), model.is_jarMode(), model.is_jarsFolderMode())) {
			Vertex classVertex = classes.get(javaClass.getClassName());
			// Classes without a system class vertex are skipped, and so is a class that already
			// has any method edge, so calling this again never adds a class's methods twice.
			if (classVertex == null || classVertex.edges(Direction.IN, container).hasNext()) {
				continue;
			}
			for (Method method : javaClass.getMethods()) {
				// Skips compiler-made methods and the JVM's "<init>" constructors and "<clinit>"
				// static initialisers.
				if (method.isSynthetic() || method.getName().startsWith("<")) {
					continue;
				}
				String visibility = method.isPublic() ? "public" : method.isProtected() ? "protected" : method.isPrivate() ? "private" : "package";
				String parameters = Stream.of(method.getArgumentTypes()).map(Type::toString).collect(Collectors.joining(","));
				// The name carries no parameters, so overloads share it and differ only in
				// ParameterTypes, e.g. "int,java.lang.String", or "" without parameters.
				graph.addVertex(T.label, PropertyVertex.METHOD.toString(), name, javaClass.getClassName() + "." + method.getName(),
						PropertyVertex.PROPERTY_VISIBILITY.toString(), visibility, PropertyVertex.PROPERTY_PARAMETER_TYPES.toString(),
						parameters).addEdge(container, classVertex);
				added++;
			}
		}
		logger.info("Methods added to the graph: " + added);
	}
}
