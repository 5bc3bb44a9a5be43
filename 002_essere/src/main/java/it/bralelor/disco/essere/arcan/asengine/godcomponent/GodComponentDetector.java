package it.bralelor.disco.essere.arcan.asengine.godcomponent;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.util.Map;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * God component: a package of the system that holds too many classes.
 */
public class GodComponentDetector {
	private static final Logger logger = LogManager.getLogger(GodComponentDetector.class);

	/** the number of classes past which a package is a god component */
	public static final int NUM_CLASS_THRESHOLD = 15;

	private Graph _graph;

	public GodComponentDetector(Graph graph) {
		_graph = graph;
	}

	/** @return each god component's name with its number of classes */
	public Map<String, Integer> detect() {
		Map<String, Integer> smells = new TreeMap<>();
		for (Vertex p : GraphUtils.findVerticesByLabelAndProperty(_graph, PropertyVertex.PACKAGE.toString(),
				PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(), PropertyVertex.SYSTEM_PACKAGE.toString())) {
			// Every system package must hold its number of classes as an Integer; value throws
			// when the property is missing.
			int classes = p.value(PropertyVertex.PROPERTY_NUM_CLASS_IN_PACKAGE.toString());
			// Strictly past: a package of 15 classes is not a god component, one of 16 is. The
			// TreeMap keeps names sorted for the printed file.
			if (classes > NUM_CLASS_THRESHOLD) {
				smells.put(p.value(PropertyVertex.PROPERTY_NAME.toString()), classes);
			}
		}
		logger.info("God components: " + smells.size());
		return smells;
	}
}
