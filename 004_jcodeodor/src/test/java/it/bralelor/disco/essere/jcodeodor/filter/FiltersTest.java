/*
 * Tests three filters on elements built in memory, not loaded from a datastore. Each test maps the
 * elements to empty metric lists and uses info to hang design information on the elements or their
 * owners. It then calls applyFilters and compares the strong results, shown by name, with the one
 * element expected to be marked. type and info are the only builders, so every case is set apart
 * only by its names, packages and design information.
 */
package it.bralelor.disco.essere.jcodeodor.filter;

import static it.bralelor.disco.essere.jcodeodor.detection.DetectorTest.show;
import static org.junit.Assert.assertEquals;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.junit.Test;

/**
 * The filters on elements built in memory with their design information.
 */
public class FiltersTest {

	@Test
	public void godClassFilterMarksSubclassesOfJComponent() {
		Map<ComplexType, List<Metric>> detected = new HashMap<>();
		for (ComplexType gc : Arrays.asList(type("Canvas", "shop"), type("Order", "shop"))) {
			// Only Canvas gets an ancestor, JComponent of package javax.swing; Order gets an empty
			// list, so the expected map holds Canvas alone, with the reason "GUI Libraries".
			info(gc, "Ancestor_Classes", gc.getName().equals("Canvas") ? new Measurable[] { type("JComponent", "javax.swing") } : new Measurable[0]);
			// The metric lists stay empty, so nothing but the design information set above tells
			// the two types apart.
			detected.put(gc, Collections.<Metric>emptyList());
		}
		GodClassFilter filter = new GodClassFilter();
		filter.applyFilters(detected);
		assertEquals("{Canvas=[GUI Libraries]}", show(filter.getStrong()).toString());
	}

	@Test
	public void dataClassFilterMarksClassesServingOnlyFilteredGodClasses() {
		ComplexType filteredGC = type("OrderTest", "shop");
		ComplexType other = type("Main", "shop");
		Map<ComplexType, List<Metric>> detected = new HashMap<>();
		for (String name : Arrays.asList("Fixture", "Shared", "Unused")) {
			detected.put(type(name, "shop"), Collections.<Metric>emptyList());
		}
		// Three cases: Fixture is called only by OrderTest; Shared also by Main, which is not
		// filtered; Unused by no class. Only Fixture is expected, so neither a caller outside the
		// filtered set nor an empty caller list earns the mark.
		for (ComplexType dc : detected.keySet()) {
			info(dc, "Calling_Classes", dc.getName().equals("Shared") ? new Measurable[] { filteredGC, other }
					: dc.getName().equals("Unused") ? new Measurable[0] : new Measurable[] { filteredGC });
		}
		DataClassFilter filter = new DataClassFilter();
		// OrderTest is the only filtered god class handed over, with its reason; it is set before
		// applyFilters runs.
		filter.setStrongFilteredGC(Collections.singletonMap(filteredGC, Arrays.asList("Test Class")));
		filter.applyFilters(detected);
		assertEquals("{Fixture=[Used Only by Filtered God Classes]}", show(filter.getStrong()).toString());
	}

	@Test
	public void dispersedCouplingFilterMarksMethodsOfTestCaseSubclasses() {
		Map<Method, List<Metric>> detected = new HashMap<>();
		for (ComplexType owner : Arrays.asList(type("OrderCase", "shop"), type("Order", "shop"))) {
			Method method = CodeelementFactory.eINSTANCE.createMethod();
			method.setName("run" + owner.getName());
			// The method is added to its owner's methods list; this is the only tie between the
			// method and the type that carries the ancestor information.
			owner.getMethodsList().add(method);
			// Only OrderCase gets junit.framework.TestCase as an ancestor, so of runOrderCase and
			// runOrder only the first is expected.
			info(owner, "Ancestor_Classes", owner.getName().equals("OrderCase") ? new Measurable[] { type("TestCase", "junit.framework") } : new Measurable[0]);
			detected.put(method, Collections.<Metric>emptyList());
		}
		DispersedCouplingFilter filter = new DispersedCouplingFilter();
		filter.applyFilters(detected);
		assertEquals("{runOrderCase=[Test Class Method]}", show(filter.getStrong()).toString());
	}

	/**
	 * Each call creates a new package and a new type, so two calls with the same names give two
	 * different objects, as with JComponent built fresh in the loop.
	 */
	private static ComplexType type(String name, String packageName) {
		Package pack = CodeelementFactory.eINSTANCE.createPackage();
		pack.setQualifiedName(packageName);
		ComplexType type = CodeelementFactory.eINSTANCE.createComplexType();
		type.setName(name);
		pack.getPackageTypesList().add(type);
		return type;
	}

	/**
	 * The given name serves both as the information's name and as the key under which the related
	 * elements are put. With no related elements the key still maps to an empty list.
	 */
	private static void info(Measurable owner, String name, Measurable... related) {
		InterClassDesignInformation info = CodeinformationFactory.eINSTANCE.createInterClassDesignInformation();
		info.setName(name);
		info.putMeasurableInvolvedKey(name, new BasicEList<Measurable>(Arrays.asList(related)));
		owner.getDesignInformationsList().add(info);
	}
}
