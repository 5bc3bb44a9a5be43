package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Design Information</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getName <em>Name</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getPositionInfo <em>Position Info</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getMeasurableInvolved <em>Measurable Involved</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getDesignInformationAssociatedToMeasurable <em>Design Information Associated To Measurable</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getDesignInformation()
 * @model
 * @generated
 */
public interface DesignInformation extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getDesignInformation_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Position Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Position Info</em>' containment reference.
	 * @see #setPositionInfo(PositionInformation)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getDesignInformation_PositionInfo()
	 * @model containment="true"
	 * @generated
	 */
	PositionInformation getPositionInfo();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getPositionInfo <em>Position Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Position Info</em>' containment reference.
	 * @see #getPositionInfo()
	 * @generated
	 */
	void setPositionInfo(PositionInformation value);

	/**
	 * Returns the entries of the '<em><b>Measurable Involved</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type list of {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable},
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the entries of the '<em>Measurable Involved</em>' map.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getDesignInformation_MeasurableInvolved()
	 * @model mapType="it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry<org.eclipse.emf.ecore.EString, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable>"
	 * @generated
	 */
	StringToMeasurableMapEntry[] getMeasurableInvolved();
	StringToMeasurableMapEntry getMeasurableInvolved(int index);
	int getMeasurableInvolvedLength();
	void setMeasurableInvolved(StringToMeasurableMapEntry[] value);
	void setMeasurableInvolved(int index, StringToMeasurableMapEntry value);

	EList<StringToMeasurableMapEntry> getMeasurableInvolvedList();

	/**
	 * Returns the value of the '<em><b>Design Information Associated To Measurable</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getDesignInformationAssociatedToMeasurable <em>Design Information Associated To Measurable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Design Information Associated To Measurable</em>' container reference.
	 * @see #setDesignInformationAssociatedToMeasurable(Measurable)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getDesignInformation_DesignInformationAssociatedToMeasurable()
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getDesignInformationAssociatedToMeasurable
	 * @model opposite="designInformationAssociatedToMeasurable" containsNonNavigable="true"
	 * @generated
	 */
	Measurable getDesignInformationAssociatedToMeasurable();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getDesignInformationAssociatedToMeasurable <em>Design Information Associated To Measurable</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Design Information Associated To Measurable</em>' container reference.
	 * @see #getDesignInformationAssociatedToMeasurable()
	 * @generated
	 */
	void setDesignInformationAssociatedToMeasurable(Measurable value);
		
	/**
	 * Returns the list of the '<em><b>Involved CodeElements</b></em>' attribute associated to the containment selected by the given key in the map '<em><b>measurableInvolved</b></em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the list of the '<em><b>Involved CodeElements</b></em>' attribute associated to the key given as input
	 * @generated NOT
	 */
	EList<Measurable> getListOfMeasurableFromKey(String key);

	/**
	 * Sets the list of the '<em><b>Involved CodeElements</b></em>' attribute associated to the containment selected by the given key in the map '<em><b>measurableInvolved</b></em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	void putMeasurableInvolvedKey(String key, EList<Measurable> value);

	/**
	 * Remove the couple with the specified key from the map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	void removeMeasurableInvolved(String key);
	
	/**
	 * Returns a true if the map '<em><b>measurableInvolved</b></em>' contains the specified key.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return boolean
	 * @generated NOT
	 */
	boolean containsMeasurableInvolvedKey(String key);
	
	/**
	 * Return the key set of the measurableInvolved map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a Set<String>
	 * @generated NOT
	 */
	Set<String> measurableInvolvedKeySet();
	
	/**
	 * Return the size of the measurableInvolved map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return an int
	 * @generated NOT
	 */
	int sizeOfMeasurableInvolvedKeySet();

} // DesignInformation
