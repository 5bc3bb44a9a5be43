package it.bralelor.disco.lta.ava.graphs;

/**
 * The direction in which the transitions of a graph are walked
 */
public enum TransitionDirection {
	/**
	 * forward follows the edges out of a state, backward the edges into it.
	 */
	forward, backward
}
