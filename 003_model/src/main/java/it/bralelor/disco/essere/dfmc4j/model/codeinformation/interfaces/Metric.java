package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Metric</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric#getName <em>Name</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getMetric()
 * @model
 * @generated
 */
public interface Metric extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getMetric_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(double)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getMetric_Value()
	 * @model
	 * @generated
	 */
	double getValue();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(double value);

} // Metric
