package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

/**
 * A representation of the model object '<em><b>Function</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function#getPackage <em>Package</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function#getCompilationUnit <em>Compilation Unit</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getFunction()
 * @model
 * @generated
 */
public interface Function extends Procedure {
	/**
	 * Returns the value of the '<em><b>Package</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package#getPackageFunctions <em>Package Functions</em>}'.
	 * @return the value of the '<em>Package</em>' container reference.
	 * @see #setPackage(Package)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getFunction_Package()
	 * @model opposite="packageFunctions"
	 * @generated
	 */
	Package getPackage();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function#getPackage <em>Package</em>}' container reference.
	 * @param value the new value of the '<em>Package</em>' container reference.
	 * @see #getPackage()
	 * @generated
	 */
	void setPackage(Package value);

	/**
	 * Returns the value of the '<em><b>Compilation Unit</b></em>' reference.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit#getCompilationUnitFunction <em>Compilation Unit Function</em>}'.
	 * @return the value of the '<em>Compilation Unit</em>' reference.
	 * @see #setCompilationUnit(CompilationUnit)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getFunction_CompilationUnit()
	 * @model opposite="compilationUnitFunction"
	 * @generated
	 */
	CompilationUnit getCompilationUnit();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function#getCompilationUnit <em>Compilation Unit</em>}' reference.
	 * @param value the new value of the '<em>Compilation Unit</em>' reference.
	 * @see #getCompilationUnit()
	 * @generated
	 */
	void setCompilationUnit(CompilationUnit value);

} // Function
