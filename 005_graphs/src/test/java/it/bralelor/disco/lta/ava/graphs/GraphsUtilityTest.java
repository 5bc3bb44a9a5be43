/*
 * Exercises GraphsUtility on graphs built from Transition lists: counting cells, marking anomalous
 * edges, looking up vertices and edges, reachability, and routes around a violation. The shared
 * graph has six vertices (s0 to s4 and end) and seven edges, one of them the anomalous write from
 * s1 to s2. Routes are compared as sets of their label strings, so the order in which they are
 * found does not matter. The smaller graphs isolate single cases: a fork with an anomalous
 * shortcut, an anomalous LAMBDA, and a plain LAMBDA in a chain.
 */
package it.bralelor.disco.lta.ava.graphs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import it.bralelor.disco.lta.ava.anomaliesInterpretation.Violation;
import it.bralelor.disco.lta.ava.automataExtension.AutomataExtensionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.junit.Test;

public class GraphsUtilityTest {

	/** s0 -open-> s1 -read/write(anomalous)/LAMBDA-> ..., s3 -skip-> s2 -close-> s4 -FINAL_STATE-> end */
	private final AvaGraph avaGraph = graph(new Transition("s0", "open", "s1", false),
			new Transition("s1", "read", "s2", false), new Transition("s1", "write", "s2", true),
			new Transition("s1", "LAMBDA", "s3", false), new Transition("s3", "skip", "s2", false),
			new Transition("s2", "close", "s4", false), new Transition("s4", "FINAL_STATE", "end", false));

	private static AvaGraph graph(Transition... transitions) {
		// The transitions are copied into an ArrayList before createGraph builds the JGraph, which
		// AvaGraph then wraps.
		return new AvaGraph(GraphsUtility.createGraph(new ArrayList<Transition>(Arrays.asList(transitions))));
	}

	private DefaultGraphCell vertex(String name) {
		// Looks up by name in the shared graph only; the other graphs use getVertexFromGraph.
		return GraphsUtility.findVertex(name, avaGraph.getGraph());
	}

	/** Routes as their labels, apart from the order in which they are found */
	private static Set<String> labels(List<Route> routes) {
		// Collecting into a set drops the order of the routes, and would also merge two routes
		// with equal labels.
		Set<String> labels = new HashSet<String>();
		for (Route route : routes) {
			labels.add(route.toString());
		}
		return labels;
	}

	@Test
	public void createGraphMarksAnomalousEdges() {
		// Six vertices plus seven edges gives the 13 cells counted next.
		assertEquals(6, GraphsUtility.getGraphsVertices(avaGraph).length);
		assertEquals(13, GraphsUtility.getGraphsEdgesAndVertices(avaGraph).size());
		// The forward edges from s1 are read, write and LAMBDA; each edge is exactly one of
		// anomalous or expected, and only write is anomalous.
		for (DefaultEdge edge : GraphsUtility.getEdges(avaGraph, TransitionDirection.forward, vertex("s1"), null)) {
			boolean write = edge.toString().equals("write");
			assertEquals(write, GraphsUtility.isAnomalousEdge(edge));
			assertEquals(!write, GraphsUtility.isExpectedEdge(edge));
		}
	}

	@Test
	public void routesAroundViolation() {
		Violation insertion = new Violation(AutomataExtensionType.Insertion);
		// With 2 and 2 around s1 and s2, each route starts with open, the only edge into s1, and
		// ends with close and FINAL_STATE. The anomalous write is left out, and LAMBDA followed by
		// skip is kept as a second way through.
		assertEquals(new HashSet<String>(Arrays.asList("[open, read, close, FINAL_STATE]",
				"[open, LAMBDA, skip, close, FINAL_STATE]")),
				labels(GraphsUtility.getRoute(avaGraph, vertex("s1"), vertex("s2"), 2, 2, insertion)));
		Violation tail = new Violation(AutomataExtensionType.Tail);
		// With the same points and counts, a tail gives shorter routes than an insertion: [open,
		// read, close] and [open, LAMBDA, skip].
		assertEquals(new HashSet<String>(Arrays.asList("[open, read, close]", "[open, LAMBDA, skip]")),
				labels(GraphsUtility.getRoute(avaGraph, vertex("s1"), vertex("s2"), 2, 2, tail)));
		// Around the single point s2, write is left out although it also enters s2, because it is
		// anomalous.
		assertEquals(new HashSet<String>(Arrays.asList("[read, close]", "[skip, close]")),
				labels(GraphsUtility.getRouteForSinglePoint(avaGraph, vertex("s2"), 1, 1, tail)));
		// Three branches from s to t, each two edges long, plus an anomalous direct edge named
		// bad. The expected routes are the three branches, and bad appears in none.
		AvaGraph fork = graph(new Transition("s", "x", "m1", false), new Transition("s", "y", "m2", false),
				new Transition("s", "z", "m3", false), new Transition("m1", "u", "t", false),
				new Transition("m2", "v", "t", false), new Transition("m3", "w", "t", false),
				new Transition("s", "bad", "t", true));
		assertEquals(new HashSet<String>(Arrays.asList("[x, u]", "[y, v]", "[z, w]")),
				labels(GraphsUtility.getRoute(fork, GraphsUtility.getVertexFromGraph(fork, "s"),
						GraphsUtility.getVertexFromGraph(fork, "t"), 1, 1, insertion)));
	}

	@Test
	public void anomalousLambdaGivesOneMoreForwardStep() {
		// The anomalous LAMBDA sits between b and c. With 1 and 1, the routes take go before b,
		// then x and also y after c: one forward step more than the count.
		AvaGraph lambda = graph(new Transition("a", "go", "b", false), new Transition("b", "LAMBDA", "c", true),
				new Transition("c", "x", "d", false), new Transition("d", "y", "e", false));
		List<Route> routes = GraphsUtility.getRoute(lambda, GraphsUtility.getVertexFromGraph(lambda, "b"),
				GraphsUtility.getVertexFromGraph(lambda, "c"), 1, 1, new Violation(AutomataExtensionType.Insertion));
		assertEquals(new HashSet<String>(Arrays.asList("[go, x, y]")), labels(routes));
	}

	@Test
	public void isReachableCountsNoStepForLambda() {
		// In the chain a-x-b-LAMBDA-c-y-d, the LAMBDA edge counts no step.
		AvaGraph lambda = graph(new Transition("a", "x", "b", false), new Transition("b", "LAMBDA", "c", false),
				new Transition("c", "y", "d", false));
		DefaultGraphCell a = GraphsUtility.getVertexFromGraph(lambda, "a");
		DefaultGraphCell d = GraphsUtility.getVertexFromGraph(lambda, "d");
		// x and y make two steps, so a limit of 2 reaches d but a limit of 1 does not. Backward
		// from d the same two steps reach a. Forward from d nothing leaves, so even 5 steps fail.
		assertTrue(GraphsUtility.isReachable(lambda, a, d, TransitionDirection.forward, 2));
		assertFalse(GraphsUtility.isReachable(lambda, a, d, TransitionDirection.forward, 1));
		assertTrue(GraphsUtility.isReachable(lambda, d, a, TransitionDirection.backward, 2));
		assertFalse(GraphsUtility.isReachable(lambda, d, a, TransitionDirection.forward, 5));
	}

	@Test
	public void lookUps() {
		assertNull(vertex("unknown"));
		assertSame(vertex("s2"), GraphsUtility.getVertexFromGraph(avaGraph, "s2"));
		// Backward from s2 the edges are read, write and skip, so 3, with the anomalous write
		// counted.
		assertEquals(3, GraphsUtility.getEdges(avaGraph, TransitionDirection.backward, vertex("s2"), null).size());
		assertSame(vertex("s2"), GraphsUtility.getTarget(avaGraph, "read", "s1"));
		// s0 has only open leaving it, so no read edge starts there and the result is null.
		assertNull(GraphsUtility.getTarget(avaGraph, "read", "s0"));
		// getSource wraps the cell in a Vertex, so getVertex unwraps it before the identity check.
		assertSame(vertex("s2"), GraphsUtility.getSource(avaGraph, "close", "s4").getVertex());
		ArrayList<String> events = new ArrayList<String>(Arrays.asList("LAMBDA", "open", "LAMBDA", "FINAL_STATE", "close", "FINAL_STATE"));
		// The list is changed in place: both LAMBDA entries and both FINAL_STATE entries go, and
		// open and close keep their order.
		GraphsUtility.deleteEmtpyEvents(events);
		assertEquals(Arrays.asList("open", "close"), events);
	}
}
