package it.bralelor.disco.lta.ava.graphs;

import it.bralelor.disco.lta.ava.anomaliesInterpretation.Violation;
import it.bralelor.disco.lta.ava.automataExtension.AutomataExtension;
import it.bralelor.disco.lta.ava.automataExtension.AutomataExtensionType;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

public class GraphsUtility {

	private final static Color ANOMALOUS_COLOR=Color.red;

	/**
	 * Lambda label
	 */
	public final static String LAMBDA_EDGE="LAMBDA";

	
	/**
	 * Final label
	 */
	public final static String FINAL_STATE="FINAL_STATE";
	
	
	//cut the number of path between two nodes
	private final static int MAX_PATH_BETWEEN_NODES=100;
	
	//cut the number of paths to consider
	private final static int MAX_PATHS_TO_CONSIDER=100;

	/**
	 * Creates a vertex given a name
	 * @param verticesTable
	 * @param vertexName
	 * @return
	 */
	private static DefaultGraphCell createVertex(HashMap<String, DefaultGraphCell> verticesTable, String vertexName) {
		//vertex already exists
		if(verticesTable.containsKey(vertexName)) {
			// Vertices are keyed by name, so transitions naming the same state share one cell.
			return verticesTable.get(vertexName);
		}
		//vertex does not exist
		else {
			DefaultGraphCell v = new DefaultGraphCell(vertexName);
			verticesTable.put(vertexName, v);
			//create it and initialize it
			GraphConstants.setBounds(v.getAttributes(), new Rectangle2D.Double(20, 20, 40, 20));
			GraphConstants.setGradientColor(v.getAttributes(), Color.orange);
			GraphConstants.setOpaque(v.getAttributes(), true);
			// This single port is child 0, which createEdge and the model lookups in getSource and
			// getTarget rely on.
			v.add(new DefaultPort());
			return v;
		}
	}
	
	
	/**
	 * Returns true whether a specific edge (transition) is a lambda transition
	 * @param edge
	 * @return
	 */
	public static boolean isLambda(DefaultEdge edge) {
		return edge.getUserObject().equals(LAMBDA_EDGE);
	}
	
	/**
	 * Returns true whether a specific edge (transition) is a final state transition
	 * @param edge
	 * @return
	 */
	public static boolean isFinalEdge(DefaultEdge edge) {
		return edge.getUserObject().equals(FINAL_STATE);
	}
	
	/**
	 * Returns true whether a specific edge (transition) is anomalous
	 * @param edge
	 * @return
	 */
	public static boolean isAnomalousEdge(DefaultEdge edge) {
		// Compared by reference: only the ANOMALOUS_COLOR object set in createEdge matches, and an
		// equal Color built elsewhere would not.
		return GraphConstants.getGradientColor(edge.getAttributes()) == ANOMALOUS_COLOR;
	}

	/**
	 * Creates an edge given two vertices and the transition
	 * @param v1
	 * @param v2
	 * @param tr
	 * @return
	 */
	private static DefaultEdge createEdge(DefaultGraphCell v1, DefaultGraphCell v2, Transition tr) {
		DefaultEdge edge = new DefaultEdge(tr.getEdge());
		edge.setSource(v1.getChildAt(0));
		edge.setTarget(v2.getChildAt(0));
		if(tr.isAnomalous()) {
			// The gradient color is the anomaly flag read by isAnomalousEdge and isExpectedEdge.
			GraphConstants.setGradientColor(edge.getAttributes(),ANOMALOUS_COLOR);
			// Line style
			GraphConstants.setLineStyle(edge.getAttributes(), GraphConstants.STYLE_BEZIER);
			//Routing Style
			GraphConstants.setRouting(edge.getAttributes(),GraphConstants.ROUTING_SIMPLE);
		}
		// Arrow
		GraphConstants.setLineEnd(edge.getAttributes(), GraphConstants.ARROW_CLASSIC);
		GraphConstants.setEndFill(edge.getAttributes(), true);
		return edge;
	}
	
	
	/**
	 * Create a graph representing a TS
	 * @param transitions
	 * @return
	 */
	public static JGraph createGraph(ArrayList<Transition> transitions) {
		//create a model and JGraph
		DefaultGraphModel model = new DefaultGraphModel();
		GraphLayoutCache view = new GraphLayoutCache(model, new DefaultCellViewFactory());
		JGraph  graph = new JGraph(model,view);
		
		ArrayList<DefaultGraphCell> graphElements = new ArrayList<DefaultGraphCell>();
		graphElements=createGraphsElementsFromTransition(transitions,graphElements);
			//insert vertices and edges
			graph.getGraphLayoutCache().insert(graphElements.toArray());
		return graph;
	}
	
	
	/**
	 * Creates an array of graph elements
	 * @param transitions
	 * @param graphElements
	 * @return
	 */
	public static ArrayList<DefaultGraphCell> createGraphsElementsFromTransition( ArrayList<Transition> transitions,ArrayList<DefaultGraphCell> graphElements){
		
		//tables for vertices and edges
		HashMap<String,DefaultGraphCell> verticesTable = new HashMap<String, DefaultGraphCell>();
		
		//compute list of vertices
		Set<String> vertices = new HashSet<String>();
		for(Iterator<Transition> i = transitions.iterator(); i.hasNext();) {
			Transition tr = i.next();
			vertices.add(tr.getSource());
			vertices.add(tr.getTarget());
		}
		//create elements of the graph
		for(Iterator<String> i= vertices.iterator(); i.hasNext();) {
			graphElements.add(createVertex(verticesTable,i.next()));
		}
		// Each transition gives its own edge, so duplicate transitions give duplicate edges.
		for(Iterator<Transition> i = transitions.iterator(); i.hasNext();) {
			Transition tr = i.next();
			graphElements.add(createEdge(verticesTable.get(tr.getSource()), verticesTable.get(tr.getTarget()), tr));
		}
		
		return graphElements;
	}
	
	/**
	 * Finds a vertex in the graph not null by suitable identifiers
	 * @param vertexName
	 * @param graph
	 * @return
	 */
	public static DefaultGraphCell findVertex(String vertexName, JGraph graph) {
		Object[] cells= graph.getGraphLayoutCache().getCells(false,true,false,false);
		boolean found=false;
		DefaultGraphCell graphCell=null;
		for(int i=0;i<cells.length;i++){
			if(cells[i] instanceof DefaultGraphCell){
				graphCell=(DefaultGraphCell)cells[i];
				// The first vertex whose user object string equals vertexName wins. If none
				// matches, null is returned.
				if(graphCell.getUserObject().toString().equals(vertexName))
				{
					found=true;
					break;
				}
			}
		}
		if(found){
			return graphCell;
		}
		return null;
	}
	
	
	
	/**
	 * Returns all the possible tails given a start and an end point
	 * @param avaGraph
	 * @param start
	 * @param end
	 * @param backwardsDepth
	 * @param forwardDepth
	 * @param violation
	 * @return
	 */
	public static List<Route> getRoute( AvaGraph avaGraph,DefaultGraphCell start,DefaultGraphCell end,int backwardsDepth, int forwardDepth,Violation violation){
		//fix in the our specialized application

		if(violation.getAlfakKType().equals(AutomataExtensionType.Tail)){
			// For a Tail violation, both the target search and the sink search start from start.
			end=start;
		}
		ArrayList<Route> paths_To_Sources = getRoute(avaGraph,start,TransitionDirection.backward,backwardsDepth,null);
		// The start-to-end segment is capped at MAX_PATH_BETWEEN_NODES edges instead of a
		// caller-given depth.
		ArrayList<Route> paths_To_Target= getRoute(avaGraph,start,TransitionDirection.forward,MAX_PATH_BETWEEN_NODES,end);
		
		//tricky situation: increase forwardDepth if the violating subPath starts with a lambda
		if(increaseForwardSteps(paths_To_Target, avaGraph, start,end))
			forwardDepth++;

		ArrayList<Route> paths_To_Sinks = getRoute(avaGraph,end,TransitionDirection.forward,forwardDepth,null);

		//Let's reduce number of paths for performances
		reduce(paths_To_Sources);
		reduce(paths_To_Sinks);
		reduce(paths_To_Target);
		return mergePaths(paths_To_Sinks, paths_To_Target, paths_To_Sources);
	}
	
	
	/**
	 * Avoids combinatorial explosion of tails taking just a subset of possible tails.
	 * Discards the last paths after sorting
	 * @param routes
	 */
	private static void reduce(List<Route> routes){
		RouteComparator c = new RouteComparator();
		// Lists of 100 routes or fewer are left unsorted. Longer ones keep the first 100 in
		// RouteComparator order and are cut in place.
		if(routes.size()>MAX_PATHS_TO_CONSIDER){
			Collections.sort(routes, c);
			//Delete last elements
			routes.subList(MAX_PATHS_TO_CONSIDER, routes.size()).clear();
		}
	}
	
	/**
	 * Returns all the possible tails given a Single start point. Used for tails of only one activity always none. 
	 * @param avaGraph
	 * @param start
	 * @param backwardsDepth
	 * @param forwardDepth
	 * @param violation
	 * @return
	 */
	public static List<Route> getRouteForSinglePoint(AvaGraph avaGraph,DefaultGraphCell start,int backwardsDepth, int forwardDepth,Violation violation){
		ArrayList<Route> paths_To_Sources = getRoute(avaGraph,start,TransitionDirection.backward,backwardsDepth,null);

		ArrayList<Route> paths_To_Sinks = getRoute(avaGraph,start,TransitionDirection.forward,forwardDepth,null);
		return mergePaths(paths_To_Sinks,new ArrayList<Route>(),paths_To_Sources);

	}
	
	/**
	 * eventually increase forwardSteps in order to get outgoing routes
	 * @param paths_To_Target
	 * @param avaGraph
	 * @param start
	 * @param end
	 * @return
	 */
	private static boolean increaseForwardSteps(ArrayList<Route> paths_To_Target, AvaGraph avaGraph, DefaultGraphCell start, DefaultGraphCell end) {
		// Searches from start toward end along anomalous edges only. If any such route's first
		// edge is labelled LAMBDA, the caller allows one more forward step.
		ArrayList<Route> increased=getRoute(avaGraph,start,TransitionDirection.forward,MAX_PATH_BETWEEN_NODES,end,true);
		boolean increase=false;
		for(int i=0;i<increased.size();i++){
			Route route = increased.get(i);
			//the current route starts with a lambda
			if(route.size()>0 && route.get(0).toString().equals(LAMBDA_EDGE)){
				increase=true;
				//exit 
				i=increased.size()+1;
			}

		}
		return increase;
	}

	

	/**
	 * Merges paths_to_sources (reversed) + paths_to_target + paths_to_sinks
	 * @param paths_To_Sinks
	 * @param paths_To_Target
	 * @param paths_To_Sources
	 */
	public static List<Route> mergePaths(List<Route> paths_To_Sinks, List<Route> paths_To_Target,List<Route> paths_To_Sources) {
		// Backward routes are recorded from start outward. Reversing them puts them in forward
		// order ending at start. This changes the caller's Route objects in place.
		for(Route r :paths_To_Sources){
				reverseArray(r);
		}
		// Each two-way merge first cuts both inputs to MAX_PATHS_TO_CONSIDER. Sources by target
		// gives at most 100 x 100 = 10,000 routes, which are cut back to 100 before joining the
		// sinks, so at most 10,000 routes come out.
		return mergePaths(mergePaths(paths_To_Sources,paths_To_Target),paths_To_Sinks);
	}
	
	/**
	 * Merges paths_to_target+paths_to_sinks
	 * @param paths_To_Sinks
	 * @param paths_To_Target
	 * @return
	 */
	public static List<Route> mergePaths(List<Route> paths_To_Target, List<Route> paths_To_Sinks){
		reduce(paths_To_Target);
		reduce(paths_To_Sinks);
		System.out.println("Merge "+paths_To_Target.size()+" "+paths_To_Sinks.size());
		// An empty side returns the other list itself, not a new list.
		if(paths_To_Sinks==null||paths_To_Sinks.size()==0)
			return paths_To_Target;
		if(paths_To_Target==null||paths_To_Target.size()==0)
			return paths_To_Sinks;
		
		// Every route of the first list is joined with every route of the second: 3 and 4 routes
		// give 12.
		List<Route> mergedRoutes = new LinkedList<Route>();
		for(Route pathTarget :paths_To_Target)
		{
			for(Route pathSink :paths_To_Sinks){
				Route newRoute = new Route();
				newRoute.addAll(pathTarget);
				newRoute.addAll(pathSink );
				mergedRoutes.add(newRoute);
			}
		}
		return mergedRoutes;
		
	}
	
	
	/**
	 * Reverses an array
	 * @param r
	 * @return
	 */
	private static Route reverseArray(Route r){
		Stack<DefaultEdge> stack= new Stack<DefaultEdge>();
		for(DefaultEdge e : r){
			stack.add(e);
		}
		// Reverses in place and returns the same Route.
		r.clear();
		while(!stack.isEmpty()){
			r.add(stack.pop());
		}
		return r;
	}
	
	
	/**
	 * Returns the possible tails of length less or equal than "length".
	 * A different tail is created in the presence of a fork.
	 * A different tail means that there exist at least one edge different than another.
	 * A different tail means that the traversed edge corresponding to a fork is visited for the first time
	 * @param avaGraph
	 * @param start
	 * @param transitionDirection
	 * @param length
	 * @param last 
	 */
	private static ArrayList<Route> getRoute(AvaGraph avaGraph,DefaultGraphCell start,TransitionDirection transitionDirection,int length,DefaultGraphCell last){
		return getRoute(avaGraph,start,transitionDirection,length,last,false);
	}
	
	/**
	 * Used to increase start from source to sink
	 * The particular ending condition is added
	 * @param avaGraph
	 * @param start
	 * @param transitionDirection
	 * @param length
	 * @param last 
	 * @param increaseForwardConditions
	 */
	private static ArrayList<Route> getRoute(AvaGraph avaGraph,DefaultGraphCell start,TransitionDirection transitionDirection,int length,DefaultGraphCell last,boolean increaseForwardConditions){
		// Depth-first search with explicit stacks. stack holds fork vertices to resume from, edges
		// holds edges already taken, and route is the walk being built. A route has at most length
		// edges and never takes an edge still held in edges.
		DefaultGraphCell currentVertex=null;
		ArrayList<Route>routes = new ArrayList<Route>();
		Route route=new Route();
		Stack<DefaultEdge> edges= new Stack<DefaultEdge>();
		Stack<DefaultGraphCell> stack= new Stack<DefaultGraphCell>();
		// start goes on the stack twice. setLastFork never pushes a vertex already on the stack,
		// so the second copy keeps start available as a fork point after the first one is popped
		// on backtrack. The walk goes on after the last pop; it ends when no fork is left.
		stack.add(start);
		stack.add(start);
		currentVertex=start;
		
		while(true){
			//next tail vertex
			currentVertex=getNextVertex(currentVertex,avaGraph,edges,stack,route,length,transitionDirection,last,increaseForwardConditions);
			//get the last fork transition
			if(currentVertex != null){
				setLastFork( avaGraph, currentVertex, stack, edges.peek(), transitionDirection);
			}
			if(currentVertex != null){
				route.add(edges.peek());
			}
			else{
				//control that the route reaches the end node and add it
				if(isCompletePath(route,start,last,avaGraph)&&!routes.contains(route)){
					routes.add(route);
				}
				//case in which is not forward the fork point is created by the source vertices, whether the source has a not visited edges already exists
				updateForkPoint(stack,currentVertex,avaGraph,edges,transitionDirection);
				
				 //end of path reached, take a bifurcation
				if(!stack.isEmpty()){
					currentVertex = stack.pop();
					// Backtrack: route is cut back to its prefix ending at the fork, and edges
					// drops every edge taken after the fork, so those edges can be walked again on
					// the new branch.
					route=initializeRouteFromForkPoint(currentVertex,route,avaGraph,transitionDirection );
					//who was the transition traversed before the fork?
					initializeVisitedEdgesFromForkPoint(edges,currentVertex,avaGraph,transitionDirection);
					continue;
				}
				else{
					//add last route obtained
					if(route!=null&&!route.isEmpty()&&!routes.contains(route)&&
							isCompletePath(route,start,last,avaGraph)){
						routes.add(route);
					}
					break;
				}
					
			}
		}//while on stack
		return routes;
	}

	/**
	 * A path is reliable if you start with start and last edge must go to end (or end==null)
	 * @return
	 */
	private static boolean isCompletePath( Route route, DefaultGraphCell start, DefaultGraphCell end, AvaGraph avaGraph) {
		boolean isCompleteRoute = false;
		// The target comes from the model, not from the direction. The backward searches pass end
		// as null, so for them any non-empty route is complete.
		if(route!=null && route.size()>0 && ( (end==null)|| getTarget(avaGraph, route.get(route.size()-1)).equals(end))){
			isCompleteRoute=true;
		}
		return isCompleteRoute;
	}


	/**
	 * Update the fork point that has not been already visited
	 * @param stack
	 * @param o
	 * @param avaGraph
	 * @param edges
	 * @param transitionDirection
	 */
	private static void updateForkPoint(Stack<DefaultGraphCell> stack ,DefaultGraphCell o,AvaGraph avaGraph, Stack<DefaultEdge> edges, TransitionDirection transitionDirection) {
		boolean hasNotVisitedPaths=false;
		// Discards stack entries that have no expected edge outside edges, so the next pop resumes
		// at a fork with an untried branch.
		while( !hasNotVisitedPaths && !stack.isEmpty()){
			hasNotVisitedPaths=hasNotVisitedPaths(stack.peek(),avaGraph,edges,transitionDirection);
			if(!hasNotVisitedPaths)
				o=stack.pop();
		}
	}


	/**
	 * Take the last fork Edge
	 * @param edges
	 * @param o
	 * @param avaGraph
	 * @param transitionDirection
	 */
	private static void initializeVisitedEdgesFromForkPoint(Stack<DefaultEdge> edges, DefaultGraphCell o,AvaGraph avaGraph, TransitionDirection transitionDirection) {
		boolean lastBifurcationFound=false;
		// Pops edges until the top one leaves the fork o in the current direction, or until edges
		// is empty if none does.
		while(!lastBifurcationFound && !edges.isEmpty()){
				DefaultGraphCell forkSource = getSource(avaGraph, transitionDirection, edges.peek());
				if(forkSource==o){
					//the top element is the last bifurcation
					lastBifurcationFound=true;
				}
				else{
					//otherwise remove until you reach the last bifurcation
					edges.pop();
				}
			
		}
	
		
	}


	/**
	 * Control if i have not visited any paths
	 * @param o
	 * @param avaGraph
	 * @param edges
	 * @return
	 */
	private static boolean hasNotVisitedPaths(DefaultGraphCell o, AvaGraph avaGraph, Stack<DefaultEdge> edges, TransitionDirection transitionDirection) {
		//for transitionDirection=1 (forward) is fork=/out_d->=1
		//for transitionDirection=-1(backward) is fork=/in_d->=1
		List<DefaultEdge> edgesFork=getEdges(avaGraph, transitionDirection, o, null);
		boolean hasNotVisitedPaths=false;
		for(DefaultEdge currentEdge: edgesFork){
			if(!edges.contains(currentEdge) && isExpectedEdge(currentEdge)){
				hasNotVisitedPaths=true;
				break;
			}
		}
		return hasNotVisitedPaths;
	}


	/**
	 * Backtrack to the last fork
	 * @param currentVertex
	 * @param route
	 * @return
	 */
	private static Route initializeRouteFromForkPoint(DefaultGraphCell currentVertex, Route route,AvaGraph avaGraph,TransitionDirection transitionDirection ) {
		boolean lastBifurcationFound=false;
		// A null or empty route yields null, not an empty route.
		if(route==null||route.size()==0)
			return null;
		// route may already be stored in routes, so it is not trimmed directly.
		Route cloneRoute = (Route) route.clone();
		//From that bifurcation takes new route
		DefaultEdge lastEdge=null;
		// Drops edges from the end until the last one's direction-aware target is the fork vertex.
		// If no edge qualifies, the result is empty.
		while(!lastBifurcationFound && !cloneRoute.isEmpty()){
			lastEdge = cloneRoute.get(cloneRoute.size()-1);
				if(getTarget(avaGraph,transitionDirection, lastEdge)==currentVertex){
					//the top element is the last bifurcation
					lastBifurcationFound=true;
				}
				else{
					//otherwise you remove the last element until you reach the last bifurcation
					cloneRoute.remove(lastEdge);
				}
		}
		return cloneRoute;
	}

	/**
	 * set the last fork point found as a top of stack
	 * @param avaGraph
	 * @param currentVertex
	 * @param stack
	 * @param lastEdge
	 * @param transitionDirection
	 */
	private static void setLastFork(AvaGraph avaGraph,  DefaultGraphCell currentVertex, Stack<DefaultGraphCell> stack , DefaultEdge lastEdge, TransitionDirection transitionDirection){
		DefaultGraphCell source = getSource( avaGraph, transitionDirection, lastEdge);
		//this is a bifurcation point so if there are outgoing edges: get target to it
		Set<DefaultEdge> forkEdges = new LinkedHashSet<DefaultEdge>();
		// lastEdge is passed to getEdges in forkEdges. source is pushed as a fork only if that
		// call still returns edges and source is not already on the stack.
		forkEdges.add(lastEdge);
		List<DefaultEdge> edges=getEdges(avaGraph,transitionDirection,source,forkEdges);
		if(edges!=null && edges.size()>0 &&!stack.contains(source)){
			stack.push(source);
		}
	}

	/**
	 * Return edges
	 * @param avaGraph
	 * @param transitionDirection
	 * @param source
	 * @param forkEdges 
	 * @return
	 */
	public static List<DefaultEdge> getEdges(AvaGraph avaGraph, TransitionDirection transitionDirection, DefaultGraphCell source, Set<DefaultEdge> forkEdges) {
		JGraph graph=avaGraph.getGraph();
		List<DefaultEdge> edges;
		// Forward walks use outgoing edges, backward walks use incoming ones.
		if(transitionDirection==TransitionDirection.forward){
			edges = graph.getGraphLayoutCache().getOutgoingEdges(source, forkEdges, false, true);
		}
		else{
			edges = graph.getGraphLayoutCache().getIncomingEdges(source, forkEdges, false, true);
		}
		return edges;
	}

	/**
	 * computes next vertex to be controlled in a analysis in which the direction of the routes can be forward or backward
	 * @param currentVertex
	 * @param avaGraph
	 * @param edges
	 * @param stack
	 * @param route
	 * @param length
	 * @param transitionDirection
	 * @param increaseForwardConditions 
	 * @return
	 */
	private  static DefaultGraphCell getNextVertex(DefaultGraphCell currentVertex, AvaGraph avaGraph, Stack<DefaultEdge> edges, Stack<DefaultGraphCell> stack,Route route, int length,TransitionDirection transitionDirection,DefaultGraphCell last,boolean increaseForwardConditions){
		DefaultGraphCell nextVertex = null;
		DefaultGraphCell nextVertexUnderCondition=null;
		//compute list of edges
		if(route==null || route.size()>=length)
			return null;
		// The walk never expands past last, so a route toward an end vertex stops there.
		if(currentVertex != last){
			List<DefaultEdge> edgesToProcess = getEdges(avaGraph, transitionDirection, currentVertex, null);
			//I take always the first one, if not visited yet
			for(DefaultEdge currentEdge: edgesToProcess){
				 nextVertex= getTarget(avaGraph, transitionDirection, currentEdge);
				//correctNode
				if( 
						(
								!increaseForwardConditions && isExpectedEdge(currentEdge) ) || ( increaseForwardConditions && !isExpectedEdge(currentEdge) ) ){
					if(!edges.contains(currentEdge) ){
						nextVertexUnderCondition=nextVertex;
						edges.add(currentEdge);
						break;
					}
				}
				nextVertex=null;
				}
			}
			return nextVertexUnderCondition;

	}


	/**
	 * Checks if the edge is analysed for the normal behavior
	 * @param currentEdge
	 * @return
	 */
	public static boolean isExpectedEdge(DefaultEdge currentEdge) {
		// Same reference comparison as isAnomalousEdge, so an edge with no gradient color counts
		// as expected.
		return GraphConstants.getGradientColor(currentEdge.getAttributes())!=ANOMALOUS_COLOR;
	}

	/**
	 * Returns the target of the transition with label edgeName from sourceName, or null
	 * @param currentGraph
	 * @param edgeName
	 * @param sourceName
	 * @return
	 */
	public static DefaultGraphCell getTarget(AvaGraph currentGraph, String edgeName, String sourceName){
		DefaultGraphCell target=null;
		DefaultGraphCell sourceCell = getVertexFromGraph(currentGraph,sourceName);
		Edge edge= getEdgeFromSource(currentGraph,sourceCell, edgeName);
		if(edge!=null)
			target=getTarget(currentGraph,edge);
		return target;
	}
	
	/**
	 * returns vertexFromEdges
	 * @param avaGraph
	 * @param edge
	 * @return
	 */
	public static DefaultGraphCell getTarget(AvaGraph avaGraph, Edge edge){
		return getTarget(avaGraph,(DefaultEdge)edge.getEdge());
	}

	/**
	 * returns vertexFromEdges
	 * @param avaGraph
	 * @param defaultEdge
	 * @return
	 */
	public static DefaultGraphCell getTarget(AvaGraph avaGraph, DefaultEdge defaultEdge) {
		GraphModel graphModel = avaGraph.getGraph().getModel();
		// Edges are attached to a vertex's port (child 0, added in createVertex), so the model
		// target is the port and its parent is the vertex.
		return (DefaultGraphCell)graphModel.getParent(graphModel.getTarget(defaultEdge));
	}
	
	/**
	 * returns vertexFromEdges
	 * @param avaGraph
	 * @param edge
	 * @return
	 */
	public static DefaultGraphCell getSource(AvaGraph avaGraph, Edge edge){
		if(edge==null){
			return null;
		}
		return getSource(avaGraph,(DefaultEdge)edge.getEdge());
	}

	/**
	 * Returns the source of the transition with label edgeName from target
	 * @param avaGraph
	 * @param edgeName
	 * @param targetName
	 * @return
	 */
	public static Vertex getSource(AvaGraph avaGraph, String edgeName, String targetName) {
		DefaultGraphCell targetCell = getVertexFromGraph(avaGraph, targetName);
		Edge edge = getEdgeFromTarget(avaGraph,targetCell, edgeName);
		DefaultGraphCell source = getSource(avaGraph,edge);
		// A missing vertex or edge still yields a Vertex, wrapping null.
		return new Vertex(source);
	}

	/**
	 * returns Edges given Target
	 * @param avaGraph
	 * @param targetVertex
	 * @param edgeName
	 * @return
	 */
	private static Edge getEdgeFromTarget(AvaGraph avaGraph,
			DefaultGraphCell targetVertex, String edgeName) {
		Edge retEdge = null;
		// Linear scan over all edges. It returns the first edge with this label whose target is
		// the same cell by reference, or null.
		for(Iterator<Edge> itEdges = getGraphsEdges(avaGraph).iterator();itEdges.hasNext();){
			Edge currentEdge = itEdges.next();
			if(currentEdge.toString().equals(edgeName)){
				if(getTarget(avaGraph, currentEdge )==targetVertex ){
					retEdge=currentEdge;
					break;
				}
			}
		}
		
		return retEdge;
	}
	
	
	/**
	 * returns Edges given source
	 * @param avaGraph
	 * @param sourceVertex
	 * @param edgeName
	 * @return
	 */
	private static Edge getEdgeFromSource(AvaGraph avaGraph, DefaultGraphCell sourceVertex, String edgeName) {//TODO: to be optimized
		Edge retEdge = null;
		// Linear scan over all edges. It returns the first edge with this label whose source is
		// the same cell by reference, or null.
		for(Iterator<Edge> itEdges = getGraphsEdges(avaGraph).iterator();itEdges.hasNext();){
			Edge currentEdge = itEdges.next();
			if(currentEdge.toString().equals(edgeName)){
				if(getSource(avaGraph, currentEdge )==sourceVertex ){
					retEdge=currentEdge;
					break;
				}
			}
		}
		
		return retEdge;
	}
	
	/**
	 * Return the source given the specific direction
	 * @param avaGraph
	 * @param transitionDirection
	 * @param edge
	 * @return
	 */
	private static DefaultGraphCell getSource(AvaGraph avaGraph, TransitionDirection transitionDirection, DefaultEdge edge) {
		DefaultGraphCell s;
		// Backward walks read edges reversed: for an edge a->b, the source is b and the target is
		// a.
		if(transitionDirection==TransitionDirection.forward){
			s=getSource(avaGraph,edge);
		}
		else{
			s=getTarget(avaGraph,edge);
		}
		return s;
	}
	/**
	 * Return tha target given the specific direction
	 * @param avaGraph
	 * @param transitionDirection
	 * @param edge
	 * @return
	 */
	public static DefaultGraphCell getTarget(AvaGraph avaGraph, TransitionDirection transitionDirection, DefaultEdge edge) {
		DefaultGraphCell t;
		if(transitionDirection==TransitionDirection.forward){
			t=getTarget(avaGraph,edge);
		}
		else{
			t=getSource(avaGraph,edge);
		}
		return t;
	}
	
	/**
	 * returns vertexFromEdges
	 * @param avaGraph
	 * @param defaultEdge
	 * @return
	 */
	public static DefaultGraphCell getSource(AvaGraph avaGraph, DefaultEdge defaultEdge) {
		GraphModel graphModel = avaGraph.getGraph().getModel();
		return (DefaultGraphCell)graphModel.getParent(graphModel.getSource(defaultEdge));
	}


	/**
	 * return the list of vertices
	 * @param avaGraph
	 * @return
	 */
	public static Object[] getGraphsVertices(AvaGraph avaGraph) {
		return getGraphsElements(true,false,avaGraph);
	}
	
	/**
	 *  takes the list of edges
	 * @param avaGraph
	 * @return
	 */
	private static List<Edge> getGraphsEdges(AvaGraph avaGraph) {
		// A new Edge wrapper is made for each cell on every call.
		Object[] eds = getGraphsElements(false,true,avaGraph);
		List<Edge> edges = new ArrayList<Edge>();
		for(Object edge : eds){
			edges.add(new Edge(edge));
		}
		return edges;
	}
	
	/**
	 * Returns the list of cells
	 * @return
	 */
	public static ArrayList<DefaultGraphCell> getGraphsEdgesAndVertices(AvaGraph avaGraph){
		ArrayList<DefaultGraphCell> graphCells = new ArrayList<DefaultGraphCell>();
		Object[] graphCellsRec = getGraphsElements(true,true,avaGraph);
		if(graphCellsRec !=null && graphCellsRec.length>0){
			for(Object gce : graphCellsRec){
				graphCells.add((DefaultGraphCell)gce);
			}
		}
		return graphCells;
	}

	/**
	 * Take generic Element
	 * @param avaGraph
	 * @param vertices
	 * @param edges
	 * @return
	 */
	private static Object[] getGraphsElements(boolean vertices,boolean edges,AvaGraph avaGraph) {
		// getCells flags are groups, vertices, ports and edges, so ports and groups are never
		// returned.
		return avaGraph.getGraph().getGraphLayoutCache().
				getCells(false,vertices,false,edges);
	}
	
	/**
	 * Returns vertexFromEdge given the AvaGraph
	 * @param avaGraph
	 * @param vertexName
	 * @return
	 */
	public static DefaultGraphCell getVertexFromGraph(AvaGraph avaGraph, String vertexName) {
		DefaultGraphCell toRet = null;
		Object[] vertices  =  getGraphsVertices(avaGraph);
		if(vertices != null && vertices.length>0){
			for(int i=0;i<vertices.length;i++){
				toRet = (DefaultGraphCell)vertices[i];
				// Same first-match rule as findVertex. An empty graph or no match gives null.
				if(toRet.getUserObject().toString().equals(vertexName))
					break;
				toRet=null;
			}
		}
		return toRet;
	}

	public static void setExtensions(AvaGraph avaGraph, List<AutomataExtension> ext) {
		avaGraph.setExtensions(ext);
	}

	/**
	 * deletes empty events
	 * @param events
	 */
	public static void deleteEmtpyEvents(ArrayList<String> events) {
		events.removeAll(Arrays.asList(LAMBDA_EDGE, FINAL_STATE));
		
	}

	/**
	 * Returns true if the starting point can reach the ending point going forward or backward for
	 * a maximum of reachableSteps  
	 * @param avaGraph
	 * @param startingPoint
	 * @param endingPoint
	 * @param transitionDirection
	 * @param reachableSteps
	 * @return
	 */
	public static boolean isReachable(AvaGraph avaGraph, DefaultGraphCell startingPoint, DefaultGraphCell endingPoint, TransitionDirection transitionDirection, int reachableSteps) {
		if(endingPoint==null||startingPoint==null){
			System.out.println("NULL POINT");
			System.out.println("ENDING POINT == "+endingPoint);
			System.out.println("STARTING POINT == "+startingPoint);
			return false;
		}
		// Equal points are reachable in zero steps, even when reachableSteps is 0.
		if(startingPoint.equals(endingPoint))
			return true;
		int currentStep=0;
		Stack<DefaultGraphCell> currentStack = new Stack<DefaultGraphCell>();
		Stack<DefaultGraphCell> otherStack = new Stack<DefaultGraphCell>();
		Set<DefaultGraphCell> controlledVertices = new HashSet<DefaultGraphCell>();
		otherStack.add(startingPoint);
		// Level-by-level search: each pass of the outer loop uses one step, and otherStack
		// collects the next level. Lambda edges push onto currentStack, so they are crossed within
		// the same step. Example: with reachableSteps 1, start -LAMBDA-> x -a-> end returns true.
		while(otherStack.size()>0 && ++currentStep <=reachableSteps){
			//get the other set
			Stack<DefaultGraphCell> temp= currentStack;
			currentStack=otherStack;
			otherStack=temp;
			while(currentStack.size()>0){
				DefaultGraphCell currentVertex = currentStack.pop();
				controlledVertices.add(currentVertex);
				//given forward take outvertices
				List<DefaultEdge> edges = getEdges(avaGraph, transitionDirection, currentVertex, null);
				for(DefaultEdge outEdge : edges){
					//the next vertex TO BE CONTROLLED
					DefaultGraphCell vertex = getTarget(avaGraph,transitionDirection,outEdge);
					//we reached the ending point
					if(vertex.equals(endingPoint))
						return true;
					// controlledVertices keeps a vertex from being expanded twice, which stops the
					// search from circling a loop.
					if(controlledVertices.contains(vertex))
						continue;
					//we have a new vertex, check if the edge is a lambda edge, avoid loops
					if(isLambda(outEdge))
						currentStack.add(vertex);
					else
						otherStack.add(vertex);
				}
			}
		}
		return false;
	}

}
