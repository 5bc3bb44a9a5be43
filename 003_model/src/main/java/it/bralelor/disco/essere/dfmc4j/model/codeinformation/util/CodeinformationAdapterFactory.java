package it.bralelor.disco.essere.dfmc4j.model.codeinformation.util;

import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassBestPractice;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassCodeSmell;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassFeature;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassBestPractice;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassCodeSmell;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassFeature;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model. <!-- end-user-doc -->
 * 
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage
 * @generated
 */
public class CodeinformationAdapterFactory extends AdapterFactoryImpl {

	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static CodeinformationPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public CodeinformationAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CodeinformationPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This implementation
	 * returns <code>true</code> if the object is either the model's package or is an instance object of the model. <!--
	 * end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected CodeinformationSwitch<Adapter> modelSwitch = new CodeinformationSwitch<Adapter>() {
		@Override
		public Adapter caseMetric(Metric object) {
			return createMetricAdapter();
		}

		@Override
		public Adapter casePositionInformation(PositionInformation object) {
			return createPositionInformationAdapter();
		}

		@Override
		public Adapter caseDesignInformation(DesignInformation object) {
			return createDesignInformationAdapter();
		}

		@Override
		public Adapter caseIntraClassDesignInformation(IntraClassDesignInformation object) {
			return createIntraClassDesignInformationAdapter();
		}

		@Override
		public Adapter caseInterClassDesignInformation(InterClassDesignInformation object) {
			return createInterClassDesignInformationAdapter();
		}

		@Override
		public Adapter caseIntraClassCodeSmell(IntraClassCodeSmell object) {
			return createIntraClassCodeSmellAdapter();
		}

		@Override
		public Adapter caseIntraClassBestPractice(IntraClassBestPractice object) {
			return createIntraClassBestPracticeAdapter();
		}

		@Override
		public Adapter caseIntraClassFeature(IntraClassFeature object) {
			return createIntraClassFeatureAdapter();
		}

		@Override
		public Adapter caseInterClassBestPractice(InterClassBestPractice object) {
			return createInterClassBestPracticeAdapter();
		}

		@Override
		public Adapter caseInterClassCodeSmell(InterClassCodeSmell object) {
			return createInterClassCodeSmellAdapter();
		}

		@Override
		public Adapter caseStringToMeasurableMapEntry(StringToMeasurableMapEntry object) {
			return createStringToMeasurableMapEntryAdapter();
		}

		@Override
		public Adapter caseCodeSmell(CodeSmell object) {
			return createCodeSmellAdapter();
		}

		@Override
		public Adapter caseInterClassFeature(InterClassFeature object) {
			return createInterClassFeatureAdapter();
		}

		@Override
		public Adapter caseBestPractice(BestPractice object) {
			return createBestPracticeAdapter();
		}

		@Override
		public Adapter caseFeature(Feature object) {
			return createFeatureAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric
	 * <em>Metric</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric
	 * @generated
	 */
	public Adapter createMetricAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation
	 * <em>Position Information</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation
	 * @generated
	 */
	public Adapter createPositionInformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation
	 * <em>Design Information</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation
	 * @generated
	 */
	public Adapter createDesignInformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassDesignInformation
	 * <em>Intra Class Design Information</em>}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassDesignInformation
	 * @generated
	 */
	public Adapter createIntraClassDesignInformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation
	 * <em>Inter Class Design Information</em>}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation
	 * @generated
	 */
	public Adapter createInterClassDesignInformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassCodeSmell
	 * <em>Intra Class Code Smell</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassCodeSmell
	 * @generated
	 */
	public Adapter createIntraClassCodeSmellAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassBestPractice
	 * <em>Intra Class Best Practice</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassBestPractice
	 * @generated
	 */
	public Adapter createIntraClassBestPracticeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassFeature
	 * <em>Intra Class Feature</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassFeature
	 * @generated
	 */
	public Adapter createIntraClassFeatureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassBestPractice
	 * <em>Inter Class Best Practice</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassBestPractice
	 * @generated
	 */
	public Adapter createInterClassBestPracticeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassCodeSmell
	 * <em>Inter Class Code Smell</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassCodeSmell
	 * @generated
	 */
	public Adapter createInterClassCodeSmellAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry
	 * <em>String To Measurable Map Entry</em>}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry
	 * @generated
	 */
	public Adapter createStringToMeasurableMapEntryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell
	 * <em>Code Smell</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell
	 * @generated
	 */
	public Adapter createCodeSmellAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassFeature
	 * <em>Inter Class Feature</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassFeature
	 * @generated
	 */
	public Adapter createInterClassFeatureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice
	 * <em>Best Practice</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice
	 * @generated
	 */
	public Adapter createBestPracticeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature
	 * <em>Feature</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature
	 * @generated
	 */
	public Adapter createFeatureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
