package it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Information</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.DesignInformationImpl#getName <em>Name</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.DesignInformationImpl#getPositionInfo <em>Position Info</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.DesignInformationImpl#getMeasurableInvolved <em>Measurable Involved</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.DesignInformationImpl#getDesignInformationAssociatedToMeasurable <em>Design Information Associated To Measurable</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class DesignInformationImpl extends EObjectImpl implements DesignInformation {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPositionInfo() <em>Position Info</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPositionInfo()
	 * @generated
	 * @ordered
	 */
	protected PositionInformation positionInfo;

	/**
	 * The cached value of the '{@link #getMeasurableInvolved() <em>Measurable Involved</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMeasurableInvolved()
	 * @generated
	 * @ordered
	 */
	protected EList<StringToMeasurableMapEntry> measurableInvolved;
	
	/**
	 * Lookup from each key to the value list of its Measurable Involved entry. It is dropped when the
	 * entries are set other than by putMeasurableInvolvedKey, and built again from them when read.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	private Map<String, EList<Measurable>> measurableInvolvedMap;

	protected static final StringToMeasurableMapEntry[] MEASURABLE_INVOLVED_EEMPTY_ARRAY = new StringToMeasurableMapEntry[0];
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DesignInformationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CodeinformationPackage.Literals.DESIGN_INFORMATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeinformationPackage.DESIGN_INFORMATION__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PositionInformation getPositionInfo() {
		if (positionInfo != null && positionInfo.eIsProxy()) {
			InternalEObject oldPositionInfo = (InternalEObject)positionInfo;
			positionInfo = (PositionInformation)eResolveProxy(oldPositionInfo);
			if (positionInfo != oldPositionInfo) {
				InternalEObject newPositionInfo = (InternalEObject)positionInfo;
				NotificationChain msgs = oldPositionInfo.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO, null, null);
				if (newPositionInfo.eInternalContainer() == null) {
					msgs = newPositionInfo.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO, oldPositionInfo, positionInfo));
			}
		}
		return positionInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PositionInformation basicGetPositionInfo() {
		return positionInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPositionInfo(PositionInformation newPositionInfo, NotificationChain msgs) {
		PositionInformation oldPositionInfo = positionInfo;
		positionInfo = newPositionInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO, oldPositionInfo, newPositionInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPositionInfo(PositionInformation newPositionInfo) {
		if (newPositionInfo != positionInfo) {
			NotificationChain msgs = null;
			if (positionInfo != null)
				msgs = ((InternalEObject)positionInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO, null, msgs);
			if (newPositionInfo != null)
				msgs = ((InternalEObject)newPositionInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO, null, msgs);
			msgs = basicSetPositionInfo(newPositionInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO, newPositionInfo, newPositionInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StringToMeasurableMapEntry[] getMeasurableInvolved() {
		if (measurableInvolved != null && !measurableInvolved.isEmpty()) {
			BasicEList<StringToMeasurableMapEntry> list = (BasicEList<StringToMeasurableMapEntry>) measurableInvolved;
			list.shrink();
			return (StringToMeasurableMapEntry[]) list.data();
		}
		return MEASURABLE_INVOLVED_EEMPTY_ARRAY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StringToMeasurableMapEntry getMeasurableInvolved(int index) {
		return getMeasurableInvolvedList().get(index);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getMeasurableInvolvedLength() {
		return measurableInvolved == null ? 0 : measurableInvolved.size();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public void setMeasurableInvolved(StringToMeasurableMapEntry[] newMeasurableInvolved) {
		((BasicEList<StringToMeasurableMapEntry>)getMeasurableInvolvedList()).setData(newMeasurableInvolved.length, newMeasurableInvolved);
		measurableInvolvedMap = null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public void setMeasurableInvolved(int index, StringToMeasurableMapEntry element) {
		getMeasurableInvolvedList().set(index, element);
		measurableInvolvedMap = null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<StringToMeasurableMapEntry> getMeasurableInvolvedList() {
		if (measurableInvolved == null) {
			measurableInvolved = new EObjectContainmentEList.Resolving<StringToMeasurableMapEntry>(StringToMeasurableMapEntry.class, this, CodeinformationPackage.DESIGN_INFORMATION__MEASURABLE_INVOLVED);
		}
		return measurableInvolved;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Measurable getDesignInformationAssociatedToMeasurable() {
		if (eContainerFeatureID() != CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE) return null;
		return (Measurable)eContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Measurable basicGetDesignInformationAssociatedToMeasurable() {
		if (eContainerFeatureID() != CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE) return null;
		return (Measurable)eInternalContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDesignInformationAssociatedToMeasurable(Measurable newDesignInformationAssociatedToMeasurable, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newDesignInformationAssociatedToMeasurable, CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDesignInformationAssociatedToMeasurable(Measurable newDesignInformationAssociatedToMeasurable) {
		if (newDesignInformationAssociatedToMeasurable != eInternalContainer() || (eContainerFeatureID() != CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE && newDesignInformationAssociatedToMeasurable != null)) {
			if (EcoreUtil.isAncestor(this, newDesignInformationAssociatedToMeasurable))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDesignInformationAssociatedToMeasurable != null)
				msgs = ((InternalEObject)newDesignInformationAssociatedToMeasurable).eInverseAdd(this, CodeelementPackage.MEASURABLE__DESIGN_INFORMATIONS, Measurable.class, msgs);
			msgs = basicSetDesignInformationAssociatedToMeasurable(newDesignInformationAssociatedToMeasurable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE, newDesignInformationAssociatedToMeasurable, newDesignInformationAssociatedToMeasurable));
	}



	/**
	 * <!-- begin-user-doc -->
	 * @generated not
	 */
	@Override
	public EList<Measurable> getListOfMeasurableFromKey(String key) {
		if (containsMeasurableInvolvedKey(key)) {
			return measurableInvolvedMap.get(key);
		} else {
			return null;
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * @generated not
	 */
	@Override
	public void putMeasurableInvolvedKey(String key, EList<Measurable> value){
		key = key.intern();
		removeMeasurableInvolved(key); //Remove if it already exists.
		
		StringToMeasurableMapEntry keyValueSTM = CodeinformationPackage.eINSTANCE.getCodeinformationFactory().createStringToMeasurableMapEntry();
		keyValueSTM.setKey(key);
		keyValueSTM.getValueList().addAll(value);
		getMeasurableInvolvedList().add(keyValueSTM);
		
		if (measurableInvolvedMap==null){
			measurableInvolvedMap = new  HashMap<String,EList<Measurable>>();			
		}
		measurableInvolvedMap.put(keyValueSTM.getKey(), keyValueSTM.getValueList());
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * @generated not
	 */
	@Override
	public void removeMeasurableInvolved(String key){
		if (containsMeasurableInvolvedKey(key)){			
			for (StringToMeasurableMapEntry stme : getMeasurableInvolvedList()) {
				if(stme.getKey().equals(key)) {
					stme.setKey(null);
					stme.getValueList().removeAll(stme.getValueList());
					getMeasurableInvolvedList().remove(stme);
					measurableInvolvedMap.remove(key);
					return;
				}		
			}		
		}
		
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * @generated not
	 */
	@Override
	public boolean containsMeasurableInvolvedKey(String key){
		buildMeasurableInvolvedMap();
		if (measurableInvolvedMap!=null && measurableInvolvedMap.containsKey(key)){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * @generated not
	 */
	@Override
	public Set<String> measurableInvolvedKeySet(){
		buildMeasurableInvolvedMap();
		if (measurableInvolvedMap!=null){
			return measurableInvolvedMap.keySet();
		} else {
			return null;
		}		
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * Builds the key lookup from the entries when it is missing, as after a load or a reflective set.
	 * @generated not
	 */
	private void buildMeasurableInvolvedMap(){
		if (measurableInvolvedMap==null && measurableInvolved!=null && !measurableInvolved.isEmpty()){
			measurableInvolvedMap = new HashMap<String,EList<Measurable>>();
			for (StringToMeasurableMapEntry stme : measurableInvolved) {
				measurableInvolvedMap.put(stme.getKey(), stme.getValueList());
			}
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * @generated not
	 */
	@Override
	public int sizeOfMeasurableInvolvedKeySet(){
		Set<String> keySet = measurableInvolvedKeySet();
		if (keySet != null) {			
				return keySet.size();
		} else {
			return 0;
		}		
	}


	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDesignInformationAssociatedToMeasurable((Measurable)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO:
				return basicSetPositionInfo(null, msgs);
			case CodeinformationPackage.DESIGN_INFORMATION__MEASURABLE_INVOLVED:
				return ((InternalEList<?>)getMeasurableInvolvedList()).basicRemove(otherEnd, msgs);
			case CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE:
				return basicSetDesignInformationAssociatedToMeasurable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE:
				return eInternalContainer().eInverseRemove(this, CodeelementPackage.MEASURABLE__DESIGN_INFORMATIONS, Measurable.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeinformationPackage.DESIGN_INFORMATION__NAME:
				return getName();
			case CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO:
				if (resolve) return getPositionInfo();
				return basicGetPositionInfo();
			case CodeinformationPackage.DESIGN_INFORMATION__MEASURABLE_INVOLVED:
				return getMeasurableInvolvedList();
			case CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE:
				if (resolve) return getDesignInformationAssociatedToMeasurable();
				return basicGetDesignInformationAssociatedToMeasurable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CodeinformationPackage.DESIGN_INFORMATION__NAME:
				setName((String)newValue);
				return;
			case CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO:
				setPositionInfo((PositionInformation)newValue);
				return;
			case CodeinformationPackage.DESIGN_INFORMATION__MEASURABLE_INVOLVED:
				getMeasurableInvolvedList().clear();
				getMeasurableInvolvedList().addAll((Collection<? extends StringToMeasurableMapEntry>)newValue);
				measurableInvolvedMap = null;
				return;
			case CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE:
				setDesignInformationAssociatedToMeasurable((Measurable)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeinformationPackage.DESIGN_INFORMATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO:
				setPositionInfo((PositionInformation)null);
				return;
			case CodeinformationPackage.DESIGN_INFORMATION__MEASURABLE_INVOLVED:
				getMeasurableInvolvedList().clear();
				measurableInvolvedMap = null;
				return;
			case CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE:
				setDesignInformationAssociatedToMeasurable((Measurable)null);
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
			case CodeinformationPackage.DESIGN_INFORMATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CodeinformationPackage.DESIGN_INFORMATION__POSITION_INFO:
				return positionInfo != null;
			case CodeinformationPackage.DESIGN_INFORMATION__MEASURABLE_INVOLVED:
				return measurableInvolved != null && !measurableInvolved.isEmpty();
			case CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE:
				return basicGetDesignInformationAssociatedToMeasurable() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}




} //DesignInformationImpl
