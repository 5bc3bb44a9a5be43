package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

/**
 * A representation of the model object '<em><b>Inter Class Code Smell</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getInterClassCodeSmell()
 * @model
 * @generated
 */
public interface InterClassCodeSmell extends InterClassDesignInformation, CodeSmell {

} // InterClassCodeSmell
