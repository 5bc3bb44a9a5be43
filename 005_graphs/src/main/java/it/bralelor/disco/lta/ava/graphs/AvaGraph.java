package it.bralelor.disco.lta.ava.graphs;

import it.bralelor.disco.lta.ava.automataExtension.AutomataExtension;

import java.util.List;

import org.jgraph.JGraph;

/**
 * The JGraph of an automaton with the extensions set on it
 */
public class AvaGraph {

	private JGraph graph;

	/**
	 * Null until setExtensions is called.
	 */
	private List<AutomataExtension> extensions;

	public AvaGraph(JGraph graph) {
		this.graph = graph;
	}

	public JGraph getGraph() {
		return graph;
	}

	public void setExtensions(List<AutomataExtension> extensions) {
		// The list is kept, not copied.
		this.extensions = extensions;
	}
}
