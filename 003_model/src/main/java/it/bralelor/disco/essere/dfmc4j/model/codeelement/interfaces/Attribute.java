package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

/**
 * A representation of the model object '<em><b>Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute#getInComplexType <em>In Complex Type</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getAttribute()
 * @model
 * @generated
 */
public interface Attribute extends Variable {
	/**
	 * Returns the value of the '<em><b>In Complex Type</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getAttributes <em>Attributes</em>}'.
	 * @return the value of the '<em>In Complex Type</em>' container reference.
	 * @see #setInComplexType(ComplexType)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getAttribute_InComplexType()
	 * @model opposite="attributes"
	 * @generated
	 */
	ComplexType getInComplexType();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute#getInComplexType <em>In Complex Type</em>}' container reference.
	 * @param value the new value of the '<em>In Complex Type</em>' container reference.
	 * @see #getInComplexType()
	 * @generated
	 */
	void setInComplexType(ComplexType value);

} // Attribute
