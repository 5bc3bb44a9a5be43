package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

/**
 * A representation of the model object '<em><b>Method</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method#getInComplexType <em>In Complex Type</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method#isIsConstructor <em>Is Constructor</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method#isIsDefaultConstructor <em>Is Default Constructor</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method#isIsAccessorOrMutator <em>Is Accessor Or Mutator</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMethod()
 * @model
 * @generated
 */
public interface Method extends Procedure {
	/**
	 * Returns the value of the '<em><b>In Complex Type</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getMethods <em>Methods</em>}'.
	 * @return the value of the '<em>In Complex Type</em>' container reference.
	 * @see #setInComplexType(ComplexType)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMethod_InComplexType()
	 * @model opposite="methods"
	 * @generated
	 */
	ComplexType getInComplexType();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method#getInComplexType <em>In Complex Type</em>}' container reference.
	 * @param value the new value of the '<em>In Complex Type</em>' container reference.
	 * @see #getInComplexType()
	 * @generated
	 */
	void setInComplexType(ComplexType value);

	/**
	 * Returns the value of the '<em><b>Is Constructor</b></em>' attribute.
	 * @return the value of the '<em>Is Constructor</em>' attribute.
	 * @see #setIsConstructor(boolean)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMethod_IsConstructor()
	 * @model
	 * @generated
	 */
	boolean isIsConstructor();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method#isIsConstructor <em>Is Constructor</em>}' attribute.
	 * @param value the new value of the '<em>Is Constructor</em>' attribute.
	 * @see #isIsConstructor()
	 * @generated
	 */
	void setIsConstructor(boolean value);

	/**
	 * Returns the value of the '<em><b>Is Default Constructor</b></em>' attribute.
	 * @return the value of the '<em>Is Default Constructor</em>' attribute.
	 * @see #setIsDefaultConstructor(boolean)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMethod_IsDefaultConstructor()
	 * @model
	 * @generated
	 */
	boolean isIsDefaultConstructor();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method#isIsDefaultConstructor <em>Is Default Constructor</em>}' attribute.
	 * @param value the new value of the '<em>Is Default Constructor</em>' attribute.
	 * @see #isIsDefaultConstructor()
	 * @generated
	 */
	void setIsDefaultConstructor(boolean value);

	/**
	 * Returns the value of the '<em><b>Is Accessor Or Mutator</b></em>' attribute.
	 * @return the value of the '<em>Is Accessor Or Mutator</em>' attribute.
	 * @see #setIsAccessorOrMutator(boolean)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMethod_IsAccessorOrMutator()
	 * @model
	 * @generated
	 */
	boolean isIsAccessorOrMutator();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method#isIsAccessorOrMutator <em>Is Accessor Or Mutator</em>}' attribute.
	 * @param value the new value of the '<em>Is Accessor Or Mutator</em>' attribute.
	 * @see #isIsAccessorOrMutator()
	 * @generated
	 */
	void setIsAccessorOrMutator(boolean value);

} // Method
