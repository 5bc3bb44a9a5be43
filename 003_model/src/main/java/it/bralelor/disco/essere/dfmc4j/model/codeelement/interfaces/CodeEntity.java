package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Code Entity</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity#getName <em>Name</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity#getModifiers <em>Modifiers</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getCodeEntity()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface CodeEntity extends Measurable {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getCodeEntity_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Modifiers</b></em>' attribute list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType}.
	 * The literals are from the enumeration {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType}.
	 * @return the value of the '<em>Modifiers</em>' attribute list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getCodeEntity_Modifiers()
	 * @model
	 * @generated
	 */
	ModifierType[] getModifiers();
	ModifierType getModifiers(int index);
	int getModifiersLength();
	void setModifiers(ModifierType[] value);
	void setModifiers(int index, ModifierType value);

	EList<ModifierType> getModifiersList();

} // CodeEntity
