package it.bralelor.disco.essere.arcan.graphmanager;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.neo4j.structure.Neo4jGraph;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.io.IoCore;

/**
 * Stores a graph in an embedded Neo4j folder, or as a GraphML file.
 */
public class Neo4JGraphWriter implements GraphWriter {
	private static final Logger logger = LogManager.getLogger(Neo4JGraphWriter.class);

	private String _dbPath;

	@Override
	public void setup(String dbPath) {
		_dbPath = dbPath;
	}

	@Override
	public Graph init() {
		logger.debug("Opening Neo4j graph in " + _dbPath);
		// setup must come first; the graph opens on the folder it was given.
		return Neo4jGraph.open(_dbPath);
	}

	/** Commits the open transaction of a Neo4j graph; a graph without transactions (TinkerGraph) holds its changes already */
	@Override
	public void write(Graph graph, boolean close) {
		// Any failure is only logged; when the commit fails, the graph stays open even if close
		// was asked.
		try {
			if (graph.features().graph().supportsTransactions()) {
				graph.tx().commit();
			}
			if (close) {
				graph.close();
			}
		} catch (Exception e) {
			logger.error("Graph not written: " + e.getMessage());
		}
	}

	/** Writes the graph as GraphML into the file */
	public void writeGraphML(Graph graph, String file) {
		try {
			// A failure is logged, not thrown, so callers cannot tell it apart from success.
			graph.io(IoCore.graphml()).writeGraph(file);
		} catch (IOException e) {
			logger.error("GraphML not written to " + file + ": " + e.getMessage());
		}
	}
}
