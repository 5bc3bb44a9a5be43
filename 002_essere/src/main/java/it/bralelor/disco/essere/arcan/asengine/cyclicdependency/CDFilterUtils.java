package it.bralelor.disco.essere.arcan.asengine.cyclicdependency;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.IntSummaryStatistics;
import java.util.List;

import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

import com.google.common.collect.Lists;

/**
 * Static helpers on the cyclic dependency smells and on the cycle shapes that group them.
 */
public class CDFilterUtils {

	/**
	 * Sets MinWeight and MaxWeight on each cyclic dependency smell, the weakest and the strongest
	 * dependency of its cycle (the weights on its partOfCycle edges), and on each cycle shape, over
	 * its cycles.
	 */
	public static void computeMinMaxOnCDSmells(Graph graph) {
		String min = PropertyVertex.PROPERTY_MIN_WEIGHT.toString();
		String max = PropertyVertex.PROPERTY_MAX_WEIGHT.toString();
		for (Vertex smell : GraphUtils.findVerticesByLabelAndProperty(graph, PropertyVertex.SMELL.toString(),
				PropertyVertex.PROPERTY_SMELL_TYPE.toString(), PropertyVertex.CYCLIC_DEPENDENCY.toString())) {
			// Each partOfCycle edge must carry an Integer weight; value throws when it is missing.
			IntSummaryStatistics weights = Lists.newArrayList(smell.edges(Direction.OUT, LabelEdge.LABEL_PART_OF_CYCLE.toString()))
					.stream().mapToInt(e -> e.<Integer> value(PropertyVertex.PROPERTY_WEIGHT.toString())).summaryStatistics();
			// A smell with no partOfCycle edge gets Integer.MAX_VALUE as MinWeight and
			// Integer.MIN_VALUE as MaxWeight, the values of empty statistics.
			smell.property(min, weights.getMin());
			smell.property(max, weights.getMax());
		}
		// Runs after the smell loop, because a shape's bounds read the MinWeight and MaxWeight
		// that loop sets on its cycles.
		for (Vertex shape : GraphUtils.findVerticesByLabel(graph, PropertyVertex.CYCLE_SHAPE.toString())) {
			List<Vertex> cycles = getCycles(graph, shape);
			// getAsInt throws NoSuchElementException for a shape with no cycles.
			shape.property(min, cycles.stream().mapToInt(c -> c.<Integer> value(min)).min().getAsInt());
			shape.property(max, cycles.stream().mapToInt(c -> c.<Integer> value(max)).max().getAsInt());
		}
	}

	/** @return the number of distinct elements in the cycles of the shape */
	public static int getNumOfCycleVertices(Graph graph, Vertex shape) {
		// dedup counts an element shared by several cycles once: cycles A-B and B-C give 3.
		return graph.traversal().V(shape.id()).out().hasLabel(PropertyVertex.SMELL.toString())
				.out(LabelEdge.LABEL_PART_OF_CYCLE.toString()).dedup().count().next().intValue();
	}

	/** @return the cyclic dependency smells of the shape */
	public static List<Vertex> getCycles(Graph graph, Vertex shape) {
		// Takes every out-neighbour labelled as a smell, whatever the edge label.
		return graph.traversal().V(shape.id()).out().hasLabel(PropertyVertex.SMELL.toString()).toList();
	}
}
