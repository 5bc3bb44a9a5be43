package it.bralelor.disco.essere.arcan.asengine.ambiguousinterface;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.MethodManager;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Ambiguous interface: a class of the system whose public interface is one general entry point, a
 * single public method taking a parameter of the general type.
 */
public class AmbiguousInterfaceDetector {
	private static final Logger logger = LogManager.getLogger(AmbiguousInterfaceDetector.class);

	/** the parameter type that says nothing of what the entry point receives */
	public static final String GENERAL_PARAMETER_TYPE = "java.lang.Object";

	private Graph _graph;

	public AmbiguousInterfaceDetector(Graph graph) {
		_graph = graph;
	}

	/**
	 * Reads the method vertices; where the graph holds none yet, MethodManager adds them to the
	 * model's graph first.
	 *
	 * @return the names of the ambiguous interfaces, sorted
	 */
	public List<String> detect() {
		// Methods are added only when the graph holds no method vertex at all.
		if (GraphUtils.findVerticesByLabel(_graph, PropertyVertex.METHOD.toString()).isEmpty()) {
			MethodManager.getInstance().addMethodsToGraph();
		}
		List<String> smells = GraphUtils.findVerticesByLabelAndProperty(_graph, PropertyVertex.CLASS.toString(),
				PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString()).stream()
				.filter(this::isAmbiguous).map(c -> c.<String> value(PropertyVertex.PROPERTY_NAME.toString())).sorted()
				.collect(Collectors.toList());
		logger.info("Ambiguous interfaces: " + smells.size());
		return smells;
	}

	private boolean isAmbiguous(Vertex classVertex) {
		// Methods point at their class, so they are read as in-neighbours over the container edge,
		// and only those with visibility "public" are kept.
		List<Vertex> publicMethods = GraphUtils.filterProperty(GraphUtils.getInVerticesByVertex(_graph, classVertex,
				LabelEdge.LABEL_METHOD_CONTAINER_CLASS.toString()), PropertyVertex.PROPERTY_VISIBILITY.toString(), "public");
		// Needs exactly one public method. The parameter types are one comma-separated string,
		// compared element by element without trimming, so " java.lang.Object" with a leading
		// space does not match. value throws when the property is missing.
		return publicMethods.size() == 1 && Arrays.asList(publicMethods.get(0)
				.<String> value(PropertyVertex.PROPERTY_PARAMETER_TYPES.toString()).split(",")).contains(GENERAL_PARAMETER_TYPE);
	}
}
