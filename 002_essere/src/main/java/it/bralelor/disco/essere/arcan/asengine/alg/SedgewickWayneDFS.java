package it.bralelor.disco.essere.arcan.asengine.alg;

import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Depth-first search over the given vertices, as Sedgewick and Wayne set it out: the vertices are
 * taken in their order, and each one that no search has reached yet starts a new one. What a search
 * reaches is a component, named after the vertex it started from.
 */
public class SedgewickWayneDFS {
	private static final Logger logger = LogManager.getLogger(SedgewickWayneDFS.class);

	/** each of the given vertices, in their order, with the given vertices it leads to */
	protected Map<Vertex, List<Vertex>> _adjacent = new LinkedHashMap<>();
	/** the number of components found so far */
	protected int _counter = 0;
	private Map<String, Integer> _components = new LinkedHashMap<>();
	private Map<String, List<String>> _componentsElements = new LinkedHashMap<>();

	/** The search follows the edges of the label from one of the vertices to another */
	public SedgewickWayneDFS(Graph graph, List<Vertex> vertices, String edgeLabel) {
		this(vertices);
		// Edges to vertices not in the list are left out, so the search stays within the given
		// vertices. A repeated edge adds the neighbour twice, which the visited check makes
		// harmless.
		for (Vertex v : _adjacent.keySet()) {
			v.vertices(Direction.OUT, edgeLabel).forEachRemaining(w -> {
				if (_adjacent.containsKey(w)) {
					_adjacent.get(v).add(w);
				}
			});
		}
	}

	/** The vertices with no edge yet: a subclass adds them to _adjacent */
	protected SedgewickWayneDFS(List<Vertex> vertices) {
		// putIfAbsent keeps a vertex listed twice only once, in its first place.
		vertices.forEach(v -> _adjacent.putIfAbsent(v, new ArrayList<>()));
	}

	public void execute() {
		for (Vertex root : _adjacent.keySet()) {
			// Visited is tracked by name, so two vertices with the same name count as one.
			if (!_components.containsKey(name(root))) {
				Deque<Vertex> toVisit = new ArrayDeque<>();
				// An explicit stack stands in for recursion. A vertex is marked when pushed, so
				// each is pushed at most once.
				toVisit.push(root);
				add(name(root), root);
				while (!toVisit.isEmpty()) {
					for (Vertex w : _adjacent.get(toVisit.pop())) {
						if (!_components.containsKey(name(w))) {
							add(name(root), w);
							toVisit.push(w);
						}
					}
				}
				// Raised only after the whole component is found, so every vertex of it got the
				// same number in add.
				_counter++;
			}
		}
		logger.debug("Components found by depth-first search: " + _counter);
	}

	/** Puts the vertex in the component being found, the _counter-th */
	protected void add(String component, Vertex v) {
		_components.put(name(v), _counter);
		_componentsElements.computeIfAbsent(component, c -> new ArrayList<>()).add(name(v));
	}

	protected static String name(Vertex v) {
		return v.value(PropertyVertex.PROPERTY_NAME.toString());
	}

	public int getConnectedComponentCounter() {
		return _counter;
	}

	/** @return the number of its component (from 0) by the name of each vertex */
	public Map<String, Integer> getConnectedComponents() {
		return _components;
	}

	/** @return the names of the vertices of each component, by the component's name */
	public Map<String, List<String>> getComponentsElements() {
		return _componentsElements;
	}
}
