package it.bralelor.disco.essere.arcan.asengine.filters;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.arcan.metricsengine.ClassMetricsCalculator;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Keeps the unstable dependency smells whose package has a large enough share of bad dependencies.
 */
public class UDRateFilter {
	private static final Logger logger = LogManager.getLogger(UDRateFilter.class);

	/** the share of a package's dependencies on the system's packages that must be less stable than it */
	public static final double BAD_DEPENDENCY_RATE = 0.3;

	private Graph _graph;

	public UDRateFilter(Graph graph) {
		_graph = graph;
	}

	/**
	 * Removes the unstable dependency smells whose numBadDep, over the system packages their package
	 * depends on, is not above BAD_DEPENDENCY_RATE.
	 * @return the smells kept
	 */
	public List<Vertex> filter() {
		ClassMetricsCalculator calculator = new ClassMetricsCalculator(_graph);
		List<Vertex> kept = new ArrayList<>();
		for (Vertex smell : GraphUtils.findVerticesByLabelAndProperty(_graph, PropertyVertex.SMELL.toString(),
				PropertyVertex.PROPERTY_SMELL_TYPE.toString(), PropertyVertex.UNSTABLE_DEPENDENCY.toString())) {
			// Every unstable dependency smell must have a UDAffectedPackage edge; next() throws on
			// a smell without one.
			Vertex affected = smell.vertices(Direction.OUT, LabelEdge.LABEL_UD_AFFECTED_PACKAGE.toString()).next();
			// numBadDep is read as an Integer, as UnstableDependencyDetector stores it. The cast
			// to double keeps the division from truncating.
			double rate = smell.<Integer> value(PropertyVertex.PROPERTY_NUM_BAD_DEPENDENCY.toString())
					/ (double) calculator.calculateFanOutInternal(affected, LabelEdge.LABEL_EFFERENCE.toString());
			// Strictly above: 2 bad of 5 (0.4) is kept, while 3 of 10 (0.3) is removed. Removed
			// smells leave the graph, not just the returned list.
			if (rate > BAD_DEPENDENCY_RATE) {
				kept.add(smell);
			} else {
				smell.remove();
			}
		}
		logger.info("Unstable dependencies kept by the rate " + BAD_DEPENDENCY_RATE + ": " + kept.size());
		return kept;
	}
}
