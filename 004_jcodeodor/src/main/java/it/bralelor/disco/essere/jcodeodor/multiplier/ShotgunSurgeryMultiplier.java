/*
 * Grades each method reported for shotgun surgery by placing its CFNAMM value in one of six bands
 * taken from the shotgun-surgery thresholds. applyMultiplier walks the reported methods. For each
 * method that has the metric, the banding stores a one-entry map from the band label to the Metric
 * it was judged from. Unlike the class multipliers, the keys here are Method objects, not types.
 */
package it.bralelor.disco.essere.jcodeodor.multiplier;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.model.ModelDataHolder;
import it.bralelor.disco.essere.jcodeodor.threshold.Thresholds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class ShotgunSurgeryMultiplier {

	private enum SSMultiplierName {
		CFNAMM;
	}

	static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();

	/**
	 * Holds one entry per method: a band label such as ">= LOW" mapped to the CFNAMM Metric
	 * itself.
	 */
	private Map<Method, Map<String, Metric>> CFNAMM = new HashMap<>();
	public static List<String> usedMetric = new ArrayList<String>();

	/**
	 * Fills the shared static list on the first call; later calls return it as it is.
	 */
	public static List<String> getUsedMetric() {
		if (usedMetric.isEmpty())
			usedMetric.add("CFNAMM");
		return usedMetric;
	}

	/**
	 * Only the map's keys are read, and a second call overwrites the bands already stored for the
	 * same methods.
	 */
	public void applyMultiplier(Map<Method, List<Metric>> SS) {
		for (Entry<Method, List<Metric>> detectedSS : SS.entrySet()) {
			applyCFNAMM(detectedSS);

		}
	}

	private void applyCFNAMM(Entry<Method, List<Metric>> detectedSS) {
		applyMetricMultiplier(detectedSS, "CFNAMM", Thresholds.getSSthresholds(), getCFNAMM());
	}

	/**
	 * Throws a NullPointerException if CFNAMM or any of its five bounds is missing from the
	 * thresholds. A method without the metric is skipped and gets no entry.
	 */
	private void applyMetricMultiplier(Entry<Method, List<Metric>> detected, String metricName,
			Map<String, Map<String, Double>> CurrentThresholds, Map<Method, Map<String, Metric>> map) {
		Double VERY_LOW = CurrentThresholds.get(metricName).get("VERY-LOW");
		Double LOW = CurrentThresholds.get(metricName).get("LOW");
		Double MEAN = CurrentThresholds.get(metricName).get("MEAN");
		Double HIGH = CurrentThresholds.get(metricName).get("HIGH");
		Double VERY_HIGH = CurrentThresholds.get(metricName).get("VERY-HIGH");

		if (ModelDataHolder.thereIsMetricOnMeasurable(detected.getKey(), metricName)) {
			// Bands are tested from the highest bound down, and the first one reached is used.
			// Example with bounds 2, 4, 6, 9, 14: CFNAMM 9 fails 14, passes 9 and is stored as ">=
			// HIGH"; a value of 1 falls through every test to "VERY LOW".
			if (ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName)
					.getValue() >= VERY_HIGH) {

				setMetricMultiplier(detected, metricName, ">= VERY HIGH", map);
			} else if (ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName)
					.getValue() >= HIGH) {

				setMetricMultiplier(detected, metricName, ">= HIGH", map);
			} else if (ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName)
					.getValue() >= MEAN) {
				setMetricMultiplier(detected, metricName, ">= MEAN", map);
			} else if (ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName)
					.getValue() >= LOW) {
				setMetricMultiplier(detected, metricName, ">= LOW", map);
			} else if (ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName)
					.getValue() >= VERY_LOW) {

				setMetricMultiplier(detected, metricName, ">= VERY LOW", map);
			} else {

				setMetricMultiplier(detected, metricName, "VERY LOW", map);
			}
		}
	}

	private void setMetricMultiplier(Entry<Method, List<Metric>> detected, String metricName, String threshold,
			Map<Method, Map<String, Metric>> map) {

		// A fresh map is built on each call, so only the latest band for a method is kept.
		Map<String, Metric> multipliers = new HashMap<>();
		multipliers.put(threshold,
				ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName));
		map.put(detected.getKey(), multipliers);

	}

	/**
	 * Returns the live map; after setCFNAMM swaps it, applyMultiplier writes into the new map.
	 */
	public Map<Method, Map<String, Metric>> getCFNAMM() {
		return CFNAMM;
	}

	public void setCFNAMM(Map<Method, Map<String, Metric>> cFNAMM) {
		CFNAMM = cFNAMM;
	}

}
