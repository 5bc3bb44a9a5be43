/*
 * Builds a dependency graph from compiled class files, computes a PageRank score for every vertex
 * and prints each score, then runs cycle detection and the cycle shape filter before closing the
 * graph. The model has to be configured first: class mode on, both jar modes off, and output and
 * project folders set. Only then can buildGraphTinkerpop run, and getGraph is read only after that
 * build.
 */
package it.bralelor.disco.essere.test.adi;

import it.bralelor.disco.essere.arcan.InterfaceModel;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tinkerpop.gremlin.process.traversal.dsl.graph.GraphTraversalSource;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public class PageRankADI {

	static final Logger logger = LogManager.getLogger(PageRankADI.class);
	File _outDir = Paths.get("testADI", "output").toFile();
	File _dbFolder = Paths.get("testADI", "dbfolder").toFile();
	/**
	 * Relative paths resolve against the directory the test is started from.
	 */
	File _projectFolder = Paths.get("target1", "classes").toFile();

	public static void main(String[] args) {
		new PageRankADI().pageRank();
	}

	@Test
	public void pageRank() {
		InterfaceModel model = InterfaceModel.getInterfaceModel();

		model.set_classMode(true);
		model.set_jarMode(false);
		model.set_jarsFolderMode(false);

		model.setOutputFolder(_outDir);
		model.setProjectFolder(_projectFolder);

		model.buildGraphTinkerpop();
		model.createOutPutFolderTerminal();

		Graph graph = model.getGraph();
		logger.debug(graph.features());
		// withComputer makes the traversal an OLAP job, which the pageRank step needs. The by
		// modulator stores each score under the pageRank property key, and values then reads that
		// key back.
		GraphTraversalSource g = graph.traversal().withComputer();
		List<Object> ranks = g.V().pageRank().by("pageRank").<Object> values("pageRank").toList();

		for (Object rank : ranks) {
			System.out.println(rank);
		}

		model.runCycleDetector();
		logger.debug("***End of Cycle detection***" + graph);

		logger.debug("***Start Cycle filtering***" + graph);
		model.runCycleDetectorShapeFilter();
		logger.debug("***End of Cycle filtering***" + graph);
		logger.debug("feature" + graph.features());

		try {
			// Graph.close declares Exception, so failures here are printed rather than failing the
			// run.
			graph.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
