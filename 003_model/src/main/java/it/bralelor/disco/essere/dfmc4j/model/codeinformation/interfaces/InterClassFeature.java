package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

/**
 * A representation of the model object '<em><b>Inter Class Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getInterClassFeature()
 * @model
 * @generated
 */
public interface InterClassFeature extends InterClassDesignInformation, Feature {

} // InterClassFeature
