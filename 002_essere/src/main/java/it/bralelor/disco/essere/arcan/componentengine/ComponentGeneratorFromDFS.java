package it.bralelor.disco.essere.arcan.componentengine;

import it.bralelor.disco.essere.arcan.asengine.alg.SedgewickWayneDFS;
import it.bralelor.disco.essere.arcan.asengine.alg.SedgewickWayneDFSCycleDetectionAlg;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Puts into the graph the components that depth-first searches find among the classes of the
 * system, from source classes onwards, each named after the source its search started from:
 * <ul>
 * <li>a connectedComponent vertex for the classes that a search along dependencies reaches from a
 * source and no search before it did, with a connectedComponentDependency edge to each component
 * one of its classes depends on;</li>
 * <li>a connectedComponentUndirected vertex for each connected component (dependencies taken in
 * either direction) that holds a source.</li>
 * </ul>
 * A class links to its components by isPartOfConnectedComponent and
 * isPartOfConnectedComponentUndirected edges.
 */
public class ComponentGeneratorFromDFS {
	private static final Logger logger = LogManager.getLogger(ComponentGeneratorFromDFS.class);

	private Graph _graph;

	public ComponentGeneratorFromDFS(Graph graph) {
		_graph = graph;
	}

	/** The components of all the classes of the system, the searches starting from the classes of lowest fan-in */
	public void runConnectedComponentGenerationAllGraph() {
		List<Vertex> classes = systemClasses();
		// Lowest fan-in first, so the classes that the fewest others depend on start the searches.
		classes.sort(Comparator.comparing(v -> v.<Integer> value(PropertyVertex.PROPERTY_FANIN.toString())));
		runConnectedComponentGenerationSources(classes);
	}

	/**
	 * Replaces the components of an earlier run with those of the sources, searched in their order.
	 * A class that no source reaches is in no component.
	 */
	public void runConnectedComponentGenerationSources(List<Vertex> sources) {
		// Components of an earlier run are dropped first, with their edges, so runs do not pile
		// up.
		_graph.traversal().V().hasLabel(PropertyVertex.CONNECTED_COMPONENT.toString(),
				PropertyVertex.CONNECTED_COMPONENT_UNDIRECTED.toString()).drop().iterate();
		String dependency = LabelEdge.LABEL_CLASS_DEPENDENCY.toString();
		// The sources come first, so the searches start from them; the remaining system classes
		// follow, and components rooted at those are dropped in addComponents.
		List<Vertex> vertices = new ArrayList<>(sources);
		vertices.addAll(systemClasses());
		// Roots are matched by name, so sources that share a name count as one.
		Set<String> roots = sources.stream().map(v -> v.<String> value(PropertyVertex.PROPERTY_NAME.toString())).collect(Collectors.toSet());

		SedgewickWayneDFS directed = new SedgewickWayneDFS(_graph, vertices, dependency);
		directed.execute();
		List<Vertex> components = addComponents(directed.getComponentsElements(), roots, PropertyVertex.CONNECTED_COMPONENT,
				LabelEdge.LABEL_IS_PART_OF_C_COMPONENT);
		String partOf = LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString();
		for (Vertex c : components) {
			// One edge per pair of components however many class dependencies link them, and none
			// from a component to itself.
			_graph.traversal().V(c.id()).in(partOf).out(dependency).out(partOf).dedup().toList().stream().filter(d -> !d.equals(c))
					.forEach(d -> c.addEdge(LabelEdge.LABEL_C_COMP_DEPENDENCY.toString(), d));
		}

		SedgewickWayneDFSCycleDetectionAlg undirected = new SedgewickWayneDFSCycleDetectionAlg(vertices,
				GraphUtils.findEdgesByLabel(_graph, dependency), _graph, PropertyVertex.CLASS.toString());
		undirected.execute(SedgewickWayneDFSCycleDetectionAlg.CONNECTED_COMPONENTS);
		int connected = addComponents(undirected.getComponentsElements(), roots, PropertyVertex.CONNECTED_COMPONENT_UNDIRECTED,
				LabelEdge.LABEL_IS_PART_OF_C_COMPONENT_UNDIRECTED).size();
		logger.info("Components from " + sources.size() + " sources: " + components.size() + " along dependencies, " + connected
				+ " connected");
	}

	/** @return a vertex for each component named after a root, linked from its classes */
	private List<Vertex> addComponents(Map<String, List<String>> elements, Set<String> roots, PropertyVertex label, LabelEdge partOf) {
		List<Vertex> components = new ArrayList<>();
		elements.forEach((root, classes) -> {
			// A component whose root is not a source is left out, together with its classes.
			if (roots.contains(root)) {
				Vertex component = GraphUtils.createConnectedComponentVertex(_graph, root, label.toString());
				// Every name in the elements must be a class vertex of the graph, since findVertex
				// gives null otherwise.
				classes.forEach(c -> GraphUtils.findVertex(_graph, c, PropertyVertex.CLASS.toString()).addEdge(partOf.toString(), component));
				components.add(component);
			}
		});
		return components;
	}

	private List<Vertex> systemClasses() {
		return GraphUtils.findVerticesByLabelAndProperty(_graph, PropertyVertex.CLASS.toString(),
				PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString());
	}
}
