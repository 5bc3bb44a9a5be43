/*
 * Finds architectural violations in a dependency graph in two ways. The no-argument detect walks
 * each "constraint" edge and follows the vertices pointing at its target back to their components.
 * When the constraint's source is among them, it records the edge and adds a linked smell vertex
 * to the graph. The file-based detect reads expected dependencies and reports the
 * reverse-direction edge whenever both directions exist.
 */
package it.bralelor.disco.essere.arcan.asengine;

import it.bralelor.disco.essere.arcan.graphmanager.GraphBuilder;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.process.traversal.P;
import org.apache.tinkerpop.gremlin.process.traversal.dsl.graph.GraphTraversal;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;

public class ArchitecturalViolationDetector{
    private static final Logger logger = LogManager.getLogger(ArchitecturalViolationDetector.class);
	
	/**
	 * Graph read by both detect methods; only the no-argument detect adds vertices and edges to
	 * it.
	 */
	public Graph _graph;

	public ArchitecturalViolationDetector(Graph graph){
		_graph = graph;
	}

	/** Detects violated "constraint" edges and adds an architectural violation smell vertex for each one */
	public List<Edge> detect(){
		List<Edge> violations = new ArrayList<Edge>();
		GraphTraversal iter = _graph.traversal().E().hasLabel("constraint");
		while (iter.hasNext()){
			Edge constraint = (Edge) iter.next();
			Vertex outVertex = constraint.outVertex();
			Vertex inVertex = constraint.inVertex();
			// Vertices that have any edge pointing into the constraint's target.
			GraphTraversal<Vertex, Vertex> genericParts = _graph.traversal().V(inVertex.id()).inE().outV();
			// From those vertices, follow each outgoing edge not labelled as efference, then the
			// "isPartOfComponent" edge of each reached vertex, giving their components, possibly
			// repeated.
			List<Vertex> components = genericParts.outE(new String[]{}).hasLabel(P.neq(LabelEdge.LABEL_EFFERENCE.toString())).inV().outE(new String[]{"isPartOfComponent"}).inV().toList();
			if (components != null){
				// The constraint counts as violated when its own source vertex is one of those
				// components.
				if (components.contains(outVertex)){
					logger.debug("violated " + outVertex.value("name") + " -> " + inVertex.value("name") + " constraint.");
					violations.add(constraint);	
					// One smell vertex per violated constraint, linked to the constraint's target
					// and source.
					Vertex smell = _graph.addVertex(T.label, "smell", "smellType", GraphBuilder.ARCHITECTURAL_VIOLATION_IMPLEMENTATION);
					smell.addEdge("doArchitectureViolation", inVertex);
					smell.addEdge("belongToArchitectureViolation", outVertex);
					
				}
			} 
		}		
		return violations;
	}
	
	
	/** Reads dependency constraints from the given file and returns the edges that go against them */
	public Set<Edge> detect(File dependencyConstraintFiles) throws IOException{
		
		Set<Edge> violations = new HashSet<>();
		Set<String> missings = new HashSet<String>();
		Set<Edge> constraints = new HashSet<>();
		// possibleConstraints and missings use the two names joined with no separator as keys, so
		// duplicate lines count once.
		Set<String> possibleConstraints = new HashSet<>();
		int c=0;
		int totC=0;
		
		FileReader fileReader = new FileReader(dependencyConstraintFiles);
	
	    BufferedReader bufferedReader = new BufferedReader(fileReader);
	
	    String line;
	    try {
	    while ((line = bufferedReader.readLine()) != null) {
	        Edge constraint = null;
	        Edge violation = null;
	        Vertex v1 = null;
	        Vertex v2 = null;
	        // Each line needs three comma-separated fields of at least two characters, else
	        // indexing or substring throws; the first and last character of each is dropped, so
	        // "a.B","dependsOn","c.D" gives a.B, dependsOn, c.D.
	        String[] edge = line.split(",");
	        String v1Name = edge[0].substring(1, edge[0].length()-1);
	        String v2Name = edge[2].substring(1, edge[2].length()-1);
	        String label = edge[1].substring(1, edge[1].length()-1);
	
            if (v1Name.startsWith("JDK")){
            	v1Name = removeJDK(v1Name);
            }
            if (v2Name.startsWith("JDK.")){
            	v2Name = removeJDK(v2Name);
            }
            v1 = GraphUtils.findVertex(_graph, v1Name, PropertyVertex.CLASS.toString());
            v2 = GraphUtils.findVertex(_graph, v2Name, PropertyVertex.CLASS.toString());
	        if (v1 != null && v2 != null){
	        	// constraint is the declared edge v1 to v2; violation is an edge with the same
	        	// label going back from v2 to v1.
	        	constraint = GraphUtils.existEdge(label, v1, v2, Direction.OUT);
	        	violation = GraphUtils.existEdge(label, v2, v1, Direction.OUT); 
		        possibleConstraints.add(v1Name + v2Name);
	        	if (constraint != null)
	        		constraints.add(constraint);
	        	// Pairs without the declared edge are counted as missing and never checked for the
	        	// reverse edge.
	        	if (constraint == null){
	        		c++;
	        	    missings.add(v1Name + v2Name);
	        	    continue;
	        	}
	        	// A reverse edge is reported only when the declared edge also exists, i.e. a
	        	// mutual dependency.
	        	if(violation != null){
	        		logger.debug("Constraint: " + constraint.outVertex().value(PropertyVertex.PROPERTY_NAME.toString()) + " dependsOn " + constraint.inVertex().value(PropertyVertex.PROPERTY_NAME.toString()));
	        		logger.debug("Violation: " + violation.outVertex().value(PropertyVertex.PROPERTY_NAME.toString()) + " dependsOn " + violation.inVertex().value(PropertyVertex.PROPERTY_NAME.toString()));
	        		violations.add(violation);
	        	}
	        }   	
	    }
	    } finally {
	    	// Closed in finally, so the file is released even when a malformed line throws.
	    	fileReader.close();
	    }

    	logger.debug("Number of total constraints: " + possibleConstraints.size());
        logger.debug("Number of missings: " + missings.size());
        logger.debug("Number of violations: " + violations.size());
        logger.debug("Number of fulfilled constraints: " + constraints.size());

		return violations;
	}  	 
	
	/**
	 * Drops everything through the first dot: "JDK.java.util.List" becomes "java.util.List".
	 */
	private String removeJDK(String name) {
		int index = name.indexOf(".");
    	return name.substring(index + 1);
	}

	/**
	 * Keeps text after the last dot: "a.b.C" gives "C"; a name without dots comes back whole.
	 */
	public String getClassName(String fullName){
		int index = fullName.lastIndexOf(".");
		return fullName.substring(index+1);
	}

}
