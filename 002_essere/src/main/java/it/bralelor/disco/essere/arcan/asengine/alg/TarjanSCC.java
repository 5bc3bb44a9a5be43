package it.bralelor.disco.essere.arcan.asengine.alg;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Tarjan's algorithm: the strongly connected components of the given vertices over the edges of
 * the label between them. Every vertex belongs to one, alone when it is on no cycle; a component is
 * named after the vertex its search reached first.
 */
public class TarjanSCC extends SedgewickWayneDFS {
	private static final Logger logger = LogManager.getLogger(TarjanSCC.class);

	private Map<Vertex, Integer> _index = new HashMap<>();
	private Map<Vertex, Integer> _low = new HashMap<>();
	private Deque<Vertex> _stack = new ArrayDeque<>();
	private Set<Vertex> _onStack = new HashSet<>();

	public TarjanSCC(Graph graph, List<Vertex> vertices, String edgeLabel) {
		super(graph, vertices, edgeLabel);
	}

	@Override
	public void execute() {
		// Replaces the parent's search; a vertex counts as visited once it has an index.
		for (Vertex v : _adjacent.keySet()) {
			if (!_index.containsKey(v)) {
				strongConnect(v);
			}
		}
		logger.info("Strongly connected components: " + getCount());
	}

	private void strongConnect(Vertex v) {
		// Indices go 0, 1, 2, ... in the order the search reaches the vertices.
		_index.put(v, _index.size());
		_low.put(v, _index.get(v));
		_stack.push(v);
		_onStack.add(v);
		for (Vertex w : _adjacent.get(v)) {
			if (!_index.containsKey(w)) {
				// Recursive: the call depth grows with the longest path the search follows.
				strongConnect(w);
				_low.put(v, Math.min(_low.get(v), _low.get(w)));
			} else if (_onStack.contains(w)) {
				_low.put(v, Math.min(_low.get(v), _index.get(w)));
			}
		}
		// v is the root of its component: v and everything above it on the stack are popped into a
		// component named after v.
		if (_low.get(v).equals(_index.get(v))) {
			Vertex w;
			do {
				w = _stack.pop();
				_onStack.remove(w);
				add(name(v), w);
			} while (!w.equals(v));
			_counter++;
		}
	}

	public int getCount() {
		return getConnectedComponentCounter();
	}
}
