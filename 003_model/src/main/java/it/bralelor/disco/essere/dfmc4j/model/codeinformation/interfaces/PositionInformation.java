package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Position Information</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineNumber <em>Line Number</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineStartCharacter <em>Line Start Character</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineEndCharacter <em>Line End Character</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getPositionInformation()
 * @model
 * @generated
 */
public interface PositionInformation extends EObject {
	/**
	 * Returns the value of the '<em><b>Line Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Line Number</em>' attribute.
	 * @see #setLineNumber(int)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getPositionInformation_LineNumber()
	 * @model
	 * @generated
	 */
	int getLineNumber();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineNumber <em>Line Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Line Number</em>' attribute.
	 * @see #getLineNumber()
	 * @generated
	 */
	void setLineNumber(int value);

	/**
	 * Returns the value of the '<em><b>Line Start Character</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Line Start Character</em>' attribute.
	 * @see #setLineStartCharacter(int)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getPositionInformation_LineStartCharacter()
	 * @model
	 * @generated
	 */
	int getLineStartCharacter();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineStartCharacter <em>Line Start Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Line Start Character</em>' attribute.
	 * @see #getLineStartCharacter()
	 * @generated
	 */
	void setLineStartCharacter(int value);

	/**
	 * Returns the value of the '<em><b>Line End Character</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Line End Character</em>' attribute.
	 * @see #setLineEndCharacter(int)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getPositionInformation_LineEndCharacter()
	 * @model
	 * @generated
	 */
	int getLineEndCharacter();
	
	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation#getLineEndCharacter <em>Line End Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Line End Character</em>' attribute.
	 * @see #getLineEndCharacter()
	 * @generated
	 */
	void setLineEndCharacter(int value);

} // PositionInformation
