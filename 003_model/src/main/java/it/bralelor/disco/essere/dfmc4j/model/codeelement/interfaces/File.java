package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

/**
 * A representation of the model object '<em><b>File</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.File#getFileType <em>File Type</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getFile()
 * @model
 * @generated
 */
public interface File extends Resource {
	/**
	 * Returns the value of the '<em><b>File Type</b></em>' attribute.
	 * @return the value of the '<em>File Type</em>' attribute.
	 * @see #setFileType(String)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getFile_FileType()
	 * @model
	 * @generated
	 */
	String getFileType();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.File#getFileType <em>File Type</em>}' attribute.
	 * @param value the new value of the '<em>File Type</em>' attribute.
	 * @see #getFileType()
	 * @generated
	 */
	void setFileType(String value);

} // File
