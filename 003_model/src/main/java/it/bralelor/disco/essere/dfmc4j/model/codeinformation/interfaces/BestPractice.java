package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Best Practice</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getBestPractice()
 * @model
 * @generated
 */
public interface BestPractice extends EObject {

} 	// BestPractice
