package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Procedure</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure#getParameters <em>Parameters</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure#getLocalVariables <em>Local Variables</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure#getReturnType <em>Return Type</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getProcedure()
 * @model abstract="true"
 * @generated
 */
public interface Procedure extends CodeEntity {
	/**
	 * Returns the value of the '<em><b>Parameters</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable}.
	 * @return the value of the '<em>Parameters</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getProcedure_Parameters()
	 * @model
	 * @generated
	 */
	LocalVariable[] getParameters();
	LocalVariable getParameters(int index);
	int getParametersLength();
	void setParameters(LocalVariable[] value);
	void setParameters(int index, LocalVariable value);

	EList<LocalVariable> getParametersList();

	/**
	 * Returns the value of the '<em><b>Local Variables</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable}.
	 * @return the value of the '<em>Local Variables</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getProcedure_LocalVariables()
	 * @model containment="true"
	 * @generated
	 */
	LocalVariable[] getLocalVariables();
	LocalVariable getLocalVariables(int index);
	int getLocalVariablesLength();
	void setLocalVariables(LocalVariable[] value);
	void setLocalVariables(int index, LocalVariable value);

	EList<LocalVariable> getLocalVariablesList();

	/**
	 * Returns the value of the '<em><b>Return Type</b></em>' reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type#getReturnedBy <em>Returned By</em>}'.
	 * @return the value of the '<em>Return Type</em>' reference.
	 * @see #setReturnType(Type)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getProcedure_ReturnType()
	 * @model opposite="returnedBy"
	 * @generated
	 */
	Type getReturnType();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure#getReturnType <em>Return Type</em>}' reference.
	 * @param value the new value of the '<em>Return Type</em>' reference.
	 * @see #getReturnType()
	 * @generated
	 */
	void setReturnType(Type value);

	/**
	 * Returns the signature as the name followed by the parameter type names in brackets.
	 * @model kind="operation"
	 * @generated NOT
	 */
	String getSignature();

} // Procedure
