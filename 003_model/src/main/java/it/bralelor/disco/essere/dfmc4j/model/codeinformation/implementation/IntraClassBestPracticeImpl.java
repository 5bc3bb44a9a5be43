package it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassBestPractice;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Intra Class Best Practice</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class IntraClassBestPracticeImpl extends IntraClassDesignInformationImpl implements IntraClassBestPractice {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IntraClassBestPracticeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CodeinformationPackage.Literals.INTRA_CLASS_BEST_PRACTICE;
	}

} //IntraClassBestPracticeImpl
