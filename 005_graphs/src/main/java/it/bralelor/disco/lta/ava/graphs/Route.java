package it.bralelor.disco.lta.ava.graphs;

import java.util.ArrayList;

import org.jgraph.graph.DefaultEdge;

/**
 * A route: the edges walked in a graph, in order
 */
public class Route extends ArrayList<DefaultEdge> {

	/**
	 * toString is ArrayList's, listing edge labels such as "[open, read]" in the tests.
	 */
	private static final long serialVersionUID = 1L;
}
