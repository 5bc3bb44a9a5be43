package it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassFeature;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Inter Class Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InterClassFeatureImpl extends InterClassDesignInformationImpl implements InterClassFeature {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InterClassFeatureImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CodeinformationPackage.Literals.INTER_CLASS_FEATURE;
	}

} //InterClassFeatureImpl
