package it.bralelor.disco.essere.arcan.asengine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.T;
import org.apache.tinkerpop.gremlin.structure.Vertex;

/** Class that identify different architectural smells happening in a component 
 */
public class MultipleArchitecturalSmellsDetector{
    private static final Logger logger = LogManager.getLogger(MultipleArchitecturalSmellsDetector.class);
	
	public Graph _graph;

	public MultipleArchitecturalSmellsDetector(Graph graph){
		_graph = graph;
	}
	
	/** Detect multiple architectural smells in nodes (classes or packages) and in components of the system
	 * <p> If these smells do not exist and there is not multiplicity of smells then it not set the property on the smell itself
	 * */
	public Map<String, List<Integer>> detect(){
		
		Map<String, List<Integer>> smellMap = new HashMap<>();
		
		List<Vertex> classes = _graph.traversal().V().hasLabel("class").toList();
		List<Vertex> packages = _graph.traversal().V().hasLabel("package").toList();
		List<Vertex> components = _graph.traversal().V().hasLabel("component").toList();
		
		/** Detect MaS in class level */
		for(Vertex c: classes) {			
			// The counts are in the order of the labels passed in: HL, UD, cycle.
			List<Integer> classInfo = getElementInfo(c, "HLAffectedClass", "UDAffectedPackage", "partOfCycle");			
			detectClassMultipleAS(c, classInfo);
			smellMap.put(c.value("name"), classInfo);
		}
		
		/** Detect MaS in package level */
		for(Vertex p: packages) {
			List<Integer> packageInfo = getElementInfo(p, "HLAffectedPackage", "UDAffectedPackage", "partOfCycle");			
			detectPackageMultipleAS(p, packageInfo);
			smellMap.put(p.value("name"), packageInfo);
		}
		
		/** Detect MaS in component level (counting the unstable, hub-like and cyclic dependency smells of its parts) */
		for(Vertex c: components) {
			// The list order is unstable, hub-like, cyclic, which is the order
			// detectComponentMultipleAS reads.
			List<Integer> componentInfo = getComponentInfo(c);			
			detectComponentMultipleAS(c, componentInfo);
			smellMap.put(c.value("name"), componentInfo);
		}
		return smellMap;
	}

	/** Detect multiple smells at the component level and create and connect the MaS if the component has at least one architectural smell
	 * <p> Get all smells that happens in a component and set as MaSmell only if not all of its counts are zero.
	 * @param componentVertex, @param componentInfo
	 * @return masSmell representing the MaS experienced by one component
	 **/
	public Vertex detectComponentMultipleAS(Vertex componentVertex, List<Integer> componentInfo) {

		// If a smell vertex already exists, it is returned as it is, even when the new counts are
		// all zero. Its stored counts are not updated.
		Iterator<Edge> masSmellEdge = componentVertex.edges(Direction.IN, "masAffectedComponent");		

		if (!masSmellEdge.hasNext()){		
			// Unlike classes and packages, one nonzero count is enough here.
			if(!checkAllZerosOrNull(componentInfo)){
				
				Integer numUDAffected = componentInfo.get(0);
				
				Integer numHLAffected =  componentInfo.get(1);

				Integer numCDAffected =  componentInfo.get(2);
				Vertex smell = _graph.addVertex(T.label, "smell", "smellType", "multipleAS", "vertexType", "component", "UDAffected", numUDAffected, "HLAffected", numHLAffected, "CDAffected", numCDAffected);
				smell.addEdge("masAffectedComponent", componentVertex);
				return smell;
			}
			else{
				return null;
			}
		}else{
			return masSmellEdge.next().outVertex();
		}
	}

	/**Detect multiple smells at the class level and create and connect the MaS if the class has more than one architectural smell
	 * <p> Get all smells that happens in a node and set as MaSmell only if it has multiciplity of smells.
	 * @param classVertex, @param classInfo 
	 * @return masSmell representing the MaS experienced by one node*/
	public Vertex detectClassMultipleAS(Vertex classVertex, List<Integer> classInfo) {

		// Needs at least two nonzero counts: [1,0,2] qualifies, [3,0,0] does not. Given that, the
		// all-zero check can never be the deciding one.
		if (!checkMultiplicityOfAS(classInfo) || checkAllZerosOrNull(classInfo)){
			return null;		
		}		
		else{	
			
			// An existing smell vertex is reused, so repeated runs add no duplicate.
			Iterator<Edge> masSmellEdge = classVertex.edges(Direction.IN, "masAffectedClass");
			
			if(!masSmellEdge.hasNext()){
				 
				Vertex smell = _graph.addVertex(T.label, "smell", "smellType", "multipleAS", "vertexType", "class", "HLAffected", classInfo.get(0), "CDAffected", classInfo.get(2));
				smell.addEdge("masAffectedClass", classVertex);
				return smell;
			}			
			else{
				return masSmellEdge.next().outVertex();
			}			
		}
	}
	
	/**Detect multiple smells at the package level and create and connect the MaS if the package has more than one architectural smell
	 * <p> Get all smells that happens in a node and set as MaSmell only if it has multiciplity of smells.
	 * @param packageVertex, @param packageInfo 
	 * @return masSmell representing the MaS experienced by one node*/
	public Vertex detectPackageMultipleAS(Vertex packageVertex, List<Integer> packageInfo) {

		if (!checkMultiplicityOfAS(packageInfo) || checkAllZerosOrNull(packageInfo)){
			return null;		
		}
		else{	
			Iterator<Edge> masSmellEdge = packageVertex.edges(Direction.IN, "masAffectedPackage");		
			if(!masSmellEdge.hasNext()){
				Vertex smell = _graph.addVertex(T.label, "smell", "smellType", "multipleAS", "vertexType", "package", "UDAffected", packageInfo.get(1), "CDAffected", packageInfo.get(2));
				smell.addEdge("masAffectedPackage", packageVertex);
				return smell;
			}
			else{
				return masSmellEdge.next().outVertex();
			}
			
		}
	}
	
	
	/** @return List containing the number of architectural smells incoming to the element 
	 * @param elementVertex, @param labelProperties the label of the smell to search information*/
	public List<Integer> getElementInfo(Vertex elementVertex,  String ...  labelProperties){

		List<Integer> info = new ArrayList<Integer>();
		
		for (String labelProperty : labelProperties){
			// Counts edges, not distinct smells. Two edges from the same smell count as 2.
			info.add(_graph.traversal().V(elementVertex.id()).inE(labelProperty).toList().size());
		}	
		return info;
	}

	
	/** @return List containing the number of architectural smells incoming to components nodes
	 * @param componentVertex*/
	public List<Integer> getComponentInfoFromMasSmells(Vertex componentVertex){
				
		List<Integer> componentInfo = new ArrayList<Integer>();
		
		Integer numUDAffected = new Integer(0);		
		Integer numHLAffected = new Integer(0);		
		Integer numCDAffected = new Integer(0);

		List<Vertex> MaSmellsInComponent = _graph.traversal().V(componentVertex.id()).inE("isPartOfComponent").outV().inE("masAffectedClass","masAffectedPackage").outV().toList();
			
		for ( Vertex smell : MaSmellsInComponent ){
			if(smell.property("UDAffected").isPresent()){
				numUDAffected += Integer.valueOf(smell.value("UDAffected").toString());
			}
			if(smell.property("HLAffected").isPresent()){
				numHLAffected += Integer.valueOf(smell.value("HLAffected").toString());
			}
			if(smell.property("CDAffected").isPresent()){
				numCDAffected += Integer.valueOf(smell.value("CDAffected").toString());
			}
		}

		componentInfo.add(numUDAffected);
		componentInfo.add(numHLAffected);
		componentInfo.add(numCDAffected);
	
		System.out.println("numUDAffected: " + numUDAffected + " numHLAffected: " + numHLAffected + " numCDAffected: " + numCDAffected);
		
		return componentInfo;
	}
	
	
	
	/** @return List containing the number of architectural smells incoming to components nodes
	 * @param componentVertex */
	public List<Integer> getComponentInfo(Vertex componentVertex){
				
		List<Integer> componentInfo = new ArrayList<Integer>();
		
		Integer numUDAffected = new Integer(0);		
		Integer numHLAffected = new Integer(0);		
		Integer numCDAffected = new Integer(0);

		// The set counts a smell reached through several parts only once. For example, a cycle
		// spanning three classes of one component adds 1.
		Set<Vertex> MaSmellsInComponent = _graph.traversal().V(componentVertex.id()).inE("isPartOfComponent").outV().inE("UDAffectedPackage","HLAffectedClass", "partOfCycle").outV().toSet();
	System.out.println("SMELLS: " + MaSmellsInComponent);
		for ( Vertex smell : MaSmellsInComponent ){
			System.out.println("smellType: " + smell.value("smellType"));
			// Smell types other than these three are not counted.
			if(smell.value("smellType").equals("unstableDep")){
				numUDAffected += 1;
			}
			if(smell.value("smellType").equals("hubLikeDep")){
				numHLAffected += 1;
			}
			if(smell.value("smellType").equals("cyclicDep")){
				numCDAffected += 1;
			}
		}
		componentInfo.add(numUDAffected);
		componentInfo.add(numHLAffected);
		componentInfo.add(numCDAffected);
		return componentInfo;
	}
	
	
	/** @return True if the list is null or all elements inside it have values equal to zero, else it returns false
	 * */
	public boolean checkAllZerosOrNull(List<Integer> checkList){
		
		// An empty list also returns true. A null element throws.
		if(checkList == null){
			return true;
		}
		boolean b = true;
		
		for(Integer i : checkList){
			if (!i.equals(0)){
				b = false;
			}
		}
		return b;
	}
	
	/** @return True if a list has at least more than one value that is different from zero
	 * @param checkList
	 */
	public boolean checkMultiplicityOfAS(List<Integer> checkList){
		
		if(checkList == null){
			return false;
		}
		int numberOfNotNullAS = 0;
		
		for(Integer i : checkList){
			if (!i.equals(0)){
				numberOfNotNullAS++;
			}
		}
		// Example: [2,0,1] has two nonzero counts and gives true, while [0,5,0] gives false.
		if (numberOfNotNullAS > 1){
			return true;
		}else{
			return false;
		}
	}
}
