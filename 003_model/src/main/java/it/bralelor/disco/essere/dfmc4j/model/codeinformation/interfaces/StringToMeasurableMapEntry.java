package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the map entry '<em><b>String To Measurable Map</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry#getKey <em>Key</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getStringToMeasurableMapEntry()
 * @model
 * @generated
 */
public interface StringToMeasurableMapEntry extends EObject {
	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Key</em>' attribute.
	 * @see #setKey(String)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getStringToMeasurableMapEntry_Key()
	 * @model
	 * @generated
	 */
	String getKey();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry#getKey <em>Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Key</em>' attribute.
	 * @see #getKey()
	 * @generated
	 */
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getDesignInformationAssociatedToMeasurable <em>Design Information Associated To Measurable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getStringToMeasurableMapEntry_Value()
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getDesignInformationAssociatedToMeasurable
	 * @model opposite="designInformationAssociatedToMeasurable"
	 * @generated
	 */
	Measurable[] getValue();
	Measurable getValue(int index);
	int getValueLength();
	void setValue(Measurable[] value);
	void setValue(int index, Measurable value);
	
	EList<Measurable> getValueList();

} // StringToMeasurableMapEntry
