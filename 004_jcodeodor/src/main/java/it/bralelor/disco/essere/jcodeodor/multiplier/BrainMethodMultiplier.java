/*
 * Grades each detected Brain Method against threshold bands for three metrics and counts its
 * return points, keeping the results in four per-method maps. applyMultiplier walks the detected
 * methods. For each one it fills the NOP, CLNAMM and ATFD maps through applyMetricMultiplier,
 * using the bands from Thresholds.getBMthresholds(), and fills MORERETURNPOINT from the method's
 * "Used_Variables" design information. Any later grading of the same method overwrites its entry.
 * The four maps belong to each instance, while usedMetric is one static list shared by all
 * instances.
 */
package it.bralelor.disco.essere.jcodeodor.multiplier;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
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

/**
 * BrainMethodMultiplier Class manages the multipliers for Brain Methods.
 *
 */
public class BrainMethodMultiplier {
    // ---------------------------------- DATA STRUCTURE ----------------------------------
    private enum BMMultiplierName {NOP, CLNAMM, ATFD, MORERETURNPOINT}
    static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();
    /**
     * Each of the three metric maps links a method to a single-entry map, from the band label
     * chosen in applyMetricMultiplier to the method's own Metric object.
     */
    private Map<Method, Map<String, Metric> > NOP = new HashMap<Method,Map<String, Metric>>();

    private Map<Method, Map<String, Metric>> CLNAMM = new HashMap<Method,Map<String, Metric>>();

    private  Map<Method, Map<String, Metric>> ATFD = new HashMap<Method,Map<String, Metric>>();

    /**
     * Links a method to a single-entry map whose key is "YES" or "NO" and whose value is the
     * method's number of return statements.
     */
    private  Map<Method, Map<String, Integer>> MORERETURNPOINT = new HashMap<Method,Map<String, Integer>>();

    public static List<String> usedMetric = new ArrayList<String>();

    // ---------------------------------- PUBLIC METHODS ----------------------------------

    public static List<String> getUsedMetric(){
        // The list is filled only while it is empty, so repeated calls do not add the names twice.
        // Only the three metric multipliers are listed, not MORERETURNPOINT.
        if (usedMetric.isEmpty()) {
            usedMetric.add(BMMultiplierName.NOP.toString());
            usedMetric.add(BMMultiplierName.CLNAMM.toString());
            usedMetric.add(BMMultiplierName.ATFD.toString());
        }

        return usedMetric;
    }

    /**
     * Computes the NOP, CLNAMM, ATFD and MORERETURNPOINT multipliers for every detected Brain Method.
     *
     * @param BM the detected Brain Methods with their metrics
     */
    public void applyMultiplier(Map<Method, List<Metric>> BM) {
        // The four steps write to separate maps, so their order does not matter. The Metric list
        // in each entry is never read: metric values come from the method's own metrics list.
        for (Entry<Method, List<Metric>> detectedBM: BM.entrySet()) {
            this.applyNOP(detectedBM);
            this.applyCLNAMM(detectedBM);
            this.applyATFD(detectedBM);
            this.applyMORERETURNPOINT(detectedBM);
        }
    }


    // ---------------------------------- CORE FUNCTIONALITY ----------------------------------

    private void applyNOP(Entry<Method, List<Metric>> detectedBM) {
        applyMetricMultiplier(detectedBM, BMMultiplierName.NOP.toString(), Thresholds.getBMthresholds(), this.getNOP());
    }

    private void applyCLNAMM(Entry<Method, List<Metric>> detectedBM) {
        applyMetricMultiplier(detectedBM, BMMultiplierName.CLNAMM.toString(), Thresholds.getBMthresholds(), this.getCLNAMM());
    }

    private void applyATFD(Entry<Method, List<Metric>> detectedBM) {
        applyMetricMultiplier(detectedBM, BMMultiplierName.ATFD.toString(), Thresholds.getBMthresholds(), this.getATFD());
    }

    private void applyMORERETURNPOINT(Entry<Method, List<Metric>> detectedBM) {
        Integer numberOfReturnPoint = 0;

        // A method with no "ReturnStatement" key in this map keeps a count of 0. For example,
        // three returned entries give {"YES"=3}, one gives {"NO"=1} and none gives {"NO"=0}.
        Map<Object, List<Measurable>> variables = ModelDataHolder.getDesignInformationMapOnMeasurable(detectedBM.getKey(), "Used_Variables");
        List<Measurable> returnedVar = variables.get("ReturnStatement");
        if (returnedVar != null) {
            numberOfReturnPoint = returnedVar.size();
        }

        if(numberOfReturnPoint > 1){
            // more than one return point
            Map<String, Integer> multipliers= new HashMap<String,Integer>();
            multipliers.put("YES", numberOfReturnPoint);
            this.getMORERETURNPOINT().put(detectedBM.getKey(), multipliers);
        }else{
            Map<String, Integer> multipliers= new HashMap<String,Integer>();
            multipliers.put("NO", numberOfReturnPoint);
            this.getMORERETURNPOINT().put(detectedBM.getKey(), multipliers);
        }
    }


    private void applyMetricMultiplier (Entry<Method, List<Metric>> detected, String metricName ,Map<String, Map<String, Double>> CurrentThresholds, Map<Method, Map<String, Metric> > map ) {
        // The thresholds must hold an entry for metricName with all five band keys. A missing
        // entry fails on the chained get, and a missing band fails when the null Double is unboxed
        // for the comparison.
        Double VERY_LOW = CurrentThresholds.get(metricName).get("VERY-LOW");
        Double LOW = CurrentThresholds.get(metricName).get("LOW");
        Double MEAN = CurrentThresholds.get(metricName).get("MEAN");
        Double HIGH = CurrentThresholds.get(metricName).get("HIGH");
        Double VERY_HIGH =  CurrentThresholds.get(metricName).get("VERY-HIGH");

        // A method without this metric gets no entry in the map. Bands are tested from highest to
        // lowest, and the first one the value reaches wins. For example, with HIGH at 10 and
        // VERY_HIGH at 20, a value of 15 fails the first test and is labelled ">= HIGH". Values
        // below VERY_LOW get "VERY LOW".
        if (ModelDataHolder.thereIsMetricOnMeasurable(detected.getKey(), metricName)) {
            if(ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName).getValue() >= VERY_HIGH ){
                setMetricMultiplier(detected, metricName, ">= VERY HIGH", map);
            }else if(ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName).getValue() >= HIGH ){
                setMetricMultiplier(detected, metricName, ">= HIGH", map);
            }else if(ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName).getValue() >= MEAN ){
                setMetricMultiplier(detected, metricName, ">= MEAN", map);
            } else if(ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName).getValue() >= LOW ){
                setMetricMultiplier(detected, metricName, ">= LOW", map);
            }  else if(ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName).getValue() >= VERY_LOW){
                setMetricMultiplier(detected, metricName, ">= VERY LOW", map);
            }else{
                setMetricMultiplier(detected, metricName, "VERY LOW", map);
            }
        }
    }

    private void setMetricMultiplier(Entry<Method, List<Metric>> detected, String metricName, String threshold, Map<Method, Map<String, Metric> >map) {
        // A fresh map is built on every call, so the method ends up with exactly one band label,
        // and any earlier label is replaced.
        Map<String, Metric> multipliers= new HashMap<String,Metric>();

        multipliers.put(threshold, ModelDataHolder.getMetricFromList(detected.getKey().getMetricsList(), metricName));
        map.put(detected.getKey(), multipliers);
    }

    // ---------------------------- GETTER AND SETTER ----------------------------

    public Map<Method, Map<String, Metric>> getNOP() {
        // The getters return the live maps, and the setters swap in the given map, which later
        // applyMultiplier calls then write into.
        return NOP;
    }

    public void setNOP(Map<Method, Map<String, Metric>> NOP) {
        this.NOP = NOP;
    }

    public Map<Method, Map<String, Metric>> getCLNAMM() {
        return CLNAMM;
    }

    public void setCLNAMM(Map<Method, Map<String, Metric>> CLNAMM) {
        this.CLNAMM = CLNAMM;
    }

    public Map<Method, Map<String, Metric>> getATFD() {
        return ATFD;
    }

    public void setATFD(Map<Method, Map<String, Metric>> ATFD) {
        this.ATFD = ATFD;
    }

    public Map<Method, Map<String, Integer>> getMORERETURNPOINT() {
        return MORERETURNPOINT;
    }

    public void setMORERETURNPOINT(Map<Method, Map<String, Integer>> MORERETURNPOINT) {
        this.MORERETURNPOINT = MORERETURNPOINT;
    }
}
