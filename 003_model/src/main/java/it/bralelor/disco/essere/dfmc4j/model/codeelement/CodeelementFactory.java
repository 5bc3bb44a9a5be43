/*
 * Declares the EMF factory for the code-element model, with one create method for each of the
 * thirteen element kinds (directory, file, compilation unit, project, package, method, function,
 * attribute, local and global variable, complex and primitive type, analysis) and access to the
 * model's package metadata. Callers reach it through the shared eINSTANCE constant instead of
 * instantiating implementation classes.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.CodeelementFactoryImpl;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Directory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.File;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.PrimitiveType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;

import org.eclipse.emf.ecore.EFactory;

public interface CodeelementFactory extends EFactory {
	/**
	 * Interface constants are initialised once, when the interface is first loaded, so every
	 * caller sees the same factory object that CodeelementFactoryImpl.init() returned.
	 */
	CodeelementFactory eINSTANCE = CodeelementFactoryImpl.init();

	Directory createDirectory();
	File createFile();
	CompilationUnit createCompilationUnit();
	Project createProject();
	/**
	 * Written fully qualified because the simple name Package would clash with java.lang.Package.
	 */
	it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package createPackage();
	Method createMethod();
	Function createFunction();
	Attribute createAttribute();
	LocalVariable createLocalVariable();
	GlobalVariable createGlobalVariable();
	ComplexType createComplexType();
	PrimitiveType createPrimitiveType();
	Analysis createAnalysis();
	
	CodeelementPackage getCodeelementPackage();
}
