package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Code Smell</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getCodeSmell()
 * @model
 * @generated
 */
public interface CodeSmell extends EObject {

} 	// CodeSmell
