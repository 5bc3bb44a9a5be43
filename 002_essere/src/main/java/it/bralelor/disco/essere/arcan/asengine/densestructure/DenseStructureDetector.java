package it.bralelor.disco.essere.arcan.asengine.densestructure;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.Map;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;

/**
 * Dense structure: the dependencies among the packages of the system are so many that the package
 * graph comes near to one where each package depends on every other.
 */
public class DenseStructureDetector {
	/**
	 * Density relative to a complete directed graph, where each of n packages depends on all n - 1
	 * others.
	 */
	private static final Logger logger = LogManager.getLogger(DenseStructureDetector.class);

	/** the density past which the package graph is dense */
	public static final double DENSITY_THRESHOLD = 0.5;

	private Graph _graph;

	public DenseStructureDetector(Graph graph) {
		_graph = graph;
	}

	/**
	 * Density is edges / (vertices * (vertices - 1)), over the system packages and the efference
	 * edges among them (0 with fewer than two packages).
	 *
	 * @return "package" with {edges, vertices, density} when the density is past the threshold, else nothing
	 */
	public Map<String, Double[]> detect() {
		String system = PropertyVertex.SYSTEM_PACKAGE.toString();
		String type = PropertyVertex.PROPERTY_PACKAGE_TYPE.toString();
		double vertices = GraphUtils.countVertexByLabelAndProperty(_graph, PropertyVertex.PACKAGE.toString(), type, system);
		double edges = _graph.traversal().V().hasLabel(PropertyVertex.PACKAGE.toString()).has(type, system)
				.out(LabelEdge.LABEL_EFFERENCE.toString()).has(type, system).count().next();
		// A directed graph of n packages has at most n * (n - 1) edges. The guard keeps a graph of
		// one or no package from dividing by zero. Example: 7 edges among 4 packages give 7 / 12 =
		// 0.58, past 0.5.
		double density = vertices < 2 ? 0 : edges / (vertices * (vertices - 1));
		logger.info("Package graph: " + edges + " edges, " + vertices + " vertices, density " + density);
		Map<String, Double[]> smells = new TreeMap<>();
		// Strictly past the threshold, so a density of exactly 0.5 is not reported. The map holds
		// one entry at most.
		if (density > DENSITY_THRESHOLD) {
			smells.put(PropertyVertex.PACKAGE.toString(), new Double[] { edges, vertices, density });
		}
		return smells;
	}
}
