package it.bralelor.disco.lta.ava.graphs;

import org.jgraph.graph.DefaultGraphCell;

/**
 * Wraps a vertex cell of a graph, null when there is none
 */
public class Vertex {

	private DefaultGraphCell vertex;

	public Vertex(DefaultGraphCell vertex) {
		// A null cell is kept, and getVertex then returns null.
		this.vertex = vertex;
	}

	public DefaultGraphCell getVertex() {
		return vertex;
	}
}
