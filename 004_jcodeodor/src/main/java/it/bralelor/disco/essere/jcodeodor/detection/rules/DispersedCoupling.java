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
 * Dispersed Coupling rule: CINT >= HIGH and CDISP >= HIGH, each compared inclusively with the
 * loaded dispersed coupling thresholds.
 */
public class DispersedCoupling {

	/**
	 * Per metric, the rule's threshold name and its direction (DX: higher is worse, SX: lower is
	 * worse), in the order the rule reads them.
	 */
	private static final Map<String, Map<String, String>> thresholdsAndDirection = new LinkedHashMap<>();

	static {
		// Both metrics are DX against HIGH, so both need value >= threshold. Insertion order sets
		// the order that addDetectedDCO stores.
		thresholdsAndDirection.put("CINT", Collections.singletonMap("HIGH", "DX"));
		thresholdsAndDirection.put("CDISP", Collections.singletonMap("HIGH", "DX"));
	}

	private Map<Method, List<Metric>> detectedDCO = new HashMap<>();

	public DispersedCoupling() {
	}

	public static Map<String, Map<String, String>> getThresholdsAndDirection() {
		return thresholdsAndDirection;
	}

	/**
	 * A metric that the element does not carry fails its condition.
	 */
	public boolean isDCO(Method mt) {
		// With &&, a missing or failing CINT skips reading CDISP.
		return exceedThreshold(mt, "CINT") && exceedThreshold(mt, "CDISP");
	}

	/**
	 * Not guarded by isDCO. Only metrics the method carries are stored, and any list already
	 * stored for it is replaced.
	 */
	public void addDetectedDCO(Method mt) {
		List<Metric> metrics = new ArrayList<>();
		for (String metricName : thresholdsAndDirection.keySet()) {
			if (ModelDataHolder.thereIsMetricOnMeasurable(mt, metricName)) {
				metrics.add(ModelDataHolder.getMetricFromList(mt.getMetricsList(), metricName));
			}
		}
		detectedDCO.put(mt, metrics);
	}

	private boolean exceedThreshold(Method mt, String metricName) {
		if (!ModelDataHolder.thereIsMetricOnMeasurable(mt, metricName)) {
			return false;
		}
		double value = ModelDataHolder.getMetricOnMeasurable(mt, metricName);
		Map.Entry<String, String> thresholdAndDirection = thresholdsAndDirection.get(metricName).entrySet().iterator().next();
		// The dispersed coupling thresholds need a HIGH entry for both CINT and CDISP.
		double threshold = Thresholds.getDCOthresholds().get(metricName).get(thresholdAndDirection.getKey());
		if (thresholdAndDirection.getValue().equals("DX")) {
			// Inclusive: a CINT of 8 against a HIGH of 8 passes.
			return value >= threshold;
		}
		return value <= threshold;
	}

	public Map<Method, List<Metric>> getDetectedDCO() {
		return detectedDCO;
	}
}
