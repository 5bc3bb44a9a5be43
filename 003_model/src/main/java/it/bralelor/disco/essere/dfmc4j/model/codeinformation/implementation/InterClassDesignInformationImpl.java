package it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Inter Class Design Information</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassDesignInformationImpl#getName <em>Name</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.InterClassDesignInformationImpl#getRelatedMeasurables <em>Related Measurables</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class InterClassDesignInformationImpl extends DesignInformationImpl implements InterClassDesignInformation {
	/**
	 * The cached value of the '{@link #getRelatedMeasurables() <em>Related Measurables</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRelatedMeasurables()
	 * @generated
	 * @ordered
	 */
	protected EList<Measurable> relatedMeasurables;
	protected static final Measurable[] RELATED_MEASURABLES_EEMPTY_ARRAY = new Measurable[0];
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InterClassDesignInformationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CodeinformationPackage.Literals.INTER_CLASS_DESIGN_INFORMATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		if (newName==null){
			name = newName;
		} else {
			name = newName.intern();
		}
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Measurable[] getRelatedMeasurables() {
		if(relatedMeasurables == null || relatedMeasurables.isEmpty()) {return RELATED_MEASURABLES_EEMPTY_ARRAY;}
		BasicEList<Measurable> list = (BasicEList<Measurable>)relatedMeasurables;
		list.shrink();
		return (Measurable[])list.data();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Measurable getRelatedMeasurables(int index) {
		return getRelatedMeasurablesList().get(index);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getRelatedMeasurablesLength() {
		return relatedMeasurables == null ? 0 : relatedMeasurables.size();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setRelatedMeasurables(Measurable[] newRelatedMeasurables) {
		((BasicEList<Measurable>)getRelatedMeasurablesList()).setData(newRelatedMeasurables.length, newRelatedMeasurables);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setRelatedMeasurables(int index, Measurable element) {
		getRelatedMeasurablesList().set(index, element);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Measurable> getRelatedMeasurablesList() {
		if (relatedMeasurables == null) {
			relatedMeasurables = new EObjectWithInverseResolvingEList.ManyInverse<Measurable>(Measurable.class, this, CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES, CodeelementPackage.MEASURABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE);
		}
		return relatedMeasurables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRelatedMeasurablesList()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES:
				return ((InternalEList<?>)getRelatedMeasurablesList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES:
				return getRelatedMeasurablesList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES:
				getRelatedMeasurablesList().clear();
				getRelatedMeasurablesList().addAll((Collection<? extends Measurable>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES:
				getRelatedMeasurablesList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES:
				return relatedMeasurables != null && !relatedMeasurables.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //InterClassDesignInformationImpl
