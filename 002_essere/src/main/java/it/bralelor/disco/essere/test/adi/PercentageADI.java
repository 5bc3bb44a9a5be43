/*
 * Builds a dependency graph from the class files under testADI/bin and prints three counts: class
 * vertices, package vertices, and the class-dependency neighbours of one class. Unlike the sibling
 * runners, it sets no output folder and runs no detectors before closing the graph.
 */
package it.bralelor.disco.essere.test.adi;

import com.google.common.collect.Lists;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public class PercentageADI {

	static final Logger logger = LogManager.getLogger(PercentageADI.class);
	File _outDir = Paths.get("testADI").toFile();
	File _dbFolder = Paths.get("testADI", "dbfolder").toFile();
	File _projectFolder = Paths.get("testADI", "bin").toFile();

	public static void main(String[] args) {
		new PercentageADI().percentage();
	}

	@Test
	public void percentage() {
		InterfaceModel model = InterfaceModel.getInterfaceModel();

		model.set_classMode(true);
		model.set_jarMode(false);
		model.set_jarsFolderMode(false);

		model.setProjectFolder(_projectFolder);

		model.buildGraphTinkerpop();
		
		Graph graph = model.getGraph();
		
		// Both lists come from vertex labels, so their sizes are the number of class and package
		// vertices the build created.
		List<Vertex> classes = GraphUtils.findVerticesByLabel(graph, "class");
		List<Vertex> packages = GraphUtils.findVerticesByLabel(graph, "package");
		// The class used is whichever one sits at index 2, so the graph needs at least three class
		// vertices or get throws IndexOutOfBoundsException. Direction.BOTH yields one neighbour
		// per edge, in either direction. A class linked both ways to the same neighbour is
		// therefore counted twice.
		List<Vertex> sorround = Lists.newArrayList(classes.get(2).vertices(Direction.BOTH, LabelEdge.LABEL_CLASS_DEPENDENCY.toString()));
		
		System.out.println("classes " + classes.size());
		System.out.println("packages " + packages.size());
		System.out.println("sorround " + sorround.size());
		
		try {
			graph.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
