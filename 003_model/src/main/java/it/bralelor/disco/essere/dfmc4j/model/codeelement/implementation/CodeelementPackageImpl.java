package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Directory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.File;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.PrimitiveType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ProjectComponent;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Resource;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.TypeDefinition;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Variable;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>. The code element package and the code
 * information package refer to each other, so whichever is initialised first creates and
 * initialises both; each freezes and registers only itself.
 * <!-- end-user-doc -->
 * @generated
 */
public class CodeelementPackageImpl extends EPackageImpl implements CodeelementPackage {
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
	private CodeelementPackageImpl() {
		super(eNS_URI, CodeelementFactory.eINSTANCE);
	}

	private EClass projectComponentEClass = null;

	private EClass measurableEClass = null;

	private EClass resourceEClass = null;

	private EClass directoryEClass = null;

	private EClass fileEClass = null;

	private EClass compilationUnitEClass = null;

	private EClass projectEClass = null;

	private EClass packageEClass = null;

	private EClass codeEntityEClass = null;

	private EClass typeEClass = null;

	private EClass procedureEClass = null;

	private EClass variableEClass = null;

	private EClass methodEClass = null;

	private EClass functionEClass = null;

	private EClass attributeEClass = null;

	private EClass localVariableEClass = null;

	private EClass globalVariableEClass = null;

	private EClass complexTypeEClass = null;

	private EClass primitiveTypeEClass = null;

	private EClass analysisEClass = null;

	private EEnum typeDefinitionEEnum = null;

	private EEnum modifierTypeEEnum = null;

	private EDataType iPathEDataType = null;

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static CodeelementPackage init() {
		if (isInited) return (CodeelementPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		CodeelementPackageImpl theCodeelementPackage = (CodeelementPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof CodeelementPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new CodeelementPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		CodeinformationPackageImpl theCodeinformationPackage = (CodeinformationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CodeinformationPackage.eNS_URI) instanceof CodeinformationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CodeinformationPackage.eNS_URI) : CodeinformationPackage.eINSTANCE);

		// Create package meta-data objects
		theCodeelementPackage.createPackageContents();
		theCodeinformationPackage.createPackageContents();

		// Initialize created meta-data
		theCodeelementPackage.initializePackageContents();
		theCodeinformationPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCodeelementPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(eNS_URI, theCodeelementPackage);
		return theCodeelementPackage;
	}

	public EClass getProjectComponent() {
		return projectComponentEClass;
	}

	public EAttribute getProjectComponent_SnapshotTimestamp() {
		return (EAttribute)projectComponentEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMeasurable() {
		return measurableEClass;
	}

	public EAttribute getMeasurable_AnalysisState() {
		return (EAttribute)measurableEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMeasurable_Metrics() {
		return (EReference)measurableEClass.getEStructuralFeatures().get(1);
	}

	public EReference getMeasurable_DesignInformations() {
		return (EReference)measurableEClass.getEStructuralFeatures().get(2);
	}

	public EReference getMeasurable_InterClassDesignInformationRelatedToMeasurable() {
		return (EReference)measurableEClass.getEStructuralFeatures().get(3);
	}

	public EReference getMeasurable_InStringToMeasurableMap() {
		return (EReference)measurableEClass.getEStructuralFeatures().get(4);
	}

	public EClass getResource() {
		return resourceEClass;
	}

	public EAttribute getResource_Path() {
		return (EAttribute)resourceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDirectory() {
		return directoryEClass;
	}

	public EReference getDirectory_Resources() {
		return (EReference)directoryEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFile() {
		return fileEClass;
	}

	public EAttribute getFile_FileType() {
		return (EAttribute)fileEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCompilationUnit() {
		return compilationUnitEClass;
	}

	public EReference getCompilationUnit_CompilationUnitFunction() {
		return (EReference)compilationUnitEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCompilationUnit_CompilationUnitTypes() {
		return (EReference)compilationUnitEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCompilationUnit_CompilationUnitGlobalVariable() {
		return (EReference)compilationUnitEClass.getEStructuralFeatures().get(2);
	}

	public EClass getProject() {
		return projectEClass;
	}

	public EAttribute getProject_Name() {
		return (EAttribute)projectEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProject_ProjectDirectory() {
		return (EReference)projectEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProject_ProjectPackages() {
		return (EReference)projectEClass.getEStructuralFeatures().get(2);
	}

	public EClass getPackage() {
		return packageEClass;
	}

	public EAttribute getPackage_QualifiedName() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPackage_FromLibrary() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPackage_BelongToProject() {
		return (EReference)packageEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPackage_PackageTypes() {
		return (EReference)packageEClass.getEStructuralFeatures().get(3);
	}

	public EReference getPackage_PackageFunctions() {
		return (EReference)packageEClass.getEStructuralFeatures().get(4);
	}

	public EReference getPackage_PackageGlobalVariable() {
		return (EReference)packageEClass.getEStructuralFeatures().get(5);
	}

	public EClass getCodeEntity() {
		return codeEntityEClass;
	}

	public EAttribute getCodeEntity_Name() {
		return (EAttribute)codeEntityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCodeEntity_Modifiers() {
		return (EAttribute)codeEntityEClass.getEStructuralFeatures().get(1);
	}

	public EClass getType() {
		return typeEClass;
	}

	public EReference getType_Package() {
		return (EReference)typeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getType_ReturnedBy() {
		return (EReference)typeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getType_VariablesOfType() {
		return (EReference)typeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getProcedure() {
		return procedureEClass;
	}

	public EReference getProcedure_Parameters() {
		return (EReference)procedureEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcedure_LocalVariables() {
		return (EReference)procedureEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProcedure_ReturnType() {
		return (EReference)procedureEClass.getEStructuralFeatures().get(2);
	}

	public EClass getVariable() {
		return variableEClass;
	}

	public EReference getVariable_VariableType() {
		return (EReference)variableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMethod() {
		return methodEClass;
	}

	public EReference getMethod_InComplexType() {
		return (EReference)methodEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMethod_IsConstructor() {
		return (EAttribute)methodEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMethod_IsDefaultConstructor() {
		return (EAttribute)methodEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMethod_IsAccessorOrMutator() {
		return (EAttribute)methodEClass.getEStructuralFeatures().get(3);
	}

	public EClass getFunction() {
		return functionEClass;
	}

	public EReference getFunction_Package() {
		return (EReference)functionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFunction_CompilationUnit() {
		return (EReference)functionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAttribute() {
		return attributeEClass;
	}

	public EReference getAttribute_InComplexType() {
		return (EReference)attributeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getLocalVariable() {
		return localVariableEClass;
	}

	public EReference getLocalVariable_InCodeEntity() {
		return (EReference)localVariableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGlobalVariable() {
		return globalVariableEClass;
	}

	public EReference getGlobalVariable_Package() {
		return (EReference)globalVariableEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGlobalVariable_CompilationUnit() {
		return (EReference)globalVariableEClass.getEStructuralFeatures().get(1);
	}

	public EClass getComplexType() {
		return complexTypeEClass;
	}

	public EAttribute getComplexType_TypeDefinition() {
		return (EAttribute)complexTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getComplexType_IsPackageMember() {
		return (EAttribute)complexTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getComplexType_CompilationUnit() {
		return (EReference)complexTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getComplexType_Methods() {
		return (EReference)complexTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getComplexType_Attributes() {
		return (EReference)complexTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getComplexType_LocalVariables() {
		return (EReference)complexTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getComplexType_DeclaredComplexType() {
		return (EReference)complexTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getPrimitiveType() {
		return primitiveTypeEClass;
	}

	public EClass getAnalysis() {
		return analysisEClass;
	}

	public EReference getAnalysis_AnalysisProjects() {
		return (EReference)analysisEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAnalysis_AnalysisPackages() {
		return (EReference)analysisEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAnalysis_AnalysisRootDirectory() {
		return (EReference)analysisEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAnalysis_Name() {
		return (EAttribute)analysisEClass.getEStructuralFeatures().get(3);
	}

	public EEnum getTypeDefinition() {
		return typeDefinitionEEnum;
	}

	public EEnum getModifierType() {
		return modifierTypeEEnum;
	}

	public EDataType getIPath() {
		return iPathEDataType;
	}

	public CodeelementFactory getCodeelementFactory() {
		return (CodeelementFactory)getEFactoryInstance();
	}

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
		projectComponentEClass = createEClass(PROJECT_COMPONENT);
		createEAttribute(projectComponentEClass, PROJECT_COMPONENT__SNAPSHOT_TIMESTAMP);

		measurableEClass = createEClass(MEASURABLE);
		createEAttribute(measurableEClass, MEASURABLE__ANALYSIS_STATE);
		createEReference(measurableEClass, MEASURABLE__METRICS);
		createEReference(measurableEClass, MEASURABLE__DESIGN_INFORMATIONS);
		createEReference(measurableEClass, MEASURABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE);
		createEReference(measurableEClass, MEASURABLE__IN_STRING_TO_MEASURABLE_MAP);

		resourceEClass = createEClass(RESOURCE);
		createEAttribute(resourceEClass, RESOURCE__PATH);

		directoryEClass = createEClass(DIRECTORY);
		createEReference(directoryEClass, DIRECTORY__RESOURCES);

		fileEClass = createEClass(FILE);
		createEAttribute(fileEClass, FILE__FILE_TYPE);

		compilationUnitEClass = createEClass(COMPILATION_UNIT);
		createEReference(compilationUnitEClass, COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION);
		createEReference(compilationUnitEClass, COMPILATION_UNIT__COMPILATION_UNIT_TYPES);
		createEReference(compilationUnitEClass, COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE);

		projectEClass = createEClass(PROJECT);
		createEAttribute(projectEClass, PROJECT__NAME);
		createEReference(projectEClass, PROJECT__PROJECT_DIRECTORY);
		createEReference(projectEClass, PROJECT__PROJECT_PACKAGES);

		packageEClass = createEClass(PACKAGE);
		createEAttribute(packageEClass, PACKAGE__QUALIFIED_NAME);
		createEAttribute(packageEClass, PACKAGE__FROM_LIBRARY);
		createEReference(packageEClass, PACKAGE__BELONG_TO_PROJECT);
		createEReference(packageEClass, PACKAGE__PACKAGE_TYPES);
		createEReference(packageEClass, PACKAGE__PACKAGE_FUNCTIONS);
		createEReference(packageEClass, PACKAGE__PACKAGE_GLOBAL_VARIABLE);

		codeEntityEClass = createEClass(CODE_ENTITY);
		createEAttribute(codeEntityEClass, CODE_ENTITY__NAME);
		createEAttribute(codeEntityEClass, CODE_ENTITY__MODIFIERS);

		typeEClass = createEClass(TYPE);
		createEReference(typeEClass, TYPE__PACKAGE);
		createEReference(typeEClass, TYPE__RETURNED_BY);
		createEReference(typeEClass, TYPE__VARIABLES_OF_TYPE);

		procedureEClass = createEClass(PROCEDURE);
		createEReference(procedureEClass, PROCEDURE__PARAMETERS);
		createEReference(procedureEClass, PROCEDURE__LOCAL_VARIABLES);
		createEReference(procedureEClass, PROCEDURE__RETURN_TYPE);

		variableEClass = createEClass(VARIABLE);
		createEReference(variableEClass, VARIABLE__VARIABLE_TYPE);

		methodEClass = createEClass(METHOD);
		createEReference(methodEClass, METHOD__IN_COMPLEX_TYPE);
		createEAttribute(methodEClass, METHOD__IS_CONSTRUCTOR);
		createEAttribute(methodEClass, METHOD__IS_DEFAULT_CONSTRUCTOR);
		createEAttribute(methodEClass, METHOD__IS_ACCESSOR_OR_MUTATOR);

		functionEClass = createEClass(FUNCTION);
		createEReference(functionEClass, FUNCTION__PACKAGE);
		createEReference(functionEClass, FUNCTION__COMPILATION_UNIT);

		attributeEClass = createEClass(ATTRIBUTE);
		createEReference(attributeEClass, ATTRIBUTE__IN_COMPLEX_TYPE);

		localVariableEClass = createEClass(LOCAL_VARIABLE);
		createEReference(localVariableEClass, LOCAL_VARIABLE__IN_CODE_ENTITY);

		globalVariableEClass = createEClass(GLOBAL_VARIABLE);
		createEReference(globalVariableEClass, GLOBAL_VARIABLE__PACKAGE);
		createEReference(globalVariableEClass, GLOBAL_VARIABLE__COMPILATION_UNIT);

		complexTypeEClass = createEClass(COMPLEX_TYPE);
		createEAttribute(complexTypeEClass, COMPLEX_TYPE__TYPE_DEFINITION);
		createEAttribute(complexTypeEClass, COMPLEX_TYPE__IS_PACKAGE_MEMBER);
		createEReference(complexTypeEClass, COMPLEX_TYPE__COMPILATION_UNIT);
		createEReference(complexTypeEClass, COMPLEX_TYPE__METHODS);
		createEReference(complexTypeEClass, COMPLEX_TYPE__ATTRIBUTES);
		createEReference(complexTypeEClass, COMPLEX_TYPE__LOCAL_VARIABLES);
		createEReference(complexTypeEClass, COMPLEX_TYPE__DECLARED_COMPLEX_TYPE);

		primitiveTypeEClass = createEClass(PRIMITIVE_TYPE);

		analysisEClass = createEClass(ANALYSIS);
		createEReference(analysisEClass, ANALYSIS__ANALYSIS_PROJECTS);
		createEReference(analysisEClass, ANALYSIS__ANALYSIS_PACKAGES);
		createEReference(analysisEClass, ANALYSIS__ANALYSIS_ROOT_DIRECTORY);
		createEAttribute(analysisEClass, ANALYSIS__NAME);

		// Create enums
		typeDefinitionEEnum = createEEnum(TYPE_DEFINITION);
		modifierTypeEEnum = createEEnum(MODIFIER_TYPE);

		// Create data types
		iPathEDataType = createEDataType(IPATH);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * The defaults given here are the *_EDEFAULT values of the implementation classes.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		CodeinformationPackage theCodeinformationPackage = (CodeinformationPackage)EPackage.Registry.INSTANCE.getEPackage(CodeinformationPackage.eNS_URI);

		// Add supertypes to classes
		measurableEClass.getESuperTypes().add(this.getProjectComponent());
		resourceEClass.getESuperTypes().add(this.getProjectComponent());
		directoryEClass.getESuperTypes().add(this.getResource());
		fileEClass.getESuperTypes().add(this.getResource());
		compilationUnitEClass.getESuperTypes().add(this.getFile());
		projectEClass.getESuperTypes().add(this.getMeasurable());
		packageEClass.getESuperTypes().add(this.getMeasurable());
		codeEntityEClass.getESuperTypes().add(this.getMeasurable());
		typeEClass.getESuperTypes().add(this.getCodeEntity());
		procedureEClass.getESuperTypes().add(this.getCodeEntity());
		variableEClass.getESuperTypes().add(this.getCodeEntity());
		methodEClass.getESuperTypes().add(this.getProcedure());
		functionEClass.getESuperTypes().add(this.getProcedure());
		attributeEClass.getESuperTypes().add(this.getVariable());
		localVariableEClass.getESuperTypes().add(this.getVariable());
		globalVariableEClass.getESuperTypes().add(this.getVariable());
		complexTypeEClass.getESuperTypes().add(this.getType());
		primitiveTypeEClass.getESuperTypes().add(this.getType());

		// Initialize classes and features
		initEClass(projectComponentEClass, ProjectComponent.class, "ProjectComponent", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProjectComponent_SnapshotTimestamp(), ecorePackage.getEDate(), "snapshotTimestamp", null, 0, 1, ProjectComponent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(measurableEClass, Measurable.class, "Measurable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMeasurable_AnalysisState(), ecorePackage.getEString(), "analysisState", null, 0, -1, Measurable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMeasurable_Metrics(), theCodeinformationPackage.getMetric(), null, "metrics", null, 0, -1, Measurable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMeasurable_DesignInformations(), theCodeinformationPackage.getDesignInformation(), theCodeinformationPackage.getDesignInformation_DesignInformationAssociatedToMeasurable(), "designInformations", null, 0, -1, Measurable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMeasurable_InterClassDesignInformationRelatedToMeasurable(), theCodeinformationPackage.getInterClassDesignInformation(), theCodeinformationPackage.getInterClassDesignInformation_RelatedMeasurables(), "interClassDesignInformationRelatedToMeasurable", null, 0, -1, Measurable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMeasurable_InStringToMeasurableMap(), theCodeinformationPackage.getStringToMeasurableMapEntry(), theCodeinformationPackage.getStringToMeasurableMapEntry_Value(), "inStringToMeasurableMap", null, 0, -1, Measurable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resourceEClass, Resource.class, "Resource", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResource_Path(), ecorePackage.getEString(), "path", null, 0, 1, Resource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(directoryEClass, Directory.class, "Directory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDirectory_Resources(), this.getResource(), null, "resources", null, 0, -1, Directory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fileEClass, File.class, "File", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFile_FileType(), ecorePackage.getEString(), "fileType", null, 0, 1, File.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(compilationUnitEClass, CompilationUnit.class, "CompilationUnit", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCompilationUnit_CompilationUnitFunction(), this.getFunction(), this.getFunction_CompilationUnit(), "compilationUnitFunction", null, 0, -1, CompilationUnit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCompilationUnit_CompilationUnitTypes(), this.getComplexType(), this.getComplexType_CompilationUnit(), "compilationUnitTypes", null, 0, -1, CompilationUnit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCompilationUnit_CompilationUnitGlobalVariable(), this.getGlobalVariable(), this.getGlobalVariable_CompilationUnit(), "compilationUnitGlobalVariable", null, 0, -1, CompilationUnit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectEClass, Project.class, "Project", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProject_Name(), ecorePackage.getEString(), "name", null, 0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_ProjectDirectory(), this.getDirectory(), null, "projectDirectory", null, 0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_ProjectPackages(), this.getPackage(), this.getPackage_BelongToProject(), "projectPackages", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(packageEClass, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, "Package", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPackage_QualifiedName(), ecorePackage.getEString(), "qualifiedName", null, 0, 1, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackage_FromLibrary(), ecorePackage.getEBoolean(), "fromLibrary", "true", 0, 1, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPackage_BelongToProject(), this.getProject(), this.getProject_ProjectPackages(), "belongToProject", null, 0, -1, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPackage_PackageTypes(), this.getType(), this.getType_Package(), "packageTypes", null, 0, -1, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPackage_PackageFunctions(), this.getFunction(), this.getFunction_Package(), "packageFunctions", null, 0, -1, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPackage_PackageGlobalVariable(), this.getGlobalVariable(), this.getGlobalVariable_Package(), "packageGlobalVariable", null, 0, -1, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(codeEntityEClass, CodeEntity.class, "CodeEntity", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCodeEntity_Name(), ecorePackage.getEString(), "name", null, 0, 1, CodeEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCodeEntity_Modifiers(), this.getModifierType(), "modifiers", null, 0, -1, CodeEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeEClass, Type.class, "Type", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getType_Package(), this.getPackage(), this.getPackage_PackageTypes(), "package", null, 0, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getType_ReturnedBy(), this.getProcedure(), this.getProcedure_ReturnType(), "returnedBy", null, 0, -1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getType_VariablesOfType(), this.getVariable(), this.getVariable_VariableType(), "variablesOfType", null, 0, -1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(procedureEClass, Procedure.class, "Procedure", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcedure_Parameters(), this.getLocalVariable(), null, "parameters", null, 0, -1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcedure_LocalVariables(), this.getLocalVariable(), null, "localVariables", null, 0, -1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcedure_ReturnType(), this.getType(), this.getType_ReturnedBy(), "returnType", null, 0, 1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableEClass, Variable.class, "Variable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariable_VariableType(), this.getType(), this.getType_VariablesOfType(), "variableType", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(methodEClass, Method.class, "Method", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMethod_InComplexType(), this.getComplexType(), this.getComplexType_Methods(), "inComplexType", null, 0, 1, Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethod_IsConstructor(), ecorePackage.getEBoolean(), "isConstructor", null, 0, 1, Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethod_IsDefaultConstructor(), ecorePackage.getEBoolean(), "isDefaultConstructor", null, 0, 1, Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethod_IsAccessorOrMutator(), ecorePackage.getEBoolean(), "isAccessorOrMutator", null, 0, 1, Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functionEClass, Function.class, "Function", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFunction_Package(), this.getPackage(), this.getPackage_PackageFunctions(), "package", null, 0, 1, Function.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFunction_CompilationUnit(), this.getCompilationUnit(), this.getCompilationUnit_CompilationUnitFunction(), "compilationUnit", null, 0, 1, Function.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAttribute_InComplexType(), this.getComplexType(), this.getComplexType_Attributes(), "inComplexType", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(localVariableEClass, LocalVariable.class, "LocalVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLocalVariable_InCodeEntity(), this.getCodeEntity(), null, "inCodeEntity", null, 0, 1, LocalVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(globalVariableEClass, GlobalVariable.class, "GlobalVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGlobalVariable_Package(), this.getPackage(), this.getPackage_PackageGlobalVariable(), "package", null, 0, 1, GlobalVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGlobalVariable_CompilationUnit(), this.getCompilationUnit(), this.getCompilationUnit_CompilationUnitGlobalVariable(), "compilationUnit", null, 0, 1, GlobalVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(complexTypeEClass, ComplexType.class, "ComplexType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComplexType_TypeDefinition(), this.getTypeDefinition(), "typeDefinition", "CLASS", 0, 1, ComplexType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComplexType_IsPackageMember(), ecorePackage.getEBoolean(), "isPackageMember", "true", 0, 1, ComplexType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComplexType_CompilationUnit(), this.getCompilationUnit(), this.getCompilationUnit_CompilationUnitTypes(), "compilationUnit", null, 0, 1, ComplexType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComplexType_Methods(), this.getMethod(), this.getMethod_InComplexType(), "methods", null, 0, -1, ComplexType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComplexType_Attributes(), this.getAttribute(), this.getAttribute_InComplexType(), "attributes", null, 0, -1, ComplexType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComplexType_LocalVariables(), this.getLocalVariable(), null, "localVariables", null, 0, -1, ComplexType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComplexType_DeclaredComplexType(), this.getComplexType(), null, "declaredComplexType", null, 0, -1, ComplexType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(primitiveTypeEClass, PrimitiveType.class, "PrimitiveType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(analysisEClass, Analysis.class, "Analysis", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAnalysis_AnalysisProjects(), this.getProject(), null, "analysisProjects", null, 0, -1, Analysis.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnalysis_AnalysisPackages(), this.getPackage(), null, "analysisPackages", null, 0, -1, Analysis.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnalysis_AnalysisRootDirectory(), this.getDirectory(), null, "analysisRootDirectory", null, 0, -1, Analysis.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnalysis_Name(), ecorePackage.getEString(), "name", null, 0, 1, Analysis.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(typeDefinitionEEnum, TypeDefinition.class, "TypeDefinition");
		addEEnumLiteral(typeDefinitionEEnum, TypeDefinition.CLASS);
		addEEnumLiteral(typeDefinitionEEnum, TypeDefinition.INTERFACE);
		addEEnumLiteral(typeDefinitionEEnum, TypeDefinition.ENUM);
		addEEnumLiteral(typeDefinitionEEnum, TypeDefinition.ANNOTATION);
		addEEnumLiteral(typeDefinitionEEnum, TypeDefinition.ANONYMOUS_CLASS);
		addEEnumLiteral(typeDefinitionEEnum, TypeDefinition.OTHER);

		initEEnum(modifierTypeEEnum, ModifierType.class, "ModifierType");
		addEEnumLiteral(modifierTypeEEnum, ModifierType.PUBLIC);
		addEEnumLiteral(modifierTypeEEnum, ModifierType.PROTECTED);
		addEEnumLiteral(modifierTypeEEnum, ModifierType.PRIVATE);
		addEEnumLiteral(modifierTypeEEnum, ModifierType.STATIC);
		addEEnumLiteral(modifierTypeEEnum, ModifierType.ABSTRACT);
		addEEnumLiteral(modifierTypeEEnum, ModifierType.FINAL);
		addEEnumLiteral(modifierTypeEEnum, ModifierType.NATIVE);
		addEEnumLiteral(modifierTypeEEnum, ModifierType.SYNCHRONIZED);
		addEEnumLiteral(modifierTypeEEnum, ModifierType.TRANSIENT);
		addEEnumLiteral(modifierTypeEEnum, ModifierType.VOLATILE);
		addEEnumLiteral(modifierTypeEEnum, ModifierType.STRICTFP);

		// Initialize data types: IPath is used only by Resource's Java methods, so the factory
		// does not convert it to or from text
		initEDataType(iPathEDataType, IPath.class, "IPath", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} //CodeelementPackageImpl
