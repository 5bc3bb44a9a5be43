package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

/**
 * A representation of the model object '<em><b>Local Variable</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable#getInCodeEntity <em>In Code Entity</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getLocalVariable()
 * @model
 * @generated
 */
public interface LocalVariable extends Variable {
	/**
	 * Returns the value of the '<em><b>In Code Entity</b></em>' reference.
	 * @return the value of the '<em>In Code Entity</em>' reference.
	 * @see #setInCodeEntity(CodeEntity)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getLocalVariable_InCodeEntity()
	 * @model
	 * @generated
	 */
	CodeEntity getInCodeEntity();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable#getInCodeEntity <em>In Code Entity</em>}' reference.
	 * @param value the new value of the '<em>In Code Entity</em>' reference.
	 * @see #getInCodeEntity()
	 * @generated
	 */
	void setInCodeEntity(CodeEntity value);

} // LocalVariable
