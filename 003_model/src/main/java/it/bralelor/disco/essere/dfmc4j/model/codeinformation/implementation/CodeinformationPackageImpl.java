package it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.CodeelementPackageImpl;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassBestPractice;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassCodeSmell;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassFeature;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassBestPractice;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassCodeSmell;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassFeature;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CodeinformationPackageImpl extends EPackageImpl implements CodeinformationPackage {
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private CodeinformationPackageImpl() {
		super("http://essere.disco.bralelor.it/DFMC4J/CodeInformation/", CodeinformationFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass metricEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass positionInformationEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass designInformationEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass intraClassDesignInformationEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass interClassDesignInformationEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass intraClassCodeSmellEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass intraClassBestPracticeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass intraClassFeatureEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass interClassBestPracticeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass interClassCodeSmellEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass stringToMeasurableMapEntryEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass codeSmellEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass interClassFeatureEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass bestPracticeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass featureEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static CodeinformationPackage init() {
		if (isInited) return (CodeinformationPackage)EPackage.Registry.INSTANCE.getEPackage("http://essere.disco.bralelor.it/DFMC4J/CodeInformation/");

		// Obtain or create and register package
		CodeinformationPackageImpl theCodeinformationPackage = (CodeinformationPackageImpl)(EPackage.Registry.INSTANCE.get("http://essere.disco.bralelor.it/DFMC4J/CodeInformation/") instanceof CodeinformationPackageImpl ? EPackage.Registry.INSTANCE.get("http://essere.disco.bralelor.it/DFMC4J/CodeInformation/") : new CodeinformationPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		CodeelementPackageImpl theCodeelementPackage = (CodeelementPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://essere.disco.bralelor.it/DFMC4J/CodeElement/") instanceof CodeelementPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://essere.disco.bralelor.it/DFMC4J/CodeElement/") : CodeelementPackage.eINSTANCE);

		// Create package meta-data objects
		theCodeinformationPackage.createPackageContents();
		theCodeelementPackage.createPackageContents();

		// Initialize created meta-data
		theCodeinformationPackage.initializePackageContents();
		theCodeelementPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCodeinformationPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://essere.disco.bralelor.it/DFMC4J/CodeInformation/", theCodeinformationPackage);
		return theCodeinformationPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getMetric() {
		return metricEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getMetric_Name() {
		return (EAttribute)metricEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getMetric_Value() {
		return (EAttribute)metricEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getPositionInformation() {
		return positionInformationEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPositionInformation_LineNumber() {
		return (EAttribute)positionInformationEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPositionInformation_LineStartCharacter() {
		return (EAttribute)positionInformationEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPositionInformation_LineEndCharacter() {
		return (EAttribute)positionInformationEClass.getEStructuralFeatures().get(2);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getDesignInformation() {
		return designInformationEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getDesignInformation_Name() {
		return (EAttribute)designInformationEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getDesignInformation_PositionInfo() {
		return (EReference)designInformationEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getDesignInformation_MeasurableInvolved() {
		return (EReference)designInformationEClass.getEStructuralFeatures().get(2);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getDesignInformation_DesignInformationAssociatedToMeasurable() {
		return (EReference)designInformationEClass.getEStructuralFeatures().get(3);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getIntraClassDesignInformation() {
		return intraClassDesignInformationEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getInterClassDesignInformation() {
		return interClassDesignInformationEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getInterClassDesignInformation_RelatedMeasurables() {
		return (EReference)interClassDesignInformationEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getIntraClassCodeSmell() {
		return intraClassCodeSmellEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getIntraClassBestPractice() {
		return intraClassBestPracticeEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getIntraClassFeature() {
		return intraClassFeatureEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getInterClassBestPractice() {
		return interClassBestPracticeEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getInterClassCodeSmell() {
		return interClassCodeSmellEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getStringToMeasurableMapEntry() {
		return stringToMeasurableMapEntryEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStringToMeasurableMapEntry_Key() {
		return (EAttribute)stringToMeasurableMapEntryEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getStringToMeasurableMapEntry_Value() {
		return (EReference)stringToMeasurableMapEntryEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCodeSmell() {
		return codeSmellEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getInterClassFeature() {
		return interClassFeatureEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getBestPractice() {
		return bestPracticeEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFeature() {
		return featureEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CodeinformationFactory getCodeinformationFactory() {
		return (CodeinformationFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		metricEClass = createEClass(METRIC);
		createEAttribute(metricEClass, METRIC__NAME);
		createEAttribute(metricEClass, METRIC__VALUE);

		positionInformationEClass = createEClass(POSITION_INFORMATION);
		createEAttribute(positionInformationEClass, POSITION_INFORMATION__LINE_NUMBER);
		createEAttribute(positionInformationEClass, POSITION_INFORMATION__LINE_START_CHARACTER);
		createEAttribute(positionInformationEClass, POSITION_INFORMATION__LINE_END_CHARACTER);

		designInformationEClass = createEClass(DESIGN_INFORMATION);
		createEAttribute(designInformationEClass, DESIGN_INFORMATION__NAME);
		createEReference(designInformationEClass, DESIGN_INFORMATION__POSITION_INFO);
		createEReference(designInformationEClass, DESIGN_INFORMATION__MEASURABLE_INVOLVED);
		createEReference(designInformationEClass, DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE);

		intraClassDesignInformationEClass = createEClass(INTRA_CLASS_DESIGN_INFORMATION);

		interClassDesignInformationEClass = createEClass(INTER_CLASS_DESIGN_INFORMATION);
		createEReference(interClassDesignInformationEClass, INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES);

		intraClassCodeSmellEClass = createEClass(INTRA_CLASS_CODE_SMELL);

		intraClassBestPracticeEClass = createEClass(INTRA_CLASS_BEST_PRACTICE);

		intraClassFeatureEClass = createEClass(INTRA_CLASS_FEATURE);

		interClassBestPracticeEClass = createEClass(INTER_CLASS_BEST_PRACTICE);

		interClassCodeSmellEClass = createEClass(INTER_CLASS_CODE_SMELL);

		stringToMeasurableMapEntryEClass = createEClass(STRING_TO_MEASURABLE_MAP_ENTRY);
		createEAttribute(stringToMeasurableMapEntryEClass, STRING_TO_MEASURABLE_MAP_ENTRY__KEY);
		createEReference(stringToMeasurableMapEntryEClass, STRING_TO_MEASURABLE_MAP_ENTRY__VALUE);

		codeSmellEClass = createEClass(CODE_SMELL);

		interClassFeatureEClass = createEClass(INTER_CLASS_FEATURE);

		bestPracticeEClass = createEClass(BEST_PRACTICE);

		featureEClass = createEClass(FEATURE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("codeinformation");
		setNsPrefix("codeinformation");
		setNsURI("http://essere.disco.bralelor.it/DFMC4J/CodeInformation/");

		// Obtain other dependent packages
		CodeelementPackage theCodeelementPackage = (CodeelementPackage)EPackage.Registry.INSTANCE.getEPackage("http://essere.disco.bralelor.it/DFMC4J/CodeElement/");

		// Add supertypes to classes
		intraClassDesignInformationEClass.getESuperTypes().add(this.getDesignInformation());
		interClassDesignInformationEClass.getESuperTypes().add(this.getDesignInformation());
		intraClassCodeSmellEClass.getESuperTypes().add(this.getIntraClassDesignInformation());
		intraClassCodeSmellEClass.getESuperTypes().add(this.getCodeSmell());
		intraClassBestPracticeEClass.getESuperTypes().add(this.getIntraClassDesignInformation());
		intraClassBestPracticeEClass.getESuperTypes().add(this.getBestPractice());
		intraClassFeatureEClass.getESuperTypes().add(this.getIntraClassDesignInformation());
		intraClassFeatureEClass.getESuperTypes().add(this.getFeature());
		interClassBestPracticeEClass.getESuperTypes().add(this.getInterClassDesignInformation());
		interClassBestPracticeEClass.getESuperTypes().add(this.getBestPractice());
		interClassCodeSmellEClass.getESuperTypes().add(this.getInterClassDesignInformation());
		interClassCodeSmellEClass.getESuperTypes().add(this.getCodeSmell());
		interClassFeatureEClass.getESuperTypes().add(this.getInterClassDesignInformation());
		interClassFeatureEClass.getESuperTypes().add(this.getFeature());

		// Initialize classes and features
		initEClass(metricEClass, Metric.class, "Metric", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMetric_Name(), ecorePackage.getEString(), "name", null, 1, 1, Metric.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetric_Value(), ecorePackage.getEDouble(), "value", null, 1, 1, Metric.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(positionInformationEClass, PositionInformation.class, "PositionInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPositionInformation_LineNumber(), ecorePackage.getEInt(), "lineNumber", null, 1, 1, PositionInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPositionInformation_LineStartCharacter(), ecorePackage.getEInt(), "lineStartCharacter", null, 0, 1, PositionInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPositionInformation_LineEndCharacter(), ecorePackage.getEInt(), "lineEndCharacter", null, 0, 1, PositionInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(designInformationEClass, DesignInformation.class, "DesignInformation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDesignInformation_Name(), ecorePackage.getEString(), "name", null, 1, 1, DesignInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDesignInformation_PositionInfo(), this.getPositionInformation(), null, "positionInfo", null, 0, 1, DesignInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDesignInformation_MeasurableInvolved(), this.getStringToMeasurableMapEntry(), null, "measurableInvolved", null, 0, -1, DesignInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDesignInformation_DesignInformationAssociatedToMeasurable(), theCodeelementPackage.getMeasurable(), theCodeelementPackage.getMeasurable_DesignInformations(), "designInformationAssociatedToMeasurable", null, 1, 1, DesignInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(intraClassDesignInformationEClass, IntraClassDesignInformation.class, "IntraClassDesignInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(interClassDesignInformationEClass, InterClassDesignInformation.class, "InterClassDesignInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInterClassDesignInformation_RelatedMeasurables(), theCodeelementPackage.getMeasurable(), theCodeelementPackage.getMeasurable_InterClassDesignInformationRelatedToMeasurable(), "relatedMeasurables", null, 1, -1, InterClassDesignInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(intraClassCodeSmellEClass, IntraClassCodeSmell.class, "IntraClassCodeSmell", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(intraClassBestPracticeEClass, IntraClassBestPractice.class, "IntraClassBestPractice", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(intraClassFeatureEClass, IntraClassFeature.class, "IntraClassFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(interClassBestPracticeEClass, InterClassBestPractice.class, "InterClassBestPractice", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(interClassCodeSmellEClass, InterClassCodeSmell.class, "InterClassCodeSmell", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(stringToMeasurableMapEntryEClass, StringToMeasurableMapEntry.class, "StringToMeasurableMapEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringToMeasurableMapEntry_Key(), ecorePackage.getEString(), "key", null, 1, 1, StringToMeasurableMapEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStringToMeasurableMapEntry_Value(), theCodeelementPackage.getMeasurable(), theCodeelementPackage.getMeasurable_InStringToMeasurableMap(), "value", null, 1, -1, StringToMeasurableMapEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(codeSmellEClass, CodeSmell.class, "CodeSmell", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(interClassFeatureEClass, InterClassFeature.class, "InterClassFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(bestPracticeEClass, BestPractice.class, "BestPractice", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(featureEClass, Feature.class, "Feature", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://essere.disco.bralelor.it/DFMC4J/CodeInformation/");

		// Create annotations
		// http://www.eclipse.org/emf/2002/GenModel
		createGenModelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/GenModel</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createGenModelAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/GenModel";	
		addAnnotation
		  (metricEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent a Metric computed on a Measurable"
		   });	
		addAnnotation
		  (positionInformationEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent the position of a Design Information inside the Measurable to whom it is associated.\r\nFor example: The number of line and position inside the text of the line of a Type where there is a method that is Long Method, the number of line and position inside the text of the line of a Method where a Type is used, etc..."
		   });	
		addAnnotation
		  (designInformationEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent a generic Design Information associated to a Measurable"
		   });	
		addAnnotation
		  (getDesignInformation_Name(), 
		   source, 
		   new String[] {
			 "documentation", "The name of the Design Information. The intersection of the sets of names of each one of the sublcasses of DesignInformation is an empty."
		   });	
		addAnnotation
		  (getDesignInformation_PositionInfo(), 
		   source, 
		   new String[] {
			 "documentation", "The PositionInformation of the DesignInformation."
		   });	
		addAnnotation
		  (getDesignInformation_MeasurableInvolved(), 
		   source, 
		   new String[] {
			 "documentation", "A map of Measurable involved in the Design Information. Access it using custom map's like method in the class.\r\nFor Example: We can define an InterClassDesignInformation about Classes to whom a class is coupled an then we could collect also information about the Types used by the class.\r\nWe can collect these information using the Map with a key, for example \"TypesUsed\", and as value a List of Types used.\r\nExample of use for InterClassDesignInformation: If for example we modeled a Feature Envy (Methods That Make extensive use of another class may belong in another class.) this map allows us to keep more information such as attributes of the class that is used by the method and the type of use, etc.. . in a flexible way. We could model them all as a design feature associated with, but we would not have all the information encapsulated in the same design features that may be convenient to describe at its best the characteristics of a design feature in a compact and self-contained way."
		   });	
		addAnnotation
		  (getDesignInformation_DesignInformationAssociatedToMeasurable(), 
		   source, 
		   new String[] {
			 "documentation", "The Measurable on which the DesignInformation is computed."
		   });	
		addAnnotation
		  (intraClassDesignInformationEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent an Intra Class Design Information: a DesignInformation inside the class."
		   });	
		addAnnotation
		  (interClassDesignInformationEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent an Inter Class Design Information: a DesignInformation among classes."
		   });	
		addAnnotation
		  (getInterClassDesignInformation_RelatedMeasurables(), 
		   source, 
		   new String[] {
			 "documentation", "The list of Measurable involved in the Inter Class Design Information."
		   });	
		addAnnotation
		  (intraClassCodeSmellEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent an Intra Class Code Smell: as for example a Long Method."
		   });	
		addAnnotation
		  (intraClassBestPracticeEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent an Intra Class Best Practice."
		   });	
		addAnnotation
		  (intraClassFeatureEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent an Intra Class Feature."
		   });	
		addAnnotation
		  (interClassBestPracticeEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent an Inter Class Best Practice."
		   });	
		addAnnotation
		  (interClassCodeSmellEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent an Inter Class Code Smell: as for example Clones."
		   });	
		addAnnotation
		  (stringToMeasurableMapEntryEClass, 
		   source, 
		   new String[] {
			 "documentation", "A Entry of a Map used to collect information about Measurable involved in a DesignInformation and describe, using the key, the reason of involvment.\r\nNOTE: Do not instantiate directly. Use map's like method in DesignInformation instead."
		   });	
		addAnnotation
		  (getStringToMeasurableMapEntry_Key(), 
		   source, 
		   new String[] {
			 "documentation", "Represent a key that describe the reason of involment. The Model Manager has to expone a predefined set of unique key that describe all the possible involvment reasons."
		   });	
		addAnnotation
		  (getStringToMeasurableMapEntry_Value(), 
		   source, 
		   new String[] {
			 "documentation", "The list of Measurables involved."
		   });	
		addAnnotation
		  (codeSmellEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent a generic Code Smell."
		   });	
		addAnnotation
		  (interClassFeatureEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent an Inter Class Feature."
		   });	
		addAnnotation
		  (bestPracticeEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent a generic Best Practice."
		   });	
		addAnnotation
		  (featureEClass, 
		   source, 
		   new String[] {
			 "documentation", "Represent a generic Feature."
		   });
	}

} //CodeinformationPackageImpl
