package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Package</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#getQualifiedName <em>Qualified Name</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#isFromLibrary <em>From Library</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#getBelongToProject <em>Belong To Project</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#getPackageTypes <em>Package Types</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#getPackageFunctions <em>Package Functions</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#getPackageGlobalVariable <em>Package Global Variable</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getPackage()
 * @model
 * @generated
 */
public interface Package extends Measurable {
	/**
	 * Returns the value of the '<em><b>Qualified Name</b></em>' attribute.
	 * @return the value of the '<em>Qualified Name</em>' attribute.
	 * @see #setQualifiedName(String)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getPackage_QualifiedName()
	 * @model
	 * @generated
	 */
	String getQualifiedName();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#getQualifiedName <em>Qualified Name</em>}' attribute.
	 * @param value the new value of the '<em>Qualified Name</em>' attribute.
	 * @see #getQualifiedName()
	 * @generated
	 */
	void setQualifiedName(String value);

	/**
	 * Returns the value of the '<em><b>From Library</b></em>' attribute.
	 * The default value is <code>"true"</code>.
	 * @return the value of the '<em>From Library</em>' attribute.
	 * @see #setFromLibrary(boolean)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getPackage_FromLibrary()
	 * @model default="true"
	 * @generated
	 */
	boolean isFromLibrary();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#isFromLibrary <em>From Library</em>}' attribute.
	 * @param value the new value of the '<em>From Library</em>' attribute.
	 * @see #isFromLibrary()
	 * @generated
	 */
	void setFromLibrary(boolean value);

	/**
	 * Returns the value of the '<em><b>Belong To Project</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project#getProjectPackages <em>Project Packages</em>}'.
	 * @return the value of the '<em>Belong To Project</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getPackage_BelongToProject()
	 * @model opposite="projectPackages"
	 * @generated
	 */
	Project[] getBelongToProject();
	Project getBelongToProject(int index);
	int getBelongToProjectLength();
	void setBelongToProject(Project[] value);
	void setBelongToProject(int index, Project value);

	EList<Project> getBelongToProjectList();

	/**
	 * Returns the value of the '<em><b>Package Types</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type#getPackage <em>Package</em>}'.
	 * @return the value of the '<em>Package Types</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getPackage_PackageTypes()
	 * @model containment="true" opposite="package"
	 * @generated
	 */
	Type[] getPackageTypes();
	Type getPackageTypes(int index);
	int getPackageTypesLength();
	void setPackageTypes(Type[] value);
	void setPackageTypes(int index, Type value);

	EList<Type> getPackageTypesList();

	/**
	 * Returns the value of the '<em><b>Package Functions</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function#getPackage <em>Package</em>}'.
	 * @return the value of the '<em>Package Functions</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getPackage_PackageFunctions()
	 * @model containment="true" opposite="package"
	 * @generated
	 */
	Function[] getPackageFunctions();
	Function getPackageFunctions(int index);
	int getPackageFunctionsLength();
	void setPackageFunctions(Function[] value);
	void setPackageFunctions(int index, Function value);

	EList<Function> getPackageFunctionsList();

	/**
	 * Returns the value of the '<em><b>Package Global Variable</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable#getPackage <em>Package</em>}'.
	 * @return the value of the '<em>Package Global Variable</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getPackage_PackageGlobalVariable()
	 * @model containment="true" opposite="package"
	 * @generated
	 */
	GlobalVariable[] getPackageGlobalVariable();
	GlobalVariable getPackageGlobalVariable(int index);
	int getPackageGlobalVariableLength();
	void setPackageGlobalVariable(GlobalVariable[] value);
	void setPackageGlobalVariable(int index, GlobalVariable value);

	EList<GlobalVariable> getPackageGlobalVariableList();

} // Package
