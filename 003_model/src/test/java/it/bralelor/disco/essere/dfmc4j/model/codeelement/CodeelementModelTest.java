/*
 * Checks that a code-element model built through the EMF factories comes back from an XMI file
 * with its containment, opposite references, modifiers, metrics and keyed design information
 * intact, and that name lookup and attribute defaults agree with the package metadata. The
 * round-trip test builds the graph in memory, saves it through one resource set and loads it
 * through a second, so every assertion runs against freshly loaded objects rather than the
 * originals. The helper at the bottom gives each resource set its own XMI factory.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.PrimitiveType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassCodeSmell;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CodeelementModelTest {

	/**
	 * JUnit creates a fresh directory for each test and deletes it afterwards, so the saved model
	 * file never outlives the run.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void aModelBuiltThroughTheFactoriesComesBackFromXmi() throws Exception {
		CodeelementFactory elements = CodeelementFactory.eINSTANCE;
		CodeinformationFactory informations = CodeinformationFactory.eINSTANCE;
		Analysis analysis = elements.createAnalysis();
		analysis.setName("analysis");
		Project project = elements.createProject();
		project.setName("shop");
		analysis.getAnalysisProjectsList().add(project);
		Package lang = elements.createPackage();
		lang.setQualifiedName("java.lang");
		Package model = elements.createPackage();
		model.setQualifiedName("shop.model");
		model.setFromLibrary(false);
		// The order of these two adds fixes the indexes read after loading: java.lang is package 0
		// and shop.model is package 1.
		analysis.getAnalysisPackagesList().add(lang);
		analysis.getAnalysisPackagesList().add(model);
		// Only the project side is set here; the later getBelongToProject(0) assertion expects the
		// opposite end to be filled in by this add alone.
		project.getProjectPackagesList().add(model);
		PrimitiveType doubleType = elements.createPrimitiveType();
		doubleType.setName("double");
		lang.getPackageTypesList().add(doubleType);

		ComplexType order = elements.createComplexType();
		order.setName("Order");
		// getByName matches the constant's name exactly, so the lower-case modifier has to be
		// upper-cased first; "public" alone would return null.
		order.getModifiersList().add(ModifierType.getByName("public".toUpperCase()));
		model.getPackageTypesList().add(order);
		Method total = elements.createMethod();
		total.setName("total");
		total.setReturnType(doubleType);
		order.getMethodsList().add(total);
		Attribute amount = elements.createAttribute();
		amount.setName("amount");
		amount.setVariableType(doubleType);
		// The attribute is never added to the type's attribute list directly; the reload check
		// through getAttributes(0) relies on this setter placing it there.
		amount.setInComplexType(order);
		LocalVariable sum = elements.createLocalVariable();
		sum.setName("sum");
		sum.setVariableType(doubleType);
		total.getLocalVariablesList().add(sum);
		sum.setInCodeEntity(total);

		Metric loc = informations.createMetric();
		loc.setName("LOC");
		// The int 42 widens to 42.0, which a double holds exactly, so the delta of 0 used after
		// loading still passes.
		loc.setValue(42);
		order.getMetricsList().add(loc);
		Metric cyclo = informations.createMetric();
		cyclo.setName("CYCLO");
		cyclo.setValue(3.5);
		total.getMetricsList().add(cyclo);
		InterClassCodeSmell smell = informations.createInterClassCodeSmell();
		smell.setName("Shotgun Surgery");
		total.getDesignInformationsList().add(smell);
		smell.getRelatedMeasurablesList().add(order);
		// Stores the key "Calling_Classes" with a one-element list; the reload checks read it back
		// by the same key.
		smell.putMeasurableInvolvedKey("Calling_Classes", new BasicEList<Measurable>(Collections.singletonList(order)));

		URI uri = URI.createFileURI(new File(folder.getRoot(), "model.xmi").getAbsolutePath());
		// Saving and loading use separate resource sets because getResource on the same set would
		// return the resource already in memory instead of reading the file.
		Resource saved = xmiResourceSet().createResource(uri);
		saved.getContents().add(analysis);
		saved.save(null);

		Analysis loaded = (Analysis) xmiResourceSet().getResource(uri, true).getContents().get(0);
		assertEquals("analysis", loaded.getName());
		Project loadedProject = loaded.getAnalysisProjects(0);
		assertEquals("shop", loadedProject.getName());
		Package loadedModel = loaded.getAnalysisPackages(1);
		assertEquals("shop.model", loadedModel.getQualifiedName());
		assertFalse(loadedModel.isFromLibrary());
		// assertSame rather than assertEquals proves the reference resolved to the single loaded
		// object, not to a second copy.
		assertSame(loadedModel, loadedProject.getProjectPackages(0));
		assertSame(loadedProject, loadedModel.getBelongToProject(0));

		ComplexType loadedOrder = (ComplexType) loadedModel.getPackageTypes(0);
		// Reads the name through the reflective eGet path, so both the typed getters and the
		// feature-based access are covered.
		assertEquals("Order", loadedOrder.eGet(CodeelementPackage.Literals.CODE_ENTITY__NAME));
		assertSame(loadedModel, loadedOrder.getPackage());
		assertEquals(ModifierType.PUBLIC, loadedOrder.getModifiers(0));
		assertEquals("LOC", loadedOrder.getMetrics(0).getName());
		assertEquals(42, loadedOrder.getMetrics(0).getValue(), 0);

		Method loadedTotal = loadedOrder.getMethods(0);
		assertEquals("total", loadedTotal.getName());
		assertSame(loadedOrder, loadedTotal.getInComplexType());
		assertEquals(3.5, loadedTotal.getMetrics(0).getValue(), 0);
		PrimitiveType loadedDouble = (PrimitiveType) loaded.getAnalysisPackages(0).getPackageTypes(0);
		assertSame(loadedDouble, loadedTotal.getReturnType());
		assertSame(loadedTotal, loadedDouble.getReturnedBy(0));
		assertSame(loadedOrder, loadedOrder.getAttributes(0).getInComplexType());
		assertSame(loadedDouble, loadedOrder.getAttributes(0).getVariableType());
		LocalVariable loadedSum = loadedTotal.getLocalVariables(0);
		assertSame(loadedTotal, loadedSum.getInCodeEntity());
		// Two variables point to the double type, the attribute amount and the local sum, so its
		// opposite list holds 2.
		assertEquals(2, loadedDouble.getVariablesOfTypeLength());

		DesignInformation loadedSmell = loadedTotal.getDesignInformations(0);
		assertEquals("Shotgun Surgery", loadedSmell.getName());
		assertSame(loadedTotal, loadedSmell.getDesignInformationAssociatedToMeasurable());
		assertSame(loadedSmell, loadedOrder.getInterClassDesignInformationRelatedToMeasurable(0));
		assertEquals(Collections.singletonList(loadedOrder), loadedSmell.getListOfMeasurableFromKey("Calling_Classes"));
		// The copy is filled only through the reflective setter with the loaded entries, which
		// shows that the key lookup works from those entries alone, without
		// putMeasurableInvolvedKey being called on it.
		DesignInformation other = informations.createInterClassCodeSmell();
		other.eSet(CodeinformationPackage.Literals.DESIGN_INFORMATION__MEASURABLE_INVOLVED,
				new ArrayList<>(loadedSmell.getMeasurableInvolvedList()));
		assertEquals(Collections.singletonList(loadedOrder), other.getListOfMeasurableFromKey("Calling_Classes"));
	}

	/**
	 * ModelCRUD upper-cases the modifier names it reads before looking them up by name; the
	 * package's defaults must be the implementations' own, or eIsSet and the metadata disagree.
	 */
	@Test
	public void modifiersAreFoundByUpperCaseNameAndDefaultsMatchTheImplementations() {
		// Upper-case "STATIC" finds the constant while lower-case "static" gives null, the case
		// rule the first test depends on.
		assertSame(ModifierType.STATIC, ModifierType.getByName("static".toUpperCase()));
		assertNull(ModifierType.getByName("static"));

		EObject type = CodeelementFactory.eINSTANCE.createComplexType();
		EObject pack = CodeelementFactory.eINSTANCE.createPackage();
		for (EAttribute attribute : new EAttribute[] { CodeelementPackage.Literals.COMPLEX_TYPE__TYPE_DEFINITION,
				CodeelementPackage.Literals.COMPLEX_TYPE__IS_PACKAGE_MEMBER, CodeelementPackage.Literals.PACKAGE__FROM_LIBRARY }) {
			// Only PACKAGE__FROM_LIBRARY is declared on Package; the other two attributes belong
			// to ComplexType, so each is checked on an object of its own class.
			EObject owner = attribute.getEContainingClass() == CodeelementPackage.Literals.PACKAGE ? pack : type;
			// A freshly created object must report the attribute as unset and return exactly the
			// default the metadata declares.
			assertFalse(owner.eIsSet(attribute));
			assertEquals(attribute.getDefaultValue(), owner.eGet(attribute));
		}
	}

	private static ResourceSet xmiResourceSet() {
		// A new set on each call keeps the save and the load from sharing cached resources.
		ResourceSet resourceSet = new ResourceSetImpl();
		// Mapping the "xmi" extension to the XMI factory lets createResource and getResource build
		// a resource for model.xmi from this set alone.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		return resourceSet;
	}
}
