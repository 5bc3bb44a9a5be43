/*
 * Declares the metamodel for a code-element analysis model, built on the Eclipse Modeling
 * Framework: a tree of project components, measurable entities, files, packages, types, procedures
 * and variables, plus a standalone Analysis root. Integer constants give every classifier an ID
 * from 0 to 22 and every structural feature an index. A subclass keeps its parent's indices and
 * numbers its own features from the parent's FEATURE_COUNT. The getters hand out the runtime
 * EClass, EAttribute, EReference, EEnum and EDataType objects. Literals caches those objects, read
 * once from the singleton eINSTANCE.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.CodeelementPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Any reflective eGet or eSet by feature ID relies on these indices matching the order of features
 * in the registered EClass, so inserting a feature shifts every later index in that class and in
 * all its subclasses.
 */
public interface CodeelementPackage extends EPackage {

	/**
	 * Name under which the package is known to EMF; it matches the namespace prefix below.
	 */
	String eNAME = "codeelement";

	/**
	 * Namespace URI that identifies this package in a package registry and in serialized model
	 * documents, so renaming it stops saved models from resolving to this package.
	 */
	String eNS_URI = "http://essere.disco.bralelor.it/DFMC4J/CodeElement/";

	String eNS_PREFIX = "codeelement";

	/**
	 * Resolved once, when the interface is first used, through CodeelementPackageImpl.init();
	 * every Literals field and every caller that needs metaobjects goes through this one instance.
	 */
	CodeelementPackage eINSTANCE = CodeelementPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 22 in declaration order, one per class, enum and data type;
	 * they are indices, not flags, so each value must stay unique.
	 */
	int PROJECT_COMPONENT = 0;

	/**
	 * ProjectComponent's only feature, and the base that Resource and its subclasses number from.
	 */
	int PROJECT_COMPONENT__SNAPSHOT_TIMESTAMP = 0;

	/**
	 * Feature counts mark where a subclass starts numbering its own features: here Resource's
	 * first own feature gets index 1.
	 */
	int PROJECT_COMPONENT_FEATURE_COUNT = 1;

	int MEASURABLE = 1;

	/**
	 * Measurable puts the snapshot timestamp at index 0, the same index ProjectComponent uses, and
	 * numbers its own features 1 to 5 after it.
	 */
	int MEASURABLE__SNAPSHOT_TIMESTAMP = 0;

	int MEASURABLE__ANALYSIS_STATE = 1;

	int MEASURABLE__METRICS = 2;

	int MEASURABLE__DESIGN_INFORMATIONS = 3;

	int MEASURABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = 4;

	int MEASURABLE__IN_STRING_TO_MEASURABLE_MAP = 5;

	/**
	 * Six features, indices 0 to 5; Project, Package and CodeEntity all start their own features
	 * at 6.
	 */
	int MEASURABLE_FEATURE_COUNT = 6;

	int RESOURCE = 2;

	/**
	 * Resource inherits the timestamp at index 0 and keeps it there.
	 */
	int RESOURCE__SNAPSHOT_TIMESTAMP = PROJECT_COMPONENT__SNAPSHOT_TIMESTAMP;

	/**
	 * Evaluates to 1 + 0 = 1, the first slot after ProjectComponent's single feature.
	 */
	int RESOURCE__PATH = PROJECT_COMPONENT_FEATURE_COUNT + 0;

	/**
	 * 1 + 1 = 2, so Directory and File both start their own features at index 2.
	 */
	int RESOURCE_FEATURE_COUNT = PROJECT_COMPONENT_FEATURE_COUNT + 1;

	int DIRECTORY = 3;

	int DIRECTORY__SNAPSHOT_TIMESTAMP = RESOURCE__SNAPSHOT_TIMESTAMP;

	int DIRECTORY__PATH = RESOURCE__PATH;

	/**
	 * 2 + 0 = 2; Directory and File are siblings, so this shares index 2 with FILE__FILE_TYPE
	 * without conflict because the two never live in one class.
	 */
	int DIRECTORY__RESOURCES = RESOURCE_FEATURE_COUNT + 0;

	/**
	 * 2 + 1 = 3.
	 */
	int DIRECTORY_FEATURE_COUNT = RESOURCE_FEATURE_COUNT + 1;

	int FILE = 4;

	int FILE__SNAPSHOT_TIMESTAMP = RESOURCE__SNAPSHOT_TIMESTAMP;

	int FILE__PATH = RESOURCE__PATH;

	/**
	 * Also 2 + 0 = 2, a sibling of Directory numbered from the same Resource count.
	 */
	int FILE__FILE_TYPE = RESOURCE_FEATURE_COUNT + 0;

	/**
	 * 2 + 1 = 3, the start for CompilationUnit's own features.
	 */
	int FILE_FEATURE_COUNT = RESOURCE_FEATURE_COUNT + 1;

	int COMPILATION_UNIT = 5;

	/**
	 * CompilationUnit inherits timestamp 0, path 1 and file type 2 by aliasing File's constants,
	 * so a change in File's numbering carries through.
	 */
	int COMPILATION_UNIT__SNAPSHOT_TIMESTAMP = FILE__SNAPSHOT_TIMESTAMP;

	int COMPILATION_UNIT__PATH = FILE__PATH;

	int COMPILATION_UNIT__FILE_TYPE = FILE__FILE_TYPE;

	/**
	 * Worked through: FILE_FEATURE_COUNT is 3, so function, types and global variable get 3, 4 and
	 * 5.
	 */
	int COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION = FILE_FEATURE_COUNT + 0;

	int COMPILATION_UNIT__COMPILATION_UNIT_TYPES = FILE_FEATURE_COUNT + 1;

	int COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE = FILE_FEATURE_COUNT + 2;

	/**
	 * 3 + 3 = 6 features in all for CompilationUnit.
	 */
	int COMPILATION_UNIT_FEATURE_COUNT = FILE_FEATURE_COUNT + 3;

	int PROJECT = 6;

	/**
	 * Project takes all six Measurable indices, 0 to 5, unchanged.
	 */
	int PROJECT__SNAPSHOT_TIMESTAMP = MEASURABLE__SNAPSHOT_TIMESTAMP;

	int PROJECT__ANALYSIS_STATE = MEASURABLE__ANALYSIS_STATE;

	int PROJECT__METRICS = MEASURABLE__METRICS;

	int PROJECT__DESIGN_INFORMATIONS = MEASURABLE__DESIGN_INFORMATIONS;

	int PROJECT__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = MEASURABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int PROJECT__IN_STRING_TO_MEASURABLE_MAP = MEASURABLE__IN_STRING_TO_MEASURABLE_MAP;

	/**
	 * Project's own features follow Measurable's six: name 6, project directory 7, project
	 * packages 8.
	 */
	int PROJECT__NAME = MEASURABLE_FEATURE_COUNT + 0;

	int PROJECT__PROJECT_DIRECTORY = MEASURABLE_FEATURE_COUNT + 1;

	int PROJECT__PROJECT_PACKAGES = MEASURABLE_FEATURE_COUNT + 2;

	/**
	 * 6 + 3 = 9.
	 */
	int PROJECT_FEATURE_COUNT = MEASURABLE_FEATURE_COUNT + 3;

	int PACKAGE = 7;

	/**
	 * Package reuses Measurable's indices 0 to 5 unchanged.
	 */
	int PACKAGE__SNAPSHOT_TIMESTAMP = MEASURABLE__SNAPSHOT_TIMESTAMP;

	int PACKAGE__ANALYSIS_STATE = MEASURABLE__ANALYSIS_STATE;

	int PACKAGE__METRICS = MEASURABLE__METRICS;

	int PACKAGE__DESIGN_INFORMATIONS = MEASURABLE__DESIGN_INFORMATIONS;

	int PACKAGE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = MEASURABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int PACKAGE__IN_STRING_TO_MEASURABLE_MAP = MEASURABLE__IN_STRING_TO_MEASURABLE_MAP;

	/**
	 * Package's own features run from 6: qualified name 6, from library 7, belong to project 8,
	 * types 9, functions 10, global variable 11.
	 */
	int PACKAGE__QUALIFIED_NAME = MEASURABLE_FEATURE_COUNT + 0;

	int PACKAGE__FROM_LIBRARY = MEASURABLE_FEATURE_COUNT + 1;

	int PACKAGE__BELONG_TO_PROJECT = MEASURABLE_FEATURE_COUNT + 2;

	int PACKAGE__PACKAGE_TYPES = MEASURABLE_FEATURE_COUNT + 3;

	int PACKAGE__PACKAGE_FUNCTIONS = MEASURABLE_FEATURE_COUNT + 4;

	int PACKAGE__PACKAGE_GLOBAL_VARIABLE = MEASURABLE_FEATURE_COUNT + 5;

	/**
	 * 6 + 6 = 12.
	 */
	int PACKAGE_FEATURE_COUNT = MEASURABLE_FEATURE_COUNT + 6;

	int CODE_ENTITY = 8;

	int CODE_ENTITY__SNAPSHOT_TIMESTAMP = MEASURABLE__SNAPSHOT_TIMESTAMP;

	int CODE_ENTITY__ANALYSIS_STATE = MEASURABLE__ANALYSIS_STATE;

	int CODE_ENTITY__METRICS = MEASURABLE__METRICS;

	int CODE_ENTITY__DESIGN_INFORMATIONS = MEASURABLE__DESIGN_INFORMATIONS;

	int CODE_ENTITY__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = MEASURABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int CODE_ENTITY__IN_STRING_TO_MEASURABLE_MAP = MEASURABLE__IN_STRING_TO_MEASURABLE_MAP;

	/**
	 * CodeEntity adds name at 6 and modifiers at 7 on top of Measurable's six.
	 */
	int CODE_ENTITY__NAME = MEASURABLE_FEATURE_COUNT + 0;

	int CODE_ENTITY__MODIFIERS = MEASURABLE_FEATURE_COUNT + 1;

	/**
	 * 6 + 2 = 8; Type, Procedure and Variable all start their own features here.
	 */
	int CODE_ENTITY_FEATURE_COUNT = MEASURABLE_FEATURE_COUNT + 2;

	int TYPE = 9;

	/**
	 * Type inherits indices 0 to 7 through CodeEntity's constants.
	 */
	int TYPE__SNAPSHOT_TIMESTAMP = CODE_ENTITY__SNAPSHOT_TIMESTAMP;

	int TYPE__ANALYSIS_STATE = CODE_ENTITY__ANALYSIS_STATE;

	int TYPE__METRICS = CODE_ENTITY__METRICS;

	int TYPE__DESIGN_INFORMATIONS = CODE_ENTITY__DESIGN_INFORMATIONS;

	int TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = CODE_ENTITY__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int TYPE__IN_STRING_TO_MEASURABLE_MAP = CODE_ENTITY__IN_STRING_TO_MEASURABLE_MAP;

	int TYPE__NAME = CODE_ENTITY__NAME;

	int TYPE__MODIFIERS = CODE_ENTITY__MODIFIERS;

	/**
	 * Type's own features: package 8, returned by 9, variables of type 10.
	 */
	int TYPE__PACKAGE = CODE_ENTITY_FEATURE_COUNT + 0;

	int TYPE__RETURNED_BY = CODE_ENTITY_FEATURE_COUNT + 1;

	int TYPE__VARIABLES_OF_TYPE = CODE_ENTITY_FEATURE_COUNT + 2;

	/**
	 * 8 + 3 = 11, the base for ComplexType and PrimitiveType.
	 */
	int TYPE_FEATURE_COUNT = CODE_ENTITY_FEATURE_COUNT + 3;

	int PROCEDURE = 10;

	int PROCEDURE__SNAPSHOT_TIMESTAMP = CODE_ENTITY__SNAPSHOT_TIMESTAMP;

	int PROCEDURE__ANALYSIS_STATE = CODE_ENTITY__ANALYSIS_STATE;

	int PROCEDURE__METRICS = CODE_ENTITY__METRICS;

	int PROCEDURE__DESIGN_INFORMATIONS = CODE_ENTITY__DESIGN_INFORMATIONS;

	int PROCEDURE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = CODE_ENTITY__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int PROCEDURE__IN_STRING_TO_MEASURABLE_MAP = CODE_ENTITY__IN_STRING_TO_MEASURABLE_MAP;

	int PROCEDURE__NAME = CODE_ENTITY__NAME;

	int PROCEDURE__MODIFIERS = CODE_ENTITY__MODIFIERS;

	/**
	 * Procedure, a sibling of Type and Variable, also starts at 8: parameters 8, local variables
	 * 9, return type 10.
	 */
	int PROCEDURE__PARAMETERS = CODE_ENTITY_FEATURE_COUNT + 0;

	int PROCEDURE__LOCAL_VARIABLES = CODE_ENTITY_FEATURE_COUNT + 1;

	int PROCEDURE__RETURN_TYPE = CODE_ENTITY_FEATURE_COUNT + 2;

	/**
	 * 8 + 3 = 11, the base for Method and Function.
	 */
	int PROCEDURE_FEATURE_COUNT = CODE_ENTITY_FEATURE_COUNT + 3;

	int VARIABLE = 11;

	int VARIABLE__SNAPSHOT_TIMESTAMP = CODE_ENTITY__SNAPSHOT_TIMESTAMP;

	int VARIABLE__ANALYSIS_STATE = CODE_ENTITY__ANALYSIS_STATE;

	int VARIABLE__METRICS = CODE_ENTITY__METRICS;

	int VARIABLE__DESIGN_INFORMATIONS = CODE_ENTITY__DESIGN_INFORMATIONS;

	int VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = CODE_ENTITY__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int VARIABLE__IN_STRING_TO_MEASURABLE_MAP = CODE_ENTITY__IN_STRING_TO_MEASURABLE_MAP;

	int VARIABLE__NAME = CODE_ENTITY__NAME;

	int VARIABLE__MODIFIERS = CODE_ENTITY__MODIFIERS;

	/**
	 * Variable adds one feature at 8 after CodeEntity's eight.
	 */
	int VARIABLE__VARIABLE_TYPE = CODE_ENTITY_FEATURE_COUNT + 0;

	/**
	 * 8 + 1 = 9, the base for Attribute, LocalVariable and GlobalVariable.
	 */
	int VARIABLE_FEATURE_COUNT = CODE_ENTITY_FEATURE_COUNT + 1;

	int METHOD = 12;

	/**
	 * Method aliases Procedure's indices 0 to 10 rather than Measurable's or CodeEntity's
	 * directly, so it follows whatever Procedure assigns.
	 */
	int METHOD__SNAPSHOT_TIMESTAMP = PROCEDURE__SNAPSHOT_TIMESTAMP;

	int METHOD__ANALYSIS_STATE = PROCEDURE__ANALYSIS_STATE;

	int METHOD__METRICS = PROCEDURE__METRICS;

	int METHOD__DESIGN_INFORMATIONS = PROCEDURE__DESIGN_INFORMATIONS;

	int METHOD__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = PROCEDURE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int METHOD__IN_STRING_TO_MEASURABLE_MAP = PROCEDURE__IN_STRING_TO_MEASURABLE_MAP;

	int METHOD__NAME = PROCEDURE__NAME;

	int METHOD__MODIFIERS = PROCEDURE__MODIFIERS;

	int METHOD__PARAMETERS = PROCEDURE__PARAMETERS;

	int METHOD__LOCAL_VARIABLES = PROCEDURE__LOCAL_VARIABLES;

	int METHOD__RETURN_TYPE = PROCEDURE__RETURN_TYPE;

	/**
	 * Method's own features from 11: in complex type 11, is constructor 12, is default constructor
	 * 13, is accessor or mutator 14.
	 */
	int METHOD__IN_COMPLEX_TYPE = PROCEDURE_FEATURE_COUNT + 0;

	int METHOD__IS_CONSTRUCTOR = PROCEDURE_FEATURE_COUNT + 1;

	int METHOD__IS_DEFAULT_CONSTRUCTOR = PROCEDURE_FEATURE_COUNT + 2;

	int METHOD__IS_ACCESSOR_OR_MUTATOR = PROCEDURE_FEATURE_COUNT + 3;

	/**
	 * 11 + 4 = 15.
	 */
	int METHOD_FEATURE_COUNT = PROCEDURE_FEATURE_COUNT + 4;

	int FUNCTION = 13;

	int FUNCTION__SNAPSHOT_TIMESTAMP = PROCEDURE__SNAPSHOT_TIMESTAMP;

	int FUNCTION__ANALYSIS_STATE = PROCEDURE__ANALYSIS_STATE;

	int FUNCTION__METRICS = PROCEDURE__METRICS;

	int FUNCTION__DESIGN_INFORMATIONS = PROCEDURE__DESIGN_INFORMATIONS;

	int FUNCTION__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = PROCEDURE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int FUNCTION__IN_STRING_TO_MEASURABLE_MAP = PROCEDURE__IN_STRING_TO_MEASURABLE_MAP;

	int FUNCTION__NAME = PROCEDURE__NAME;

	int FUNCTION__MODIFIERS = PROCEDURE__MODIFIERS;

	int FUNCTION__PARAMETERS = PROCEDURE__PARAMETERS;

	int FUNCTION__LOCAL_VARIABLES = PROCEDURE__LOCAL_VARIABLES;

	int FUNCTION__RETURN_TYPE = PROCEDURE__RETURN_TYPE;

	/**
	 * Function's own features also start at 11 since it is Method's sibling: package 11,
	 * compilation unit 12.
	 */
	int FUNCTION__PACKAGE = PROCEDURE_FEATURE_COUNT + 0;

	int FUNCTION__COMPILATION_UNIT = PROCEDURE_FEATURE_COUNT + 1;

	/**
	 * 11 + 2 = 13.
	 */
	int FUNCTION_FEATURE_COUNT = PROCEDURE_FEATURE_COUNT + 2;

	int ATTRIBUTE = 14;

	int ATTRIBUTE__SNAPSHOT_TIMESTAMP = VARIABLE__SNAPSHOT_TIMESTAMP;

	int ATTRIBUTE__ANALYSIS_STATE = VARIABLE__ANALYSIS_STATE;

	int ATTRIBUTE__METRICS = VARIABLE__METRICS;

	int ATTRIBUTE__DESIGN_INFORMATIONS = VARIABLE__DESIGN_INFORMATIONS;

	int ATTRIBUTE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int ATTRIBUTE__IN_STRING_TO_MEASURABLE_MAP = VARIABLE__IN_STRING_TO_MEASURABLE_MAP;

	int ATTRIBUTE__NAME = VARIABLE__NAME;

	int ATTRIBUTE__MODIFIERS = VARIABLE__MODIFIERS;

	int ATTRIBUTE__VARIABLE_TYPE = VARIABLE__VARIABLE_TYPE;

	/**
	 * 9 + 0 = 9, the one feature Attribute adds to Variable's nine.
	 */
	int ATTRIBUTE__IN_COMPLEX_TYPE = VARIABLE_FEATURE_COUNT + 0;

	/**
	 * 9 + 1 = 10.
	 */
	int ATTRIBUTE_FEATURE_COUNT = VARIABLE_FEATURE_COUNT + 1;

	int LOCAL_VARIABLE = 15;

	int LOCAL_VARIABLE__SNAPSHOT_TIMESTAMP = VARIABLE__SNAPSHOT_TIMESTAMP;

	int LOCAL_VARIABLE__ANALYSIS_STATE = VARIABLE__ANALYSIS_STATE;

	int LOCAL_VARIABLE__METRICS = VARIABLE__METRICS;

	int LOCAL_VARIABLE__DESIGN_INFORMATIONS = VARIABLE__DESIGN_INFORMATIONS;

	int LOCAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int LOCAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP = VARIABLE__IN_STRING_TO_MEASURABLE_MAP;

	int LOCAL_VARIABLE__NAME = VARIABLE__NAME;

	int LOCAL_VARIABLE__MODIFIERS = VARIABLE__MODIFIERS;

	int LOCAL_VARIABLE__VARIABLE_TYPE = VARIABLE__VARIABLE_TYPE;

	/**
	 * LocalVariable also adds one feature at 9, numbered from Variable's count just like
	 * Attribute.
	 */
	int LOCAL_VARIABLE__IN_CODE_ENTITY = VARIABLE_FEATURE_COUNT + 0;

	/**
	 * 9 + 1 = 10.
	 */
	int LOCAL_VARIABLE_FEATURE_COUNT = VARIABLE_FEATURE_COUNT + 1;

	int GLOBAL_VARIABLE = 16;

	int GLOBAL_VARIABLE__SNAPSHOT_TIMESTAMP = VARIABLE__SNAPSHOT_TIMESTAMP;

	int GLOBAL_VARIABLE__ANALYSIS_STATE = VARIABLE__ANALYSIS_STATE;

	int GLOBAL_VARIABLE__METRICS = VARIABLE__METRICS;

	int GLOBAL_VARIABLE__DESIGN_INFORMATIONS = VARIABLE__DESIGN_INFORMATIONS;

	int GLOBAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int GLOBAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP = VARIABLE__IN_STRING_TO_MEASURABLE_MAP;

	int GLOBAL_VARIABLE__NAME = VARIABLE__NAME;

	int GLOBAL_VARIABLE__MODIFIERS = VARIABLE__MODIFIERS;

	int GLOBAL_VARIABLE__VARIABLE_TYPE = VARIABLE__VARIABLE_TYPE;

	/**
	 * GlobalVariable adds package at 9 and compilation unit at 10.
	 */
	int GLOBAL_VARIABLE__PACKAGE = VARIABLE_FEATURE_COUNT + 0;

	int GLOBAL_VARIABLE__COMPILATION_UNIT = VARIABLE_FEATURE_COUNT + 1;

	/**
	 * 9 + 2 = 11.
	 */
	int GLOBAL_VARIABLE_FEATURE_COUNT = VARIABLE_FEATURE_COUNT + 2;

	int COMPLEX_TYPE = 17;

	/**
	 * ComplexType aliases Type's indices 0 to 10.
	 */
	int COMPLEX_TYPE__SNAPSHOT_TIMESTAMP = TYPE__SNAPSHOT_TIMESTAMP;

	int COMPLEX_TYPE__ANALYSIS_STATE = TYPE__ANALYSIS_STATE;

	int COMPLEX_TYPE__METRICS = TYPE__METRICS;

	int COMPLEX_TYPE__DESIGN_INFORMATIONS = TYPE__DESIGN_INFORMATIONS;

	int COMPLEX_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int COMPLEX_TYPE__IN_STRING_TO_MEASURABLE_MAP = TYPE__IN_STRING_TO_MEASURABLE_MAP;

	int COMPLEX_TYPE__NAME = TYPE__NAME;

	int COMPLEX_TYPE__MODIFIERS = TYPE__MODIFIERS;

	int COMPLEX_TYPE__PACKAGE = TYPE__PACKAGE;

	int COMPLEX_TYPE__RETURNED_BY = TYPE__RETURNED_BY;

	int COMPLEX_TYPE__VARIABLES_OF_TYPE = TYPE__VARIABLES_OF_TYPE;

	/**
	 * From TYPE_FEATURE_COUNT 11: type definition 11, is package member 12, compilation unit 13,
	 * methods 14, attributes 15, local variables 16, declared complex type 17.
	 */
	int COMPLEX_TYPE__TYPE_DEFINITION = TYPE_FEATURE_COUNT + 0;

	int COMPLEX_TYPE__IS_PACKAGE_MEMBER = TYPE_FEATURE_COUNT + 1;

	int COMPLEX_TYPE__COMPILATION_UNIT = TYPE_FEATURE_COUNT + 2;

	int COMPLEX_TYPE__METHODS = TYPE_FEATURE_COUNT + 3;

	int COMPLEX_TYPE__ATTRIBUTES = TYPE_FEATURE_COUNT + 4;

	int COMPLEX_TYPE__LOCAL_VARIABLES = TYPE_FEATURE_COUNT + 5;

	int COMPLEX_TYPE__DECLARED_COMPLEX_TYPE = TYPE_FEATURE_COUNT + 6;

	/**
	 * 11 + 7 = 18, the largest feature count in this package.
	 */
	int COMPLEX_TYPE_FEATURE_COUNT = TYPE_FEATURE_COUNT + 7;

	int PRIMITIVE_TYPE = 18;

	int PRIMITIVE_TYPE__SNAPSHOT_TIMESTAMP = TYPE__SNAPSHOT_TIMESTAMP;

	int PRIMITIVE_TYPE__ANALYSIS_STATE = TYPE__ANALYSIS_STATE;

	int PRIMITIVE_TYPE__METRICS = TYPE__METRICS;

	int PRIMITIVE_TYPE__DESIGN_INFORMATIONS = TYPE__DESIGN_INFORMATIONS;

	int PRIMITIVE_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE;

	int PRIMITIVE_TYPE__IN_STRING_TO_MEASURABLE_MAP = TYPE__IN_STRING_TO_MEASURABLE_MAP;

	int PRIMITIVE_TYPE__NAME = TYPE__NAME;

	int PRIMITIVE_TYPE__MODIFIERS = TYPE__MODIFIERS;

	int PRIMITIVE_TYPE__PACKAGE = TYPE__PACKAGE;

	int PRIMITIVE_TYPE__RETURNED_BY = TYPE__RETURNED_BY;

	int PRIMITIVE_TYPE__VARIABLES_OF_TYPE = TYPE__VARIABLES_OF_TYPE;

	/**
	 * 11 + 0 = 11: PrimitiveType adds no features of its own and keeps exactly Type's indices.
	 */
	int PRIMITIVE_TYPE_FEATURE_COUNT = TYPE_FEATURE_COUNT + 0;

	/**
	 * Analysis extends neither hierarchy here, so its features are numbered from 0 with literal
	 * values rather than from another class's count.
	 */
	int ANALYSIS = 19;

	int ANALYSIS__ANALYSIS_PROJECTS = 0;

	int ANALYSIS__ANALYSIS_PACKAGES = 1;

	int ANALYSIS__ANALYSIS_ROOT_DIRECTORY = 2;

	int ANALYSIS__NAME = 3;

	/**
	 * Four features, indices 0 to 3.
	 */
	int ANALYSIS_FEATURE_COUNT = 4;

	/**
	 * Enum classifier; enums and data types carry no feature indices, only this ID.
	 */
	int TYPE_DEFINITION = 20;

	/**
	 * Second enum classifier, used as the value type of the CodeEntity modifiers attribute.
	 */
	int MODIFIER_TYPE = 21;

	/**
	 * Data type classifier, the last ID; EMF converts its values through the factory rather than
	 * storing them as model objects.
	 */
	int IPATH = 22;

	/**
	 * Each getter returns the metaobject registered for one classifier or feature; the Literals
	 * fields below call them once each and keep the result.
	 */
	EClass getProjectComponent();

	/**
	 * The only getter for the snapshot timestamp; Measurable and the other classes reach index 0
	 * through their own ID constants instead of a getter of their own.
	 */
	EAttribute getProjectComponent_SnapshotTimestamp();

	EClass getMeasurable();

	EAttribute getMeasurable_AnalysisState();

	EReference getMeasurable_Metrics();

	EReference getMeasurable_DesignInformations();

	EReference getMeasurable_InterClassDesignInformationRelatedToMeasurable();

	EReference getMeasurable_InStringToMeasurableMap();

	EClass getResource();

	EAttribute getResource_Path();

	EClass getDirectory();

	EReference getDirectory_Resources();

	EClass getFile();

	EAttribute getFile_FileType();

	EClass getCompilationUnit();

	EReference getCompilationUnit_CompilationUnitFunction();

	EReference getCompilationUnit_CompilationUnitTypes();

	EReference getCompilationUnit_CompilationUnitGlobalVariable();

	EClass getProject();

	EAttribute getProject_Name();

	EReference getProject_ProjectDirectory();

	EReference getProject_ProjectPackages();

	EClass getPackage();

	EAttribute getPackage_QualifiedName();

	EAttribute getPackage_FromLibrary();

	EReference getPackage_BelongToProject();

	EReference getPackage_PackageTypes();

	EReference getPackage_PackageFunctions();

	EReference getPackage_PackageGlobalVariable();

	EClass getCodeEntity();

	EAttribute getCodeEntity_Name();

	EAttribute getCodeEntity_Modifiers();

	EClass getType();

	EReference getType_Package();

	EReference getType_ReturnedBy();

	EReference getType_VariablesOfType();

	EClass getProcedure();

	EReference getProcedure_Parameters();

	EReference getProcedure_LocalVariables();

	EReference getProcedure_ReturnType();

	EClass getVariable();

	EReference getVariable_VariableType();

	EClass getMethod();

	EReference getMethod_InComplexType();

	EAttribute getMethod_IsConstructor();

	EAttribute getMethod_IsDefaultConstructor();

	EAttribute getMethod_IsAccessorOrMutator();

	EClass getFunction();

	EReference getFunction_Package();

	EReference getFunction_CompilationUnit();

	EClass getAttribute();

	EReference getAttribute_InComplexType();

	EClass getLocalVariable();

	EReference getLocalVariable_InCodeEntity();

	EClass getGlobalVariable();

	EReference getGlobalVariable_Package();

	EReference getGlobalVariable_CompilationUnit();

	EClass getComplexType();

	EAttribute getComplexType_TypeDefinition();

	EAttribute getComplexType_IsPackageMember();

	EReference getComplexType_CompilationUnit();

	EReference getComplexType_Methods();

	EReference getComplexType_Attributes();

	EReference getComplexType_LocalVariables();

	EReference getComplexType_DeclaredComplexType();

	EClass getPrimitiveType();

	EClass getAnalysis();

	EReference getAnalysis_AnalysisProjects();

	EReference getAnalysis_AnalysisPackages();

	EReference getAnalysis_AnalysisRootDirectory();

	EAttribute getAnalysis_Name();

	/**
	 * Metaobject behind the TYPE_DEFINITION classifier ID, the value type of ComplexType's type
	 * definition attribute.
	 */
	EEnum getTypeDefinition();

	EEnum getModifierType();

	/**
	 * Metaobject behind the IPATH classifier ID.
	 */
	EDataType getIPath();

	/**
	 * Factory tied to this package, used to create instances of the concrete classes listed here.
	 */
	CodeelementFactory getCodeelementFactory();

	/**
	 * Holds each metaobject as a constant so callers can name a class or feature without going
	 * through eINSTANCE each time; reading any field here first forces eINSTANCE to be
	 * initialized, because every initializer reads it.
	 */
	public interface Literals {

		/**
		 * Each field is set once when Literals is first loaded and is shared by all callers
		 * afterwards.
		 */
		EClass PROJECT_COMPONENT = eINSTANCE.getProjectComponent();

		EAttribute PROJECT_COMPONENT__SNAPSHOT_TIMESTAMP = eINSTANCE.getProjectComponent_SnapshotTimestamp();

		EClass MEASURABLE = eINSTANCE.getMeasurable();

		EAttribute MEASURABLE__ANALYSIS_STATE = eINSTANCE.getMeasurable_AnalysisState();

		EReference MEASURABLE__METRICS = eINSTANCE.getMeasurable_Metrics();

		EReference MEASURABLE__DESIGN_INFORMATIONS = eINSTANCE.getMeasurable_DesignInformations();

		/**
		 * Split over two lines only for length; like the others it reads the reference once from
		 * eINSTANCE.
		 */
		EReference MEASURABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE = eINSTANCE
				.getMeasurable_InterClassDesignInformationRelatedToMeasurable();

		EReference MEASURABLE__IN_STRING_TO_MEASURABLE_MAP = eINSTANCE.getMeasurable_InStringToMeasurableMap();

		EClass RESOURCE = eINSTANCE.getResource();

		EAttribute RESOURCE__PATH = eINSTANCE.getResource_Path();

		EClass DIRECTORY = eINSTANCE.getDirectory();

		EReference DIRECTORY__RESOURCES = eINSTANCE.getDirectory_Resources();

		EClass FILE = eINSTANCE.getFile();

		EAttribute FILE__FILE_TYPE = eINSTANCE.getFile_FileType();

		EClass COMPILATION_UNIT = eINSTANCE.getCompilationUnit();

		EReference COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION = eINSTANCE.getCompilationUnit_CompilationUnitFunction();

		EReference COMPILATION_UNIT__COMPILATION_UNIT_TYPES = eINSTANCE.getCompilationUnit_CompilationUnitTypes();

		/**
		 * Split over two lines only for length; it holds CompilationUnit's global variable
		 * reference.
		 */
		EReference COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE = eINSTANCE
				.getCompilationUnit_CompilationUnitGlobalVariable();

		EClass PROJECT = eINSTANCE.getProject();

		EAttribute PROJECT__NAME = eINSTANCE.getProject_Name();

		EReference PROJECT__PROJECT_DIRECTORY = eINSTANCE.getProject_ProjectDirectory();

		EReference PROJECT__PROJECT_PACKAGES = eINSTANCE.getProject_ProjectPackages();

		EClass PACKAGE = eINSTANCE.getPackage();

		EAttribute PACKAGE__QUALIFIED_NAME = eINSTANCE.getPackage_QualifiedName();

		EAttribute PACKAGE__FROM_LIBRARY = eINSTANCE.getPackage_FromLibrary();

		EReference PACKAGE__BELONG_TO_PROJECT = eINSTANCE.getPackage_BelongToProject();

		EReference PACKAGE__PACKAGE_TYPES = eINSTANCE.getPackage_PackageTypes();

		EReference PACKAGE__PACKAGE_FUNCTIONS = eINSTANCE.getPackage_PackageFunctions();

		EReference PACKAGE__PACKAGE_GLOBAL_VARIABLE = eINSTANCE.getPackage_PackageGlobalVariable();

		EClass CODE_ENTITY = eINSTANCE.getCodeEntity();

		EAttribute CODE_ENTITY__NAME = eINSTANCE.getCodeEntity_Name();

		EAttribute CODE_ENTITY__MODIFIERS = eINSTANCE.getCodeEntity_Modifiers();

		EClass TYPE = eINSTANCE.getType();

		EReference TYPE__PACKAGE = eINSTANCE.getType_Package();

		EReference TYPE__RETURNED_BY = eINSTANCE.getType_ReturnedBy();

		EReference TYPE__VARIABLES_OF_TYPE = eINSTANCE.getType_VariablesOfType();

		EClass PROCEDURE = eINSTANCE.getProcedure();

		EReference PROCEDURE__PARAMETERS = eINSTANCE.getProcedure_Parameters();

		EReference PROCEDURE__LOCAL_VARIABLES = eINSTANCE.getProcedure_LocalVariables();

		EReference PROCEDURE__RETURN_TYPE = eINSTANCE.getProcedure_ReturnType();

		EClass VARIABLE = eINSTANCE.getVariable();

		EReference VARIABLE__VARIABLE_TYPE = eINSTANCE.getVariable_VariableType();

		EClass METHOD = eINSTANCE.getMethod();

		EReference METHOD__IN_COMPLEX_TYPE = eINSTANCE.getMethod_InComplexType();

		EAttribute METHOD__IS_CONSTRUCTOR = eINSTANCE.getMethod_IsConstructor();

		EAttribute METHOD__IS_DEFAULT_CONSTRUCTOR = eINSTANCE.getMethod_IsDefaultConstructor();

		EAttribute METHOD__IS_ACCESSOR_OR_MUTATOR = eINSTANCE.getMethod_IsAccessorOrMutator();

		EClass FUNCTION = eINSTANCE.getFunction();

		EReference FUNCTION__PACKAGE = eINSTANCE.getFunction_Package();

		EReference FUNCTION__COMPILATION_UNIT = eINSTANCE.getFunction_CompilationUnit();

		EClass ATTRIBUTE = eINSTANCE.getAttribute();

		EReference ATTRIBUTE__IN_COMPLEX_TYPE = eINSTANCE.getAttribute_InComplexType();

		EClass LOCAL_VARIABLE = eINSTANCE.getLocalVariable();

		EReference LOCAL_VARIABLE__IN_CODE_ENTITY = eINSTANCE.getLocalVariable_InCodeEntity();

		EClass GLOBAL_VARIABLE = eINSTANCE.getGlobalVariable();

		EReference GLOBAL_VARIABLE__PACKAGE = eINSTANCE.getGlobalVariable_Package();

		EReference GLOBAL_VARIABLE__COMPILATION_UNIT = eINSTANCE.getGlobalVariable_CompilationUnit();

		EClass COMPLEX_TYPE = eINSTANCE.getComplexType();

		EAttribute COMPLEX_TYPE__TYPE_DEFINITION = eINSTANCE.getComplexType_TypeDefinition();

		/**
		 * Attribute behind index 12 of ComplexType's features, read once like the rest.
		 */
		EAttribute COMPLEX_TYPE__IS_PACKAGE_MEMBER = eINSTANCE.getComplexType_IsPackageMember();

		EReference COMPLEX_TYPE__COMPILATION_UNIT = eINSTANCE.getComplexType_CompilationUnit();

		EReference COMPLEX_TYPE__METHODS = eINSTANCE.getComplexType_Methods();

		EReference COMPLEX_TYPE__ATTRIBUTES = eINSTANCE.getComplexType_Attributes();

		EReference COMPLEX_TYPE__LOCAL_VARIABLES = eINSTANCE.getComplexType_LocalVariables();

		EReference COMPLEX_TYPE__DECLARED_COMPLEX_TYPE = eINSTANCE.getComplexType_DeclaredComplexType();

		EClass PRIMITIVE_TYPE = eINSTANCE.getPrimitiveType();

		/**
		 * Root class of the standalone Analysis tree, with no inherited features.
		 */
		EClass ANALYSIS = eINSTANCE.getAnalysis();

		EReference ANALYSIS__ANALYSIS_PROJECTS = eINSTANCE.getAnalysis_AnalysisProjects();

		EReference ANALYSIS__ANALYSIS_PACKAGES = eINSTANCE.getAnalysis_AnalysisPackages();

		EReference ANALYSIS__ANALYSIS_ROOT_DIRECTORY = eINSTANCE.getAnalysis_AnalysisRootDirectory();

		EAttribute ANALYSIS__NAME = eINSTANCE.getAnalysis_Name();

		/**
		 * Enum referenced by COMPLEX_TYPE__TYPE_DEFINITION above.
		 */
		EEnum TYPE_DEFINITION = eINSTANCE.getTypeDefinition();

		EEnum MODIFIER_TYPE = eINSTANCE.getModifierType();

		/**
		 * Cached data type for resource paths, the type of Resource's path attribute.
		 */
		EDataType IPATH = eINSTANCE.getIPath();

	}

}
