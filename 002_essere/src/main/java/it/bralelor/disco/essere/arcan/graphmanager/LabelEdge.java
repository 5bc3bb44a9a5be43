package it.bralelor.disco.essere.arcan.graphmanager;

/**
 * Labels of the edges of the graph; toString() gives the label.
 */
public enum LabelEdge {
	/** class to a class it refers to, with its weight */
	LABEL_CLASS_DEPENDENCY("dependsOn"),
	/** class to the package it belongs to */
	LABEL_PACKAGE_DEPENDENCY("belongsTo"),
	/** package to a package it depends on */
	LABEL_EFFERENCE("efference"),
	/** package to a package that depends on it */
	LABEL_AFFERENCE("afference"),
	LABEL_IS_PART_OF_C_COMPONENT("isPartOfConnectedComponent"),
	LABEL_IS_PART_OF_C_COMPONENT_UNDIRECTED("isPartOfConnectedComponentUndirected"),
	LABEL_C_COMP_DEPENDENCY("connectedComponentDependency"),
	LABEL_IS_PART_OF_LOGICAL_LAYER("isPartOfLogicalLayer"),
	/** method to the class that holds it */
	LABEL_METHOD_CONTAINER_CLASS("isMethodOf");

	private String _label;

	LabelEdge(String label) {
		_label = label;
	}

	@Override
	public String toString() {
		return _label;
	}
}
