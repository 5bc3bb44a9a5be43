/*
 * Takes methods already flagged as Shotgun Surgery and labels likely false positives: strongly
 * when the method's declaring class has java.lang.Throwable among its ancestors or is JUnit test
 * code, and weakly when the method name contains a get or set word. applyFilters runs the three
 * checks on each entry in that order, and each one records its label through addFiltered into the
 * Strong or Weak map that callers read through the getters. Only the declaring class itself is
 * examined, not classes that enclose it.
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
 * This class check all Java methods detected as Shotgun Surgery and filters
 * all false positives based on a range of rules.
 *
 *
 */
public class ShotgunSurgeryFilter implements CodeSmellFilter {

    static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();

    private Map<Method, List<String>> Strong = new HashMap<Method, List<String>>();
    private Map<Method, List<String>> Weak = new HashMap<Method, List<String>>();

    public ShotgunSurgeryFilter(){}

    public void applyFilters(Map<Method, List<Metric>> SS){
        for(Map.Entry<Method, List<Metric>> detectedSS: SS.entrySet()){
            // Exception runs before test, so a method matching both has "Exception Handling
            // Method" first in its Strong list.
            applyExceptionStrong(detectedSS);
            applyTestStrong(detectedSS);

            applyGetterSetterWeak(detectedSS);
        }
    }

    /**
     * A method counts as test code when any method of its declaring class calls into a package
     * whose name contains org.junit or junit.framework, or when that class has an ancestor named
     * TestCase in such a package.
     */
    private void applyTestStrong(Map.Entry<Method, List<Metric>> detectedSS){
        // Used to check JUnit Test Class and Method Test.
        List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedSS.getKey().getInComplexType(),"Methods_Declared_In_Class");
        boolean isTestClass = false;
        for(Method mt: methods){
            List<Method> calledInterMethods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(mt, "Called_Inter_Methods");
            for(Method cmt: calledInterMethods){
                if(cmt.getInComplexType().getPackage().getQualifiedName().contains("org.junit") || cmt.getInComplexType().getPackage().getQualifiedName().contains("junit.framework")) {
                    addFiltered(getStrong(), detectedSS.getKey(), "Test Class Method");
                    isTestClass = true;
                }
                // Stops both loops at the first JUnit call so the label is added once.
                if(isTestClass){
                    break;
                }
            }
            if(isTestClass){
                break;
            }
        }
        if(!isTestClass) {
            List<ComplexType> types = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedSS.getKey().getInComplexType(), "Ancestor_Classes");
            for (ComplexType tp : types) {
                if (tp.getName().equals("TestCase") && (tp.getPackage().getQualifiedName().contains("junit.framework") || tp.getPackage().getQualifiedName().contains("org.junit"))) {
                    addFiltered(getStrong(), detectedSS.getKey(), "Test Class Method");
                    return;
                }
            }
        }
    }

    /**
     * Looks only at the ancestors of the method's declaring class, so a method of any class
     * extending Throwable, through Exception for instance, is tagged.
     */
    private void applyExceptionStrong(Map.Entry<Method, List<Metric>> detectedSS){
        List<ComplexType> types = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedSS.getKey().getInComplexType(), "Ancestor_Classes");
        for(ComplexType tp: types){
            // The package test is a substring match, so any package name containing java.lang
            // passes as long as the type is named Throwable.
            if(tp.getName().equals("Throwable") && tp.getPackage().getQualifiedName().contains("java.lang")) {
                addFiltered(getStrong(), detectedSS.getKey(), "Exception Handling Method");
                break;
            }
        }
    }

    /**
     * Checks the method name itself, not its class.
     */
    private void applyGetterSetterWeak(Map.Entry<Method, List<Metric>> detectedSS){
        String splittedMethodName = splitCamelCase(detectedSS.getKey().getName());
        // Splitting makes getName into "get Name", which matches "get "; a name that is just get
        // has no trailing space and is not tagged.
        if(splittedMethodName.contains("get ") || splittedMethodName.contains("set ")) {
            addFiltered(getWeak(), detectedSS.getKey(), "Getter/Setter Method");
        }
    }

    /**
     * Puts a space at each camel-case or letter-to-non-letter boundary, e.g. setHTMLText gives
     * "set HTML Text".
     */
    static String splitCamelCase(String s) {
        return s.replaceAll(
                String.format("%s|%s|%s",
                        "(?<=[A-Z])(?=[A-Z][a-z])",
                        "(?<=[^A-Z])(?=[A-Z])",
                        "(?<=[A-Za-z])(?=[^A-Za-z])"
                ),
                " ");
    }

    /**
     * Creates the label list on first use and otherwise appends, keeping duplicates.
     */
    private void addFiltered(Map<Method, List<String>> where, Method toFilter, String filter){
        if(where.containsKey(toFilter)){
            where.get(toFilter).add(filter);
        }else {
            List<String> filters = new ArrayList<String>();
            filters.add(filter);
            where.put(toFilter, filters);
        }
    }

    @Override
    public Map<Method, List<String>> getStrong() {
        // Returns the map the strong checks write into, not a copy.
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
