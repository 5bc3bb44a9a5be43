package it.bralelor.disco.essere.arcan.asengine.filters;

import it.bralelor.disco.essere.arcan.asengine.cyclicdependency.CDFilterUtils;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.process.traversal.dsl.graph.__;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;

import com.google.common.collect.Lists;

/**
 * Groups the cyclic dependency smells into shapes: the cycles that share elements make one
 * cycleShape vertex, with an "isPartOf" edge (isPartOfStar, isPartOfClique...) to each of its
 * cycles and, for a star, an isCentreOfStar edge to its centre.
 */
public class CDShapeFilter {
	private static final Logger logger = LogManager.getLogger(CDShapeFilter.class);

	/** shape types: one cycle of two elements, or of more */
	public static final String TINY = "tiny";
	public static final String CIRCLE = "circle";
	/** cycles that all pass through one element, the centre */
	public static final String STAR = "star";
	/** every element depends on every other */
	public static final String CLIQUE = "clique";
	/** each cycle shares elements with at most two others */
	public static final String CHAIN = "chain";
	/** any other group of cycles */
	public static final String MULTI_HUB = "multiHub";

	private static final String NAME = PropertyVertex.PROPERTY_NAME.toString();
	private static final String TYPE = PropertyVertex.PROPERTY_VERTEX_TYPE.toString();

	private Graph _graph;

	public CDShapeFilter(Graph graph) {
		_graph = graph;
	}

	/**
	 * Replaces the cycle shapes of the vertex type (class or package) with those that its cyclic
	 * dependency smells make now.
	 * @return the shapes
	 */
	public List<Vertex> detect(String vertexType) {
		// Shapes of this vertex type from an earlier run are dropped first, so repeated runs do
		// not stack duplicates. Shapes of the other type stay.
		_graph.traversal().V().hasLabel(PropertyVertex.CYCLE_SHAPE.toString()).has(TYPE, vertexType).drop().iterate();
		List<Vertex> cycles = _graph.traversal().V().hasLabel(PropertyVertex.SMELL.toString())
				.has(PropertyVertex.PROPERTY_SMELL_TYPE.toString(), PropertyVertex.CYCLIC_DEPENDENCY.toString())
				.has(TYPE, vertexType).toList();
		Map<Vertex, Set<Vertex>> elements = new HashMap<>();
		Map<Vertex, List<Vertex>> cyclesOf = new HashMap<>();
		for (Vertex cycle : cycles) {
			// A cycle's elements are the vertices its LABEL_PART_OF_CYCLE edges reach. cyclesOf is
			// the reverse index, from each element to every cycle that holds it.
			elements.put(cycle, new HashSet<>(Lists.newArrayList(cycle.vertices(Direction.OUT, LabelEdge.LABEL_PART_OF_CYCLE.toString()))));
			elements.get(cycle).forEach(e -> cyclesOf.computeIfAbsent(e, k -> new ArrayList<>()).add(cycle));
		}
		List<Vertex> shapes = new ArrayList<>();
		Set<Vertex> grouped = new HashSet<>();
		for (Vertex first : cycles) {
			// A cycle already taken into an earlier group starts no new one, so each cycle lies in
			// exactly one shape.
			if (!grouped.add(first)) {
				continue;
			}
			// the cycles reached from the first one through shared elements
			List<Vertex> group = new ArrayList<>(List.of(first));
			// This is an index loop because the group grows while it is walked. Each cycle added
			// is later scanned for its own elements, so the group ends as every cycle linked
			// through shared elements.
			for (int i = 0; i < group.size(); i++) {
				for (Vertex element : elements.get(group.get(i))) {
					// grouped::add is true only for a cycle not yet in any group, so no cycle is
					// added twice.
					cyclesOf.get(element).stream().filter(grouped::add).forEach(group::add);
				}
			}
			shapes.add(createShape(vertexType, group, elements));
		}
		CDFilterUtils.computeMinMaxOnCDSmells(_graph);
		logger.info("Cycle shapes among " + vertexType + " vertices: " + shapes.size());
		return shapes;
	}

	private Vertex createShape(String vertexType, List<Vertex> group, Map<Vertex, Set<Vertex>> elements) {
		Set<Vertex> all = new LinkedHashSet<>();
		group.forEach(c -> all.addAll(elements.get(c)));
		String dependency = (PropertyVertex.CLASS.toString().equals(vertexType) ? LabelEdge.LABEL_CLASS_DEPENDENCY
				: LabelEdge.LABEL_EFFERENCE).toString();
		// The centre is an element common to every cycle of the group. When there are several, the
		// smallest name is taken, so the result does not depend on set order.
		Vertex centre = all.stream().filter(e -> group.stream().allMatch(c -> elements.get(c).contains(e)))
				.min(Comparator.comparing(e -> e.<String> value(NAME))).orElse(null);
		String shapeType;
		if (group.size() == 1) {
			shapeType = all.size() == 2 ? TINY : CIRCLE;
		} else if (all.stream().allMatch(a -> all.stream().allMatch(b -> a.equals(b) || GraphUtils.existEdge(dependency, a, b) != null))) {
			shapeType = CLIQUE;
		} else if (centre != null) {
			shapeType = STAR;
		} else if (group.stream().allMatch(c -> group.stream().filter(o -> !o.equals(c)
				&& elements.get(o).stream().anyMatch(elements.get(c)::contains)).count() <= 2)) {
			shapeType = CHAIN;
		} else {
			shapeType = MULTI_HUB;
		}
		Vertex shape = _graph.addVertex(T.label, PropertyVertex.CYCLE_SHAPE.toString(), PropertyVertex.PROPERTY_SHAPE_TYPE.toString(),
				shapeType, TYPE, vertexType);
		// Example: "star" gives the label isPartOfStar, and "multiHub" gives isPartOfMultiHub.
		String partOf = "isPartOf" + Character.toUpperCase(shapeType.charAt(0)) + shapeType.substring(1);
		group.forEach(c -> shape.addEdge(partOf, c));
		if (STAR.equals(shapeType)) {
			shape.addEdge(LabelEdge.LABEL_CENTRE_OF_STAR.toString(), centre);
		}
		return shape;
	}

	/**
	 * Leaves out the class cycles that only inner or anonymous classes make with their outer class
	 * (a.B with a.B$1 and a.B$C), and the shapes left without cycles.
	 */
	public void filterAnonymousClasses() {
		for (Vertex cycle : _graph.traversal().V().hasLabel(PropertyVertex.SMELL.toString())
				.has(PropertyVertex.PROPERTY_SMELL_TYPE.toString(), PropertyVertex.CYCLIC_DEPENDENCY.toString())
				.has(TYPE, PropertyVertex.CLASS.toString()).toList()) {
			List<String> names = _graph.traversal().V(cycle.id()).out(LabelEdge.LABEL_PART_OF_CYCLE.toString()).<String> values(NAME).toList();
			// A cycle goes when one of its elements is the outer class of all the others, taking
			// the outer name as the part before the last '$'. Example: a.B with a.B$1 and a.B$C
			// goes. a.B with a.B$C$1 stays, since the outer name of a.B$C$1 is a.B$C.
			if (names.stream().anyMatch(outer -> names.stream().allMatch(n -> n.equals(outer)
					|| (n.lastIndexOf('$') != -1 && outer.equals(n.substring(0, n.lastIndexOf('$'))))))) {
				cycle.remove();
			}
		}
		// Removing a cycle also removes its edges. A class shape whose cycles have all gone has no
		// edge left to a smell, and is dropped.
		_graph.traversal().V().hasLabel(PropertyVertex.CYCLE_SHAPE.toString()).has(TYPE, PropertyVertex.CLASS.toString())
				.not(__.out().hasLabel(PropertyVertex.SMELL.toString())).drop().iterate();
		CDFilterUtils.computeMinMaxOnCDSmells(_graph);
	}
}
