/*
 * Creates instances of the code element model's classes and converts its two enumeration datatypes
 * to and from strings, acting as the EMF factory for that package. init() first asks the global
 * package registry for a factory registered under the package namespace. It builds a new one only
 * when none is found or the lookup fails. The reflective create, createFromString and
 * convertToString methods dispatch on a classifier ID to the typed create and convert methods,
 * which callers may also call directly.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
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
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.PrimitiveType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.TypeDefinition;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CodeelementFactoryImpl extends EFactoryImpl implements CodeelementFactory {
	/**
	 * Returns the registered factory when one exists, so callers share it. A null lookup or a
	 * thrown exception falls through to a fresh instance that is not registered.
	 */
	public static CodeelementFactory init() {
		try {
			CodeelementFactory theCodeelementFactory = (CodeelementFactory)EPackage.Registry.INSTANCE.getEFactory("http://essere.disco.bralelor.it/DFMC4J/CodeElement/"); 
			if (theCodeelementFactory != null) {
				return theCodeelementFactory;
			}
		}
		catch (Exception exception) {
			// A failure here, such as a registered factory that is not a CodeelementFactory and
			// fails the cast, is only logged and never rethrown, so init still returns a usable
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CodeelementFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CodeelementFactoryImpl() {
		super();
	}

	/**
	 * Reflective entry point that maps an EClass of this package to a new, empty instance of its
	 * implementation class. Each branch calls the matching typed create method, so both routes
	 * yield the same kind of object.
	 */
	public EObject create(EClass eClass) {
		// switch on the classifier IDs of the model's classes
		switch (eClass.getClassifierID()) {
			case CodeelementPackage.DIRECTORY: return createDirectory();
			case CodeelementPackage.FILE: return createFile();
			case CodeelementPackage.COMPILATION_UNIT: return createCompilationUnit();
			case CodeelementPackage.PROJECT: return createProject();
			case CodeelementPackage.PACKAGE: return createPackage();
			case CodeelementPackage.METHOD: return createMethod();
			case CodeelementPackage.FUNCTION: return createFunction();
			case CodeelementPackage.ATTRIBUTE: return createAttribute();
			case CodeelementPackage.LOCAL_VARIABLE: return createLocalVariable();
			case CodeelementPackage.GLOBAL_VARIABLE: return createGlobalVariable();
			case CodeelementPackage.COMPLEX_TYPE: return createComplexType();
			case CodeelementPackage.PRIMITIVE_TYPE: return createPrimitiveType();
			case CodeelementPackage.ANALYSIS: return createAnalysis();
			// Any classifier ID not listed above is rejected, for example one that belongs to a
			// datatype, so a class added to the package needs its own case here.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses a literal into an enumerator. Only the two enumeration datatypes are handled, and any
	 * other datatype ID throws IllegalArgumentException.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case CodeelementPackage.TYPE_DEFINITION:
				return createTypeDefinitionFromString(eDataType, initialValue);
			case CodeelementPackage.MODIFIER_TYPE:
				return createModifierTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString for the same two datatypes. A null value comes back as null
	 * rather than throwing.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case CodeelementPackage.TYPE_DEFINITION:
				return convertTypeDefinitionToString(eDataType, instanceValue);
			case CodeelementPackage.MODIFIER_TYPE:
				return convertModifierTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method returns a new object with no container and no features set. The
	 * implementation constructors are protected, so code outside this package obtains instances
	 * through these methods.
	 */
	public Directory createDirectory() {
		DirectoryImpl directory = new DirectoryImpl();
		return directory;
	}

	public File createFile() {
		FileImpl file = new FileImpl();
		return file;
	}

	public CompilationUnit createCompilationUnit() {
		CompilationUnitImpl compilationUnit = new CompilationUnitImpl();
		return compilationUnit;
	}

	public Project createProject() {
		ProjectImpl project = new ProjectImpl();
		return project;
	}

	/**
	 * The return type is fully qualified because the simple name Package would resolve to
	 * java.lang.Package. The local variable has a trailing underscore because package is a Java
	 * keyword.
	 */
	public it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package createPackage() {
		PackageImpl package_ = new PackageImpl();
		return package_;
	}

	public Method createMethod() {
		MethodImpl method = new MethodImpl();
		return method;
	}

	public Function createFunction() {
		FunctionImpl function = new FunctionImpl();
		return function;
	}

	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	public LocalVariable createLocalVariable() {
		LocalVariableImpl localVariable = new LocalVariableImpl();
		return localVariable;
	}

	public GlobalVariable createGlobalVariable() {
		GlobalVariableImpl globalVariable = new GlobalVariableImpl();
		return globalVariable;
	}

	public ComplexType createComplexType() {
		ComplexTypeImpl complexType = new ComplexTypeImpl();
		return complexType;
	}

	public PrimitiveType createPrimitiveType() {
		PrimitiveTypeImpl primitiveType = new PrimitiveTypeImpl();
		return primitiveType;
	}

	public Analysis createAnalysis() {
		AnalysisImpl analysis = new AnalysisImpl();
		return analysis;
	}

	/**
	 * TypeDefinition.get returns null for a literal it does not recognise, and that null is turned
	 * into an IllegalArgumentException naming both the value and the datatype.
	 */
	public TypeDefinition createTypeDefinitionFromString(EDataType eDataType, String initialValue) {
		TypeDefinition result = TypeDefinition.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Uses the enumerator's toString, so a value written here parses back through
	 * createTypeDefinitionFromString only if get accepts that same string.
	 */
	public String convertTypeDefinitionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-or-throw rule as for TypeDefinition: an unknown literal raises
	 * IllegalArgumentException instead of returning null.
	 */
	public ModifierType createModifierTypeFromString(EDataType eDataType, String initialValue) {
		ModifierType result = ModifierType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertModifierTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Casts the package this factory is attached to, so it relies on the factory being bound to
	 * the code element package.
	 */
	public CodeelementPackage getCodeelementPackage() {
		return (CodeelementPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static CodeelementPackage getPackage() {
		// Reads the package singleton through the static eINSTANCE field of the package interface.
		return CodeelementPackage.eINSTANCE;
	}

} //CodeelementFactoryImpl
