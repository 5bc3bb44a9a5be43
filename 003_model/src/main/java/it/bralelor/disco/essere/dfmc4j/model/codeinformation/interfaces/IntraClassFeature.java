package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

/**
 * A representation of the model object '<em><b>Intra Class Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getIntraClassFeature()
 * @model
 * @generated
 */
public interface IntraClassFeature extends IntraClassDesignInformation, Feature {

} // IntraClassFeature
