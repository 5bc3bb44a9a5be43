package it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>String To Measurable Map Entry</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.StringToMeasurableMapEntryImpl#getKey <em>Key</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.StringToMeasurableMapEntryImpl#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StringToMeasurableMapEntryImpl extends EObjectImpl implements StringToMeasurableMapEntry {
	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKey()
	 * @generated
	 * @ordered
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKey()
	 * @generated
	 * @ordered
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected EList<Measurable> value;

	/**
	 * The empty value for the '{@link #getValue() <em>Value</em>}' array accessor.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected static final Measurable[] VALUE_EEMPTY_ARRAY = new Measurable [0];

	protected StringToMeasurableMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CodeinformationPackage.Literals.STRING_TO_MEASURABLE_MAP_ENTRY;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setKey(String newKey) {
		String oldKey = key;
		if (newKey == null) {
			key = null;
		} else {
			key = newKey.intern();
		}
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__KEY, oldKey, key));
	}

	@Override
	public Measurable[] getValue() {
		if (value == null || value.isEmpty()) return VALUE_EEMPTY_ARRAY;
		BasicEList<Measurable> list = (BasicEList<Measurable>)value;
		// trims the backing array so it can be returned as is
		list.shrink();
		return (Measurable[])list.data();
	}

	@Override
	public Measurable getValue(int index) {
		return getValueList().get(index);
	}

	@Override
	public int getValueLength() {
		return value == null ? 0 : value.size();
	}

	@Override
	public void setValue(Measurable[] newValue) {
		((BasicEList<Measurable>)getValueList()).setData(newValue.length, newValue);
	}

	@Override
	public void setValue(int index, Measurable element) {
		getValueList().set(index, element);
	}

	@Override
	public EList<Measurable> getValueList() {
		if (value == null) {
			value = new EObjectWithInverseResolvingEList.ManyInverse<Measurable>(Measurable.class, this, CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE, CodeelementPackage.MEASURABLE__IN_STRING_TO_MEASURABLE_MAP);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getValueList()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE:
				return ((InternalEList<?>)getValueList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__KEY:
				return getKey();
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE:
				return getValueList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__KEY:
				setKey((String)newValue);
				return;
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE:
				getValueList().clear();
				getValueList().addAll(((Collection<? extends Measurable>)newValue));
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE:
				getValueList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE:
				return value != null && !value.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(')');
		return result.toString();
	}

} //StringToMeasurableMapEntryImpl
