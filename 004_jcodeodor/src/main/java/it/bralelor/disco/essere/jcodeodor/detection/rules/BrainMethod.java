package it.bralelor.disco.essere.jcodeodor.detection.rules;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.model.ModelDataHolder;
import it.bralelor.disco.essere.jcodeodor.threshold.Thresholds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Brain Method rule: (LOC >= HIGH and CYCLO >= HIGH and MAXNESTING >= HIGH) or (NOLV >= MEAN and
 * ATLD >= MEAN), each compared inclusively with the loaded brain method thresholds.
 */
public class BrainMethod {

	/**
	 * Per metric, the rule's threshold name and its direction (DX: higher is worse, SX: lower is
	 * worse), in the order the rule reads them.
	 */
	private static final Map<String, Map<String, String>> thresholdsAndDirection = new LinkedHashMap<>();

	static {
		// Insertion order fixes the order of the metrics that addDetectedBM stores.
		thresholdsAndDirection.put("LOC", Collections.singletonMap("HIGH", "DX"));
		thresholdsAndDirection.put("CYCLO", Collections.singletonMap("HIGH", "DX"));
		thresholdsAndDirection.put("MAXNESTING", Collections.singletonMap("HIGH", "DX"));
		thresholdsAndDirection.put("NOLV", Collections.singletonMap("MEAN", "DX"));
		thresholdsAndDirection.put("ATLD", Collections.singletonMap("MEAN", "DX"));
	}

	private Map<Method, List<Metric>> detectedBM = new HashMap<>();

	public BrainMethod() {
	}

	public static Map<String, Map<String, String>> getThresholdsAndDirection() {
		return thresholdsAndDirection;
	}

	/**
	 * A metric that the element does not carry fails its condition.
	 */
	public boolean isBM(Method mt) {
		// NOLV and ATLD are read only when the first group fails, since || short-circuits.
		return (exceedThreshold(mt, "LOC") && exceedThreshold(mt, "CYCLO") && exceedThreshold(mt, "MAXNESTING"))
				|| (exceedThreshold(mt, "NOLV") && exceedThreshold(mt, "ATLD"));
	}

	/**
	 * Does not check isBM itself. Only metrics the method carries are stored, so a list may hold
	 * fewer than five, and a repeated call replaces the earlier list.
	 */
	public void addDetectedBM(Method mt) {
		List<Metric> metrics = new ArrayList<>();
		for (String metricName : thresholdsAndDirection.keySet()) {
			if (ModelDataHolder.thereIsMetricOnMeasurable(mt, metricName)) {
				metrics.add(ModelDataHolder.getMetricFromList(mt.getMetricsList(), metricName));
			}
		}
		detectedBM.put(mt, metrics);
	}

	private boolean exceedThreshold(Method mt, String metricName) {
		if (!ModelDataHolder.thereIsMetricOnMeasurable(mt, metricName)) {
			return false;
		}
		double value = ModelDataHolder.getMetricOnMeasurable(mt, metricName);
		// Each inner map holds exactly one entry, so its first entry is the threshold name and
		// direction.
		Map.Entry<String, String> thresholdAndDirection = thresholdsAndDirection.get(metricName).entrySet().iterator().next();
		double threshold = Thresholds.getBMthresholds().get(metricName).get(thresholdAndDirection.getKey());
		if (thresholdAndDirection.getValue().equals("DX")) {
			// Inclusive: with a HIGH threshold of 80, a LOC of exactly 80 counts.
			return value >= threshold;
		}
		return value <= threshold;
	}

	public Map<Method, List<Metric>> getDetectedBM() {
		return detectedBM;
	}
}
