/*
 * Assigns DayTrader classes and components to web, persistence and business layers, and runs
 * cycle, facade and component analyses on the graph held by the inherited _im.
 * setProjectParameters first runs the parent setup and then points the inherited static folder
 * fields at the DayTrader database, sources and output. test and testWithDBRead run the parent
 * pipeline and then cycle detection. Layer methods create WEBLayer, PERSISTENCELayer and
 * BUSINESSLayer vertices and link to them by the Java API packages that classes depend on.
 * removeLayerLink finds these layer vertices by name, so a layer method must run before it;
 * findLayerTest clears earlier layers before it builds new ones.
 */
package it.bralelor.disco.essere.test.micros;

import it.bralelor.disco.essere.arcan.asengine.alg.SedgewickWayneDFSCycleDetectionAlg;
import it.bralelor.disco.essere.arcan.asengine.alg.TarjanSCC;
import it.bralelor.disco.essere.arcan.asengine.filters.HLPatternFilter;
import it.bralelor.disco.essere.arcan.componentengine.ComponentGeneratorFromDFS;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.GraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.arcan.graphmanager.TypeVertexException;
import it.bralelor.disco.essere.test.newas.ProjectTest;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.process.traversal.dsl.graph.GraphTraversal;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.apache.tinkerpop.gremlin.util.iterator.IteratorUtils;
import org.junit.Test;

public class DayTraderTest extends ProjectTest{

	private final static Logger logger = LogManager.getLogger(DayTraderTest.class);

	/**
	 * Sets the inherited static fields to paths resolved against the working directory with
	 * toAbsolutePath, so the run depends on being started from the folder that contains
	 * frontierTest.
	 */
	public static void testDaytrader() {

		_classMode = true;
		_dbFolder = Paths.get("frontierTest","facade","daytraderDB").toAbsolutePath().toFile();
		_projectFolder = Paths.get("frontierTest","projects","daytrader-ee6").toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest","facade","daytraderOutputSingleton").toAbsolutePath().toFile();

	}

	@Test
	@Override
	public void test() {
		// The parent run comes first, so the cycle steps below work on the graph that _im holds
		// after it.
		super.test();

		//==========ADD ROLE DETECTION===========
		_im.runCycleDetector();
		// Class-level shape filter, run after the detector; the database-read variant uses the
		// package-level filter instead.
		_im.runCycleDetectorShapeFilter();
		
		GraphWriter graphW = new Neo4JGraphWriter(); //used to save graph in DB
		// Stores the finished graph in the database through a Neo4J writer; the meaning of the
		// false flag lies in GraphWriter.
		graphW.write(_im.getGraph(), false);
	}

	@Override
	public void testWithDBRead() {
		super.testWithDBRead();
		
		//==========ADD ROLE DETECTION===========
		_im.runCycleDetector();
		// Unlike test(), nothing is written back to the database after detection.
		_im.runCycleDetectorShapeFilterPackage();
	}

	// Drops the business layer link from classes that are also in the web or persistence layer,
	// then reassigns a few known classes by hand
	public void removeLayerLink() {
		// The list is built once before the loop, so removing edges inside the loop cannot change
		// which classes are visited.
		List<Vertex> classIn2L = _im.getGraph().traversal()
				.V()
				.hasLabel(PropertyVertex.CLASS.toString())
				.filter( c-> 
						IteratorUtils.count(
								c.get().edges(Direction.OUT, LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString())
								) == 2
						)
				.toList();
		
		// Looked up by name and label; these layer vertices exist only if a layer method such as
		// findLayerTest has already created them.
		Vertex webLayer = GraphUtils.findVertex(_im.getGraph(), "WEBLayer", PropertyVertex.LOGICAL_LAYER.toString());
		Vertex coreLayer = GraphUtils.findVertex(_im.getGraph(), "BUSINESSLayer", PropertyVertex.LOGICAL_LAYER.toString());
		Vertex persLayer = GraphUtils.findVertex(_im.getGraph(), "PERSISTENCELayer", PropertyVertex.LOGICAL_LAYER.toString());
		
		for(Vertex v : classIn2L) {
			Edge webEdge = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v, webLayer);
			Edge coreEdge = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v, coreLayer);
			Edge persEdge = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v, persLayer);
			
			// Web wins over business, and persistence wins over business. Example: a class linked
			// to WEB and BUSINESS keeps only WEB; one linked to PERSISTENCE and BUSINESS keeps
			// only PERSISTENCE; one linked to WEB and PERSISTENCE has no business edge and is left
			// as it is.
			if(webEdge!= null && coreEdge != null) {
				coreEdge.remove();
			}else if(persEdge!= null && coreEdge != null) {
				coreEdge.remove();
			}
		}
		
		// Taken after the two-layer pass, which only drops edges from classes with exactly two
		// links, so classes with three links reach this point unchanged.
		List<Vertex> classIn3L = _im.getGraph().traversal()
				.V()
				.hasLabel(PropertyVertex.CLASS.toString())
				.filter( c-> 
						IteratorUtils.count(
								c.get().edges(Direction.OUT, LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString())
								) == 3
						)
				.toList();
		
		for(Vertex v : classIn3L) {
			Edge webEdge = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v, webLayer);
			Edge coreEdge = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v, coreLayer);
			Edge persEdge = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v, persLayer);
			
			// When the three edges point to the three distinct layers, the web branch fires and
			// the class keeps WEB and PERSISTENCE only.
			if(webEdge!= null && coreEdge != null) {
				coreEdge.remove();
			}else if(persEdge!= null && coreEdge != null) {
				coreEdge.remove();
			}
		}
		
		
		// Three classes, named in full, are placed by hand after the general rules run.
		Vertex v1 = GraphUtils.findVertex(_im.getGraph(), "com.ibm.websphere.samples.daytrader.direct.TradeDirect", PropertyVertex.CLASS.toString());
		Vertex v2 = GraphUtils.findVertex(_im.getGraph(), "com.ibm.websphere.samples.daytrader.ejb3.TradeSLSBBean", PropertyVertex.CLASS.toString());
		Vertex v3 = GraphUtils.findVertex(_im.getGraph(), "com.ibm.websphere.samples.daytrader.web.prims.ejb3.PingServlet2Entity", PropertyVertex.CLASS.toString());
		
		Edge toRemove1 = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v1, webLayer);
		Edge toRemove1b = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v1, persLayer);
		// With one edge per layer, the loops above have already dropped the business link of a
		// class that had both web and persistence links, so the new business edge leaves
		// TradeDirect with that single layer link.
		toRemove1.remove();
		toRemove1b.remove();
		v1.addEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), coreLayer);
		
		
		Edge toRemove2 = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v2, webLayer);
		Edge toRemove2b = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v2, persLayer);
		toRemove2.remove();
		toRemove2b.remove();
		// Same reassignment for TradeSLSBBean: it loses the web and persistence links and ends
		// with one business link.
		v2.addEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), coreLayer);
		
		
		// Only the persistence link is dropped here; any web or business link of
		// PingServlet2Entity stays.
		Edge toRemove3b = GraphUtils.existEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), v3, persLayer);
		toRemove3b.remove();
	}
	
	@Override
	public void setProjectParameters() {
		super.setProjectParameters();
		// Runs after the parent setup, so the DayTrader folders replace whatever values the parent
		// assigned.
		testDaytrader();

	}

	///////
	//Test facade
	//////
	public void testFacade() {
		try {
			// Creates the hub-like smell vertices that are queried below; on an exception the
			// trace is printed and the method goes on, so the hub list can come out empty.
			_im.runHubLikeDependenciesClass();

		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
		}
		
		// Smell vertices whose smell type is hub-like dependency.
		List<Vertex> hubs = this._im.getGraph().traversal().V().hasLabel(PropertyVertex.SMELL.toString())
				.has(PropertyVertex.PROPERTY_SMELL_TYPE.toString(),
						PropertyVertex.HUBLIKE_DEPENDENCY.toString())
				.toList();
		
		HLPatternFilter hlp = new HLPatternFilter(this._im.getGraph());
		boolean isFacade = false;
		for(Vertex hub : hubs) {
			// Each result replaces the last and is only logged; the variable is not read after the
			// loop.
			isFacade = hlp.isFacade(hub.value(PropertyVertex.PROPERTY_NAME.toString()));
			logger.debug("Class "+ hub.value(PropertyVertex.PROPERTY_NAME.toString())+" is facade: "+ isFacade);
		}
		

	}

	///////
	//dependencies analysis
	//////
	public void findStronglyConnectedComponents() {
		Graph graph = this._im.getGraph();
		List<Vertex> classVertices = GraphUtils.findVerticesByLabel(graph, "class");
		// Keeps only class vertices whose ClassType is SystemClass, so classes of any other type
		// are left out of the component search.
		classVertices = GraphUtils.filterProperty(classVertices, "ClassType", "SystemClass");
		

		// Strongly connected components are computed only over class-dependency edges among the
		// filtered vertices.
		TarjanSCC tar = new TarjanSCC(graph, classVertices, LabelEdge.LABEL_CLASS_DEPENDENCY.toString());
		tar.execute();
		logger.debug("Number of strongly connected components: "+ tar.getCount());
		
		Map<String,List<String>> componentElements = tar.getComponentsElements();
		// Prints one line to standard output for each component and member pair.
		componentElements.keySet().forEach(k-> 	componentElements.get(k)
												 .forEach(v-> System.out.println("component: " +k+ ", node: " + v)));
		
		
		
	}

	public void findConnectedComponents() {
		Graph graph = this._im.getGraph();
		List<Vertex> classVertices = GraphUtils.findVerticesByLabel(graph, "class");
		classVertices = GraphUtils.filterProperty(classVertices, "ClassType", "SystemClass");
		
		// Takes the filtered class vertices together with every class-dependency edge in the
		// graph; the string passed to execute selects the connected-component mode.
		SedgewickWayneDFSCycleDetectionAlg algoC = new SedgewickWayneDFSCycleDetectionAlg(classVertices,
				GraphUtils.findEdgesByLabel(graph, LabelEdge.LABEL_CLASS_DEPENDENCY.toString()),graph,"class");
		algoC.execute("dfsCC");
		logger.debug("Number of connected components: "+ algoC.getConnectedComponentCounter());
		
		Map<String,Integer> components = algoC.getConnectedComponents();
		// Two views of the same result: node to component index, and component to its member
		// nodes.
		components.keySet().forEach(k-> System.out.println("node: " +k+ ", component: " + components.get(k)));

		Map<String,List<String>> componentElements = algoC.getComponentsElements();
		componentElements.keySet().forEach(k-> 	componentElements.get(k)
												 .forEach(v-> System.out.println("component: " +k+ ", node: " + v)));

		// Written to a file relative to the working directory; findWebDependenciesComponents
		// writes to the same file name and so replaces it.
		_graphW.writeGraphML(graph, "Daytrader-graph.graphml");
		
	}

	public void findWebDependencies() {

		List<Vertex> javaPackages = this._im.getGraph().traversal()
				.V()
				.hasLabel(PropertyVertex.PACKAGE.toString())
				.has(PropertyVertex.PROPERTY_NAME.toString())
				.filter(s->{
					// A plain prefix test, so "javax.servlet" matches too, because it begins with
					// "java".
					return s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("java");})
				.toList();

		logger.debug("Size: "+javaPackages.size());
		javaPackages.forEach(t->{
			logger.debug(t.value(PropertyVertex.PROPERTY_NAME.toString()).toString());

		});

	}
	
	public void findWebDependenciesComponents() {

		Graph graph = this._im.getGraph();
		
		ComponentGeneratorFromDFS cg = new ComponentGeneratorFromDFS(graph);
		// Builds the component edges over the whole graph; the traversals below follow
		// IS_PART_OF_C_COMPONENT edges and would find nothing without this step.
		cg.runConnectedComponentGenerationAllGraph();
		

		// The path runs from a matching API package, back along package-dependency edges to the
		// vertices that use it, and on to the components those vertices belong to.
		List<Vertex> webComponents = this._im.getGraph().traversal()
				.V()
				.hasLabel(PropertyVertex.PACKAGE.toString())
				.has(PropertyVertex.PROPERTY_NAME.toString())
				.filter(s->{
					return s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.ws")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.servlet")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("java.net")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.jms")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("java.rmi")
							;})
				.inE(LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()).outV()
				.outE(LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString()).inV()
				.toList();

		// One component can be reached through several packages, so the set keeps each one once
		// before it is linked.
		Set<Vertex> webComponentsFiltered = new HashSet<>(webComponents);


		Vertex webLayer = GraphUtils.createLayerVertex(graph, "WEBLayer");
		webComponentsFiltered.forEach(t->{
			logger.debug(t.value(PropertyVertex.PROPERTY_NAME.toString()).toString());
			t.addEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), webLayer);

		});


		List<Vertex> persistenceComponents = this._im.getGraph().traversal()
				.V()
				.hasLabel(PropertyVertex.PACKAGE.toString())
				.has(PropertyVertex.PROPERTY_NAME.toString())
				.filter(s->{
					// Here javax.ejb counts as persistence, while findLayerTest puts javax.ejb
					// users into the business layer.
					return s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.sql")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("java.sql")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.persistence")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.transaction")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.ejb");})
				.inE(LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()).outV()
				.outE(LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString()).inV()
				.toList();

		Set<Vertex> persistenceComponentsFiltered = new HashSet<>(persistenceComponents);

		Vertex persLayer = GraphUtils.createLayerVertex(graph, "PERSISTENCELayer");
		persistenceComponentsFiltered.forEach(t->{
			logger.debug(t.value(PropertyVertex.PROPERTY_NAME.toString()).toString());
			t.addEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), persLayer);
		});

		// Any vertex whose package type is system package counts, with no name test, so a
		// component can end up linked to several layers.
		List<Vertex> corePackagesComponents = this._im.getGraph().traversal()
				.V()
				.has(PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(),PropertyVertex.SYSTEM_PACKAGE.toString())
				.inE(LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()).outV()
				.outE(LabelEdge.LABEL_IS_PART_OF_C_COMPONENT.toString()).inV()
				.toList();
		
		Set<Vertex> corePackagesComponentsFiltered = new HashSet<>(corePackagesComponents);

		Vertex coreLayer = GraphUtils.createLayerVertex(graph, "BUSINESSLayer");
		corePackagesComponentsFiltered.forEach(t->{
			logger.debug(t.value(PropertyVertex.PROPERTY_NAME.toString()).toString());
			t.addEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), coreLayer);
		});
		
		_graphW.writeGraphML(graph, "Daytrader-graph.graphml");
		
		
	}


	/**
	 * Static, so a graph can be cleared without a test instance; layer edges are removed before
	 * the layer vertices.
	 */
	public static void cleanLayerDetection(Graph graph) {
		

		logger.debug("***Start clean of Layer detection***");

		// Raw traversal, which is why each next() result is cast.
		GraphTraversal traversal = graph.traversal().E().hasLabel(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString());

		while (traversal.hasNext()) {
			final Edge e = (Edge) traversal.next();
			e.remove();
		}
		
		GraphTraversal traversal1 =  graph.traversal().V()
				.has(PropertyVertex.LOGICAL_LAYER.toString());
		
		while (traversal1.hasNext()) {
			final Vertex v = (Vertex) traversal1.next();
			v.remove();
		}

		logger.debug("***End clean of Layer detection***");

	}
	
	public void findLayerTest() {
		Graph graph = this._im.getGraph();
		
		// Clears earlier layer vertices and edges so that repeated runs do not add a second set of
		// layers and links.
		cleanLayerDetection(graph);
		int countWeb = 0;
		int countPers = 0;
		int countCore = 0;
		
		// Two hops back from each API package: first the classes that use the package, then the
		// classes that depend on those, keeping only system classes; a direct user that no class
		// depends on is not added.
		List<Vertex> webClasses = this._im.getGraph().traversal()
				.V()
				.hasLabel(PropertyVertex.PACKAGE.toString())
				.has(PropertyVertex.PROPERTY_NAME.toString())
				.filter(s->{
					return s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.ws")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.servlet")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("java.net")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.jms")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("java.rmi")
							;})
				.inE(LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()).outV() //trova classi Web
				.inE(LabelEdge.LABEL_CLASS_DEPENDENCY.toString()).outV() //1 classe che punta verso una classe sopra 
				.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())
				.toList();
		
		Set<Vertex> webClassesFiltered = new HashSet<>(webClasses);
		// The count is of distinct classes, taken after the set removes duplicates.
		countWeb = webClassesFiltered.size();
		
		Vertex webLayer = GraphUtils.createLayerVertex(graph, "WEBLayer");
		webClassesFiltered.forEach(t->{
			t.addEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), webLayer);
		});
		logger.debug("WEB LAYER CLASSES:");
		webClassesFiltered.forEach(c-> logger.debug(c.value(PropertyVertex.PROPERTY_NAME.toString()).toString()));
		
		
		List<Vertex> persistenceClasses = this._im.getGraph().traversal()
				.V()
				.hasLabel(PropertyVertex.PACKAGE.toString())
				.has(PropertyVertex.PROPERTY_NAME.toString())
				.filter(s->{
					// Unlike findWebDependenciesComponents, javax.ejb is not among the persistence
					// prefixes here.
					return s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.sql")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("java.sql")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.persistence")
							||
							s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.transaction");})
				.inE(LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()).outV()
				.inE(LabelEdge.LABEL_CLASS_DEPENDENCY.toString()).outV() //1 classe che punta verso una classe sopra 
				.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())
				.toList();

		Set<Vertex> persistenceClassesFiltered = new HashSet<>(persistenceClasses);
		countPers = persistenceClassesFiltered.size();

		Vertex persLayer = GraphUtils.createLayerVertex(graph, "PERSISTENCELayer");
		persistenceClassesFiltered.forEach(t->{
			t.addEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), persLayer);
		});
		logger.debug("PERSISTENCE LAYER CLASSES:");
		persistenceClassesFiltered.forEach(c-> logger.debug(c.value(PropertyVertex.PROPERTY_NAME.toString()).toString()));
		
		
		// One hop only: direct users of system packages, with no class-dependency hop and no
		// class-type filter.
		List<Vertex> coreClasses = this._im.getGraph().traversal()
				.V()
				.has(PropertyVertex.PROPERTY_PACKAGE_TYPE.toString(),PropertyVertex.SYSTEM_PACKAGE.toString())
				.inE(LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()).outV()
				.toList();
		
		
		// Classes that depend on javax.ejb users are counted as business rather than persistence.
		List<Vertex> ejbClasses = this._im.getGraph().traversal()
				.V()
				.hasLabel(PropertyVertex.PACKAGE.toString())
				.has(PropertyVertex.PROPERTY_NAME.toString())
				.filter(s->{
					return s.get().property(PropertyVertex.PROPERTY_NAME.toString()).value().toString().startsWith("javax.ejb");})
				.inE(LabelEdge.LABEL_PACKAGE_DEPENDENCY.toString()).outV()
				.inE(LabelEdge.LABEL_CLASS_DEPENDENCY.toString()).outV() //1 classe che punta verso una classe sopra 
				.has(PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString())
				.toList();
		
		coreClasses.addAll(ejbClasses);
		
		// Merging can repeat a class that appears in both lists, so the set removes duplicates
		// before the count.
		Set<Vertex> coreClassesFiltered = new HashSet<>(coreClasses);
		countCore = coreClassesFiltered.size();
		
		Vertex coreLayer = GraphUtils.createLayerVertex(graph, "BUSINESSLayer");
		coreClassesFiltered.forEach(t->{
			t.addEdge(LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString(), coreLayer);
		});
		
		logger.debug("CORE LAYER CLASSES:");
		coreClassesFiltered.forEach(c-> logger.debug(c.value(PropertyVertex.PROPERTY_NAME.toString()).toString()));
		
		logger.debug("WEB dep: "+countWeb);
		logger.debug("PERSISTENCE dep: "+countPers);
		logger.debug("CORE dep: "+countCore);
		
		// Counts how many classes have three, two or one layer links; removeLayerLink resolves the
		// same three- and two-link cases.
		List<Vertex> classIn3L = graph.traversal()
				.V()
				.hasLabel(PropertyVertex.CLASS.toString())
				.filter( c-> 
						IteratorUtils.count(
								c.get().edges(Direction.OUT, LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString())
								) == 3
						)
				.toList();
		logger.debug("Classes with 3 LAYER: "+classIn3L.size());
		classIn3L.forEach(c-> logger.debug("class with 3 layer: "+c.value(PropertyVertex.PROPERTY_NAME.toString())));
		
		List<Vertex> classIn2L = graph.traversal()
				.V()
				.hasLabel(PropertyVertex.CLASS.toString())
				.filter( c-> 
						IteratorUtils.count(
								c.get().edges(Direction.OUT, LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString())
								) == 2
						)
				.toList();
		logger.debug("Classes with 2 LAYER: "+classIn2L.size());
		classIn2L.forEach(c-> logger.debug("class with 2 layer: "+c.value(PropertyVertex.PROPERTY_NAME.toString())));
		
		List<Vertex> classIn1L = graph.traversal()
				.V()
				.hasLabel(PropertyVertex.CLASS.toString())
				.filter( c-> 
						IteratorUtils.count(
								c.get().edges(Direction.OUT, LabelEdge.LABEL_IS_PART_OF_LOGICAL_LAYER.toString())
								) == 1
						)
				.toList();
		logger.debug("Classes with 1 LAYER: "+classIn1L.size());
		classIn1L.forEach(c-> logger.debug("class with 1 layer: "+c.value(PropertyVertex.PROPERTY_NAME.toString())));

		
	}

}
