package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type#getPackage <em>Package</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type#getReturnedBy <em>Returned By</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type#getVariablesOfType <em>Variables Of Type</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getType()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface Type extends CodeEntity {
	/**
	 * Returns the value of the '<em><b>Package</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#getPackageTypes <em>Package Types</em>}'.
	 * @return the value of the '<em>Package</em>' container reference.
	 * @see #setPackage(Package)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getType_Package()
	 * @model opposite="packageTypes"
	 * @generated
	 */
	Package getPackage();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type#getPackage <em>Package</em>}' container reference.
	 * @param value the new value of the '<em>Package</em>' container reference.
	 * @see #getPackage()
	 * @generated
	 */
	void setPackage(Package value);

	/**
	 * Returns the value of the '<em><b>Returned By</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure#getReturnType <em>Return Type</em>}'.
	 * @return the value of the '<em>Returned By</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getType_ReturnedBy()
	 * @model opposite="returnType"
	 * @generated
	 */
	Procedure[] getReturnedBy();
	Procedure getReturnedBy(int index);
	int getReturnedByLength();
	void setReturnedBy(Procedure[] value);
	void setReturnedBy(int index, Procedure value);

	EList<Procedure> getReturnedByList();

	/**
	 * Returns the value of the '<em><b>Variables Of Type</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Variable}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Variable#getVariableType <em>Variable Type</em>}'.
	 * @return the value of the '<em>Variables Of Type</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getType_VariablesOfType()
	 * @model opposite="variableType"
	 * @generated
	 */
	Variable[] getVariablesOfType();
	Variable getVariablesOfType(int index);
	int getVariablesOfTypeLength();
	void setVariablesOfType(Variable[] value);
	void setVariablesOfType(int index, Variable value);

	EList<Variable> getVariablesOfTypeList();

} // Type
