package it.bralelor.disco.essere.dfmc4j.model.codeinformation;

import it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory
 * @model kind="package"
 * @generated
 */
public interface CodeinformationPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "codeinformation";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://essere.disco.bralelor.it/DFMC4J/CodeInformation/";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "codeinformation";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CodeinformationPackage eINSTANCE = CodeinformationPackageImpl.init();

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.MetricImpl <em>Metric</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.MetricImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getMetric()
	 * @generated
	 */
	int METRIC = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METRIC__NAME = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METRIC__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Metric</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METRIC_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.PositionInformationImpl <em>Position Information</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.PositionInformationImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getPositionInformation()
	 * @generated
	 */
	int POSITION_INFORMATION = 1;

	/**
	 * The feature id for the '<em><b>Line Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POSITION_INFORMATION__LINE_NUMBER = 0;

	/**
	 * The feature id for the '<em><b>Line Start Character</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POSITION_INFORMATION__LINE_START_CHARACTER = 1;

	/**
	 * The feature id for the '<em><b>Line End Character</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POSITION_INFORMATION__LINE_END_CHARACTER = 2;

	/**
	 * The number of structural features of the '<em>Position Information</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POSITION_INFORMATION_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.DesignInformationImpl <em>Design Information</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.DesignInformationImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getDesignInformation()
	 * @generated
	 */
	int DESIGN_INFORMATION = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DESIGN_INFORMATION__NAME = 0;

	/**
	 * The feature id for the '<em><b>Position Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DESIGN_INFORMATION__POSITION_INFO = 1;

	/**
	 * The feature id for the '<em><b>Measurable Involved</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DESIGN_INFORMATION__MEASURABLE_INVOLVED = 2;

	/**
	 * The feature id for the '<em><b>Design Information Associated To Measurable</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE = 3;

	/**
	 * The number of structural features of the '<em>Design Information</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DESIGN_INFORMATION_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassDesignInformationImpl <em>Intra Class Design Information</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassDesignInformationImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getIntraClassDesignInformation()
	 * @generated
	 */
	int INTRA_CLASS_DESIGN_INFORMATION = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_DESIGN_INFORMATION__NAME = DESIGN_INFORMATION__NAME;

	/**
	 * The feature id for the '<em><b>Position Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_DESIGN_INFORMATION__POSITION_INFO = DESIGN_INFORMATION__POSITION_INFO;

	/**
	 * The feature id for the '<em><b>Measurable Involved</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_DESIGN_INFORMATION__MEASURABLE_INVOLVED = DESIGN_INFORMATION__MEASURABLE_INVOLVED;

	/**
	 * The feature id for the '<em><b>Design Information Associated To Measurable</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE = DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE;

	/**
	 * The number of structural features of the '<em>Intra Class Design Information</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_DESIGN_INFORMATION_FEATURE_COUNT = DESIGN_INFORMATION_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassDesignInformationImpl <em>Inter Class Design Information</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassDesignInformationImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getInterClassDesignInformation()
	 * @generated
	 */
	int INTER_CLASS_DESIGN_INFORMATION = 4;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_DESIGN_INFORMATION__NAME = DESIGN_INFORMATION__NAME;

	/**
	 * The feature id for the '<em><b>Position Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_DESIGN_INFORMATION__POSITION_INFO = DESIGN_INFORMATION__POSITION_INFO;

	/**
	 * The feature id for the '<em><b>Measurable Involved</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_DESIGN_INFORMATION__MEASURABLE_INVOLVED = DESIGN_INFORMATION__MEASURABLE_INVOLVED;

	/**
	 * The feature id for the '<em><b>Design Information Associated To Measurable</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE = DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE;

	/**
	 * The feature id for the '<em><b>Related Measurables</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES = DESIGN_INFORMATION_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Inter Class Design Information</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_DESIGN_INFORMATION_FEATURE_COUNT = DESIGN_INFORMATION_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassCodeSmellImpl <em>Intra Class Code Smell</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassCodeSmellImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getIntraClassCodeSmell()
	 * @generated
	 */
	int INTRA_CLASS_CODE_SMELL = 5;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_CODE_SMELL__NAME = INTRA_CLASS_DESIGN_INFORMATION__NAME;

	/**
	 * The feature id for the '<em><b>Position Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_CODE_SMELL__POSITION_INFO = INTRA_CLASS_DESIGN_INFORMATION__POSITION_INFO;

	/**
	 * The feature id for the '<em><b>Measurable Involved</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_CODE_SMELL__MEASURABLE_INVOLVED = INTRA_CLASS_DESIGN_INFORMATION__MEASURABLE_INVOLVED;

	/**
	 * The feature id for the '<em><b>Design Information Associated To Measurable</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_CODE_SMELL__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE = INTRA_CLASS_DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE;

	/**
	 * The number of structural features of the '<em>Intra Class Code Smell</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_CODE_SMELL_FEATURE_COUNT = INTRA_CLASS_DESIGN_INFORMATION_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassBestPracticeImpl <em>Intra Class Best Practice</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassBestPracticeImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getIntraClassBestPractice()
	 * @generated
	 */
	int INTRA_CLASS_BEST_PRACTICE = 6;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_BEST_PRACTICE__NAME = INTRA_CLASS_DESIGN_INFORMATION__NAME;

	/**
	 * The feature id for the '<em><b>Position Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_BEST_PRACTICE__POSITION_INFO = INTRA_CLASS_DESIGN_INFORMATION__POSITION_INFO;

	/**
	 * The feature id for the '<em><b>Measurable Involved</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_BEST_PRACTICE__MEASURABLE_INVOLVED = INTRA_CLASS_DESIGN_INFORMATION__MEASURABLE_INVOLVED;

	/**
	 * The feature id for the '<em><b>Design Information Associated To Measurable</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_BEST_PRACTICE__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE = INTRA_CLASS_DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE;

	/**
	 * The number of structural features of the '<em>Intra Class Best Practice</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_BEST_PRACTICE_FEATURE_COUNT = INTRA_CLASS_DESIGN_INFORMATION_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassFeatureImpl <em>Intra Class Feature</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassFeatureImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getIntraClassFeature()
	 * @generated
	 */
	int INTRA_CLASS_FEATURE = 7;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_FEATURE__NAME = INTRA_CLASS_DESIGN_INFORMATION__NAME;

	/**
	 * The feature id for the '<em><b>Position Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_FEATURE__POSITION_INFO = INTRA_CLASS_DESIGN_INFORMATION__POSITION_INFO;

	/**
	 * The feature id for the '<em><b>Measurable Involved</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_FEATURE__MEASURABLE_INVOLVED = INTRA_CLASS_DESIGN_INFORMATION__MEASURABLE_INVOLVED;

	/**
	 * The feature id for the '<em><b>Design Information Associated To Measurable</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_FEATURE__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE = INTRA_CLASS_DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE;

	/**
	 * The number of structural features of the '<em>Intra Class Feature</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTRA_CLASS_FEATURE_FEATURE_COUNT = INTRA_CLASS_DESIGN_INFORMATION_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassBestPracticeImpl <em>Inter Class Best Practice</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassBestPracticeImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getInterClassBestPractice()
	 * @generated
	 */
	int INTER_CLASS_BEST_PRACTICE = 8;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_BEST_PRACTICE__NAME = INTER_CLASS_DESIGN_INFORMATION__NAME;

	/**
	 * The feature id for the '<em><b>Position Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_BEST_PRACTICE__POSITION_INFO = INTER_CLASS_DESIGN_INFORMATION__POSITION_INFO;

	/**
	 * The feature id for the '<em><b>Measurable Involved</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_BEST_PRACTICE__MEASURABLE_INVOLVED = INTER_CLASS_DESIGN_INFORMATION__MEASURABLE_INVOLVED;

	/**
	 * The feature id for the '<em><b>Design Information Associated To Measurable</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_BEST_PRACTICE__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE = INTER_CLASS_DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE;

	/**
	 * The feature id for the '<em><b>Related Measurables</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_BEST_PRACTICE__RELATED_MEASURABLES = INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES;

	/**
	 * The number of structural features of the '<em>Inter Class Best Practice</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_BEST_PRACTICE_FEATURE_COUNT = INTER_CLASS_DESIGN_INFORMATION_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassCodeSmellImpl <em>Inter Class Code Smell</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassCodeSmellImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getInterClassCodeSmell()
	 * @generated
	 */
	int INTER_CLASS_CODE_SMELL = 9;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_CODE_SMELL__NAME = INTER_CLASS_DESIGN_INFORMATION__NAME;

	/**
	 * The feature id for the '<em><b>Position Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_CODE_SMELL__POSITION_INFO = INTER_CLASS_DESIGN_INFORMATION__POSITION_INFO;

	/**
	 * The feature id for the '<em><b>Measurable Involved</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_CODE_SMELL__MEASURABLE_INVOLVED = INTER_CLASS_DESIGN_INFORMATION__MEASURABLE_INVOLVED;

	/**
	 * The feature id for the '<em><b>Design Information Associated To Measurable</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_CODE_SMELL__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE = INTER_CLASS_DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE;

	/**
	 * The feature id for the '<em><b>Related Measurables</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_CODE_SMELL__RELATED_MEASURABLES = INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES;

	/**
	 * The number of structural features of the '<em>Inter Class Code Smell</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_CODE_SMELL_FEATURE_COUNT = INTER_CLASS_DESIGN_INFORMATION_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.StringToMeasurableMapEntryImpl <em>String To Measurable Map Entry</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.StringToMeasurableMapEntryImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getStringToMeasurableMapEntry()
	 * @generated
	 */
	int STRING_TO_MEASURABLE_MAP_ENTRY = 10;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRING_TO_MEASURABLE_MAP_ENTRY__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRING_TO_MEASURABLE_MAP_ENTRY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>String To Measurable Map Entry</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRING_TO_MEASURABLE_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell <em>Code Smell</em>}' interface.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getCodeSmell()
	 * @generated
	 */
	int CODE_SMELL = 11;

	/**
	 * The number of structural features of the '<em>Code Smell</em>' interface.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CODE_SMELL_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassFeatureImpl <em>Inter Class Feature</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassFeatureImpl
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getInterClassFeature()
	 * @generated
	 */
	int INTER_CLASS_FEATURE = 12;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_FEATURE__NAME = INTER_CLASS_DESIGN_INFORMATION__NAME;

	/**
	 * The feature id for the '<em><b>Position Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_FEATURE__POSITION_INFO = INTER_CLASS_DESIGN_INFORMATION__POSITION_INFO;

	/**
	 * The feature id for the '<em><b>Measurable Involved</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_FEATURE__MEASURABLE_INVOLVED = INTER_CLASS_DESIGN_INFORMATION__MEASURABLE_INVOLVED;

	/**
	 * The feature id for the '<em><b>Design Information Associated To Measurable</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_FEATURE__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE = INTER_CLASS_DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE;

	/**
	 * The feature id for the '<em><b>Related Measurables</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_FEATURE__RELATED_MEASURABLES = INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES;

	/**
	 * The number of structural features of the '<em>Inter Class Feature</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INTER_CLASS_FEATURE_FEATURE_COUNT = INTER_CLASS_DESIGN_INFORMATION_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice <em>Best Practice</em>}' interface.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getBestPractice()
	 * @generated
	 */
	int BEST_PRACTICE = 13;

	/**
	 * The number of structural features of the '<em>Best Practice</em>' interface.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BEST_PRACTICE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature <em>Feature</em>}' interface.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getFeature()
	 * @generated
	 */
	int FEATURE = 14;

	/**
	 * The number of structural features of the '<em>Feature</em>' interface.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FEATURE_FEATURE_COUNT = 0;


	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric <em>Metric</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Metric</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric
	 * @generated
	 */
	EClass getMetric();

	/**
	 * Returns the meta object for the attribute '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric#getName()
	 * @see #getMetric()
	 * @generated
	 */
	EAttribute getMetric_Name();

	/**
	 * Returns the meta object for the attribute '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric#getValue()
	 * @see #getMetric()
	 * @generated
	 */
	EAttribute getMetric_Value();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation <em>Position Information</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Position Information</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation
	 * @generated
	 */
	EClass getPositionInformation();

	/**
	 * Returns the meta object for the attribute '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineNumber <em>Line Number</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Line Number</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineNumber()
	 * @see #getPositionInformation()
	 * @generated
	 */
	EAttribute getPositionInformation_LineNumber();

	/**
	 * Returns the meta object for the attribute '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineStartCharacter <em>Line Start Character</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Line Start Character</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineStartCharacter()
	 * @see #getPositionInformation()
	 * @generated
	 */
	EAttribute getPositionInformation_LineStartCharacter();

	/**
	 * Returns the meta object for the attribute '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineEndCharacter <em>Line End Character</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Line End Character</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineEndCharacter()
	 * @see #getPositionInformation()
	 * @generated
	 */
	EAttribute getPositionInformation_LineEndCharacter();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation <em>Design Information</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Design Information</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation
	 * @generated
	 */
	EClass getDesignInformation();

	/**
	 * Returns the meta object for the attribute '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getName()
	 * @see #getDesignInformation()
	 * @generated
	 */
	EAttribute getDesignInformation_Name();

	/**
	 * Returns the meta object for the containment reference '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getPositionInfo <em>Position Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Position Info</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getPositionInfo()
	 * @see #getDesignInformation()
	 * @generated
	 */
	EReference getDesignInformation_PositionInfo();

	/**
	 * Returns the meta object for the containment reference list '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getMeasurableInvolved <em>Measurable Involved</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Measurable Involved</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getMeasurableInvolved()
	 * @see #getDesignInformation()
	 * @generated
	 */
	EReference getDesignInformation_MeasurableInvolved();

	/**
	 * Returns the meta object for the map '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getDesignInformationAssociatedToMeasurable <em>Design Information Associated To Measurable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>Design Information Associated To Measurable</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getDesignInformationAssociatedToMeasurable()
	 * @see #getDesignInformation()
	 * @generated
	 */
	EReference getDesignInformation_DesignInformationAssociatedToMeasurable();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassDesignInformation <em>Intra Class Design Information</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Intra Class Design Information</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassDesignInformation
	 * @generated
	 */
	EClass getIntraClassDesignInformation();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation <em>Inter Class Design Information</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Inter Class Design Information</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation
	 * @generated
	 */
	EClass getInterClassDesignInformation();

	/**
	 * Returns the meta object for the reference list '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation#getRelatedMeasurables <em>Related Measurables</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Related Measurables</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation#getRelatedMeasurables()
	 * @see #getInterClassDesignInformation()
	 * @generated
	 */
	EReference getInterClassDesignInformation_RelatedMeasurables();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassCodeSmell <em>Intra Class Code Smell</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Intra Class Code Smell</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassCodeSmell
	 * @generated
	 */
	EClass getIntraClassCodeSmell();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassBestPractice <em>Intra Class Best Practice</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Intra Class Best Practice</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassBestPractice
	 * @generated
	 */
	EClass getIntraClassBestPractice();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassFeature <em>Intra Class Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Intra Class Feature</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassFeature
	 * @generated
	 */
	EClass getIntraClassFeature();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassBestPractice <em>Inter Class Best Practice</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Inter Class Best Practice</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassBestPractice
	 * @generated
	 */
	EClass getInterClassBestPractice();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassCodeSmell <em>Inter Class Code Smell</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Inter Class Code Smell</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassCodeSmell
	 * @generated
	 */
	EClass getInterClassCodeSmell();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry <em>String To Measurable Map Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>String To Measurable Map Entry</em>'.
	 * @see java.util.Map.Entry
	 * @see java.lang.String
	 * @generated
	 */
	EClass getStringToMeasurableMapEntry();

	/**
	 * Returns the meta object for the attribute '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry#getKey <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry#getKey()
	 * @see #getStringToMeasurableMapEntry()
	 * @generated
	 */
	EAttribute getStringToMeasurableMapEntry_Key();

	/**
	 * Returns the meta object for the containment reference '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Value</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry#getValue()
	 * @see #getStringToMeasurableMapEntry()
	 * @generated
	 */
	EReference getStringToMeasurableMapEntry_Value();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell <em>Code Smell</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Code Smell</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell
	 * @generated
	 */
	EClass getCodeSmell();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassFeature <em>Inter Class Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Inter Class Feature</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassFeature
	 * @generated
	 */
	EClass getInterClassFeature();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice <em>Best Practice</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Best Practice</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice
	 * @generated
	 */
	EClass getBestPractice();

	/**
	 * Returns the meta object for class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature <em>Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Feature</em>'.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature
	 * @generated
	 */
	EClass getFeature();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	CodeinformationFactory getCodeinformationFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.MetricImpl <em>Metric</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.MetricImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getMetric()
		 * @generated
		 */
		EClass METRIC = eINSTANCE.getMetric();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute METRIC__NAME = eINSTANCE.getMetric_Name();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute METRIC__VALUE = eINSTANCE.getMetric_Value();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.PositionInformationImpl <em>Position Information</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.PositionInformationImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getPositionInformation()
		 * @generated
		 */
		EClass POSITION_INFORMATION = eINSTANCE.getPositionInformation();

		/**
		 * The meta object literal for the '<em><b>Line Number</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute POSITION_INFORMATION__LINE_NUMBER = eINSTANCE.getPositionInformation_LineNumber();

		/**
		 * The meta object literal for the '<em><b>Line Start Character</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute POSITION_INFORMATION__LINE_START_CHARACTER = eINSTANCE.getPositionInformation_LineStartCharacter();

		/**
		 * The meta object literal for the '<em><b>Line End Character</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute POSITION_INFORMATION__LINE_END_CHARACTER = eINSTANCE.getPositionInformation_LineEndCharacter();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.DesignInformationImpl <em>Design Information</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.DesignInformationImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getDesignInformation()
		 * @generated
		 */
		EClass DESIGN_INFORMATION = eINSTANCE.getDesignInformation();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DESIGN_INFORMATION__NAME = eINSTANCE.getDesignInformation_Name();

		/**
		 * The meta object literal for the '<em><b>Position Info</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DESIGN_INFORMATION__POSITION_INFO = eINSTANCE.getDesignInformation_PositionInfo();

		/**
		 * The meta object literal for the '<em><b>Measurable Involved</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DESIGN_INFORMATION__MEASURABLE_INVOLVED = eINSTANCE.getDesignInformation_MeasurableInvolved();

		/**
		 * The meta object literal for the '<em><b>Design Information Associated To Measurable</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE = eINSTANCE.getDesignInformation_DesignInformationAssociatedToMeasurable();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassDesignInformationImpl <em>Intra Class Design Information</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassDesignInformationImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getIntraClassDesignInformation()
		 * @generated
		 */
		EClass INTRA_CLASS_DESIGN_INFORMATION = eINSTANCE.getIntraClassDesignInformation();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassDesignInformationImpl <em>Inter Class Design Information</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassDesignInformationImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getInterClassDesignInformation()
		 * @generated
		 */
		EClass INTER_CLASS_DESIGN_INFORMATION = eINSTANCE.getInterClassDesignInformation();

		/**
		 * The meta object literal for the '<em><b>Related Measurables</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES = eINSTANCE.getInterClassDesignInformation_RelatedMeasurables();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassCodeSmellImpl <em>Intra Class Code Smell</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassCodeSmellImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getIntraClassCodeSmell()
		 * @generated
		 */
		EClass INTRA_CLASS_CODE_SMELL = eINSTANCE.getIntraClassCodeSmell();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassBestPracticeImpl <em>Intra Class Best Practice</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassBestPracticeImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getIntraClassBestPractice()
		 * @generated
		 */
		EClass INTRA_CLASS_BEST_PRACTICE = eINSTANCE.getIntraClassBestPractice();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassFeatureImpl <em>Intra Class Feature</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.IntraClassFeatureImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getIntraClassFeature()
		 * @generated
		 */
		EClass INTRA_CLASS_FEATURE = eINSTANCE.getIntraClassFeature();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassBestPracticeImpl <em>Inter Class Best Practice</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassBestPracticeImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getInterClassBestPractice()
		 * @generated
		 */
		EClass INTER_CLASS_BEST_PRACTICE = eINSTANCE.getInterClassBestPractice();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassCodeSmellImpl <em>Inter Class Code Smell</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassCodeSmellImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getInterClassCodeSmell()
		 * @generated
		 */
		EClass INTER_CLASS_CODE_SMELL = eINSTANCE.getInterClassCodeSmell();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.StringToMeasurableMapEntryImpl <em>String To Measurable Map Entry</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.StringToMeasurableMapEntryImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getStringToMeasurableMapEntry()
		 * @generated
		 */
		EClass STRING_TO_MEASURABLE_MAP_ENTRY = eINSTANCE.getStringToMeasurableMapEntry();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STRING_TO_MEASURABLE_MAP_ENTRY__KEY = eINSTANCE.getStringToMeasurableMapEntry_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference STRING_TO_MEASURABLE_MAP_ENTRY__VALUE = eINSTANCE.getStringToMeasurableMapEntry_Value();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell <em>Code Smell</em>}' interface.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getCodeSmell()
		 * @generated
		 */
		EClass CODE_SMELL = eINSTANCE.getCodeSmell();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassFeatureImpl <em>Inter Class Feature</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassFeatureImpl
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getInterClassFeature()
		 * @generated
		 */
		EClass INTER_CLASS_FEATURE = eINSTANCE.getInterClassFeature();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice <em>Best Practice</em>}' interface.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getBestPractice()
		 * @generated
		 */
		EClass BEST_PRACTICE = eINSTANCE.getBestPractice();

		/**
		 * The meta object literal for the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature <em>Feature</em>}' interface.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature
		 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationPackageImpl#getFeature()
		 * @generated
		 */
		EClass FEATURE = eINSTANCE.getFeature();

	}

} //CodeinformationPackage
