package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getFeature()
 * @model
 * @generated
 */
public interface Feature extends EObject {

} // Feature
