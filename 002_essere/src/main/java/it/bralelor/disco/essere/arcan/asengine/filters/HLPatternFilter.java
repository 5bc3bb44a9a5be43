package it.bralelor.disco.essere.arcan.asengine.filters;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.List;

import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Tells which hubs follow a design pattern, so that their hub-like dependency may be meant.
 */
public class HLPatternFilter {

	/** the share of a facade's dependencies that only it uses among the classes around it */
	public static final double FACADE_RATE = 0.5;

	private Graph _graph;

	public HLPatternFilter(Graph graph) {
		_graph = graph;
	}

	/**
	 * @return whether the class is a facade: of the system's classes it depends on, at least
	 *         FACADE_RATE are hidden behind it (they don't depend on it, and none of its dependents
	 *         depends on them directly); false for a name that is no class
	 */
	public boolean isFacade(String className) {
		Vertex facade = GraphUtils.findVertex(_graph, className, PropertyVertex.CLASS.toString());
		if (facade == null) {
			return false;
		}
		String dependency = LabelEdge.LABEL_CLASS_DEPENDENCY.toString();
		// Dependents are any classes, not only the system's; dependencies are only the system's
		// classes.
		List<Vertex> dependents = _graph.traversal().V(facade.id()).in(dependency).dedup().toList();
		List<Vertex> dependencies = _graph.traversal().V(facade.id()).out(dependency)
				.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString()).dedup().toList();
		// A dependency is hidden when it does not depend back on the facade and no dependent of
		// the facade depends on it directly.
		long hidden = dependencies.stream().filter(d -> !dependents.contains(d)
				&& dependents.stream().noneMatch(c -> GraphUtils.existEdge(dependency, c, d) != null)).count();
		// Example: 2 hidden of 4 dependencies give 0.5, which is enough. With no dependencies, the
		// check stops before dividing 0 by 0.
		return !dependencies.isEmpty() && (double) hidden / dependencies.size() >= FACADE_RATE;
	}
}
