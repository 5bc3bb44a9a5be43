/*
 * Takes methods already flagged as Message Chain and labels as test code those whose declaring
 * class, or any class enclosing it, calls JUnit methods or has a JUnit TestCase ancestor.
 * applyFilters runs this single strong check on each entry, reading design information from
 * ModelDataHolder and recording the label in the Strong map; no check here writes to the Weak map.
 * The walk outward relies on findInComplexType, which searches every type held by ModelDataHolder
 * for the one that declares a given type.
 */
package it.bralelor.disco.essere.jcodeodor.filter;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.model.ModelDataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class check all Java methods detected as Message Chain and filters
 * all false positives based on a range of rules.
 *
 *
 */
public class MessageChainFilter implements CodeSmellFilter {

    static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();

    /**
     * Keyed by the flagged method, not its class; each value holds at most one "Test Class Method"
     * per applyFilters call.
     */
    private Map<Method, List<String>> Strong = new HashMap<Method, List<String>>();
    private Map<Method, List<String>> Weak = new HashMap<Method, List<String>>();

    public MessageChainFilter() {
    }

    /**
     * Only the test rule is applied; the metric lists are not read.
     */
    public void applyFilters(Map<Method, List<Metric>> MC) {
        for (Map.Entry<Method, List<Metric>> detectedMC : MC.entrySet()) {
            applyTestStrong(detectedMC);
        }
    }

    private void applyTestStrong(Map.Entry<Method, List<Metric>> detectedMC) {
        // Used to check JUnit Test Class and Method Test.
        List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedMC.getKey().getInComplexType(), "Methods_Declared_In_Class");
        // Set by either check below, so the enclosing-type walk runs only when neither matched.
        boolean isTestClass = false;
        for (Method mt : methods) {
            List<Method> calledInterMethods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(mt, "Called_Inter_Methods");
            for (Method cmt : calledInterMethods) {
                if (cmt.getInComplexType().getPackage().getQualifiedName().contains("org.junit") || cmt.getInComplexType().getPackage().getQualifiedName().contains("junit.framework")) {
                    addFiltered(getStrong(), detectedMC.getKey(), "Test Class Method");
                    isTestClass = true;
                }
                if (isTestClass) {
                    break;
                }
            }
            if (isTestClass) {
                break;
            }
        }
        if (!isTestClass) {
            List<ComplexType> types = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedMC.getKey().getInComplexType(), "Ancestor_Classes");
            for (ComplexType tp : types) {
                if (tp.getName().equals("TestCase") && (tp.getPackage().getQualifiedName().contains("junit.framework") || tp.getPackage().getQualifiedName().contains("org.junit"))) {
                    addFiltered(getStrong(), detectedMC.getKey(), "Test Class Method");
                    // Setting the flag instead of returning is what keeps the enclosing-type walk
                    // below from running after a match.
                    isTestClass = true;
                    break;
                }
            }
        }
        // Walks up the enclosing types of the method's class and applies the same checks to each.
        if (!isTestClass) {
            ComplexType inCT = null;
            inCT = findInComplexType(detectedMC.getKey().getInComplexType());
            // Each pass moves one level out, e.g. from a nested class to its outer class, until a
            // level matches or findInComplexType finds no declaring type and returns null.
            while (inCT != null) {
                methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(inCT, "Methods_Declared_In_Class");
                isTestClass = false;
                for (Method mt : methods) {
                    List<Method> calledInterMethods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(mt, "Called_Inter_Methods");
                    for (Method cmt : calledInterMethods) {
                        if (cmt.getInComplexType().getPackage().getQualifiedName().contains("org.junit") || cmt.getInComplexType().getPackage().getQualifiedName().contains("junit.framework")) {
                            addFiltered(getStrong(), detectedMC.getKey(), "Test Class Method");
                            isTestClass = true;
                        }
                        if (isTestClass) {
                            break;
                        }
                    }
                    if (isTestClass) {
                        break;
                    }
                }
                if (!isTestClass) {
                    List<ComplexType> types = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(inCT, "Ancestor_Classes");
                    for (ComplexType tp : types) {
                        if (tp.getName().equals("TestCase") && (tp.getPackage().getQualifiedName().contains("junit.framework") || tp.getPackage().getQualifiedName().contains("org.junit"))) {
                            addFiltered(getStrong(), detectedMC.getKey(), "Test Class Method");
                            isTestClass = true;
                            break;
                        }
                    }
                }
                // The first matching level ends the walk, so the label is added once.
                if (isTestClass) {
                    break;
                }
                inCT = findInComplexType(inCT);
            }
        }
    }

    /**
     * Returns the first type, in whatever order getPackType yields them, whose declared-type list
     * contains the argument, or null when none does, as for a top-level class. Each call scans
     * every known type.
     */
    private ComplexType findInComplexType(ComplexType inComplexType) {
        for (List<ComplexType> cts : ModelDataHolder.getPackType().values()) {
            for (ComplexType ct : cts) {
                if (ct.getDeclaredComplexTypeList().contains(inComplexType)) {
                    return ct;
                }
            }
        }
        return null;
    }

    /**
     * Splits camel-case names with a space per word boundary, e.g. getFooBar gives "get Foo Bar"
     * and XMLNode gives "XML Node".
     */
    static String splitCamelCase(String s) {
        return s.replaceAll(
                String.format("%s|%s|%s",
                        "(?<=[A-Z])(?=[A-Z][a-z])",
                        "(?<=[^A-Z])(?=[A-Z])",
                        "(?<=[A-Za-z])(?=[^A-Za-z])"
                ),
                " "
        );
    }

    /**
     * Creates the label list on first use and otherwise appends, keeping duplicates.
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
        // Returns the live map that applyTestStrong fills.
        return Strong;
    }

    public void setStrong(Map<Method, List<String>> strong) {
        // Later applyFilters calls write into the map given here.
        Strong = strong;
    }

    @Override
    public Map<Method, List<String>> getWeak() {
        return Weak;
    }

    public void setWeak(Map<Method, List<String>> weak) {
        Weak = weak;
    }

}
