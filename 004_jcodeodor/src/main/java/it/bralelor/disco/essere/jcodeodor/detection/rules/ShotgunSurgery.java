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
 * Shotgun Surgery rule: CC >= HIGH and CM >= HIGH and FANOUT >= LOW, each compared inclusively with
 * the loaded shotgun surgery thresholds.
 */
public class ShotgunSurgery {

	/**
	 * Per metric, the rule's threshold name and its direction (DX: higher is worse, SX: lower is
	 * worse), in the order the rule reads them.
	 */
	private static final Map<String, Map<String, String>> thresholdsAndDirection = new LinkedHashMap<>();

	static {
		thresholdsAndDirection.put("CC", Collections.singletonMap("HIGH", "DX"));
		thresholdsAndDirection.put("CM", Collections.singletonMap("HIGH", "DX"));
		// FANOUT is DX against its LOW threshold, so it passes at or above LOW.
		thresholdsAndDirection.put("FANOUT", Collections.singletonMap("LOW", "DX"));
	}

	private Map<Method, List<Metric>> detectedSS = new HashMap<>();

	public ShotgunSurgery() {
	}

	public static Map<String, Map<String, String>> getThresholdsAndDirection() {
		return thresholdsAndDirection;
	}

	/**
	 * A metric that the element does not carry fails its condition.
	 */
	public boolean isSS(Method mt) {
		// All three must hold; a missing metric fails and stops the evaluation.
		return exceedThreshold(mt, "CC") && exceedThreshold(mt, "CM") && exceedThreshold(mt, "FANOUT");
	}

	/**
	 * Not guarded by isSS. Only metrics the method carries are stored, and a repeated call
	 * replaces the earlier list.
	 */
	public void addDetectedSS(Method mt) {
		List<Metric> metrics = new ArrayList<>();
		for (String metricName : thresholdsAndDirection.keySet()) {
			if (ModelDataHolder.thereIsMetricOnMeasurable(mt, metricName)) {
				metrics.add(ModelDataHolder.getMetricFromList(mt.getMetricsList(), metricName));
			}
		}
		detectedSS.put(mt, metrics);
	}

	private boolean exceedThreshold(Method mt, String metricName) {
		if (!ModelDataHolder.thereIsMetricOnMeasurable(mt, metricName)) {
			return false;
		}
		double value = ModelDataHolder.getMetricOnMeasurable(mt, metricName);
		Map.Entry<String, String> thresholdAndDirection = thresholdsAndDirection.get(metricName).entrySet().iterator().next();
		// The shotgun surgery thresholds need HIGH for CC and CM, and LOW for FANOUT.
		double threshold = Thresholds.getSSthresholds().get(metricName).get(thresholdAndDirection.getKey());
		if (thresholdAndDirection.getValue().equals("DX")) {
			// Inclusive: a CC of 10 against a HIGH of 10 passes.
			return value >= threshold;
		}
		return value <= threshold;
	}

	public Map<Method, List<Metric>> getDetectedSS() {
		return detectedSS;
	}
}
