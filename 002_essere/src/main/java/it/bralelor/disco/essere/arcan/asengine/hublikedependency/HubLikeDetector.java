package it.bralelor.disco.essere.arcan.asengine.hublikedependency;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.arcan.graphmanager.TypeVertexException;
import it.bralelor.disco.essere.arcan.metricsengine.ClassMetricsCalculator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Finds the hub-like dependencies of the system: a class (or package) whose fan-in and fan-out
 * among the system's classes (packages) are both above the system's median fan-in and fan-out.
 */
public class HubLikeDetector {
	private static final Logger logger = LogManager.getLogger(HubLikeDetector.class);

	private Graph _graph;
	private ClassMetricsCalculator _calculator;

	public HubLikeDetector(Graph graph, ClassMetricsCalculator calculator) {
		_graph = graph;
		_calculator = calculator;
	}

	/**
	 * Replaces the hub-like dependency smells of the vertex type (class or package) with the hubs the
	 * graph holds now: a smell with the hub's name, FanIn, FanOut and totalDependency, an
	 * HLAffectedClass (HLAffectedPackage) edge to the hub, isHLin edges to its dependents and isHLout
	 * edges to its dependencies.
	 * @return the smells found
	 */
	public List<Vertex> detect(String vertexType) throws TypeVertexException {
		String type = PropertyVertex.PROPERTY_VERTEX_TYPE.toString();
		// Smells of this vertex type from an earlier run go first, so a rerun replaces them.
		// Hub-like smells of the other type stay.
		_graph.traversal().V().hasLabel(PropertyVertex.SMELL.toString())
				.has(PropertyVertex.PROPERTY_SMELL_TYPE.toString(), PropertyVertex.HUBLIKE_DEPENDENCY.toString())
				.has(type, vertexType).drop().iterate();

		boolean classes = PropertyVertex.CLASS.toString().equals(vertexType);
		String typeKey = (classes ? PropertyVertex.PROPERTY_CLASS_TYPE : PropertyVertex.PROPERTY_PACKAGE_TYPE).toString();
		String system = (classes ? PropertyVertex.SYSTEM_CLASS : PropertyVertex.SYSTEM_PACKAGE).toString();
		String dependency = (classes ? LabelEdge.LABEL_CLASS_DEPENDENCY : LabelEdge.LABEL_EFFERENCE).toString();
		List<Vertex> elements = GraphUtils.findVerticesByLabelAndProperty(_graph, vertexType, typeKey, system);
		// Sorted by name, so the smells are created in the same order on every run.
		elements.sort(Comparator.comparing(v -> v.<String> value(PropertyVertex.PROPERTY_NAME.toString())));
		int[] fanIn = new int[elements.size()];
		int[] fanOut = new int[elements.size()];
		// For packages, each dependent package counts once however many edges it has.
		for (int i = 0; i < elements.size(); i++) {
			// only the system's classes and packages depend on others
			fanIn[i] = classes ? _calculator.calculateFanIn(elements.get(i))
					: _graph.traversal().V(elements.get(i).id()).in(dependency).dedup().count().next().intValue();
			fanOut[i] = _calculator.calculateFanOutInternal(elements.get(i), dependency);
		}
		double medianIn = median(fanIn);
		double medianOut = median(fanOut);
		List<Vertex> smells = new ArrayList<>();
		for (int i = 0; i < elements.size(); i++) {
			// Both values must be strictly above the medians, so when most elements share the
			// median value, few or none qualify. Example: fan-ins 1, 2, 3, 4 give a median of 2.5,
			// so only 3 and 4 pass.
			if (fanIn[i] > medianIn && fanOut[i] > medianOut) {
				Vertex hub = elements.get(i);
				Vertex smell = _graph.addVertex(T.label, PropertyVertex.SMELL.toString(), PropertyVertex.PROPERTY_SMELL_TYPE.toString(),
						PropertyVertex.HUBLIKE_DEPENDENCY.toString(), type, vertexType, PropertyVertex.PROPERTY_NAME.toString(),
						hub.value(PropertyVertex.PROPERTY_NAME.toString()), PropertyVertex.PROPERTY_FANIN.toString(), fanIn[i],
						PropertyVertex.PROPERTY_FANOUT.toString(), fanOut[i], PropertyVertex.PROPERTY_TOTAL_DEPENDENCY.toString(),
						fanIn[i] + fanOut[i]);
				smell.addEdge((classes ? LabelEdge.LABEL_HL_AFFECTED_CLASS : LabelEdge.LABEL_HL_AFFECTED_PACKAGE).toString(), hub);
				// isHLin edges go to every dependent, whether of the system or not, while isHLout
				// edges below go only to the system's elements. dedup gives one edge per
				// neighbour.
				_graph.traversal().V(hub.id()).in(dependency).dedup().toList()
						.forEach(d -> smell.addEdge(LabelEdge.LABEL_HL_IN.toString(), d));
				_graph.traversal().V(hub.id()).out(dependency).has(typeKey, system).dedup().toList()
						.forEach(d -> smell.addEdge(LabelEdge.LABEL_HL_OUT.toString(), d));
				smells.add(smell);
			}
		}
		logger.info("Hub-like dependencies among " + vertexType + " vertices: " + smells.size() + " (median fan-in " + medianIn
				+ ", fan-out " + medianOut + ")");
		return smells;
	}

	private static double median(int[] values) {
		// With no elements the median is 0, and the loops above do nothing.
		if (values.length == 0) {
			return 0;
		}
		int[] sorted = values.clone();
		Arrays.sort(sorted);
		// This is the middle value, or the mean of the two middle ones: 1, 5, 9 gives 5, and 1, 2,
		// 3, 4 gives (2 + 3) / 2 = 2.5. The clone leaves the fan-in and fan-out arrays in element
		// order.
		return (sorted[(sorted.length - 1) / 2] + sorted[sorted.length / 2]) / 2.0;
	}
}
