/*
 * Finds the elementary cycles among the system's classes or packages with JGraphT's Johnson
 * algorithm and stores each one in the graph as a smell vertex. It first drops the smells and
 * shapes left by an earlier run for that type, then copies the dependencies into a JGraphT graph.
 * For each cycle found, it links the smell to the cycle's elements, then has CDFilterUtils set the
 * weight bounds.
 */
package it.bralelor.disco.essere.arcan.asengine.cyclicdependency;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.jgrapht.alg.cycle.JohnsonSimpleCycles;
import org.jgrapht.graph.DefaultDirectedGraph;

/**
 * Finds the cyclic dependencies of the system: each elementary cycle of dependencies among its
 * classes (or among its packages) becomes a cyclicDep smell with a partOfCycle edge to each element.
 */
public class CycleDetector {
	private static final Logger logger = LogManager.getLogger(CycleDetector.class);

	private static final String WEIGHT = PropertyVertex.PROPERTY_WEIGHT.toString();

	private Graph _graph;

	public CycleDetector(Graph graph) {
		_graph = graph;
	}

	/**
	 * Replaces the cyclic dependency smells of the vertex type (class or package), and the cycle
	 * shapes made of them, with the cycles the graph holds now.
	 * @return the smells found
	 */
	public List<Vertex> detect(String vertexType) {
		String type = PropertyVertex.PROPERTY_VERTEX_TYPE.toString();
		// Dropping the old smells first keeps a repeated run from adding the same cycles twice;
		// smells of the other vertex type stay.
		_graph.traversal().V().hasLabel(PropertyVertex.SMELL.toString())
				.has(PropertyVertex.PROPERTY_SMELL_TYPE.toString(), PropertyVertex.CYCLIC_DEPENDENCY.toString())
				.has(type, vertexType).drop().iterate();
		_graph.traversal().V().hasLabel(PropertyVertex.CYCLE_SHAPE.toString()).has(type, vertexType).drop().iterate();

		boolean classes = PropertyVertex.CLASS.toString().equals(vertexType);
		List<Vertex> elements = classes
				? GraphUtils.findVerticesByLabelAndProperty(_graph, vertexType, PropertyVertex.PROPERTY_CLASS_TYPE.toString(),
						PropertyVertex.SYSTEM_CLASS.toString())
				: GraphUtils.findVerticesByLabelAndProperty(_graph, vertexType, PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(),
						PropertyVertex.SYSTEM_PACKAGE.toString());
		// The vertices enter the JGraphT graph in name order.
		elements.sort(Comparator.comparing(v -> v.<String> value(PropertyVertex.PROPERTY_NAME.toString())));
		// Classes follow their class dependency edges, and packages follow their efference edges.
		String dependency = (classes ? LabelEdge.LABEL_CLASS_DEPENDENCY : LabelEdge.LABEL_EFFERENCE).toString();

		// Unweighted, with no vertex or edge supplier, so each edge added is the Tinkerpop edge
		// itself. A second edge between the same pair is refused, so the first one stays.
		DefaultDirectedGraph<Vertex, Edge> dependencies = new DefaultDirectedGraph<>(null, null, false);
		elements.forEach(dependencies::addVertex);
		for (Vertex from : elements) {
			from.edges(Direction.OUT, dependency).forEachRemaining(e -> {
				// Dependencies that lead outside the system elements are left out, so no cycle
				// passes through them.
				if (dependencies.containsVertex(e.inVertex())) {
					dependencies.addEdge(from, e.inVertex(), e);
				}
			});
		}
		List<Vertex> smells = new ArrayList<>();
		new JohnsonSimpleCycles<>(dependencies).findSimpleCycles(cycle -> {
			Vertex smell = _graph.addVertex(T.label, PropertyVertex.SMELL.toString(), PropertyVertex.PROPERTY_SMELL_TYPE.toString(),
					PropertyVertex.CYCLIC_DEPENDENCY.toString(), type, vertexType,
					PropertyVertex.PROPERTY_NUM_CYCLE_VERTICES.toString(), cycle.size());
			for (int i = 0; i < cycle.size(); i++) {
				// The modulo closes the cycle: for [A, B, C] the edges are A→B, B→C and C→A. A
				// one-element cycle A uses the self-loop A→A.
				Edge next = dependencies.getEdge(cycle.get(i), cycle.get((i + 1) % cycle.size()));
				smell.addEdge(LabelEdge.LABEL_PART_OF_CYCLE.toString(), cycle.get(i)).property(WEIGHT, next.value(WEIGHT));
			}
			smells.add(smell);
		});
		// This step runs after every smell has its partOfCycle edges, because the bounds come from
		// those edges' weights.
		CDFilterUtils.computeMinMaxOnCDSmells(_graph);
		logger.info("Cyclic dependencies among " + vertexType + " vertices: " + smells.size());
		return smells;
	}
}
