/*
 * Builds ComplexType and Method objects in memory through the EMF factories and gives them one
 * metric per entry of a rule, each set to the threshold that entry names. It then checks each
 * rule's verdict, and checks that Thresholds.initThresholds moves apart thresholds that land on
 * the same value. The thresholds are static state loaded once in @BeforeClass. The last test adds
 * an LAA entry to the shared DCO maps and loads them again.
 */
package it.bralelor.disco.essere.jcodeodor.detection.rules;

import static org.junit.Assert.assertEquals;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.threshold.Thresholds;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each rule against elements whose metrics sit on the rule's thresholds (the shipped ones), some
 * moved 0.01 to the harmless side of theirs.
 */
public class RulesTest {

	@BeforeClass
	public static void loadThresholds() {
		Thresholds.initThresholds();
	}

	@Test
	public void allOfRulesHoldOnTheirThresholdsAndFailJustPastAnyOne() {
		// The empty entry moves nothing and must be detected; each other entry moves only that
		// metric and must not be, and the metric name is the assertion message.
		for (String metric : Arrays.asList("", "LOCNAMM", "WMCNAMM", "NOMNAMM", "TCC", "ATFD")) {
			assertEquals(metric, metric.isEmpty(), new GodClass().isGC(type(GodClass.getThresholdsAndDirection(), Thresholds.getGCthresholds(), metric)));
		}
		for (String metric : Arrays.asList("", "WMCNAMM", "WOC", "NOAM", "NOPA")) {
			assertEquals(metric, metric.isEmpty(), new DataClass().isDC(type(DataClass.getThresholdsAndDirection(), Thresholds.getDCthresholds(), metric)));
		}
		for (String metric : Arrays.asList("", "CC", "CM", "FANOUT")) {
			assertEquals(metric, metric.isEmpty(), new ShotgunSurgery().isSS(method(ShotgunSurgery.getThresholdsAndDirection(), Thresholds.getSSthresholds(), metric)));
		}
		for (String metric : Arrays.asList("", "CINT", "CDISP")) {
			assertEquals(metric, metric.isEmpty(), new DispersedCoupling().isDCO(method(DispersedCoupling.getThresholdsAndDirection(), Thresholds.getDCOthresholds(), metric)));
		}
	}

	@Test
	public void eitherOrRulesHoldWhileOneBranchHolds() {
		Map<String, Map<String, String>> bm = BrainMethod.getThresholdsAndDirection();
		// The test expects moving LOC alone, or ATLD alone, to keep the method a Brain Method,
		// while moving MAXNESTING and NOLV together does not.
		assertEquals(true, new BrainMethod().isBM(method(bm, Thresholds.getBMthresholds(), "LOC")));
		assertEquals(true, new BrainMethod().isBM(method(bm, Thresholds.getBMthresholds(), "ATLD")));
		assertEquals(false, new BrainMethod().isBM(method(bm, Thresholds.getBMthresholds(), "MAXNESTING", "NOLV")));
		Map<String, Map<String, String>> mc = MessageChain.getThresholdsAndDirection();
		// The test expects moving MaMCL alone or MeMCL alone to keep the chain, while moving MaMCL
		// together with NMCS or with MeMCL does not.
		assertEquals(true, new MessageChain().isMC(method(mc, Thresholds.getMCthresholds(), "MaMCL")));
		assertEquals(true, new MessageChain().isMC(method(mc, Thresholds.getMCthresholds(), "MeMCL")));
		assertEquals(false, new MessageChain().isMC(method(mc, Thresholds.getMCthresholds(), "MaMCL", "NMCS")));
		assertEquals(false, new MessageChain().isMC(method(mc, Thresholds.getMCthresholds(), "MaMCL", "MeMCL")));
	}

	/**
	 * LAA, a metric with no rule entry read from percentiles 25/33/50/66/75, with VERY-LOW and LOW
	 * on one value and HIGH and VERY-HIGH on another: both pairs move to the nearest distinct values.
	 */
	@Test
	public void everyPairOfCollidingThresholdsIsMovedApart() {
		Map<Integer, Double> percentiles = new HashMap<>();
		for (int p = 1; p <= 100; p++) {
			// Percentiles 1–22 give 0.0, 23–24 give 0.1, 25–40 give 0.2, 41–50 give 0.4, 51–65
			// give 0.6, 66–80 give 0.7, 81–90 give 0.9 and 91–100 give 1.0.
			percentiles.put(p, p <= 22 ? 0.0 : p <= 24 ? 0.1 : p <= 40 ? 0.2 : p <= 50 ? 0.4 : p <= 65 ? 0.6 : p <= 80 ? 0.7 : p <= 90 ? 0.9 : 1.0);
		}
		Map<String, Double> thresholds = new HashMap<>();
		String[] names = { "VERY-LOW", "LOW", "MEAN", "HIGH", "VERY-HIGH" };
		int[] at = { 25, 33, 50, 66, 75 };
		for (int i = 0; i < names.length; i++) {
			// Percentiles 25 and 33 both give 0.2, and percentiles 66 and 75 both give 0.7, so two
			// pairs collide.
			thresholds.put(names[i], percentiles.get(at[i]));
		}
		// These maps are Thresholds' own, so initThresholds processes the new entry.
		Thresholds.getDCOpercentiles().put("LAA", percentiles);
		Thresholds.getDCOthresholds().put("LAA", thresholds);
		Thresholds.initThresholds();
		// The lower pair ends on 0.0 and 0.1 and the upper pair on 0.9 and 1.0, while MEAN keeps
		// 0.4.
		assertEquals("{HIGH=0.9, LOW=0.1, MEAN=0.4, VERY-HIGH=1.0, VERY-LOW=0.0}", new TreeMap<>(Thresholds.getDCOthresholds().get("LAA")).toString());
		// Records the percentile each threshold now comes from: 22 and 24 below, 81 and 91 above.
		assertEquals("{HIGH=81, LOW=24, MEAN=50, VERY-HIGH=91, VERY-LOW=22}", new TreeMap<>(Thresholds.getDCOthresholdsPercentiles().get("LAA")).toString());
	}

	private static ComplexType type(Map<String, Map<String, String>> rule, Map<String, Map<String, Double>> thresholds, String... moved) {
		return withMetrics(CodeelementFactory.eINSTANCE.createComplexType(), rule, thresholds, moved);
	}

	private static Method method(Map<String, Map<String, String>> rule, Map<String, Map<String, Double>> thresholds, String... moved) {
		return withMetrics(CodeelementFactory.eINSTANCE.createMethod(), rule, thresholds, moved);
	}

	private static <M extends Measurable> M withMetrics(M measurable, Map<String, Map<String, String>> rule,
			Map<String, Map<String, Double>> thresholds, String... moved) {
		for (Map.Entry<String, Map<String, String>> metricRule : rule.entrySet()) {
			// Each rule entry maps a threshold name to a direction; only the first pair is used.
			Map.Entry<String, String> thresholdAndDirection = metricRule.getValue().entrySet().iterator().next();
			double value = thresholds.get(metricRule.getKey()).get(thresholdAndDirection.getKey());
			if (Arrays.asList(moved).contains(metricRule.getKey())) {
				// A "DX" metric moves down by 0.01 and any other direction moves up, so an ATFD
				// threshold of 5.0 would become 4.99 if ATFD were DX.
				value += thresholdAndDirection.getValue().equals("DX") ? -0.01 : 0.01;
			}
			Metric metric = CodeinformationFactory.eINSTANCE.createMetric();
			metric.setName(metricRule.getKey());
			metric.setValue(value);
			measurable.getMetricsList().add(metric);
			// The metric name is added to the analysis state list alongside the Metric itself.
			measurable.getAnalysisStateList().add(metricRule.getKey());
		}
		return measurable;
	}
}
