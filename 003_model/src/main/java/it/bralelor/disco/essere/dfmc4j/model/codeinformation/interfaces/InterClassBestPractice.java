package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

/**
 * A representation of the model object '<em><b>Inter Class Best Practice</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getInterClassBestPractice()
 * @model
 * @generated
 */
public interface InterClassBestPractice extends InterClassDesignInformation, BestPractice {

} // InterClassBestPractice
