package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Project</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project#getName <em>Name</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project#getProjectDirectory <em>Project Directory</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project#getProjectPackages <em>Project Packages</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getProject()
 * @model
 * @generated
 */
public interface Project extends Measurable {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getProject_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Project Directory</b></em>' reference.
	 * @return the value of the '<em>Project Directory</em>' reference.
	 * @see #setProjectDirectory(Directory)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getProject_ProjectDirectory()
	 * @model
	 * @generated
	 */
	Directory getProjectDirectory();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project#getProjectDirectory <em>Project Directory</em>}' reference.
	 * @param value the new value of the '<em>Project Directory</em>' reference.
	 * @see #getProjectDirectory()
	 * @generated
	 */
	void setProjectDirectory(Directory value);

	/**
	 * Returns the value of the '<em><b>Project Packages</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#getBelongToProject <em>Belong To Project</em>}'.
	 * @return the value of the '<em>Project Packages</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getProject_ProjectPackages()
	 * @model opposite="belongToProject"
	 * @generated
	 */
	Package[] getProjectPackages();
	Package getProjectPackages(int index);
	int getProjectPackagesLength();
	void setProjectPackages(Package[] value);
	void setProjectPackages(int index, Package value);

	EList<Package> getProjectPackagesList();

} // Project
