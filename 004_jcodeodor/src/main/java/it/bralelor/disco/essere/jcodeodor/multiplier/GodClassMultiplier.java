/*
 * Adds evidence to classes reported as god classes: a threshold band for each of FANIN, NOPA and
 * NOAM, and a yes/no mark for how many of the class's methods are static. applyMultiplier runs the
 * four checks for every reported type. Each check writes a single-entry map, keyed by the type,
 * into its own field, so their order has no effect on the result. Metric values come from the
 * type's metric list, methods come through ModelDataHolder, and the bands use the god-class
 * thresholds.
 */
package it.bralelor.disco.essere.jcodeodor.multiplier;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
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

public class GodClassMultiplier {

	private enum GCMultiplierName {
		FANIN,NOPA,NOAM,STATIC;
	}

	static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();

	private Map<ComplexType, Map<String, Metric>> FANIN = new HashMap<>();
	private Map<ComplexType, Map<String, Metric>> NOPA = new HashMap<>();
	private Map<ComplexType, Map<String, Metric>> NOAM = new HashMap<>();
	/**
	 * Unlike the metric maps, the value stored under "YES" or "NO" is the number of static methods
	 * counted, not a Metric.
	 */
	private Map<ComplexType, Map<String, Integer>> STATIC = new HashMap<>();
	public static List<String> usedMetric = new ArrayList<String>();

	/**
	 * Fills the shared static list on the first call; later calls return it as it is. STATIC is
	 * not listed since it has no thresholds.
	 */
	public static List<String> getUsedMetric() {
		if (usedMetric.isEmpty()) {
			usedMetric.add("FANIN");
			usedMetric.add("NOPA");
			usedMetric.add("NOAM");
		}



		return usedMetric;
	}

	/**
	 * Only the keys are used; each check reloads what it needs for the type, and a repeat run
	 * overwrites that type's earlier entries.
	 */
	public void applyMultiplier(Map<ComplexType, List<Metric>> GC) {
		for (Entry<ComplexType, List<Metric>> detectedGC : GC.entrySet()) {
			applyNOPA(detectedGC);
			applyNOAM(detectedGC);
			applySTATIC(detectedGC);
			applyFANIN(detectedGC);
		}
	}

	private void applyFANIN(Entry<ComplexType, List<Metric>> detectedGC) {
		applyMetricMultiplier(detectedGC, "FANIN", Thresholds.getGCthresholds(), getFANIN());
	}

	private void applyNOPA(Entry<ComplexType, List<Metric>> detectedGC) {
		applyMetricMultiplier(detectedGC, "NOPA", Thresholds.getGCthresholds(), getNOPA());
	}

	private void applyNOAM(Entry<ComplexType, List<Metric>> detectedGC) {
		applyMetricMultiplier(detectedGC, "NOAM", Thresholds.getGCthresholds(), getNOAM());
	}

	// Marks the class when at least half of its methods are static
	private void applySTATIC(Entry<ComplexType, List<Metric>> detectedGC) {
		// Without an NOM metric the type gets no STATIC entry at all.
		if (ModelDataHolder.thereIsMetricOnMeasurable(detectedGC.getKey(), "NOM")) {
			double NOM = ModelDataHolder.getMetricFromList(detectedGC.getKey().getMetricsList(), "NOM").getValue();
			Double STATICNOM = 0.0;

			// Static methods are counted from the declared-methods list, while the divisor is the
			// NOM metric value.
			List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedGC.getKey(),
					"Methods_Declared_In_Class");
			for (Method mt : methods) {
				if (mt.getModifiersList().contains(ModifierType.STATIC)) {
					STATICNOM++;
				}
			}

			// The NOM == 0 test matters: if NOM is zero but the list holds a static method, the
			// division gives Infinity and would pass the 0.5 test. Example: NOM 6 with 3 static
			// gives 0.5 and stores YES with 3; with 2 static it gives about 0.33 and stores NO
			// with 2.
			if (NOM == 0 || !(STATICNOM / NOM >= 0.5)) {
				Map<String, Integer> multipliers = new HashMap<>();

				multipliers.put("NO", STATICNOM.intValue());
				getSTATIC().put(detectedGC.getKey(), multipliers);
			} else {
				Map<String, Integer> multipliers = new HashMap<>();

				multipliers.put("YES", STATICNOM.intValue());
				getSTATIC().put(detectedGC.getKey(), multipliers);
			}
		}
	}

	/**
	 * Missing threshold entries throw a NullPointerException, and a type without the metric gets
	 * no entry. Otherwise the first band reached, testing from VERY-HIGH down, is stored: NOPA 12
	 * against bounds 1, 3, 5, 8, 12 lands in ">= VERY HIGH".
	 */
	private void applyMetricMultiplier(Entry<ComplexType, List<Metric>> detected, String metricName,
			Map<String, Map<String, Double>> CurrentThresholds, Map<ComplexType, Map<String, Metric>> map) {
		Double VERY_LOW = CurrentThresholds.get(metricName).get("VERY-LOW");
		Double LOW = CurrentThresholds.get(metricName).get("LOW");
		Double MEAN = CurrentThresholds.get(metricName).get("MEAN");
		Double HIGH = CurrentThresholds.get(metricName).get("HIGH");
		Double VERY_HIGH = CurrentThresholds.get(metricName).get("VERY-HIGH");

		if (ModelDataHolder.thereIsMetricOnMeasurable(detected.getKey(), metricName)) {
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

	/**
	 * A new one-entry map replaces any earlier band stored for the same type.
	 */
	private void setMetricMultiplier(Entry<ComplexType, List<Metric>> detected, String metricName, String threshold,
			Map<ComplexType, Map<String, Metric>> map) {

		Map<String, Metric> multipliers = new HashMap<>();
		multipliers.put(threshold,
				ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName));
		map.put(detected.getKey(), multipliers);

	}

	public Map<ComplexType, Map<String, Metric>> getFANIN() {
		return FANIN;
	}

	public void setFANIN(Map<ComplexType, Map<String, Metric>> fANIN) {
		FANIN = fANIN;
	}

	public Map<ComplexType, Map<String, Metric>> getNOPA() {
		return NOPA;
	}

	public void setNOPA(Map<ComplexType, Map<String, Metric>> nOPA) {
		NOPA = nOPA;
	}

	public Map<ComplexType, Map<String, Metric>> getNOAM() {
		return NOAM;
	}

	public void setNOAM(Map<ComplexType, Map<String, Metric>> nOAM) {
		NOAM = nOAM;
	}

	public Map<ComplexType, Map<String, Integer>> getSTATIC() {
		return STATIC;
	}

	public void setSTATIC(Map<ComplexType, Map<String, Integer>> STATIC) {
		this.STATIC = STATIC;
	}

}
