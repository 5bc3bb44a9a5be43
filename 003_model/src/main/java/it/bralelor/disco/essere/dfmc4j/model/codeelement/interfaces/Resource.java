package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.core.runtime.IPath;

/**
 * A representation of the model object '<em><b>Resource</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Resource#getPath <em>Path</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getResource()
 * @model abstract="true"
 * @generated
 */
public interface Resource extends ProjectComponent {
	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute.
	 * @return the value of the '<em>Path</em>' attribute.
	 * @see #setPath(String)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getResource_Path()
	 * @model
	 * @generated
	 */
	String getPath();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Resource#getPath <em>Path</em>}' attribute.
	 * @param value the new value of the '<em>Path</em>' attribute.
	 * @see #getPath()
	 * @generated
	 */
	void setPath(String value);

	/**
	 * Sets the path from a workspace path, stored as a platform resource URI.
	 * @model
	 * @generated NOT
	 */
	void setPathFromIPath(IPath ipath);

	/**
	 * Returns the stored path as a workspace path, or <code>null</code> when no path is set.
	 * @model kind="operation"
	 * @generated NOT
	 */
	IPath getIPath();

} // Resource
