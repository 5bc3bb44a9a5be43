package it.bralelor.disco.essere.arcan.graphmanager;

/**
 * Vertex labels, property keys and property values of the graph; toString() gives the string.
 */
public enum PropertyVertex {
	/**
	 * Vertex labels. Tests look vertices up by literals such as "component", "package" and
	 * "smell", so these strings must stay as they are.
	 */
	CLASS("class"),
	PACKAGE("package"),
	SMELL("smell"),
	CONNECTED_COMPONENT("connectedComponent"),
	CONNECTED_COMPONENT_UNDIRECTED("connectedComponentUndirected"),
	/** label of a layer vertex, and a property key of it */
	LOGICAL_LAYER("logicalLayer"),
	/** label of the vertex of a candidate service's path, named after its source class */
	SERVICE_PATH("servicePath"),
	METHOD("method"),
	/** label of a component of a components file */
	COMPONENT("component"),

	/**
	 * Name key of every vertex; MethodManager keys system classes by it and needs those names
	 * unique.
	 */
	PROPERTY_NAME("name"),
	PROPERTY_SMELL_TYPE("smellType"),
	HUBLIKE_DEPENDENCY("hubLikeDep"),
	CYCLIC_DEPENDENCY("cyclicDep"),
	UNSTABLE_DEPENDENCY("unstableDep"),
	/** what a smell or a cycle shape is about: CLASS or PACKAGE */
	PROPERTY_VERTEX_TYPE("vertexType"),
	/** Integer on a cyclic dependency smell: the elements of its cycle */
	PROPERTY_NUM_CYCLE_VERTICES("numCycleVertices"),
	/** Integer on cyclic dependency smells and cycle shapes: the weight of the weakest and of the strongest dependency of their cycles */
	PROPERTY_MIN_WEIGHT("MinWeight"),
	PROPERTY_MAX_WEIGHT("MaxWeight"),
	/** Integer on a hub-like dependency smell: the hub's fan-in plus fan-out */
	PROPERTY_TOTAL_DEPENDENCY("totalDependency"),
	/** Integer on an unstable dependency smell: the packages it depends on that are less stable than it */
	PROPERTY_NUM_BAD_DEPENDENCY("numBadDep"),
	/** label of a vertex that groups cycles into a shape, and the kind of shape */
	CYCLE_SHAPE("cycleShape"),
	PROPERTY_SHAPE_TYPE("shapeType"),
	/** Integer on cyclic, hub-like and unstable dependency smells and on cycle shapes: 1 to 10 (SeverityScore) */
	PROPERTY_SEVERITY_SCORE("severityScore"),
	/** Double on each vertex of the graph PageRankVertexProgramArcan gives back */
	PROPERTY_PAGE_RANK("pageRank"),

	/** type of a class vertex: a class of the project or one it refers to */
	PROPERTY_CLASS_TYPE("ClassType"),
	/**
	 * Only class vertices with ClassType SystemClass get methods, join service paths or count in
	 * the internal fan-out.
	 */
	SYSTEM_CLASS("SystemClass"),
	EXTERNAL_CLASS("ExternalClass"),
	/** type of a package vertex: a package of the project or one it refers to */
	PROPERTY_PACKAGE_TYPE("PackageType"),
	/**
	 * The internal fan-out also counts package vertices of type SystemPackage.
	 */
	SYSTEM_PACKAGE("SystemPackage"),
	EXTERNAL_PACKAGE("ExternalPackage"),

	/** Integer metrics of a class vertex: the classes that refer to it, and that it refers to */
	PROPERTY_FANIN("FanIn"),
	PROPERTY_FANOUT("FanOut"),
	/** Integer: the classes of a package vertex */
	PROPERTY_NUM_CLASS_IN_PACKAGE("NumClassInPackage"),
	/** Martin's metrics of a system package vertex: afferent and efferent couplings (Integer), instability, abstractness, distance (Double) */
	PROPERTY_CA("CA"),
	PROPERTY_CE("CE"),
	PROPERTY_INSTABILITY("Instability"),
	PROPERTY_ABSTRACTNESS("Abstractness"),
	PROPERTY_DISTANCE("Distance"),
	/** of a method vertex: "public", "protected", "package" or "private"; the types of its parameters, joined by commas */
	PROPERTY_VISIBILITY("Visibility"),
	/**
	 * Empty for a method without parameters; commas carry no spaces.
	 */
	PROPERTY_PARAMETER_TYPES("ParameterTypes"),
	/** Integer on dependency edges: how many references one element makes to the other */
	PROPERTY_WEIGHT("Weight"),
	/** Boolean on the edge from a class to a service path: the class is on other paths too */
	PROPERTY_SHARED("Shared");

	private String _value;

	PropertyVertex(String value) {
		_value = value;
	}

	/**
	 * Gives the stored string, not the constant's name; graphs written before hold these strings.
	 */
	@Override
	public String toString() {
		return _value;
	}
}
