package it.bralelor.disco.essere.arcan.graphmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;

import com.google.common.collect.Lists;

/**
 * Static helpers to find, count and create vertices and edges of the graph.
 */
public class GraphUtils {

	/** @return the vertex with this name and label, or null */
	public static Vertex findVertex(Graph graph, String name, String label) {
		List<Vertex> found = findVerticesByLabelAndProperty(graph, label, PropertyVertex.PROPERTY_NAME.toString(), name);
		// Names need not be unique within a label; the first vertex the traversal yields is
		// returned.
		return found.isEmpty() ? null : found.get(0);
	}

	/** @return an edge with this label between from and to, seen from "from" in the direction, or null */
	public static Edge existEdge(String label, Vertex from, Vertex to, Direction direction) {
		for (Edge e : getEdgesByVertex(label, from, direction)) {
			// With BOTH, "to" may be at either end; with OUT it must be the edge's inVertex, and
			// with IN its outVertex.
			if ((e.inVertex().equals(to) && direction != Direction.IN) || (e.outVertex().equals(to) && direction != Direction.OUT)) {
				return e;
			}
		}
		return null;
	}

	/** @return an edge with this label from "from" to "to", or null */
	public static Edge existEdge(String label, Vertex from, Vertex to) {
		return existEdge(label, from, to, Direction.OUT);
	}

	public static List<Vertex> findVerticesByLabel(Graph graph, String label) {
		return graph.traversal().V().hasLabel(label).toList();
	}

	public static List<Vertex> findVerticesByLabelAndProperty(Graph graph, String label, String key, Object value) {
		return graph.traversal().V().hasLabel(label).has(key, value).toList();
	}

	public static List<Edge> findEdgesByLabel(Graph graph, String label) {
		return graph.traversal().E().hasLabel(label).toList();
	}

	/** @return the vertices of the list whose property key holds the value */
	public static List<Vertex> filterProperty(List<Vertex> vertices, String key, Object value) {
		// A vertex lacking the key is skipped rather than failing in value(); the value must not
		// be null.
		return vertices.stream().filter(v -> v.property(key).isPresent() && value.equals(v.value(key)))
				.collect(Collectors.toCollection(ArrayList::new));
	}

	public static long countVertexByLabelAndProperty(Graph graph, String label, String key, Object value) {
		return graph.traversal().V().hasLabel(label).has(key, value).count().next();
	}

	public static long countEdgesByLabel(Graph graph, String label) {
		return graph.traversal().E().hasLabel(label).count().next();
	}

	/** Adds a logical layer vertex: its label and a property are both LOGICAL_LAYER */
	public static Vertex createLayerVertex(Graph graph, String name) {
		// The name is stored twice, under name and under the key LOGICAL_LAYER.
		return graph.addVertex(T.label, PropertyVertex.LOGICAL_LAYER.toString(), PropertyVertex.PROPERTY_NAME.toString(),
				name, PropertyVertex.LOGICAL_LAYER.toString(), name);
	}

	public static Vertex createConnectedComponentVertex(Graph graph, String name, String label) {
		return graph.addVertex(T.label, label, PropertyVertex.PROPERTY_NAME.toString(), name);
	}

	public static List<Edge> getEdgesByVertex(String label, Vertex vertex, Direction direction) {
		// Copies the edges into a list, so callers may add or remove edges while going through it.
		return Lists.newArrayList(vertex.edges(direction, label));
	}

	/** @return the vertices with an edge of this label into the vertex */
	public static List<Vertex> getInVerticesByVertex(Graph graph, Vertex vertex, String edgeLabel) {
		return graph.traversal().V(vertex.id()).in(edgeLabel).toList();
	}

	/** "a.b.C" gives "C" */
	public static String getChildName(String name) {
		// Without a dot, lastIndexOf gives -1, so the whole name is returned: "C" gives "C".
		return name.substring(name.lastIndexOf('.') + 1);
	}

	/** "a.b.C" gives "a.b"; a name without a dot gives "" */
	public static String getParentName(String name) {
		// Math.max turns the -1 of a name without a dot into 0.
		return name.substring(0, Math.max(name.lastIndexOf('.'), 0));
	}
}
