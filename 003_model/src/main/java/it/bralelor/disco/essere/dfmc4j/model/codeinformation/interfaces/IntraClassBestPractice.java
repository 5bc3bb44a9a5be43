package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

/**
 * A representation of the model object '<em><b>Intra Class Best Practice</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getIntraClassBestPractice()
 * @model
 * @generated
 */
public interface IntraClassBestPractice extends IntraClassDesignInformation, BestPractice {

} // IntraClassBestPractice
