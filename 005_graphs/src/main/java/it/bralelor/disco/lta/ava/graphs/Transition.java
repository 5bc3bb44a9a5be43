package it.bralelor.disco.lta.ava.graphs;

/**
 * A transition of a transition system: from a source state to a target state with an event,
 * the label of its edge, possibly marked as anomalous
 */
public class Transition {

	private String source;

	private String edge;

	private String target;

	/**
	 * createGraph marks the edge of an anomalous transition, and isAnomalousEdge reads the mark
	 * back.
	 */
	private boolean anomalous;

	public Transition(String source, String edge, String target, boolean anomalous) {
		// No argument is checked; null states or a null edge are kept.
		this.source = source;
		this.edge = edge;
		this.target = target;
		this.anomalous = anomalous;
	}

	public String getSource() {
		return source;
	}

	/**
	 * Returns the event, the label of the edge
	 * @return
	 */
	public String getEdge() {
		return edge;
	}

	public String getTarget() {
		return target;
	}

	public boolean isAnomalous() {
		return anomalous;
	}
}
