package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

/**
 * A representation of the model object '<em><b>Intra Class Design Information</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getIntraClassDesignInformation()
 * @model
 * @generated
 */
public interface IntraClassDesignInformation extends DesignInformation {

} // IntraClassDesignInformation
