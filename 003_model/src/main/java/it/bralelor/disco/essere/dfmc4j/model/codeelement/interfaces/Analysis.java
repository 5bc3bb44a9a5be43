package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Analysis</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis#getAnalysisProjects <em>Analysis Projects</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis#getAnalysisPackages <em>Analysis Packages</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis#getAnalysisRootDirectory <em>Analysis Root Directory</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis#getName <em>Name</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getAnalysis()
 * @model
 * @generated
 */
public interface Analysis extends EObject {
	/**
	 * Returns the value of the '<em><b>Analysis Projects</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project}.
	 * @return the value of the '<em>Analysis Projects</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getAnalysis_AnalysisProjects()
	 * @model containment="true"
	 * @generated
	 */
	Project[] getAnalysisProjects();
	Project getAnalysisProjects(int index);
	int getAnalysisProjectsLength();
	void setAnalysisProjects(Project[] value);
	void setAnalysisProjects(int index, Project value);

	EList<Project> getAnalysisProjectsList();

	/**
	 * Returns the value of the '<em><b>Analysis Packages</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package}.
	 * @return the value of the '<em>Analysis Packages</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getAnalysis_AnalysisPackages()
	 * @model containment="true"
	 * @generated
	 */
	Package[] getAnalysisPackages();
	Package getAnalysisPackages(int index);
	int getAnalysisPackagesLength();
	void setAnalysisPackages(Package[] value);
	void setAnalysisPackages(int index, Package value);

	EList<Package> getAnalysisPackagesList();

	/**
	 * Returns the value of the '<em><b>Analysis Root Directory</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Directory}.
	 * @return the value of the '<em>Analysis Root Directory</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getAnalysis_AnalysisRootDirectory()
	 * @model containment="true"
	 * @generated
	 */
	Directory[] getAnalysisRootDirectory();
	Directory getAnalysisRootDirectory(int index);
	int getAnalysisRootDirectoryLength();
	void setAnalysisRootDirectory(Directory[] value);
	void setAnalysisRootDirectory(int index, Directory value);

	EList<Directory> getAnalysisRootDirectoryList();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getAnalysis_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

} // Analysis
