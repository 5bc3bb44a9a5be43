package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Directory</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Directory#getResources <em>Resources</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getDirectory()
 * @model
 * @generated
 */
public interface Directory extends Resource {
	/**
	 * Returns the value of the '<em><b>Resources</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Resource}.
	 * @return the value of the '<em>Resources</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getDirectory_Resources()
	 * @model containment="true"
	 * @generated
	 */
	Resource[] getResources();
	Resource getResources(int index);
	int getResourcesLength();
	void setResources(Resource[] value);
	void setResources(int index, Resource value);

	EList<Resource> getResourcesList();

} // Directory
