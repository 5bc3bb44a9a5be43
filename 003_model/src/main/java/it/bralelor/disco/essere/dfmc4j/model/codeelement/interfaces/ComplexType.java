package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Complex Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getTypeDefinition <em>Type Definition</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#isIsPackageMember <em>Is Package Member</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getCompilationUnit <em>Compilation Unit</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getMethods <em>Methods</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getLocalVariables <em>Local Variables</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getDeclaredComplexType <em>Declared Complex Type</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getComplexType()
 * @model
 * @generated
 */
public interface ComplexType extends Type {
	/**
	 * Returns the value of the '<em><b>Type Definition</b></em>' attribute.
	 * The default value is <code>"CLASS"</code>.
	 * The literals are from the enumeration {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.TypeDefinition}.
	 * @return the value of the '<em>Type Definition</em>' attribute.
	 * @see #setTypeDefinition(TypeDefinition)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getComplexType_TypeDefinition()
	 * @model default="CLASS"
	 * @generated
	 */
	TypeDefinition getTypeDefinition();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getTypeDefinition <em>Type Definition</em>}' attribute.
	 * @param value the new value of the '<em>Type Definition</em>' attribute.
	 * @see #getTypeDefinition()
	 * @generated
	 */
	void setTypeDefinition(TypeDefinition value);

	/**
	 * Returns the value of the '<em><b>Is Package Member</b></em>' attribute.
	 * The default value is <code>"true"</code>.
	 * @return the value of the '<em>Is Package Member</em>' attribute.
	 * @see #setIsPackageMember(boolean)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getComplexType_IsPackageMember()
	 * @model default="true"
	 * @generated
	 */
	boolean isIsPackageMember();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#isIsPackageMember <em>Is Package Member</em>}' attribute.
	 * @param value the new value of the '<em>Is Package Member</em>' attribute.
	 * @see #isIsPackageMember()
	 * @generated
	 */
	void setIsPackageMember(boolean value);

	/**
	 * Returns the value of the '<em><b>Compilation Unit</b></em>' reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit#getCompilationUnitTypes <em>Compilation Unit Types</em>}'.
	 * @return the value of the '<em>Compilation Unit</em>' reference.
	 * @see #setCompilationUnit(CompilationUnit)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getComplexType_CompilationUnit()
	 * @model opposite="compilationUnitTypes"
	 * @generated
	 */
	CompilationUnit getCompilationUnit();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getCompilationUnit <em>Compilation Unit</em>}' reference.
	 * @param value the new value of the '<em>Compilation Unit</em>' reference.
	 * @see #getCompilationUnit()
	 * @generated
	 */
	void setCompilationUnit(CompilationUnit value);

	/**
	 * Returns the value of the '<em><b>Methods</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method#getInComplexType <em>In Complex Type</em>}'.
	 * @return the value of the '<em>Methods</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getComplexType_Methods()
	 * @model containment="true" opposite="inComplexType"
	 * @generated
	 */
	Method[] getMethods();
	Method getMethods(int index);
	int getMethodsLength();
	void setMethods(Method[] value);
	void setMethods(int index, Method value);

	EList<Method> getMethodsList();

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute#getInComplexType <em>In Complex Type</em>}'.
	 * @return the value of the '<em>Attributes</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getComplexType_Attributes()
	 * @model containment="true" opposite="inComplexType"
	 * @generated
	 */
	Attribute[] getAttributes();
	Attribute getAttributes(int index);
	int getAttributesLength();
	void setAttributes(Attribute[] value);
	void setAttributes(int index, Attribute value);

	EList<Attribute> getAttributesList();

	/**
	 * Returns the value of the '<em><b>Local Variables</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable}.
	 * @return the value of the '<em>Local Variables</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getComplexType_LocalVariables()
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
	 * Returns the value of the '<em><b>Declared Complex Type</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType}.
	 * @return the value of the '<em>Declared Complex Type</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getComplexType_DeclaredComplexType()
	 * @model
	 * @generated
	 */
	ComplexType[] getDeclaredComplexType();
	ComplexType getDeclaredComplexType(int index);
	int getDeclaredComplexTypeLength();
	void setDeclaredComplexType(ComplexType[] value);
	void setDeclaredComplexType(int index, ComplexType value);

	EList<ComplexType> getDeclaredComplexTypeList();

} // ComplexType
