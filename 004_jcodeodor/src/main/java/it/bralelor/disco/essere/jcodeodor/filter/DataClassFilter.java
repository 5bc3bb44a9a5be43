package it.bralelor.disco.essere.jcodeodor.filter;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.model.ModelDataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class check all Java classes detected as Data Class and filters
 * all false positives based on a range of rules.
 */
public class DataClassFilter implements CodeSmellFilter {

    /**
     * getStrong returns this map as is, so callers read it and may change it.
     */
    private Map<ComplexType, List<String>> Strong = new HashMap<ComplexType, List<String>>();
    /**
     * No rule writes here, so the Weak map stays empty unless set from outside.
     */
    private Map<ComplexType, List<String>> Weak = new HashMap<ComplexType, List<String>>();

    /**
     * The strong results of the God Class filter, which must have run before applyFilters.
     */
    private Map<ComplexType, List<String>> strongFilteredGC = new HashMap<ComplexType, List<String>>();

    public DataClassFilter() {
    }

    /**
     * The maps are never cleared, so calling this again appends each label a second time.
     */
    public void applyFilters(Map<ComplexType, List<Metric>> DC) {
        for (Map.Entry<ComplexType, List<Metric>> detectedDC : DC.entrySet()) {
            applyFilteredGodClassStrong(detectedDC);
        }
    }

    /**
     * A Data Class whose calling classes are all strong-filtered God Classes (for example test
     * classes) only serves code that is itself filtered out. A class with no callers is not marked.
     */
    private void applyFilteredGodClassStrong(Map.Entry<ComplexType, List<Metric>> detectedDC) {
        // The cast is unchecked; an entry of another type fails only when the loop reads it.
        List<ComplexType> callingClasses = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedDC.getKey(), "Calling_Classes");
        if (callingClasses.isEmpty()) {
            return;
        }
        for (ComplexType calling : callingClasses) {
            // A single caller outside the strong God Class results keeps the Data Class unmarked.
            if (!getStrongFilteredGC().containsKey(calling)) {
                return;
            }
        }
        addFiltered(getStrong(), detectedDC.getKey(), "Used Only by Filtered God Classes");
    }

    /**
     * Appends the label to the list for the key, creating the list on first use.
     */
    private void addFiltered(Map<ComplexType, List<String>> where, ComplexType toFilter, String filter) {
        if (where.containsKey(toFilter)) {
            where.get(toFilter).add(filter);
        } else {
            List<String> filters = new ArrayList<String>();
            filters.add(filter);
            where.put(toFilter, filters);
        }
    }

    @Override
    public Map<ComplexType, List<String>> getStrong() {
        return Strong;
    }

    @Override
    public Map<ComplexType, List<String>> getWeak() {
        return Weak;
    }

    public Map<ComplexType, List<String>> getStrongFilteredGC() {
        return strongFilteredGC;
    }

    /**
     * Keeps the given map itself, so later changes to it are seen by the filter.
     */
    public void setStrongFilteredGC(Map<ComplexType, List<String>> strongFilteredGC) {
        this.strongFilteredGC = strongFilteredGC;
    }

}
