package it.bralelor.disco.essere.dfmc4j.model.codeelement.util;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Directory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.File;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.PrimitiveType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ProjectComponent;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Resource;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Variable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch. <!-- end-user-doc -->
 * 
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage
 * @generated
 */
public class CodeelementSwitch<T> extends Switch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static CodeelementPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public CodeelementSwitch() {
		if (modelPackage == null) {
			modelPackage = CodeelementPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param ePackage
	 *            the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case CodeelementPackage.PROJECT_COMPONENT: {
			ProjectComponent projectComponent = (ProjectComponent)theEObject;
			T result = caseProjectComponent(projectComponent);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.MEASURABLE: {
			Measurable measurable = (Measurable)theEObject;
			T result = caseMeasurable(measurable);
			if (result == null) result = caseProjectComponent(measurable);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.RESOURCE: {
			Resource resource = (Resource)theEObject;
			T result = caseResource(resource);
			if (result == null) result = caseProjectComponent(resource);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.DIRECTORY: {
			Directory directory = (Directory)theEObject;
			T result = caseDirectory(directory);
			if (result == null) result = caseResource(directory);
			if (result == null) result = caseProjectComponent(directory);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.FILE: {
			it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.File file = (it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.File)theEObject;
			T result = caseFile(file);
			if (result == null) result = caseResource(file);
			if (result == null) result = caseProjectComponent(file);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.COMPILATION_UNIT: {
			CompilationUnit compilationUnit = (CompilationUnit)theEObject;
			T result = caseCompilationUnit(compilationUnit);
			if (result == null) result = caseFile(compilationUnit);
			if (result == null) result = caseResource(compilationUnit);
			if (result == null) result = caseProjectComponent(compilationUnit);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.PROJECT: {
			Project project = (Project)theEObject;
			T result = caseProject(project);
			if (result == null) result = caseMeasurable(project);
			if (result == null) result = caseProjectComponent(project);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.PACKAGE: {
			it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package packageElement = (it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package)theEObject;
			T result = casePackage(packageElement);
			if (result == null) result = caseMeasurable(packageElement);
			if (result == null) result = caseProjectComponent(packageElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.CODE_ENTITY: {
			CodeEntity codeEntity = (CodeEntity)theEObject;
			T result = caseCodeEntity(codeEntity);
			if (result == null) result = caseMeasurable(codeEntity);
			if (result == null) result = caseProjectComponent(codeEntity);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.TYPE: {
			Type type = (Type)theEObject;
			T result = caseType(type);
			if (result == null) result = caseCodeEntity(type);
			if (result == null) result = caseMeasurable(type);
			if (result == null) result = caseProjectComponent(type);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.PROCEDURE: {
			Procedure procedure = (Procedure)theEObject;
			T result = caseProcedure(procedure);
			if (result == null) result = caseCodeEntity(procedure);
			if (result == null) result = caseMeasurable(procedure);
			if (result == null) result = caseProjectComponent(procedure);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.VARIABLE: {
			Variable variable = (Variable)theEObject;
			T result = caseVariable(variable);
			if (result == null) result = caseCodeEntity(variable);
			if (result == null) result = caseMeasurable(variable);
			if (result == null) result = caseProjectComponent(variable);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.METHOD: {
			Method method = (Method)theEObject;
			T result = caseMethod(method);
			if (result == null) result = caseProcedure(method);
			if (result == null) result = caseCodeEntity(method);
			if (result == null) result = caseMeasurable(method);
			if (result == null) result = caseProjectComponent(method);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.FUNCTION: {
			Function function = (Function)theEObject;
			T result = caseFunction(function);
			if (result == null) result = caseProcedure(function);
			if (result == null) result = caseCodeEntity(function);
			if (result == null) result = caseMeasurable(function);
			if (result == null) result = caseProjectComponent(function);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.ATTRIBUTE: {
			Attribute attribute = (Attribute)theEObject;
			T result = caseAttribute(attribute);
			if (result == null) result = caseVariable(attribute);
			if (result == null) result = caseCodeEntity(attribute);
			if (result == null) result = caseMeasurable(attribute);
			if (result == null) result = caseProjectComponent(attribute);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.LOCAL_VARIABLE: {
			LocalVariable localVariable = (LocalVariable)theEObject;
			T result = caseLocalVariable(localVariable);
			if (result == null) result = caseVariable(localVariable);
			if (result == null) result = caseCodeEntity(localVariable);
			if (result == null) result = caseMeasurable(localVariable);
			if (result == null) result = caseProjectComponent(localVariable);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.GLOBAL_VARIABLE: {
			GlobalVariable globalVariable = (GlobalVariable)theEObject;
			T result = caseGlobalVariable(globalVariable);
			if (result == null) result = caseVariable(globalVariable);
			if (result == null) result = caseCodeEntity(globalVariable);
			if (result == null) result = caseMeasurable(globalVariable);
			if (result == null) result = caseProjectComponent(globalVariable);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.COMPLEX_TYPE: {
			ComplexType complexType = (ComplexType)theEObject;
			T result = caseComplexType(complexType);
			if (result == null) result = caseType(complexType);
			if (result == null) result = caseCodeEntity(complexType);
			if (result == null) result = caseMeasurable(complexType);
			if (result == null) result = caseProjectComponent(complexType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.PRIMITIVE_TYPE: {
			PrimitiveType primitiveType = (PrimitiveType)theEObject;
			T result = casePrimitiveType(primitiveType);
			if (result == null) result = caseType(primitiveType);
			if (result == null) result = caseCodeEntity(primitiveType);
			if (result == null) result = caseMeasurable(primitiveType);
			if (result == null) result = caseProjectComponent(primitiveType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case CodeelementPackage.ANALYSIS: {
			Analysis analysis = (Analysis)theEObject;
			T result = caseAnalysis(analysis);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Component</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Component</em>'.
	 * @generated
	 */
	public T caseProjectComponent(ProjectComponent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Measurable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Measurable</em>'.
	 * @generated
	 */
	public T caseMeasurable(Measurable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource</em>'.
	 * @generated
	 */
	public T caseResource(Resource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Directory</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Directory</em>'.
	 * @generated
	 */
	public T caseDirectory(Directory object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File</em>'.
	 * @generated
	 */
	public T caseFile(File object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Compilation Unit</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Compilation Unit</em>'.
	 * @generated
	 */
	public T caseCompilationUnit(CompilationUnit object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project</em>'.
	 * @generated
	 */
	public T caseProject(Project object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Package</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Package</em>'.
	 * @generated
	 */
	public T casePackage(it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Code Entity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Code Entity</em>'.
	 * @generated
	 */
	public T caseCodeEntity(CodeEntity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type</em>'.
	 * @generated
	 */
	public T caseType(Type object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Procedure</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Procedure</em>'.
	 * @generated
	 */
	public T caseProcedure(Procedure object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable</em>'.
	 * @generated
	 */
	public T caseVariable(Variable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Method</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Method</em>'.
	 * @generated
	 */
	public T caseMethod(Method object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function</em>'.
	 * @generated
	 */
	public T caseFunction(Function object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * @generated
	 */
	public T caseAttribute(Attribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Local Variable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Local Variable</em>'.
	 * @generated
	 */
	public T caseLocalVariable(LocalVariable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Global Variable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Global Variable</em>'.
	 * @generated
	 */
	public T caseGlobalVariable(GlobalVariable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Complex Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Complex Type</em>'.
	 * @generated
	 */
	public T caseComplexType(ComplexType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Primitive Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Primitive Type</em>'.
	 * @generated
	 */
	public T casePrimitiveType(PrimitiveType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Analysis</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Analysis</em>'.
	 * @generated
	 */
	public T caseAnalysis(Analysis object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
