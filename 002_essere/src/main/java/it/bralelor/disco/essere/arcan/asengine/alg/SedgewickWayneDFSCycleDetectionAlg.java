package it.bralelor.disco.essere.arcan.asengine.alg;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * The depth-first search of SedgewickWayneDFS over a list of edges, the ones between two of the
 * given vertices, each followed in either direction: its components are the connected components
 * of the vertices.
 */
public class SedgewickWayneDFSCycleDetectionAlg extends SedgewickWayneDFS {
	private static final Logger logger = LogManager.getLogger(SedgewickWayneDFSCycleDetectionAlg.class);

	/** the mode of execute that finds the connected components */
	public static final String CONNECTED_COMPONENTS = "dfsCC";

	private String _vertexType;

	public SedgewickWayneDFSCycleDetectionAlg(List<Vertex> vertices, List<Edge> edges, Graph graph, String vertexType) {
		// The parent constructor adds no edges. Here each edge goes both ways, so the components
		// found are undirected ones. An edge with an end outside the vertices is ignored.
		super(vertices);
		_vertexType = vertexType;
		for (Edge e : edges) {
			if (_adjacent.containsKey(e.outVertex()) && _adjacent.containsKey(e.inVertex())) {
				_adjacent.get(e.outVertex()).add(e.inVertex());
				_adjacent.get(e.inVertex()).add(e.outVertex());
			}
		}
	}

	public void execute(String mode) {
		if (CONNECTED_COMPONENTS.equals(mode)) {
			execute();
			logger.info("Connected components of " + _vertexType + " vertices: " + getConnectedComponentCounter());
		} else {
			// Any other mode leaves the components empty and the counter at 0.
			logger.warn("Unknown mode " + mode + ": nothing is done");
		}
	}
}
