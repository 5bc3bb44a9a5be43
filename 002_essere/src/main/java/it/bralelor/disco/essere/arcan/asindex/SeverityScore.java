package it.bralelor.disco.essere.arcan.asindex;

import it.bralelor.disco.essere.arcan.asengine.cyclicdependency.CDFilterUtils;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.Comparator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * The severity of the cyclic, hub-like and unstable dependency smells and of the cycle shapes, from
 * 1 to MAX_SEVERITY, each ranked against the others of its kind: the share of them that it is at
 * least as severe as, in tenths, rounded up. The most severe of a kind gets 10, smells that measure
 * the same get the same score. It is stored on the smell as severityScore.
 */
public class SeverityScore {
	private static final Logger logger = LogManager.getLogger(SeverityScore.class);

	public static final int MAX_SEVERITY = 10;

	private static final String SEVERITY_SCORE = PropertyVertex.PROPERTY_SEVERITY_SCORE.toString();

	private Graph _graph;

	public SeverityScore(Graph graph) {
		_graph = graph;
	}

	/** Cycles: the more elements, then the heavier their weakest dependency (MinWeight), the more severe */
	public void applySeverityScoreCD() {
		applySeverityScore(smells(PropertyVertex.CYCLIC_DEPENDENCY), cycleOrder());
	}

	/** Hubs: the more dependencies in and out (totalDependency), the more severe */
	public void applySeverityScoreHL() {
		applySeverityScore(smells(PropertyVertex.HUBLIKE_DEPENDENCY), Comparator.comparingInt(v -> intValue(v,
				PropertyVertex.PROPERTY_TOTAL_DEPENDENCY)));
	}

	/** Unstable dependencies: the more less stable packages depended on (numBadDep), the more severe */
	public void applySeverityScoreUD() {
		applySeverityScore(smells(PropertyVertex.UNSTABLE_DEPENDENCY), Comparator.comparingInt(v -> intValue(v,
				PropertyVertex.PROPERTY_NUM_BAD_DEPENDENCY)));
	}

	/**
	 * Cycle shapes, as cycles: by their elements, then by MinWeight.
	 * @return the shapes, the most severe first
	 */
	public List<Vertex> applySeverityScoreShapeCD() {
		List<Vertex> shapes = GraphUtils.findVerticesByLabel(_graph, PropertyVertex.CYCLE_SHAPE.toString());
		applySeverityScore(shapes, cycleOrder());
		// applySeverityScore left them least severe first; this sorts them most severe first.
		// List.sort is stable, so tied shapes keep their relative order.
		shapes.sort(cycleOrder().reversed());
		return shapes;
	}

	public int getSeverityScore(Vertex smell) {
		return intValue(smell, PropertyVertex.PROPERTY_SEVERITY_SCORE);
	}

	private Comparator<Vertex> cycleOrder() {
		// MinWeight only breaks ties in the number of elements.
		return new numShapeVerticesComparator().thenComparing(new DependencyWeightComparator());
	}

	private List<Vertex> smells(PropertyVertex smellType) {
		return GraphUtils.findVerticesByLabelAndProperty(_graph, PropertyVertex.SMELL.toString(),
				PropertyVertex.PROPERTY_SMELL_TYPE.toString(), smellType.toString());
	}

	/** Sorts the smells from the least severe and scores each by the last position of its equals */
	private void applySeverityScore(List<Vertex> smells, Comparator<Vertex> order) {
		smells.sort(order);
		// Counts the smells up to the last one equal to the current one; it starts at the size, so
		// the top group scores MAX_SEVERITY.
		int notMoreSevere = smells.size();
		for (int i = smells.size() - 1; i >= 0; i--) {
			// The count drops only where the sorted order steps, so equal smells share the
			// position of the last of their group.
			if (i + 1 < smells.size() && order.compare(smells.get(i), smells.get(i + 1)) != 0) {
				notMoreSevere = i + 1;
			}
			// Example, four smells measuring 1, 2, 2, 5: the 5 gets ceil(10*4/4)=10, both 2s get
			// ceil(10*3/4)=8, and the 1 gets ceil(10*1/4)=3. The count is at least 1, so no score
			// is below 1; an empty list never enters the loop.
			smells.get(i).property(SEVERITY_SCORE, (int) Math.ceil(MAX_SEVERITY * notMoreSevere / (double) smells.size()));
		}
		logger.info("Severity scores given: " + smells.size());
	}

	private static int intValue(Vertex vertex, PropertyVertex key) {
		// Read as a Number so that Integer and Long values both work; a vertex without the
		// property fails here.
		return vertex.<Number> value(key.toString()).intValue();
	}

	/** Orders cycles (numCycleVertices) and cycle shapes (the distinct elements of their cycles) by their elements: -1, 0 or 1 */
	public class numShapeVerticesComparator implements Comparator<Vertex> {
		@Override
		public int compare(Vertex v1, Vertex v2) {
			return Integer.compare(numVertices(v1), numVertices(v2));
		}

		private int numVertices(Vertex vertex) {
			// A shape's count is worked out from the graph on every comparison, so sorting shapes
			// repeats that work.
			return PropertyVertex.CYCLE_SHAPE.toString().equals(vertex.label()) ? CDFilterUtils.getNumOfCycleVertices(_graph, vertex)
					: intValue(vertex, PropertyVertex.PROPERTY_NUM_CYCLE_VERTICES);
		}
	}

	/** Orders cycles and cycle shapes by the weight of their weakest dependency, MinWeight: -1, 0 or 1 */
	public class DependencyWeightComparator implements Comparator<Vertex> {
		@Override
		public int compare(Vertex v1, Vertex v2) {
			return Integer.compare(intValue(v1, PropertyVertex.PROPERTY_MIN_WEIGHT), intValue(v2, PropertyVertex.PROPERTY_MIN_WEIGHT));
		}
	}
}
