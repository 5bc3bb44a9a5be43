package it.bralelor.disco.essere.arcan.graphmanager;

import org.apache.tinkerpop.gremlin.structure.Graph;

/**
 * Stores a graph in a database folder.
 */
public interface GraphWriter {

	/** Sets the folder of the database */
	void setup(String dbPath);

	/** @return the graph of the database folder set up, opened (and created when missing) */
	Graph init();

	/** Stores the changes made to the graph, then closes it when close is true */
	void write(Graph graph, boolean close);
}
