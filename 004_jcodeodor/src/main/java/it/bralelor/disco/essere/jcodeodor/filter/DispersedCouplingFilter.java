package it.bralelor.disco.essere.jcodeodor.filter;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.model.ModelDataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class check all Java methods detected as Dispersed Coupling and filters
 * all false positives based on a range of rules.
 */
public class DispersedCouplingFilter implements CodeSmellFilter {

    private Map<Method, List<String>> Strong = new HashMap<Method, List<String>>();
    /**
     * No rule writes here, so the Weak map stays empty unless set from outside.
     */
    private Map<Method, List<String>> Weak = new HashMap<Method, List<String>>();

    public DispersedCouplingFilter() {
    }

    /**
     * The maps are never cleared, so a second call appends each label again.
     */
    public void applyFilters(Map<Method, List<Metric>> DCO) {
        for (Map.Entry<Method, List<Metric>> detectedDCO : DCO.entrySet()) {
            applyTestStrong(detectedDCO);
        }
    }

    /**
     * A method is test code if its declaring class calls into JUnit or extends a JUnit TestCase,
     * as in ShotgunSurgeryFilter.
     */
    private void applyTestStrong(Map.Entry<Method, List<Metric>> detectedDCO) {
        // Every method of the declaring class is scanned, so one JUnit call anywhere marks each of
        // its methods.
        List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedDCO.getKey().getInComplexType(), "Methods_Declared_In_Class");
        for (Method mt : methods) {
            List<Method> calledInterMethods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(mt, "Called_Inter_Methods");
            for (Method cmt : calledInterMethods) {
                // This is a substring test, so any package whose name contains either text counts,
                // such as org.junit.rules.
                if (cmt.getInComplexType().getPackage().getQualifiedName().contains("org.junit") || cmt.getInComplexType().getPackage().getQualifiedName().contains("junit.framework")) {
                    addFiltered(getStrong(), detectedDCO.getKey(), "Test Class Method");
                    // Stops at the first match, so one call adds the label at most once.
                    return;
                }
            }
        }
        // Reached only when no JUnit call was found; the class's ancestors are then checked by
        // name and package.
        List<ComplexType> types = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedDCO.getKey().getInComplexType(), "Ancestor_Classes");
        for (ComplexType tp : types) {
            // The name must equal TestCase exactly; other JUnit ancestors do not count.
            if (tp.getName().equals("TestCase") && (tp.getPackage().getQualifiedName().contains("junit.framework") || tp.getPackage().getQualifiedName().contains("org.junit"))) {
                addFiltered(getStrong(), detectedDCO.getKey(), "Test Class Method");
                return;
            }
        }
    }

    /**
     * Appends the label to the list for the method, creating the list on first use.
     */
    private void addFiltered(Map<Method, List<String>> where, Method toFilter, String filter) {
        if (where.containsKey(toFilter)) {
            where.get(toFilter).add(filter);
        } else {
            List<String> filters = new ArrayList<String>();
            filters.add(filter);
            where.put(toFilter, filters);
        }
    }

    @Override
    public Map<Method, List<String>> getStrong() {
        return Strong;
    }

    @Override
    public Map<Method, List<String>> getWeak() {
        return Weak;
    }

}
