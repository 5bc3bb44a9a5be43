package it.bralelor.disco.lta.ava.graphs;

/**
 * Wraps an edge cell of a graph
 */
public class Edge {

	private Object edge;

	public Edge(Object edge) {
		this.edge = edge;
	}

	public Object getEdge() {
		return edge;
	}

	/**
	 * Returns the label of the wrapped edge
	 */
	public String toString() {
		// Throws NullPointerException when the wrapped edge is null.
		return edge.toString();
	}
}
