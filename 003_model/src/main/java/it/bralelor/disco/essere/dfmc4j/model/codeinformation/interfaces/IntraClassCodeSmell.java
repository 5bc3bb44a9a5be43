package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

/**
 * A representation of the model object '<em><b>Intra Class Code Smell</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getIntraClassCodeSmell()
 * @model
 * @generated
 */
public interface IntraClassCodeSmell extends IntraClassDesignInformation, CodeSmell {

} // IntraClassCodeSmell
