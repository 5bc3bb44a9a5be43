package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

/**
 * A representation of the model object '<em><b>Variable</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Variable#getVariableType <em>Variable Type</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getVariable()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface Variable extends CodeEntity {
	/**
	 * Returns the value of the '<em><b>Variable Type</b></em>' reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type#getVariablesOfType <em>Variables Of Type</em>}'.
	 * @return the value of the '<em>Variable Type</em>' reference.
	 * @see #setVariableType(Type)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getVariable_VariableType()
	 * @model opposite="variablesOfType"
	 * @generated
	 */
	Type getVariableType();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Variable#getVariableType <em>Variable Type</em>}' reference.
	 * @param value the new value of the '<em>Variable Type</em>' reference.
	 * @see #getVariableType()
	 * @generated
	 */
	void setVariableType(Type value);

} // Variable
