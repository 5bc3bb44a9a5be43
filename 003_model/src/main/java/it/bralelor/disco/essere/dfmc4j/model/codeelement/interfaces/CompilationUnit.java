package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Compilation Unit</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit#getCompilationUnitFunction <em>Compilation Unit Function</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit#getCompilationUnitTypes <em>Compilation Unit Types</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit#getCompilationUnitGlobalVariable <em>Compilation Unit Global Variable</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getCompilationUnit()
 * @model
 * @generated
 */
public interface CompilationUnit extends File {
	/**
	 * Returns the value of the '<em><b>Compilation Unit Function</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function#getCompilationUnit <em>Compilation Unit</em>}'.
	 * @return the value of the '<em>Compilation Unit Function</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getCompilationUnit_CompilationUnitFunction()
	 * @model opposite="compilationUnit"
	 * @generated
	 */
	Function[] getCompilationUnitFunction();
	Function getCompilationUnitFunction(int index);
	int getCompilationUnitFunctionLength();
	void setCompilationUnitFunction(Function[] value);
	void setCompilationUnitFunction(int index, Function value);

	EList<Function> getCompilationUnitFunctionList();

	/**
	 * Returns the value of the '<em><b>Compilation Unit Types</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType#getCompilationUnit <em>Compilation Unit</em>}'.
	 * @return the value of the '<em>Compilation Unit Types</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getCompilationUnit_CompilationUnitTypes()
	 * @model opposite="compilationUnit"
	 * @generated
	 */
	ComplexType[] getCompilationUnitTypes();
	ComplexType getCompilationUnitTypes(int index);
	int getCompilationUnitTypesLength();
	void setCompilationUnitTypes(ComplexType[] value);
	void setCompilationUnitTypes(int index, ComplexType value);

	EList<ComplexType> getCompilationUnitTypesList();

	/**
	 * Returns the value of the '<em><b>Compilation Unit Global Variable</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable#getCompilationUnit <em>Compilation Unit</em>}'.
	 * @return the value of the '<em>Compilation Unit Global Variable</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getCompilationUnit_CompilationUnitGlobalVariable()
	 * @model opposite="compilationUnit"
	 * @generated
	 */
	GlobalVariable[] getCompilationUnitGlobalVariable();
	GlobalVariable getCompilationUnitGlobalVariable(int index);
	int getCompilationUnitGlobalVariableLength();
	void setCompilationUnitGlobalVariable(GlobalVariable[] value);
	void setCompilationUnitGlobalVariable(int index, GlobalVariable value);

	EList<GlobalVariable> getCompilationUnitGlobalVariableList();

} // CompilationUnit
