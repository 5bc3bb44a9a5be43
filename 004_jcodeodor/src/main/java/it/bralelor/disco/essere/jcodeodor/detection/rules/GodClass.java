package it.bralelor.disco.essere.jcodeodor.detection.rules;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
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
 * God Class rule: LOCNAMM >= HIGH and WMCNAMM >= MEAN and NOMNAMM >= HIGH and TCC <= LOW and
 * ATFD >= MEAN, each compared inclusively with the loaded god class thresholds.
 */
public class GodClass {

	/**
	 * Per metric, the rule's threshold name and its direction (DX: higher is worse, SX: lower is
	 * worse), in the order the rule reads them.
	 */
	private static final Map<String, Map<String, String>> thresholdsAndDirection = new LinkedHashMap<>();

	static {
		thresholdsAndDirection.put("LOCNAMM", Collections.singletonMap("HIGH", "DX"));
		thresholdsAndDirection.put("WMCNAMM", Collections.singletonMap("MEAN", "DX"));
		thresholdsAndDirection.put("NOMNAMM", Collections.singletonMap("HIGH", "DX"));
		// TCC is the only SX metric, so a cohesion at or below LOW satisfies it.
		thresholdsAndDirection.put("TCC", Collections.singletonMap("LOW", "SX"));
		thresholdsAndDirection.put("ATFD", Collections.singletonMap("MEAN", "DX"));
	}

	private Map<ComplexType, List<Metric>> detectedGC = new HashMap<>();

	public GodClass() {
	}

	public static Map<String, Map<String, String>> getThresholdsAndDirection() {
		return thresholdsAndDirection;
	}

	/**
	 * A metric that the element does not carry fails its condition.
	 */
	public boolean isGC(ComplexType ct) {
		// All five must hold; the first failing or missing metric stops the evaluation.
		return exceedThreshold(ct, "LOCNAMM") && exceedThreshold(ct, "WMCNAMM") && exceedThreshold(ct, "NOMNAMM")
				&& exceedThreshold(ct, "TCC") && exceedThreshold(ct, "ATFD");
	}

	/**
	 * Not guarded by isGC. Absent metrics are skipped, so a list may hold fewer than five, and a
	 * repeated call replaces the earlier one.
	 */
	public void addDetectedGC(ComplexType ct) {
		List<Metric> metrics = new ArrayList<>();
		for (String metricName : thresholdsAndDirection.keySet()) {
			if (ModelDataHolder.thereIsMetricOnMeasurable(ct, metricName)) {
				metrics.add(ModelDataHolder.getMetricFromList(ct.getMetricsList(), metricName));
			}
		}
		detectedGC.put(ct, metrics);
	}

	private boolean exceedThreshold(ComplexType ct, String metricName) {
		if (!ModelDataHolder.thereIsMetricOnMeasurable(ct, metricName)) {
			return false;
		}
		double value = ModelDataHolder.getMetricOnMeasurable(ct, metricName);
		Map.Entry<String, String> thresholdAndDirection = thresholdsAndDirection.get(metricName).entrySet().iterator().next();
		// The god class thresholds need the threshold name listed here for each metric, for
		// example MEAN for WMCNAMM.
		double threshold = Thresholds.getGCthresholds().get(metricName).get(thresholdAndDirection.getKey());
		if (thresholdAndDirection.getValue().equals("DX")) {
			return value >= threshold;
		}
		// For TCC, 0.2 against a LOW of 0.25 passes, and so does exactly 0.25.
		return value <= threshold;
	}

	public Map<ComplexType, List<Metric>> getDetectedGC() {
		return detectedGC;
	}
}
