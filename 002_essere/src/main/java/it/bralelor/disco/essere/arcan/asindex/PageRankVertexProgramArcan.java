/*
 * Runs PageRank through a graph computer by wrapping TinkerPop's own program. The builder writes
 * the rank property key into the configuration, and loadState reads it back and builds an inner
 * PageRank program for the graph. Every lifecycle call (setup, execute, terminate, scopes, keys,
 * combiner, result preferences) then goes straight to that inner program. storeState writes only
 * the key, since loadState can rebuild the inner program from it, and clone gives each copy its
 * own inner program.
 */
package it.bralelor.disco.essere.arcan.asindex;

import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.Optional;
import java.util.Set;

import org.apache.commons.configuration.Configuration;
import org.apache.tinkerpop.gremlin.process.computer.GraphComputer;
import org.apache.tinkerpop.gremlin.process.computer.Memory;
import org.apache.tinkerpop.gremlin.process.computer.MemoryComputeKey;
import org.apache.tinkerpop.gremlin.process.computer.MessageCombiner;
import org.apache.tinkerpop.gremlin.process.computer.MessageScope;
import org.apache.tinkerpop.gremlin.process.computer.Messenger;
import org.apache.tinkerpop.gremlin.process.computer.VertexComputeKey;
import org.apache.tinkerpop.gremlin.process.computer.VertexProgram;
import org.apache.tinkerpop.gremlin.process.computer.ranking.pagerank.PageRankVertexProgram;
import org.apache.tinkerpop.gremlin.process.computer.util.AbstractVertexProgramBuilder;
import org.apache.tinkerpop.gremlin.process.traversal.dsl.graph.__;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * PageRank over the dependency graph: TinkerPop's PageRankVertexProgram following only the
 * dependencies between classes (dependsOn) and between packages (efference), so that smells, shapes
 * and components pass no rank on. Every vertex gets its rank, a Double, under the property set by
 * the builder ("pageRank" when none is set), in the graph of the computer's result.
 */
public class PageRankVertexProgramArcan implements VertexProgram<Double> {

	/**
	 * Configuration key for the rank property: the builder sets it, storeState writes it back, and
	 * loadState reads it.
	 */
	private static final String PROPERTY = "pageRankVertexProgramArcan.property";

	private String _property;
	/**
	 * Built in loadState and null before it, so loadState must run before any of the delegating
	 * methods.
	 */
	private PageRankVertexProgram _pageRank;

	/**
	 * Private, so instances come only from a configuration through loadState, or from clone.
	 */
	private PageRankVertexProgramArcan() {
	}

	@Override
	public void loadState(Graph graph, Configuration configuration) {
		_property = configuration.getString(PROPERTY, PropertyVertex.PROPERTY_PAGE_RANK.toString());
		// The edge traversal limits rank flow to outgoing class-dependency and efference edges, so
		// vertices linked only by other labels neither pass nor receive rank.
		_pageRank = PageRankVertexProgram.build().property(_property).edges(__.<Vertex> outE(
				LabelEdge.LABEL_CLASS_DEPENDENCY.toString(), LabelEdge.LABEL_EFFERENCE.toString()).asAdmin()).create(graph);
	}

	@Override
	public void storeState(Configuration configuration) {
		// The default storeState records this program's class. Adding PROPERTY keeps the key, so a
		// program rebuilt from the configuration does not fall back to the default.
		VertexProgram.super.storeState(configuration);
		configuration.setProperty(PROPERTY, _property);
	}

	@Override
	public void setup(Memory memory) {
		_pageRank.setup(memory);
	}

	@Override
	public void execute(Vertex vertex, Messenger<Double> messenger, Memory memory) {
		_pageRank.execute(vertex, messenger, memory);
	}

	@Override
	public boolean terminate(Memory memory) {
		return _pageRank.terminate(memory);
	}

	@Override
	public Set<MessageScope> getMessageScopes(Memory memory) {
		return _pageRank.getMessageScopes(memory);
	}

	@Override
	public Set<VertexComputeKey> getVertexComputeKeys() {
		return _pageRank.getVertexComputeKeys();
	}

	@Override
	public Set<MemoryComputeKey> getMemoryComputeKeys() {
		return _pageRank.getMemoryComputeKeys();
	}

	@Override
	public Optional<MessageCombiner<Double>> getMessageCombiner() {
		return _pageRank.getMessageCombiner();
	}

	@Override
	public GraphComputer.ResultGraph getPreferredResultGraph() {
		return _pageRank.getPreferredResultGraph();
	}

	@Override
	public GraphComputer.Persist getPreferredPersist() {
		return _pageRank.getPreferredPersist();
	}

	@Override
	public Features getFeatures() {
		return _pageRank.getFeatures();
	}

	@Override
	public PageRankVertexProgramArcan clone() {
		PageRankVertexProgramArcan clone = new PageRankVertexProgramArcan();
		clone._property = _property;
		// The inner program is cloned, not shared, so each copy holds its own.
		clone._pageRank = _pageRank.clone();
		return clone;
	}

	public static Builder build() {
		return new Builder();
	}

	public static final class Builder extends AbstractVertexProgramBuilder<Builder> {

		private Builder() {
			// Records this class in the configuration, so the computer can create the program from
			// it and call loadState.
			super(PageRankVertexProgramArcan.class);
		}

		/** The vertex property the ranks are written to */
		public Builder property(String key) {
			// loadState reads this key back; without it, the ranks go under the page-rank default.
			configuration.setProperty(PROPERTY, key);
			return this;
		}
	}
}
