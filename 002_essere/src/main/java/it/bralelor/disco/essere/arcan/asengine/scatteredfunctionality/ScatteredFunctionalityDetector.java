package it.bralelor.disco.essere.arcan.asengine.scatteredfunctionality;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * Scattered functionality: a concern that classes of several packages realise. A concern is a word
 * of the class names, split where the case changes ("OrderView" names "order" and "view"), lower
 * case; an inner class counts under its outer class's name.
 */
public class ScatteredFunctionalityDetector {
	private static final Logger logger = LogManager.getLogger(ScatteredFunctionalityDetector.class);

	/** the number of packages past which a concern is scattered */
	public static final int PACKAGES_THRESHOLD = 2;

	private Graph _graph;

	public ScatteredFunctionalityDetector(Graph graph) {
		_graph = graph;
	}

	/** @return each scattered concern with the number of packages that realise it */
	public Map<String, Integer> detect() {
		Map<String, Set<String>> concerns = new HashMap<>();
		for (Vertex c : GraphUtils.findVerticesByLabelAndProperty(_graph, PropertyVertex.CLASS.toString(),
				PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())) {
			String name = c.value(PropertyVertex.PROPERTY_NAME.toString());
			// Only the part before the first '$' counts, so an inner class adds the words of its
			// outer class.
			String className = GraphUtils.getChildName(name).split("\\$")[0];
			// Splits before a capital that follows a lower case letter or a digit, and before the
			// last capital of a run that is followed by lower case. HTTPServer gives http and
			// server; Order2View gives order2 and view.
			for (String word : className.split("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])")) {
				// A set of package names, so a package counts once however many of its classes use
				// the word.
				concerns.computeIfAbsent(word.toLowerCase(), w -> new HashSet<>()).add(GraphUtils.getParentName(name));
			}
		}
		Map<String, Integer> smells = new TreeMap<>();
		concerns.forEach((concern, packages) -> {
			// Strictly past: a concern found in 3 packages is reported, one in 2 is not.
			if (packages.size() > PACKAGES_THRESHOLD) {
				smells.put(concern, packages.size());
			}
		});
		logger.info("Scattered functionalities: " + smells.size());
		return smells;
	}
}
