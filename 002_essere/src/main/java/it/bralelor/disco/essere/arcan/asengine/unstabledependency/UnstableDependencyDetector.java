package it.bralelor.disco.essere.arcan.asengine.unstabledependency;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.process.traversal.P;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Finds the unstable dependencies of the system: a package of the system that depends on packages
 * of the system less stable than itself (of a higher Instability).
 */
public class UnstableDependencyDetector {
	private static final Logger logger = LogManager.getLogger(UnstableDependencyDetector.class);

	private Graph _graph;

	public UnstableDependencyDetector(Graph graph) {
		_graph = graph;
	}

	/**
	 * Replaces the unstable dependency smells with those the graph holds now: a smell with the
	 * package's name and numBadDep, the number of less stable packages it depends on, and a
	 * UDAffectedPackage edge to the package.
	 * @return the smells found
	 */
	public List<Vertex> detect() {
		// Drops every unstable dependency smell, of any vertex type, before detecting anew.
		_graph.traversal().V().hasLabel(PropertyVertex.SMELL.toString())
				.has(PropertyVertex.PROPERTY_SMELL_TYPE.toString(), PropertyVertex.UNSTABLE_DEPENDENCY.toString()).drop().iterate();
		String instability = PropertyVertex.PROPERTY_INSTABILITY.toString();
		List<Vertex> packages = GraphUtils.findVerticesByLabelAndProperty(_graph, PropertyVertex.PACKAGE.toString(),
				PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(), PropertyVertex.SYSTEM_PACKAGE.toString());
		// Sorted by name, so the smells are created in the same order on every run.
		packages.sort(Comparator.comparing(v -> v.<String> value(PropertyVertex.PROPERTY_NAME.toString())));
		List<Vertex> smells = new ArrayList<>();
		for (Vertex p : packages) {
			// Counts each less stable system package once, however many efference edges lead to
			// it. Only a strictly higher instability is bad, not an equal one. Every system
			// package must hold its instability as a Double.
			int badDependencies = _graph.traversal().V(p.id()).out(LabelEdge.LABEL_EFFERENCE.toString())
					.has(PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(), PropertyVertex.SYSTEM_PACKAGE.toString())
					.has(instability, P.gt(p.<Double> value(instability))).dedup().count().next().intValue();
			if (badDependencies > 0) {
				// numBadDep is stored as an int. UDRateFilter reads it as an Integer and follows
				// the UDAffectedPackage edge, so both must stay as they are.
				Vertex smell = _graph.addVertex(T.label, PropertyVertex.SMELL.toString(), PropertyVertex.PROPERTY_SMELL_TYPE.toString(),
						PropertyVertex.UNSTABLE_DEPENDENCY.toString(), PropertyVertex.PROPERTY_VERTEX_TYPE.toString(),
						PropertyVertex.PACKAGE.toString(), PropertyVertex.PROPERTY_NAME.toString(), p.value(PropertyVertex.PROPERTY_NAME.toString()),
						PropertyVertex.PROPERTY_NUM_BAD_DEPENDENCY.toString(), badDependencies);
				smell.addEdge(LabelEdge.LABEL_UD_AFFECTED_PACKAGE.toString(), p);
				smells.add(smell);
			}
		}
		logger.info("Unstable dependencies: " + smells.size());
		return smells;
	}
}
