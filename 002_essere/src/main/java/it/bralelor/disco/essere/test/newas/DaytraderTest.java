/*
 * Points the shared ProjectTest setup at the daytrader project in class mode and adds hub-like
 * dependency detection after the graph is loaded. testWithDBRead reads the stored graph; test
 * builds it and then writes it through a Neo4JGraphWriter. testMetricsCalculator logs two fan-out
 * counts for one named class. Only testWithDBRead carries the test annotation here.
 */
package it.bralelor.disco.essere.test.newas;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.GraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.arcan.graphmanager.TypeVertexException;
import it.bralelor.disco.essere.arcan.metricsengine.ClassMetricsCalculator;

import java.io.IOException;
import java.nio.file.Paths;

import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.Test;

public class DaytraderTest extends ProjectTest {

	@Override
	@Test
	public void testWithDBRead() {
		super.testWithDBRead();

		try {
			// A detector failure is wrapped in a RuntimeException so the test fails instead of
			// passing silently.
			_im.runHubLikeDependenciesClass();
		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	@Override
	public void test() {
		logger.info("*** Start TEST of Daytrader ***");
		super.test();

		try {
			_im.runHubLikeDependenciesClass();
		} catch (TypeVertexException | IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		GraphWriter gw = new Neo4JGraphWriter();
		gw.write(_im.getGraph(), false);
	}

	/**
	 * Needs a graph already loaded in the shared model. It looks up the class vertex by full name
	 * and the CLASS label, then compares the internal fan-out over class-dependency edges with the
	 * class fan-out.
	 */
	public void testMetricsCalculator() {
		ClassMetricsCalculator m = new ClassMetricsCalculator(_im.getGraph());
		Vertex tradeAction = GraphUtils.findVertex(_im.getGraph(), "com.ibm.websphere.samples.daytrader.TradeAction" , PropertyVertex.CLASS.toString());
		try {
			int internal = m.calculateFanOutInternal(tradeAction, LabelEdge.LABEL_CLASS_DEPENDENCY.toString());
			int classic = m.calculateFanOutClass(tradeAction);
			logger.debug("internal: "+internal+", classic: "+classic);	
		} catch (TypeVertexException e) {
			e.printStackTrace();
		}
	}

	/**
	 * super runs first to clear all mode flags; testDaytrader then turns on class mode only.
	 */
	@Override
	public void setProjectParameters() {
		super.setProjectParameters();
		testDaytrader();
	}	


	public static void testDaytrader() {
		_classMode = true;

		_dbFolder = (Paths.get("frontierTest", "facade", "daytraderDB")).toAbsolutePath().toFile();
		_projectFolder = (Paths.get("frontierTest", "projects", "daytrader-ee6")).toAbsolutePath().toFile();

		_outFolder = (Paths.get("frontierTest", "facade", "daytraderOutputSingleton")).toAbsolutePath().toFile();
	}
}
