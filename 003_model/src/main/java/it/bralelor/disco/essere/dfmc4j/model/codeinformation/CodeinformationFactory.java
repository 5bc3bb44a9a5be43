package it.bralelor.disco.essere.dfmc4j.model.codeinformation;

import it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationFactoryImpl;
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

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage
 * @generated
 */
public interface CodeinformationFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CodeinformationFactory eINSTANCE = CodeinformationFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Metric</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Metric</em>'.
	 * @generated
	 */
	Metric createMetric();

	/**
	 * Returns a new object of class '<em>Position Information</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Position Information</em>'.
	 * @generated
	 */
	PositionInformation createPositionInformation();

	/**
	 * Returns a new object of class '<em>Intra Class Design Information</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Intra Class Design Information</em>'.
	 * @generated
	 */
	IntraClassDesignInformation createIntraClassDesignInformation();

	/**
	 * Returns a new object of class '<em>Inter Class Design Information</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Inter Class Design Information</em>'.
	 * @generated
	 */
	InterClassDesignInformation createInterClassDesignInformation();

	/**
	 * Returns a new object of class '<em>Intra Class Code Smell</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Intra Class Code Smell</em>'.
	 * @generated
	 */
	IntraClassCodeSmell createIntraClassCodeSmell();

	/**
	 * Returns a new object of class '<em>Intra Class Best Practice</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Intra Class Best Practice</em>'.
	 * @generated
	 */
	IntraClassBestPractice createIntraClassBestPractice();

	/**
	 * Returns a new object of class '<em>Intra Class Feature</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Intra Class Feature</em>'.
	 * @generated
	 */
	IntraClassFeature createIntraClassFeature();

	/**
	 * Returns a new object of class '<em>Inter Class Best Practice</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Inter Class Best Practice</em>'.
	 * @generated
	 */
	InterClassBestPractice createInterClassBestPractice();

	/**
	 * Returns a new object of class '<em>Inter Class Code Smell</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Inter Class Code Smell</em>'.
	 * @generated
	 */
	InterClassCodeSmell createInterClassCodeSmell();

	/**
	 * Returns a new object of class '<em>String To Measurable Map Entry</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>String To Measurable Map Entry</em>'.
	 * @generated
	 */
	StringToMeasurableMapEntry createStringToMeasurableMapEntry();

	/**
	 * Returns a new object of class '<em>Inter Class Feature</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Inter Class Feature</em>'.
	 * @generated
	 */
	InterClassFeature createInterClassFeature();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	CodeinformationPackage getCodeinformationPackage();

} // CodeinformationFactory
