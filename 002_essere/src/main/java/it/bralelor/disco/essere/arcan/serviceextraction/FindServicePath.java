package it.bralelor.disco.essere.arcan.serviceextraction;

import it.bralelor.disco.essere.arcan.asengine.alg.SedgewickWayneDFS;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * The paths of the candidate services of a system: from each source class (an entry point of a
 * service), the classes of the system it reaches along dependencies.
 */
public class FindServicePath {
	private static final Logger logger = LogManager.getLogger(FindServicePath.class);

	private static final String NAME = PropertyVertex.PROPERTY_NAME.toString();

	private Graph _graph;

	public FindServicePath(Graph graph) {
		_graph = graph;
	}

	/** @return the path of each source, by its name: the names of the classes of the system it reaches, itself first */
	public Map<String, List<String>> findPaths(List<Vertex> sources) {
		List<Vertex> classes = GraphUtils.findVerticesByLabelAndProperty(_graph, PropertyVertex.CLASS.toString(),
				PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString());
		// Keeps the order of the sources; a later source with the same name replaces the earlier
		// path in place.
		Map<String, List<String>> paths = new LinkedHashMap<>();
		for (Vertex source : sources) {
			// The source goes first, ahead of every system class.
			List<Vertex> vertices = new ArrayList<>(List.of(source));
			vertices.addAll(classes);
			SedgewickWayneDFS dfs = new SedgewickWayneDFS(_graph, vertices, LabelEdge.LABEL_CLASS_DEPENDENCY.toString());
			dfs.execute();
			paths.put(source.value(NAME), dfs.getComponentsElements().get(source.<String> value(NAME)));
		}
		logger.info("Service paths: " + paths.size());
		return paths;
	}

	/** @return the classes on more than one path */
	public Set<String> findSharedClasses(Map<String, List<String>> paths) {
		Set<String> seen = new HashSet<>();
		Set<String> shared = new TreeSet<>();
		// A class seen on an earlier path, or twice on one path, is shared: paths [a, x] and [b,
		// x] give {x}. The TreeSet keeps the result sorted.
		paths.values().forEach(path -> path.forEach(c -> {
			if (!seen.add(c)) {
				shared.add(c);
			}
		}));
		return shared;
	}

	/**
	 * Replaces the service paths of an earlier run with a servicePath vertex for each path, named
	 * after its source, and an isPartOfServicePath edge to it from each class of the path; the edge's
	 * Shared tells whether the class is one of the shared ones.
	 */
	public void createPathVertex(Map<String, List<String>> paths, Set<String> shared) {
		// drop also removes the edges of the dropped vertices, so a rerun leaves no paths or
		// isPartOfServicePath edges from before.
		_graph.traversal().V().hasLabel(PropertyVertex.SERVICE_PATH.toString()).drop().iterate();
		paths.forEach((source, path) -> {
			Vertex pathVertex = _graph.addVertex(T.label, PropertyVertex.SERVICE_PATH.toString(), NAME, source);
			// Every name on a path must have a class vertex; findVertex gives null otherwise, and
			// addEdge then throws.
			path.forEach(c -> GraphUtils.findVertex(_graph, c, PropertyVertex.CLASS.toString()).addEdge(
					LabelEdge.LABEL_IS_PART_OF_SERVICE_PATH.toString(), pathVertex, PropertyVertex.PROPERTY_SHARED.toString(),
					shared.contains(c)));
		});
	}
}
