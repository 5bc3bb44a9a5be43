package it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassFeature;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Intra Class Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class IntraClassFeatureImpl extends IntraClassDesignInformationImpl implements IntraClassFeature {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IntraClassFeatureImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CodeinformationPackage.Literals.INTRA_CLASS_FEATURE;
	}

} //IntraClassFeatureImpl
