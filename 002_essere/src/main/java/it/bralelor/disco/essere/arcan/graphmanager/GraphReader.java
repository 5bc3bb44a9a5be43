package it.bralelor.disco.essere.arcan.graphmanager;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.neo4j.structure.Neo4jGraph;
import org.apache.tinkerpop.gremlin.structure.Graph;

/**
 * Opens the graph stored in an embedded Neo4j folder.
 */
public class GraphReader {
	private static final Logger logger = LogManager.getLogger(GraphReader.class);

	private File _dbFolder;

	public GraphReader(File dbFolder) {
		_dbFolder = dbFolder;
	}

	/** @return the stored graph; a folder without a database gives a new, empty one */
	public Graph read() {
		// Only a warning: opening a folder that has no database makes a new, empty one there.
		if (!_dbFolder.isDirectory()) {
			logger.warn("No graph stored in " + _dbFolder + ": a new one is made");
		}
		return Neo4jGraph.open(_dbFolder.getAbsolutePath());
	}
}
