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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage
 * @generated
 */
public class CodeelementAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static CodeelementPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public CodeelementAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CodeelementPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage()==modelPackage)
				return true;
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected CodeelementSwitch<Adapter> modelSwitch = new CodeelementSwitch<Adapter>() {
		@Override
		public Adapter caseProjectComponent(ProjectComponent object) {
			return createProjectComponentAdapter();
		}
		@Override
		public Adapter caseMeasurable(Measurable object) {
			return createMeasurableAdapter();
		}
		@Override
		public Adapter caseResource(Resource object) {
			return createResourceAdapter();
		}
		@Override
		public Adapter caseDirectory(Directory object) {
			return createDirectoryAdapter();
		}
		@Override
		public Adapter caseFile(File object) {
			return createFileAdapter();
		}
		@Override
		public Adapter caseCompilationUnit(CompilationUnit object) {
			return createCompilationUnitAdapter();
		}
		@Override
		public Adapter caseProject(Project object) {
			return createProjectAdapter();
		}
		@Override
		public Adapter casePackage(it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package object) {
			return createPackageAdapter();
		}
		@Override
		public Adapter caseCodeEntity(CodeEntity object) {
			return createCodeEntityAdapter();
		}
		@Override
		public Adapter caseType(Type object) {
			return createTypeAdapter();
		}
		@Override
		public Adapter caseProcedure(Procedure object) {
			return createProcedureAdapter();
		}
		@Override
		public Adapter caseVariable(Variable object) {
			return createVariableAdapter();
		}
		@Override
		public Adapter caseMethod(Method object) {
			return createMethodAdapter();
		}
		@Override
		public Adapter caseFunction(Function object) {
			return createFunctionAdapter();
		}
		@Override
		public Adapter caseAttribute(Attribute object) {
			return createAttributeAdapter();
		}
		@Override
		public Adapter caseLocalVariable(LocalVariable object) {
			return createLocalVariableAdapter();
		}
		@Override
		public Adapter caseGlobalVariable(GlobalVariable object) {
			return createGlobalVariableAdapter();
		}
		@Override
		public Adapter caseComplexType(ComplexType object) {
			return createComplexTypeAdapter();
		}
		@Override
		public Adapter casePrimitiveType(PrimitiveType object) {
			return createPrimitiveTypeAdapter();
		}
		@Override
		public Adapter caseAnalysis(Analysis object) {
			return createAnalysisAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ProjectComponent <em>Project Component</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ProjectComponent
	 * @generated
	 */
	public Adapter createProjectComponentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable <em>Measurable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable
	 * @generated
	 */
	public Adapter createMeasurableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Resource <em>Resource</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Resource
	 * @generated
	 */
	public Adapter createResourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Directory <em>Directory</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Directory
	 * @generated
	 */
	public Adapter createDirectoryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.File <em>File</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.File
	 * @generated
	 */
	public Adapter createFileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit <em>Compilation Unit</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit
	 * @generated
	 */
	public Adapter createCompilationUnitAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project <em>Project</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project
	 * @generated
	 */
	public Adapter createProjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package <em>Package</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package
	 * @generated
	 */
	public Adapter createPackageAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity <em>Code Entity</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity
	 * @generated
	 */
	public Adapter createCodeEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type <em>Type</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type
	 * @generated
	 */
	public Adapter createTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure <em>Procedure</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure
	 * @generated
	 */
	public Adapter createProcedureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Variable <em>Variable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Variable
	 * @generated
	 */
	public Adapter createVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method <em>Method</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method
	 * @generated
	 */
	public Adapter createMethodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function <em>Function</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function
	 * @generated
	 */
	public Adapter createFunctionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute
	 * @generated
	 */
	public Adapter createAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable <em>Local Variable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable
	 * @generated
	 */
	public Adapter createLocalVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable <em>Global Variable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable
	 * @generated
	 */
	public Adapter createGlobalVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType <em>Complex Type</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType
	 * @generated
	 */
	public Adapter createComplexTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.PrimitiveType <em>Primitive Type</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.PrimitiveType
	 * @generated
	 */
	public Adapter createPrimitiveTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis <em>Analysis</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis
	 * @generated
	 */
	public Adapter createAnalysisAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
