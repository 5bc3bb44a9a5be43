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
	/** cyclic dependency smell to each element of its cycle, with the Weight of the element's dependency on the next one */
	LABEL_PART_OF_CYCLE("partOfCycle"),
	/** hub-like dependency smell to its hub, to the hub's dependents (in) and to its dependencies (out) */
	LABEL_HL_AFFECTED_CLASS("HLAffectedClass"),
	LABEL_HL_AFFECTED_PACKAGE("HLAffectedPackage"),
	LABEL_HL_IN("isHLin"),
	LABEL_HL_OUT("isHLout"),
	/** unstable dependency smell to its package */
	LABEL_UD_AFFECTED_PACKAGE("UDAffectedPackage"),
	/** star cycle shape to its centre; a shape reaches its cycles by "isPartOf" and its shape type, such as isPartOfStar */
	LABEL_CENTRE_OF_STAR("isCentreOfStar"),
	/** package or class to the component that holds it */
	LABEL_IS_PART_OF_COMPONENT("isPartOfComponent"),
	/** component to a component it may depend on */
	LABEL_CONSTRAINT("constraint"),
	LABEL_IS_PART_OF_C_COMPONENT("isPartOfConnectedComponent"),
	LABEL_IS_PART_OF_C_COMPONENT_UNDIRECTED("isPartOfConnectedComponentUndirected"),
	LABEL_C_COMP_DEPENDENCY("connectedComponentDependency"),
	LABEL_IS_PART_OF_LOGICAL_LAYER("isPartOfLogicalLayer"),
	/** class to the path of a candidate service it is on */
	LABEL_IS_PART_OF_SERVICE_PATH("isPartOfServicePath"),
	/** method to the class that holds it */
	LABEL_METHOD_CONTAINER_CLASS("isMethodOf");

	private String _label;

	LabelEdge(String label) {
		_label = label;
	}

	/**
	 * Gives the stored label, not the constant's name. Graphs and queries hold these strings, and
	 * tests match them as literals such as "isPartOfComponent" and "constraint", so changing one
	 * breaks graphs written before and those lookups.
	 */
	@Override
	public String toString() {
		return _label;
	}
}
