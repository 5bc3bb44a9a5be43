/*
 * Grades each class already reported as a data class with extra evidence: two yes/no checks on its
 * declared methods and fields, and a band for each of four metrics placed against the data-class
 * thresholds. applyMultiplier runs the six checks for every reported type. Each check writes a
 * single-entry map, keyed by the type, into its own result field, so the order of the checks does
 * not change any result. Methods and fields are read through ModelDataHolder by design-information
 * name, and metric values come from the type's own metric list.
 */
package it.bralelor.disco.essere.jcodeodor.multiplier;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute;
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

public class DataClassMultiplier {

	private enum DCMultiplierName {
		ONLYGETTERSETTER, FANIN, FANOUT, TCC, NOMNAMM, POOL;
	}

	static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();

	/**
	 * Each result map holds one entry per type. The key is the label ("YES"/"NO" for the two
	 * flags, a band such as ">= HIGH" for the metrics), and the value is the flag or the Metric it
	 * was judged from.
	 */
	private Map<ComplexType, Map<String, Boolean>> ONLYGETTERSETTER = new HashMap<>();
	private Map<ComplexType, Map<String, Metric>> FANIN = new HashMap<>();
	private Map<ComplexType, Map<String, Metric>> FANOUT = new HashMap<>();
	private Map<ComplexType, Map<String, Metric>> TCC = new HashMap<>();
	private Map<ComplexType, Map<String, Metric>> NOMNAMM = new HashMap<>();
	private Map<ComplexType, Map<String, Boolean>> POOL = new HashMap<>();

	/**
	 * Public and static, so every instance and caller shares this one list; getUsedMetric fills it
	 * lazily.
	 */
	public static List<String> usedMetric = new ArrayList<String>();
	/**
	 * Fills the shared static list on the first call; later calls return it as it is.
	 * ONLYGETTERSETTER and POOL are not listed because they are not threshold metrics.
	 */
	public static List<String> getUsedMetric() {
		if (usedMetric.isEmpty()) {
			usedMetric.add("FANIN");
			usedMetric.add("FANOUT");
			usedMetric.add("TCC");
			usedMetric.add("NOMNAMM");
		}



		return usedMetric;
	}

	/**
	 * Only the keys of the map are read; the metric lists in its values are ignored, and every
	 * check looks the type's data up again. A second call overwrites the entries for types seen
	 * before and keeps the others.
	 */
	public void applyMultiplier(Map<ComplexType, List<Metric>> DC) {
		for (Entry<ComplexType, List<Metric>> detectedDC : DC.entrySet()) {
			applyONLYGETTERSETTER(detectedDC);
			applyFANIN(detectedDC);
			applyFANOUT(detectedDC);
			applyTCC(detectedDC);
			applyNOMNAMM(detectedDC);
			applyPOOL(detectedDC);
		}
	}

	/**
	 * Constructors, default or not, are skipped, and the first other method that is not an
	 * accessor or mutator ends the scan. Example: a constructor plus two getters gives {"YES":
	 * true}. A getter followed by a plain method gives {"NO": false}. A class with only
	 * constructors gives {"NO": true}, because the flag stays true but no accessor was counted.
	 */
	private void applyONLYGETTERSETTER(Entry<ComplexType, List<Metric>> detectedDC) {
		Boolean onlyGetterSetter = true;
		int numGetterSetter = 0;
		List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedDC.getKey(),
				"Methods_Declared_In_Class");
		for (Method mt : methods) {
			if (mt.isIsConstructor() || mt.isIsDefaultConstructor())
				continue;
			else if (!mt.isIsAccessorOrMutator()) {

				onlyGetterSetter = false;
				break;
			} else
				numGetterSetter++;
		}
		// Requiring a count above zero keeps a class with no non-constructor methods out of YES.
		if (numGetterSetter > 0 && onlyGetterSetter) {
			Map<String, Boolean> multipliers = new HashMap<>();

			multipliers.put("YES", onlyGetterSetter);
			getONLYGETTERSETTER().put(detectedDC.getKey(), multipliers);
		} else {
			Map<String, Boolean> multipliers = new HashMap<>();

			multipliers.put("NO", onlyGetterSetter);
			getONLYGETTERSETTER().put(detectedDC.getKey(), multipliers);
		}
	}

	private void applyFANIN(Entry<ComplexType, List<Metric>> detectedDC) {
		applyMetricMultiplier(detectedDC, "FANIN", Thresholds.getDCthresholds(), getFANIN());
	}

	private void applyFANOUT(Entry<ComplexType, List<Metric>> detectedDC) {
		applyMetricMultiplier(detectedDC, "FANOUT", Thresholds.getDCthresholds(), getFANOUT());
	}

	private void applyTCC(Entry<ComplexType, List<Metric>> detectedDC) {
		applyMetricMultiplier(detectedDC, "TCC", Thresholds.getDCthresholds(), getTCC());
	}

	private void applyNOMNAMM(Entry<ComplexType, List<Metric>> detectedDC) {
		applyMetricMultiplier(detectedDC, "NOMNAMM", Thresholds.getDCthresholds(), getNOMNAMM());
	}

	// A class is a pool when all its fields are static final and it declares no methods
	private void applyPOOL(Entry<ComplexType, List<Metric>> detectedDC) {
		Boolean onlyStaticFinalField = true;
		int numStaticFinalField = 0;
		// A type with no attributes leaves the count at 0, so it ends in NO with a true flag.
		List<Attribute> attributes = (List<Attribute>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedDC.getKey(),
				"Attributes_Of_Class");
		for (Attribute att : attributes) {
			if (!att.getModifiersList().contains(ModifierType.STATIC)
					|| !att.getModifiersList().contains(ModifierType.FINAL)) {
				onlyStaticFinalField = false;
				break;
			} else
				numStaticFinalField++;
		}
		// Methods are fetched only after every field has passed. Unlike applyONLYGETTERSETTER,
		// constructors are not filtered out here, so a constructor present in that list counts as
		// a method and yields NO.
		if (numStaticFinalField > 0 && onlyStaticFinalField) {
			List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedDC.getKey(),
					"Methods_Declared_In_Class");
			if (methods.isEmpty()) {
				Map<String, Boolean> multipliers = new HashMap<>();

				multipliers.put("YES", onlyStaticFinalField);
				getPOOL().put(detectedDC.getKey(), multipliers);
			} else {
				Map<String, Boolean> multipliers = new HashMap<>();

				// The flag stored with NO is still true on this path: the fields qualified and
				// only the method check failed.
				multipliers.put("NO", onlyStaticFinalField);
				getPOOL().put(detectedDC.getKey(), multipliers);
			}
		} else {
			Map<String, Boolean> multipliers = new HashMap<>();

			multipliers.put("NO", onlyStaticFinalField);
			getPOOL().put(detectedDC.getKey(), multipliers);
		}
	}

	/**
	 * Reads the five bounds for metricName. If that name or one of its bounds is missing from the
	 * threshold map, the lookup or the unboxing in the comparisons throws a NullPointerException.
	 * A type that lacks the metric gets no entry in the target map.
	 */
	private void applyMetricMultiplier(Entry<ComplexType, List<Metric>> detected, String metricName,
			Map<String, Map<String, Double>> CurrentThresholds, Map<ComplexType, Map<String, Metric>> map) {
		Double VERY_LOW = CurrentThresholds.get(metricName).get("VERY-LOW");
		Double LOW = CurrentThresholds.get(metricName).get("LOW");
		Double MEAN = CurrentThresholds.get(metricName).get("MEAN");
		Double HIGH = CurrentThresholds.get(metricName).get("HIGH");
		Double VERY_HIGH = CurrentThresholds.get(metricName).get("VERY-HIGH");

		if (ModelDataHolder.thereIsMetricOnMeasurable(detected.getKey(), metricName)) {
			// Bands are tried from the top down, and the first bound the value reaches wins, which
			// relies on the bounds rising from VERY-LOW to VERY-HIGH. Example with bounds 1, 2, 4,
			// 7, 10: a value of 5 fails 10 and 7, passes 4 and is filed as ">= MEAN"; 0.5 falls
			// through every test to "VERY LOW".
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
	 * Builds a fresh one-entry map, so a repeated run for the same type replaces the old band
	 * instead of adding a second one.
	 */
	private void setMetricMultiplier(Entry<ComplexType, List<Metric>> detected, String metricName, String threshold,
			Map<ComplexType, Map<String, Metric>> map) {

		Map<String, Metric> multipliers = new HashMap<>();
		multipliers.put(threshold,
				ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName));
		map.put(detected.getKey(), multipliers);

	}

	/**
	 * The getters hand out the live field maps, and the setters swap them. Later applyMultiplier
	 * runs then write into whatever map was set.
	 */
	public Map<ComplexType, Map<String, Boolean>> getONLYGETTERSETTER() {
		return ONLYGETTERSETTER;
	}

	public void setONLYGETTERSETTER(Map<ComplexType, Map<String, Boolean>> oNLYGETTERSETTER) {
		ONLYGETTERSETTER = oNLYGETTERSETTER;
	}

	public Map<ComplexType, Map<String, Metric>> getFANIN() {
		return FANIN;
	}

	public void setFANIN(Map<ComplexType, Map<String, Metric>> fANIN) {
		FANIN = fANIN;
	}

	public Map<ComplexType, Map<String, Metric>> getTCC() {
		return TCC;
	}

	public void setTCC(Map<ComplexType, Map<String, Metric>> tCC) {
		TCC = tCC;
	}

	public Map<ComplexType, Map<String, Metric>> getNOMNAMM() {
		return NOMNAMM;
	}

	public void setNOMNAMM(Map<ComplexType, Map<String, Metric>> nOMNAMM) {
		NOMNAMM = nOMNAMM;
	}

	public Map<ComplexType, Map<String, Boolean>> getPOOL() {
		return POOL;
	}

	public void setPOOL(Map<ComplexType, Map<String, Boolean>> pOOL) {
		POOL = pOOL;
	}

	public Map<ComplexType, Map<String, Metric>> getFANOUT() {
		return FANOUT;
	}

	public void setFANOUT(Map<ComplexType, Map<String, Metric>> fANOUT) {
		FANOUT = fANOUT;
	}

}
