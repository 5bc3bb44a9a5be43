package it.bralelor.disco.essere.arcan.componentengine;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Puts the components of the system, and the constraints between them, into the graph, as a
 * components file and a constraints file state them, and takes them out again. Both files are plain
 * text, a line each, names separated by commas. Components file: the component's name, then the
 * packages and classes it holds ("domain,shop.model,shop.util"). Constraints file: two components,
 * the first allowed to depend on the second ("web,domain").
 */
public class ComponentGenerator {
	private static final Logger logger = LogManager.getLogger(ComponentGenerator.class);

	private static final String COMPONENT = PropertyVertex.COMPONENT.toString();
	private static final String PART_OF = LabelEdge.LABEL_IS_PART_OF_COMPONENT.toString();

	private Graph _graph;

	public ComponentGenerator(Graph graph) {
		_graph = graph;
	}

	/**
	 * Adds a component vertex (with its name) for each line of the file, and an isPartOfComponent
	 * edge to it from each package named, from each class of such a package and from each class
	 * named. A name that is neither a package nor a class of the graph is logged and skipped.
	 */
	public void generateComponents(File componentsFile) throws IOException {
		for (String[] line : read(componentsFile)) {
			// A vertex is added for every line, even when none of its names is found, and again on
			// every run; clean first to avoid duplicates.
			Vertex component = _graph.addVertex(T.label, COMPONENT, PropertyVertex.PROPERTY_NAME.toString(), line[0]);
			for (int i = 1; i < line.length; i++) {
				Vertex member = GraphUtils.findVertex(_graph, line[i], PropertyVertex.PACKAGE.toString());
				if (member != null) {
					// For a package, each of its classes (the vertices with a package edge into
					// it) gets an edge too; the package itself gets one below.
					member.vertices(Direction.IN, LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString())
							.forEachRemaining(c -> c.addEdge(PART_OF, component));
				} else {
					// Each name is tried as a package first; it is looked up as a class only when
					// no package has that name.
					member = GraphUtils.findVertex(_graph, line[i], PropertyVertex.CLASS.toString());
				}
				if (member == null) {
					logger.warn("Component " + line[0] + ": no package or class " + line[i] + " in the graph");
				} else {
					member.addEdge(PART_OF, component);
				}
			}
		}
	}

	/**
	 * Adds a constraint edge between the two components of each line of the file. A line naming a
	 * component the graph lacks is logged and skipped.
	 */
	public void generateConstraints(File constraintsFile) throws IOException {
		for (String[] line : read(constraintsFile)) {
			Vertex from = GraphUtils.findVertex(_graph, line[0], COMPONENT);
			// Only the first two names of a line are used.
			Vertex to = GraphUtils.findVertex(_graph, line[1], COMPONENT);
			if (from == null || to == null) {
				logger.warn("Constraint " + line[0] + " -> " + line[1] + " skipped: no such component");
			} else {
				from.addEdge(LabelEdge.LABEL_CONSTRAINT.toString(), to);
			}
		}
	}

	/** Removes the component vertices of the graph, with their edges */
	public void cleanComponents(Graph graph) {
		// Works on the graph passed in, not on the one given to the constructor; dropping a vertex
		// removes its edges too.
		graph.traversal().V().hasLabel(COMPONENT).drop().iterate();
	}

	/** @return the lines of the file that are not blank, split at the commas, each name trimmed */
	private static List<String[]> read(File file) throws IOException {
		// "  web , domain " gives ["web", "domain"]; a trailing comma adds no empty name, because
		// String.split drops trailing empty strings.
		return Files.readAllLines(file.toPath()).stream().filter(l -> !l.isBlank())
				.map(l -> l.trim().split("\\s*,\\s*")).collect(Collectors.toList());
	}
}
