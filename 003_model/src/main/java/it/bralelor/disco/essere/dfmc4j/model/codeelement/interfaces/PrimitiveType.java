package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

/**
 * A representation of the model object '<em><b>Primitive Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getPrimitiveType()
 * @model
 * @generated
 */
public interface PrimitiveType extends Type {
} // PrimitiveType
