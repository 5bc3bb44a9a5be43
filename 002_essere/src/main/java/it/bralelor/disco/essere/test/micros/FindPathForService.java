/*
 * Picks entry-point classes from a class dependency graph and uses them as sources for path and
 * component extraction. The JUnit entry point runs the inherited setup and then
 * findPathGenericSources. That method passes the system classes with zero fan-in to
 * FindServicePath, which computes a path map, derives the classes shared between paths and adds
 * path vertices. The graph is then written out through Neo4JGraphWriter. The other query methods
 * are alternative ways to choose starting classes, and setProjectParameters fixes the folders
 * every step reads by assigning inherited static fields.
 */
package it.bralelor.disco.essere.test.micros;

import it.bralelor.disco.essere.arcan.componentengine.ComponentGeneratorFromDFS;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.GraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.arcan.serviceextraction.FindServicePath;
import it.bralelor.disco.essere.test.newas.ProjectTest;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.Test;

public class FindPathForService extends ProjectTest {

	private static final Logger logger = LogManager.getLogger(FindPathForService.class);;

	/**
	 * Relative to the working directory; only findPathsWithComponentsTest writes it, and
	 * FileWriter replaces any existing content.
	 */
	private final File filepath = Paths.get("frontierTest", "facade", "DaytraderPaths.csv").toFile();

	@Test
	@Override
	public void testWithDBRead() {
		// Runs the inherited setup before any query here reads the graph returned by
		// _im.getGraph().
		super.testWithDBRead();
		findPathGenericSources();
		// Written last, so the output includes the path vertices that createPathVertex added.
		GraphWriter graphW = new Neo4JGraphWriter();
		graphW.write(_im.getGraph(), false);
	}
	
	/**
	 * The shared set must come from the same pathMap that is then passed to createPathVertex, so
	 * the three FindServicePath calls stay in this order on one instance.
	 */
	private void findPathGenericSources() {
		List<Vertex> classNoFanIn = findClassesWithNoFanIn();
		FindServicePath fsp = new FindServicePath(_im.getGraph());
		Map<String, List<String>> pathMap = fsp.findPaths(classNoFanIn);
		Set<String> shared = fsp.findSharedClasses(pathMap);
		logger.debug("Number of shared classes " + shared.size());
		shared.forEach(s -> logger.debug(s));
		fsp.createPathVertex(pathMap, shared);
	}

	public void findPathsWithComponentsTest() {
		List<Vertex> classNoFanIn = findClassesWithNoFanIn();
		List<Vertex> classNoFanOut = findClassesWithNoFanOut();
		
		ComponentGeneratorFromDFS cg = new ComponentGeneratorFromDFS(_im.getGraph());
		// Components are grown from the zero-fan-in classes, then collected back from the graph by
		// their CONNECTED_COMPONENT label.
		cg.runConnectedComponentGenerationSources(classNoFanIn);
		List<Vertex> components = GraphUtils.findVerticesByLabel(_im.getGraph(),
				PropertyVertex.CONNECTED_COMPONENT.toString());
		try {
			FileWriter w = new FileWriter(filepath);

			// Output layout: one line with the component name, then one " ,name" line per member
			// class, e.g. "C1\n ,A\n ,B\n". Members are the out vertices of the edges entering the
			// component.
			components.forEach(c -> {
				List<Edge> partOfComponent = GraphUtils.getEdgesByVertex(
						LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString(), c, Direction.IN);
				// A missing name property raises NoSuchElementException from value(); it and write
				// errors are printed, and the loop moves on to the next component or member.
				try {
					writePathName(w, c);
				} catch (NoSuchElementException | IOException e1) {
					e1.printStackTrace();
				}
				partOfComponent.forEach(p -> {
					try {
						w.write(" ," + p.outVertex().value(PropertyVertex.PROPERTY_NAME.toString()).toString() + "\n");
					} catch (NoSuchElementException | IOException e2) {
						e2.printStackTrace();
					}
				});
			});
			w.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		GraphWriter graphW = new Neo4JGraphWriter();
		graphW.write(_im.getGraph(), false);
	}

	private void writePathName(FileWriter w, Vertex s) throws IOException {
		w.write(s.value(PropertyVertex.PROPERTY_NAME.toString()).toString() + "\n");
	}

	private void writePathID(FileWriter w, int counter) throws IOException {
		w.write("path" + counter + "\n");
	}

	/**
	 * Produces the same " ,name" line format as the member lines in findPathsWithComponentsTest.
	 */
	private void writePathsWithTabs(FileWriter w, String p) throws IOException {
		w.write(" ," + p + "\n");
	}

	/**
	 * Keeps vertices labelled as classes whose class type is the system-class value and whose
	 * fan-in property equals 0; the matches are logged by name and returned in traversal order.
	 */
	public List<Vertex> findClassesWithNoFanIn() {

		List<Vertex> classNoFanIn = _im.getGraph().traversal().V()
				.hasLabel(PropertyVertex.CLASS.toString())
				.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())
				.has(PropertyVertex.PROPERTY_FANIN.toString(),0)
				.toList();
		logger.debug("Number of classes with no FanIn: " + classNoFanIn.size());
		classNoFanIn.forEach(c -> logger.debug("Class with no FanIN: " + c.value(PropertyVertex.PROPERTY_NAME.toString())));
		return classNoFanIn;

	}
	
   /**
    * Walks outward from Java EE API packages. Package vertices whose name starts with one of six
    * prefixes are followed back over incoming package-dependency edges to the classes using them.
    * Those classes are followed back over class-dependency edges to their dependants, and the
    * result keeps only system classes with fan-in 0. Example: if system class A (fan-in 0) depends
    * on B, and B depends on package javax.servlet.http, then A is returned. toSet() collapses a
    * class reached through several packages or classes into one entry.
    */
   public Set<Vertex> findClassesWithNoFanInJEE() {

        Set<Vertex> classNoFanInJEE = _im.getGraph().traversal().V()
                .hasLabel(PropertyVertex.PACKAGE.toString())
                .has(PropertyVertex.PROPERTY_NAME.toString())
                .filter(s -> s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.ws.rs")  ||  
                		      s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.servlet") || 
                		      s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.ejb") || 
                		      s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.sql") ||
                		      s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.persistence") ||
                		      s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("java.sql"))
                .inE(LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString())
                .outV()
                .hasLabel(PropertyVertex.CLASS.toString())
                .inE(LabelEdge.LABEL_CLASS_DEPENDENCY.toString())
				.outV()
				.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())
                .has(PropertyVertex.PROPERTY_FANIN.toString(),0)
                .toSet();
        logger.debug("Number of classes with no FanIn JEE: " + classNoFanInJEE.size());
        classNoFanInJEE.forEach(c -> logger.debug("Class with no FanIN JEE: " + c.value(PropertyVertex.PROPERTY_NAME.toString())));
        return classNoFanInJEE;

    }
   
   /**
    * Same walk as findClassesWithNoFanInJEE, but for one package-name prefix chosen by the caller.
    */
   public Set<Vertex> findClassesWithNoFanInSingleJEEService(String jeePackageName) {

       Set<Vertex> classNoFanInJEE = _im.getGraph().traversal().V()
               .hasLabel(PropertyVertex.PACKAGE.toString())
               .has(PropertyVertex.PROPERTY_NAME.toString())
               .filter(s -> s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith(jeePackageName))
               .inE(LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString())
               .outV()
               .hasLabel(PropertyVertex.CLASS.toString())
               .inE(LabelEdge.LABEL_CLASS_DEPENDENCY.toString())
				.outV()
				.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())
               .has(PropertyVertex.PROPERTY_FANIN.toString(),0)
               .toSet();
       logger.debug("Number of classes with no FanIn JEE" + jeePackageName + ": " + classNoFanInJEE.size());
       classNoFanInJEE.forEach(c -> logger.debug("Class with no FanIN JEE: " + c.value(PropertyVertex.PROPERTY_NAME.toString())));
       return classNoFanInJEE;

   }
   
   /**
    * Applies the prefix filter to the names of the zero-fan-in system classes themselves, instead
    * of following dependency edges from the packages. Only classes whose own names start with one
    * of those prefixes are returned.
    */
   public List<Vertex> findClassesWithNoFanInJEEDebug() {

       List<Vertex> classNoFanIn = _im.getGraph().traversal().V()
               .hasLabel(PropertyVertex.CLASS.toString())
               .has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())
               .has(PropertyVertex.PROPERTY_FANIN.toString(),0)
               .toList();
       
       List<Vertex> filtered = classNoFanIn.stream()
    		   .filter(s -> (
    				   s.value(PropertyVertex.PROPERTY_NAME.toString()).toString().startsWith("javax.ws.rs") ||
                       s.value(PropertyVertex.PROPERTY_NAME.toString()).toString().startsWith("javax.servlet") ||
                       s.value(PropertyVertex.PROPERTY_NAME.toString()).toString().startsWith("javax.ejb") ||
                       s.value(PropertyVertex.PROPERTY_NAME.toString()).toString().startsWith("javax.sql") ||
                       s.value(PropertyVertex.PROPERTY_NAME.toString()).toString().startsWith("javax.persistence")) ||
                       s.value(PropertyVertex.PROPERTY_NAME.toString()).toString().startsWith("java.sql"))
    		   .collect(Collectors.toList());
       
       logger.debug("Number of classes with no FanIn JEE: " + filtered.size());
       filtered.forEach(c -> logger.debug("Class with no FanIN JEE: " + c.value(PropertyVertex.PROPERTY_NAME.toString())));
       return filtered;
	}

	/**
	 * Mirror of findClassesWithNoFanIn that tests the fan-out property for 0 instead.
	 */
	public List<Vertex> findClassesWithNoFanOut() {

		List<Vertex> classNoFanOut = _im.getGraph().traversal().V()
				.hasLabel(PropertyVertex.CLASS.toString())
				.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())
				.has(PropertyVertex.PROPERTY_FANOUT.toString(),0)
				.toList();
		logger.debug("Number of classes with no FanOut: " + classNoFanOut.size());
		classNoFanOut.forEach(c -> logger.debug("Class with no FanOut: " + c.value(PropertyVertex.PROPERTY_NAME.toString())));
		return classNoFanOut;

	}

	@Override
	public void setProjectParameters() {
		// The superclass values are set first, so the assignments made in testDaytrader override
		// them.
		super.setProjectParameters();
		testDaytrader();
	}

	/**
	 * Static because it writes inherited static fields; each folder is resolved to an absolute
	 * path against the current working directory.
	 */
	public static void testDaytrader() {
		_classMode = true;
		_dbFolder = Paths.get("frontierTest", "facade", "daytraderDB").toAbsolutePath().toFile();
		_projectFolder = Paths.get("frontierTest", "projects", "daytrader-ee6").toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade", "daytraderOutputSingleton").toAbsolutePath().toFile();
	}

}
