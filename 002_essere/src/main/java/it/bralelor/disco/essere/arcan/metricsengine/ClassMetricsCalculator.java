package it.bralelor.disco.essere.arcan.metricsengine;

import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.arcan.graphmanager.TypeVertexException;

import org.apache.tinkerpop.gremlin.process.traversal.dsl.graph.__;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Dependency metrics of the class vertices, counted on the class dependency edges.
 */
public class ClassMetricsCalculator {

	private Graph _graph;

	public ClassMetricsCalculator(Graph graph) {
		_graph = graph;
	}

	/** @return the number of classes that refer to the class */
	public int calculateFanIn(Vertex classVertex) throws TypeVertexException {
		// Throws before any traversal when the vertex is not labelled class.
		checkClass(classVertex);
		// dedup counts distinct classes: two dependsOn edges from A to B give B a fan-in of 1.
		return _graph.traversal().V(classVertex.id()).in(LabelEdge.LABEL_CLASS_DEPENDENCY.toString()).dedup().count()
				.next().intValue();
	}

	/** @return the number of classes the class refers to, of the project or not */
	public int calculateFanOutClass(Vertex classVertex) throws TypeVertexException {
		checkClass(classVertex);
		return _graph.traversal().V(classVertex.id()).out(LabelEdge.LABEL_CLASS_DEPENDENCY.toString()).dedup().count()
				.next().intValue();
	}

	/** @return the number of elements of the project (system classes or packages) the vertex reaches by an edge of the label */
	public int calculateFanOutInternal(Vertex vertex, String edgeLabel) {
		// No label check, so class and package vertices both work; a neighbour counts once, and
		// only if it is a system class or a system package.
		return _graph.traversal().V(vertex.id()).out(edgeLabel).dedup()
				.or(__.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString()),
						__.has(PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(), PropertyVertex.SYSTEM_PACKAGE.toString()))
				.count().next().intValue();
	}

	private void checkClass(Vertex vertex) throws TypeVertexException {
		if (!PropertyVertex.CLASS.toString().equals(vertex.label())) {
			throw new TypeVertexException("Vertex " + vertex.id() + " is a " + vertex.label() + ", not a class");
		}
	}
}
