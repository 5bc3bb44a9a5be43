/*
 * Takes classes already flagged as God Class, each mapped to its metric list, and attaches labels
 * naming patterns that can explain their size; the input map is only read and its metrics are
 * never used. applyFilters runs three strong checks on each entry (JUnit test code, Swing table,
 * tree-table or JComponent GUI code, EMF EObject classes), then three weak ones (parser-like
 * names, visitor-like names, persistence calls). Every check asks ModelDataHolder for design
 * information such as declared methods, ancestors, implemented interfaces or called methods, and
 * matches package names by substring. Matches go through addFiltered into the Strong or Weak map,
 * which callers read back through the getters after applyFilters.
 */
package it.bralelor.disco.essere.jcodeodor.filter;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.model.ModelDataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class check all subset of Java class detected as God Class and filters
 * all false positives based on a range of rules.
 *
 *
 */
public class GodClassFilter implements CodeSmellFilter {

    static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();

    /**
     * Each tagged class maps to the labels of the strong rules it matched, in the order
     * applyFilters ran them; a class that matched no strong rule has no key.
     */
    private Map<ComplexType, List<String>> Strong = new HashMap<ComplexType, List<String>>();
    /**
     * Same shape as Strong but filled by the name- and call-based weak rules; one class can appear
     * in both maps.
     */
    private Map<ComplexType, List<String>> Weak = new HashMap<ComplexType, List<String>>();

    public GodClassFilter() {
    }

    /**
     * The checks are independent, so one class may collect several labels. Each check adds its
     * label at most once per call, but running this again over the same classes appends the same
     * labels a second time.
     */
    public void applyFilters(Map<ComplexType, List<Metric>> GC) {
        for (Map.Entry<ComplexType, List<Metric>> detectedGC : GC.entrySet()) {
            applyGUIStrong(detectedGC);
            applyTestStrong(detectedGC);
            applyEntityModelingStrong(detectedGC);

            applyParserWeak(detectedGC);
            applyVisitorWeak(detectedGC);
            applyPersistenceWeak(detectedGC);
        }
    }

    /**
     * Marks a class as GUI code. This happens if it implements an interface from
     * javax.swing.table, or if an ancestor lies in a javax.swing.table or swing.treetable package
     * or is javax.swing.JComponent.
     */
    private void applyGUIStrong(Map.Entry<ComplexType, List<Metric>> detectedGC) {
        List<ComplexType> interfaces = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedGC.getKey(), "Implemented_Interfaces");
        boolean isGUI = false;
        for (ComplexType tp : interfaces) {
            if (tp.getPackage().getQualifiedName().contains("javax.swing.table")) {
                addFiltered(getStrong(), detectedGC.getKey(), "GUI Libraries");
                isGUI = true;
                break;
            }
        }
        // Ancestors are consulted only when no interface matched, which keeps the label from being
        // added twice.
        if (!isGUI) {
            List<ComplexType> types = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedGC.getKey(), "Ancestor_Classes");
            for (ComplexType tp : types) {
                // Only JComponent needs an exact package match; the other two tests are
                // substrings, so subpackages and any package name containing swing.treetable also
                // match.
                if (tp.getPackage().getQualifiedName().contains("javax.swing.table") || (tp.getName().equals("JComponent") && tp.getPackage().getQualifiedName().equals("javax.swing")) || tp.getPackage().getQualifiedName().contains("swing.treetable")) {
                    addFiltered(getStrong(), detectedGC.getKey(), "GUI Libraries");
                    isGUI = true;
                    return;
                }
            }
        }
    }

    /**
     * Test code means any declared method calls a method of a type whose package name contains
     * org.junit or junit.framework (an assertion, for example); failing that, an ancestor named
     * TestCase in such a package.
     */
    private void applyTestStrong(Map.Entry<ComplexType, List<Metric>> detectedGC) {
        List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedGC.getKey(), "Methods_Declared_In_Class");
        boolean isTestClass = false;
        for (Method mt : methods) {
            List<Method> calledInterMethods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(mt, "Called_Inter_Methods");
            for (Method cmt : calledInterMethods) {
                if (cmt.getInComplexType().getPackage().getQualifiedName().contains("org.junit") || cmt.getInComplexType().getPackage().getQualifiedName().contains("junit.framework")) {
                    addFiltered(getStrong(), detectedGC.getKey(), "Test Class");
                    isTestClass = true;
                }
                // The flag lets both loops stop at the first JUnit call.
                if (isTestClass) {
                    break;
                }
            }
            if (isTestClass) {
                break;
            }
        }
        if (!isTestClass) {
            List<ComplexType> types = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedGC.getKey(), "Ancestor_Classes");
            for (ComplexType tp : types) {
                if (tp.getName().equals("TestCase") && (tp.getPackage().getQualifiedName().contains("junit.framework") || tp.getPackage().getQualifiedName().contains("org.junit"))) {
                    addFiltered(getStrong(), detectedGC.getKey(), "Test Class");
                    return;
                }
            }
        }
    }

    /**
     * The class must directly implement an interface named EObject from a package containing
     * org.eclipse.emf.ecore, or one of its ancestors must list such an interface among its own
     * Implemented_Interfaces.
     */
    private void applyEntityModelingStrong(Map.Entry<ComplexType, List<Metric>> detectedGC) {
        boolean isEntityModeling = false;
        List<ComplexType> interfaces = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedGC.getKey(), "Implemented_Interfaces");
        for (ComplexType tp : interfaces) {
            if (tp.getName().equals("EObject") && tp.getPackage().getQualifiedName().contains("org.eclipse.emf.ecore")) {
                addFiltered(getStrong(), detectedGC.getKey(), "Entity Modeling Class");
                isEntityModeling = true;
                break;
            }
        }
        if (!isEntityModeling) {
            List<ComplexType> types = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedGC.getKey(), "Ancestor_Classes");
            for (ComplexType tp : types) {
                // Each ancestor's interface list is fetched in turn, and the scan ends at the
                // first ancestor that yields EObject.
                List<ComplexType> ancestorInterfaces = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(tp, "Implemented_Interfaces");
                for (ComplexType tpI : ancestorInterfaces) {
                    if (tpI.getName().equals("EObject") && tpI.getPackage().getQualifiedName().contains("org.eclipse.emf.ecore")) {
                        addFiltered(getStrong(), detectedGC.getKey(), "Entity Modeling Class");
                        isEntityModeling = true;
                    }
                    if (isEntityModeling) {
                        break;
                    }
                }
                if (isEntityModeling) {
                    return;
                }
            }
        }
    }

    /**
     * The class name is split into words first, so XmlParser becomes "Xml Parser" and matches "
     * Parser"; a name that is only Parser has no space and fails this test, leaving the
     * method-name count below.
     */
    private void applyParserWeak(Map.Entry<ComplexType, List<Metric>> detectedGC) {
        boolean isParser = false;
        String splittedClassName = splitCamelCase(detectedGC.getKey().getName());
        if (splittedClassName.contains("Parse ") || splittedClassName.contains(" Parse") || splittedClassName.contains(" Parse ") || splittedClassName.contains("Parser ") || splittedClassName.contains(" Parser") || splittedClassName.contains(" Parser ") || splittedClassName.contains("Parsing ") || splittedClassName.contains(" Parsing") || splittedClassName.contains(" Parsing ")) {
            addFiltered(getWeak(), detectedGC.getKey(), "Parser Class");
            isParser = true;
        }
        if (!isParser) {
            // The lowercase forms match a leading word in method names, e.g. parseHeader becomes
            // "parse Header" and matches "parse ".
            int numMethodParser = 0;
            List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedGC.getKey(), "Methods_Declared_In_Class");
            for (Method mt : methods) {
                if (!(mt.isIsConstructor() || mt.isIsDefaultConstructor())) {
                    splittedClassName = splitCamelCase(mt.getName());
                    if (splittedClassName.contains("parse ") || splittedClassName.contains(" Parse") || splittedClassName.contains(" Parse ") || splittedClassName.contains("parser ") || splittedClassName.contains(" Parser") || splittedClassName.contains(" Parser ") || splittedClassName.contains("parsing ") || splittedClassName.contains(" Parsing") || splittedClassName.contains(" Parsing ")) {
                        numMethodParser++;
                    }
                } else {
                    continue;
                }
                // Tested after each counted method, so the scan stops once the rule holds.
                // methods.size() includes constructors: with 5 declared methods the third
                // parser-like name adds the label, with exactly 2 both must match, and a class
                // with one method is never tagged here.
                if ((methods.size() == 2 && numMethodParser == 2) || (methods.size() >= 3 && numMethodParser >= 3)) {
                    addFiltered(getWeak(), detectedGC.getKey(), "Parser Class");
                    return;
                }
            }
        }
    }

    /**
     * Same scheme as the parser rule with Visit and Visitor: NodeVisitor matches by class name,
     * and visitNode ("visit Node") counts as a visitor-like method.
     */
    private void applyVisitorWeak(Map.Entry<ComplexType, List<Metric>> detectedGC) {
        boolean isVisitor = false;
        String splittedClassName = splitCamelCase(detectedGC.getKey().getName());
        if (splittedClassName.contains("Visit ") || splittedClassName.contains(" Visit") || splittedClassName.contains(" Visit ") || splittedClassName.contains("Visitor ") || splittedClassName.contains(" Visitor") || splittedClassName.contains(" Visitor ")) {
            addFiltered(getWeak(), detectedGC.getKey(), "Visitor Class");
            isVisitor = true;
        }
        if (!isVisitor) {
            int numMethodVisitor = 0;
            List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedGC.getKey(), "Methods_Declared_In_Class");
            for (Method mt : methods) {
                if (!(mt.isIsConstructor() || mt.isIsDefaultConstructor())) {
                    splittedClassName = splitCamelCase(mt.getName());
                    if (splittedClassName.contains("visit ") || splittedClassName.contains(" Visit") || splittedClassName.contains(" Visit ") || splittedClassName.contains("visitor ") || splittedClassName.contains(" Visitor") || splittedClassName.contains(" Visitor ")) {
                        numMethodVisitor++;
                    }
                } else {
                    continue;
                }
                if ((methods.size() == 2 && numMethodVisitor == 2) || (methods.size() >= 3 && numMethodVisitor >= 3)) {
                    addFiltered(getWeak(), detectedGC.getKey(), "Visitor Class");
                    return;
                }
            }
        }
    }

    /**
     * Tags the class when at least half of its non-private methods each call a method declared in
     * a package whose name contains java.sql, javax.sql or .hibernate.
     */
    private void applyPersistenceWeak(Map.Entry<ComplexType, List<Metric>> detectedGC) {
        List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(detectedGC.getKey(), "Methods_Declared_In_Class");
        List<Method> visibleMethod = new ArrayList<Method>();
        // Doubles keep VISIBLENOM / 2 from truncating: with 3 visible methods the bar is 1.5, so 2
        // calling methods are needed, where integer division would accept 1.
        double VISIBLENOM = 0;
        for (Method mt : methods) {
            if (!mt.getModifiersList().contains(ModifierType.PRIVATE)) {
                visibleMethod.add(mt);
                VISIBLENOM++;
            }
        }
        double numVisiblePersistence = 0;
        for (Method mt : visibleMethod) {
            List<Method> calledInterMethods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(mt, "Called_Inter_Methods");
            for (Method cmt : calledInterMethods) {
                if (cmt.getInComplexType().getPackage().getQualifiedName().contains("java.sql") || cmt.getInComplexType().getPackage().getQualifiedName().contains("javax.sql") || cmt.getInComplexType().getPackage().getQualifiedName().contains(".hibernate")) {
                    numVisiblePersistence++;
                    // One persistence call is enough for a method, and break keeps it from being
                    // counted twice.
                    break;
                }
            }
            // Checked after each visible method: with 4 of them, the label is added right after
            // the second one that calls persistence code. With no visible methods the loop never
            // runs and nothing is added.
            if (numVisiblePersistence >= (VISIBLENOM / 2)) {
                addFiltered(getWeak(), detectedGC.getKey(), "Persistence Class");
                return;
            }
        }
    }

    /**
     * Inserts a space before a capital that starts a word after other capitals (XMLParser gives
     * "XML Parser"), before any capital following a non-capital (parseInput gives "parse Input"),
     * and between a letter and a following non-letter (visit2 gives "visit 2"); no letter changes
     * case.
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
     * Appends filter to the label list for toFilter, creating the list on first use; duplicate
     * labels are kept.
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
        // Returns the map the checks write into, not a copy.
        return Strong;
    }

    public void setStrong(Map<ComplexType, List<String>> strong) {
        // Later applyFilters calls write into the map given here.
        Strong = strong;
    }

    @Override
    public Map<ComplexType, List<String>> getWeak() {
        return Weak;
    }

    public void setWeak(Map<ComplexType, List<String>> weak) {
        Weak = weak;
    }

}
