package it.bralelor.disco.essere.arcan.asengine.featureconcentration;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Feature concentration: a package of the system whose classes split into groups that do not
 * depend on each other, so the package realises several responsibilities.
 */
public class FeatureConcentrationDetector {
	private static final Logger logger = LogManager.getLogger(FeatureConcentrationDetector.class);

	/** the number of groups past which a package concentrates several features */
	public static final int GROUPS_THRESHOLD = 1;

	private Graph _graph;

	public FeatureConcentrationDetector(Graph graph) {
		_graph = graph;
	}

	/**
	 * A group is a set of classes of the package linked by dependencies among them, in either
	 * direction.
	 *
	 * @return each package past the threshold with {groups, classes}
	 */
	public Map<String, Double[]> detect() {
		String dependency = LabelEdge.LABEL_CLASS_DEPENDENCY.toString();
		Map<String, Double[]> smells = new TreeMap<>();
		for (Vertex p : GraphUtils.findVerticesByLabelAndProperty(_graph, PropertyVertex.PACKAGE.toString(),
				PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(), PropertyVertex.SYSTEM_PACKAGE.toString())) {
			Set<Vertex> inside = new HashSet<>(GraphUtils.getInVerticesByVertex(_graph, p, LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()));
			Set<Vertex> seen = new HashSet<>();
			int groups = 0;
			for (Vertex c : inside) {
				// Each class not yet seen starts a new group. Marking a class before pushing it
				// puts every class on the stack once.
				if (seen.add(c)) {
					groups++;
					Deque<Vertex> toVisit = new ArrayDeque<>();
					toVisit.push(c);
					while (!toVisit.isEmpty()) {
						// Edges in both directions count, so A -> B joins A and B into one group
						// whichever side the edge starts.
						toVisit.pop().vertices(Direction.BOTH, dependency).forEachRemaining(n -> {
							// Dependencies on classes outside the package neither join groups nor
							// start them.
							if (inside.contains(n) && seen.add(n)) {
								toVisit.push(n);
							}
						});
					}
				}
			}
			// Groups are connected components. Example: A -> B and a lone C make 2 groups, past 1.
			// A package with no classes has 0 groups and one with a single class has 1, so neither
			// is reported.
			if (groups > GROUPS_THRESHOLD) {
				smells.put(p.value(PropertyVertex.PROPERTY_NAME.toString()), new Double[] { (double) groups, (double) inside.size() });
			}
		}
		logger.info("Feature concentrations: " + smells.size());
		return smells;
	}
}
