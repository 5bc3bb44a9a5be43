package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

/**
 * A representation of the model object '<em><b>Global Variable</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable#getPackage <em>Package</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable#getCompilationUnit <em>Compilation Unit</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getGlobalVariable()
 * @model
 * @generated
 */
public interface GlobalVariable extends Variable {
	/**
	 * Returns the value of the '<em><b>Package</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#getPackageGlobalVariable <em>Package Global Variable</em>}'.
	 * @return the value of the '<em>Package</em>' container reference.
	 * @see #setPackage(Package)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getGlobalVariable_Package()
	 * @model opposite="packageGlobalVariable"
	 * @generated
	 */
	Package getPackage();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable#getPackage <em>Package</em>}' container reference.
	 * @param value the new value of the '<em>Package</em>' container reference.
	 * @see #getPackage()
	 * @generated
	 */
	void setPackage(Package value);

	/**
	 * Returns the value of the '<em><b>Compilation Unit</b></em>' reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit#getCompilationUnitGlobalVariable <em>Compilation Unit Global Variable</em>}'.
	 * @return the value of the '<em>Compilation Unit</em>' reference.
	 * @see #setCompilationUnit(CompilationUnit)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getGlobalVariable_CompilationUnit()
	 * @model opposite="compilationUnitGlobalVariable"
	 * @generated
	 */
	CompilationUnit getCompilationUnit();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable#getCompilationUnit <em>Compilation Unit</em>}' reference.
	 * @param value the new value of the '<em>Compilation Unit</em>' reference.
	 * @see #getCompilationUnit()
	 * @generated
	 */
	void setCompilationUnit(CompilationUnit value);

} // GlobalVariable
