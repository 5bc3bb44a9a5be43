package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry;

import java.util.Collection;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Attribute</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.AttributeImpl#getSnapshotTimestamp <em>Snapshot Timestamp</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.AttributeImpl#getAnalysisState <em>Analysis State</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.AttributeImpl#getMetrics <em>Metrics</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.AttributeImpl#getDesignInformations <em>Design Informations</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.AttributeImpl#getInterClassDesignInformationRelatedToMeasurable <em>Inter Class Design Information Related To Measurable</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.AttributeImpl#getInStringToMeasurableMap <em>In String To Measurable Map</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.AttributeImpl#getName <em>Name</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.AttributeImpl#getModifiers <em>Modifiers</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.AttributeImpl#getVariableType <em>Variable Type</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.AttributeImpl#getInComplexType <em>In Complex Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AttributeImpl extends EObjectImpl implements Attribute 
{
	/**
	 * The default value of the '{@link #getSnapshotTimestamp() <em>Snapshot Timestamp</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSnapshotTimestamp()
	 * @generated
	 * @ordered
	 */
	protected static final Date SNAPSHOT_TIMESTAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSnapshotTimestamp() <em>Snapshot Timestamp</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSnapshotTimestamp()
	 * @generated
	 * @ordered
	 */
	protected Date snapshotTimestamp = SNAPSHOT_TIMESTAMP_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnalysisState() <em>Analysis State</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnalysisState()
	 * @generated
	 * @ordered
	 */
	protected EList<String> analysisState;

	/**
	 * The empty value for the '{@link #getAnalysisState() <em>Analysis State</em>}' array accessor.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnalysisState()
	 * @generated
	 * @ordered
	 */
	protected static final String[] ANALYSIS_STATE_EEMPTY_ARRAY = new String [0];

	/**
	 * The cached value of the '{@link #getMetrics() <em>Metrics</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMetrics()
	 * @generated
	 * @ordered
	 */
	protected EList<Metric> metrics;

	/**
	 * The empty value for the '{@link #getMetrics() <em>Metrics</em>}' array accessor.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMetrics()
	 * @generated
	 * @ordered
	 */
	protected static final Metric[] METRICS_EEMPTY_ARRAY = new Metric [0];

	/**
	 * The cached value of the '{@link #getDesignInformations() <em>Design Informations</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDesignInformations()
	 * @generated
	 * @ordered
	 */
	protected EList<DesignInformation> designInformations;

	/**
	 * The empty value for the '{@link #getDesignInformations() <em>Design Informations</em>}' array accessor.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDesignInformations()
	 * @generated
	 * @ordered
	 */
	protected static final DesignInformation[] DESIGN_INFORMATIONS_EEMPTY_ARRAY = new DesignInformation [0];

	/**
	 * The cached value of the '{@link #getInterClassDesignInformationRelatedToMeasurable() <em>Inter Class Design Information Related To Measurable</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterClassDesignInformationRelatedToMeasurable()
	 * @generated
	 * @ordered
	 */
	protected EList<InterClassDesignInformation> interClassDesignInformationRelatedToMeasurable;

	/**
	 * The empty value for the '{@link #getInterClassDesignInformationRelatedToMeasurable() <em>Inter Class Design Information Related To Measurable</em>}' array accessor.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterClassDesignInformationRelatedToMeasurable()
	 * @generated
	 * @ordered
	 */
	protected static final InterClassDesignInformation[] INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY = new InterClassDesignInformation [0];

	/**
	 * The cached value of the '{@link #getInStringToMeasurableMap() <em>In String To Measurable Map</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInStringToMeasurableMap()
	 * @generated
	 * @ordered
	 */
	protected EList<StringToMeasurableMapEntry> inStringToMeasurableMap;

	/**
	 * The empty value for the '{@link #getInStringToMeasurableMap() <em>In String To Measurable Map</em>}' array accessor.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInStringToMeasurableMap()
	 * @generated
	 * @ordered
	 */
	protected static final StringToMeasurableMapEntry[] IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY = new StringToMeasurableMapEntry [0];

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
	 * The cached value of the '{@link #getModifiers() <em>Modifiers</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModifiers()
	 * @generated
	 * @ordered
	 */
	protected EList<ModifierType> modifiers;

	/**
	 * The empty value for the '{@link #getModifiers() <em>Modifiers</em>}' array accessor.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModifiers()
	 * @generated
	 * @ordered
	 */
	protected static final ModifierType[] MODIFIERS_EEMPTY_ARRAY = new ModifierType [0];

	/**
	 * The cached value of the '{@link #getVariableType() <em>Variable Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableType()
	 * @generated
	 * @ordered
	 */
	protected Type variableType;

	protected AttributeImpl() 
	{
		super();
	}

	@Override
	protected EClass eStaticClass() 
	{
		return CodeelementPackage.Literals.ATTRIBUTE;
	}


	public Date getSnapshotTimestamp() 
	{
		return snapshotTimestamp;
	}


	public void setSnapshotTimestamp(Date newSnapshotTimestamp) 
	{
		Date oldSnapshotTimestamp = snapshotTimestamp;
		snapshotTimestamp = newSnapshotTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.ATTRIBUTE__SNAPSHOT_TIMESTAMP, oldSnapshotTimestamp, snapshotTimestamp));
	}


	public String[] getAnalysisState() 
	{
		if (analysisState == null || analysisState.isEmpty())
			return ANALYSIS_STATE_EEMPTY_ARRAY;
		
		BasicEList<String> list = (BasicEList<String>) analysisState;
		list.shrink();
		return (String[]) list.data();
	}


	public String getAnalysisState(int index) 
	{
		return getAnalysisStateList().get(index);
	}


	public int getAnalysisStateLength() 
	{
		return analysisState == null ? 0 : analysisState.size();
	}


	public void setAnalysisState(String[] newAnalysisState) 
	{
		((BasicEList<String>) getAnalysisStateList()).setData(newAnalysisState.length, newAnalysisState);
	}


	public void setAnalysisState(int index, String element) 
	{
		getAnalysisStateList().set(index, element);
	}


	public EList<String> getAnalysisStateList() 
	{
		if (analysisState == null) 
		{
			analysisState = new EDataTypeUniqueEList<String>(String.class, this, CodeelementPackage.ATTRIBUTE__ANALYSIS_STATE);
		}
		return analysisState;
	}


	public Metric[] getMetrics() 
	{
		if (metrics == null || metrics.isEmpty())
			return METRICS_EEMPTY_ARRAY;
		
		BasicEList<Metric> list = (BasicEList<Metric>) metrics;
		list.shrink();
		return (Metric[]) list.data();
	}


	public Metric getMetrics(int index) 
	{
		return getMetricsList().get(index);
	}


	public int getMetricsLength() 
	{
		return metrics == null ? 0 : metrics.size();
	}


	public void setMetrics(Metric[] newMetrics) 
	{
		((BasicEList<Metric>) getMetricsList()).setData(newMetrics.length, newMetrics);
	}


	public void setMetrics(int index, Metric element) 
	{
		getMetricsList().set(index, element);
	}


	public EList<Metric> getMetricsList() 
	{
		if (metrics == null) 
		{
			metrics = new EObjectContainmentEList.Resolving<Metric>(Metric.class, this, CodeelementPackage.ATTRIBUTE__METRICS);
		}
		return metrics;
	}


	public DesignInformation[] getDesignInformations() 
	{
		if (designInformations == null || designInformations.isEmpty())
			return DESIGN_INFORMATIONS_EEMPTY_ARRAY;
		
		BasicEList<DesignInformation> list = (BasicEList<DesignInformation>) designInformations;
		list.shrink();
		return (DesignInformation[]) list.data();
	}


	public DesignInformation getDesignInformations(int index) 
	{
		return getDesignInformationsList().get(index);
	}


	public int getDesignInformationsLength() 
	{
		return designInformations == null ? 0 : designInformations.size();
	}


	public void setDesignInformations(DesignInformation[] newDesignInformations) 
	{
		((BasicEList<DesignInformation>) getDesignInformationsList()).setData(newDesignInformations.length, newDesignInformations);
	}


	public void setDesignInformations(int index, DesignInformation element) 
	{
		getDesignInformationsList().set(index, element);
	}


	public EList<DesignInformation> getDesignInformationsList() 
	{
		if (designInformations == null) 
		{
			// last argument: inverse feature id on DesignInformation
			designInformations = new EObjectContainmentWithInverseEList.Resolving<DesignInformation>(DesignInformation.class, this, CodeelementPackage.ATTRIBUTE__DESIGN_INFORMATIONS, CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE);
		}
		return designInformations;
	}


	public InterClassDesignInformation[] getInterClassDesignInformationRelatedToMeasurable() 
	{
		if (interClassDesignInformationRelatedToMeasurable == null || interClassDesignInformationRelatedToMeasurable.isEmpty())
			return INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY;
		
		BasicEList<InterClassDesignInformation> list = (BasicEList<InterClassDesignInformation>) interClassDesignInformationRelatedToMeasurable;
		list.shrink();
		return (InterClassDesignInformation[]) list.data();
	}


	public InterClassDesignInformation getInterClassDesignInformationRelatedToMeasurable(int index) 
	{
		return getInterClassDesignInformationRelatedToMeasurableList().get(index);
	}


	public int getInterClassDesignInformationRelatedToMeasurableLength() 
	{
		return interClassDesignInformationRelatedToMeasurable == null ? 0 : interClassDesignInformationRelatedToMeasurable.size();
	}


	public void setInterClassDesignInformationRelatedToMeasurable(InterClassDesignInformation[] newInterClassDesignInformationRelatedToMeasurable) 
	{
		((BasicEList<InterClassDesignInformation>) getInterClassDesignInformationRelatedToMeasurableList()).setData(newInterClassDesignInformationRelatedToMeasurable.length, newInterClassDesignInformationRelatedToMeasurable);
	}


	public void setInterClassDesignInformationRelatedToMeasurable(int index, InterClassDesignInformation element) 
	{
		getInterClassDesignInformationRelatedToMeasurableList().set(index, element);
	}


	public EList<InterClassDesignInformation> getInterClassDesignInformationRelatedToMeasurableList() 
	{
		if (interClassDesignInformationRelatedToMeasurable == null) 
		{
			// last argument: inverse feature id on InterClassDesignInformation
			interClassDesignInformationRelatedToMeasurable = new EObjectWithInverseResolvingEList.ManyInverse<InterClassDesignInformation>(InterClassDesignInformation.class, this, CodeelementPackage.ATTRIBUTE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE, CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES);
		}
		return interClassDesignInformationRelatedToMeasurable;
	}


	public StringToMeasurableMapEntry[] getInStringToMeasurableMap() 
	{
		if (inStringToMeasurableMap == null || inStringToMeasurableMap.isEmpty())
			return IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY;
		
		BasicEList<StringToMeasurableMapEntry> list = (BasicEList<StringToMeasurableMapEntry>) inStringToMeasurableMap;
		list.shrink();
		return (StringToMeasurableMapEntry[]) list.data();
	}


	public StringToMeasurableMapEntry getInStringToMeasurableMap(int index) 
	{
		return getInStringToMeasurableMapList().get(index);
	}


	public int getInStringToMeasurableMapLength() 
	{
		return inStringToMeasurableMap == null ? 0 : inStringToMeasurableMap.size();
	}


	public void setInStringToMeasurableMap(StringToMeasurableMapEntry[] newInStringToMeasurableMap) 
	{
		((BasicEList<StringToMeasurableMapEntry>) getInStringToMeasurableMapList()).setData(newInStringToMeasurableMap.length, newInStringToMeasurableMap);
	}


	public void setInStringToMeasurableMap(int index, StringToMeasurableMapEntry element) 
	{
		getInStringToMeasurableMapList().set(index, element);
	}


	public EList<StringToMeasurableMapEntry> getInStringToMeasurableMapList() 
	{
		if (inStringToMeasurableMap == null) 
		{
			// last argument: inverse feature id on StringToMeasurableMapEntry
			inStringToMeasurableMap = new EObjectWithInverseResolvingEList.ManyInverse<StringToMeasurableMapEntry>(StringToMeasurableMapEntry.class, this, CodeelementPackage.ATTRIBUTE__IN_STRING_TO_MEASURABLE_MAP, CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE);
		}
		return inStringToMeasurableMap;
	}


	public String getName() 
	{
		return name;
	}


	public void setName(String newName) 
	{
		String oldName = name;
		name = newName == null ? null : newName.intern();
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.ATTRIBUTE__NAME, oldName, name));
	}


	public ModifierType[] getModifiers() 
	{
		if (modifiers == null || modifiers.isEmpty())
			return MODIFIERS_EEMPTY_ARRAY;
		
		BasicEList<ModifierType> list = (BasicEList<ModifierType>) modifiers;
		list.shrink();
		return (ModifierType[]) list.data();
	}


	public ModifierType getModifiers(int index) 
	{
		return getModifiersList().get(index);
	}


	public int getModifiersLength() 
	{
		return modifiers == null ? 0 : modifiers.size();
	}


	public void setModifiers(ModifierType[] newModifiers) 
	{
		((BasicEList<ModifierType>) getModifiersList()).setData(newModifiers.length, newModifiers);
	}


	public void setModifiers(int index, ModifierType element) 
	{
		getModifiersList().set(index, element);
	}


	public EList<ModifierType> getModifiersList() 
	{
		if (modifiers == null) 
		{
			modifiers = new EDataTypeUniqueEList<ModifierType>(ModifierType.class, this, CodeelementPackage.ATTRIBUTE__MODIFIERS);
		}
		return modifiers;
	}


	public Type getVariableType() 
	{
		if (variableType != null && variableType.eIsProxy()) 
		{
			InternalEObject oldVariableType = (InternalEObject)variableType;
			variableType = (Type)eResolveProxy(oldVariableType);
			if (variableType != oldVariableType) 
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CodeelementPackage.ATTRIBUTE__VARIABLE_TYPE, oldVariableType, variableType));
			}
		}
		return variableType;
	}


	public Type basicGetVariableType() 
	{
		return variableType;
	}


	public NotificationChain basicSetVariableType(Type newVariableType, NotificationChain msgs) 
	{
		Type oldVariableType = variableType;
		variableType = newVariableType;
		if (eNotificationRequired()) 
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CodeelementPackage.ATTRIBUTE__VARIABLE_TYPE, oldVariableType, newVariableType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}


	public void setVariableType(Type newVariableType) 
	{
		if (newVariableType != variableType) 
		{
			NotificationChain msgs = null;
			// 10: inverse feature id on Type
			if (variableType != null)
				msgs = ((InternalEObject)variableType).eInverseRemove(this, CodeelementPackage.TYPE__VARIABLES_OF_TYPE, Type.class, msgs);
			if (newVariableType != null)
				msgs = ((InternalEObject)newVariableType).eInverseAdd(this, CodeelementPackage.TYPE__VARIABLES_OF_TYPE, Type.class, msgs);
			msgs = basicSetVariableType(newVariableType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.ATTRIBUTE__VARIABLE_TYPE, newVariableType, newVariableType));
	}


	public ComplexType getInComplexType() 
	{
		if (eContainerFeatureID() != CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE) return null;
		return (ComplexType)eContainer();
	}


	public ComplexType basicGetInComplexType() 
	{
		if (eContainerFeatureID() != CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE) return null;
		return (ComplexType)eInternalContainer();
	}


	public NotificationChain basicSetInComplexType(ComplexType newInComplexType, NotificationChain msgs) 
	{
		msgs = eBasicSetContainer((InternalEObject)newInComplexType, CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE, msgs);
		return msgs;
	}


	public void setInComplexType(ComplexType newInComplexType) 
	{
		if (newInComplexType != eInternalContainer() || (eContainerFeatureID() != CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE && newInComplexType != null)) 
		{
			if (EcoreUtil.isAncestor(this, newInComplexType))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 15: inverse feature id on ComplexType
			if (newInComplexType != null)
				msgs = ((InternalEObject)newInComplexType).eInverseAdd(this, CodeelementPackage.COMPLEX_TYPE__ATTRIBUTES, ComplexType.class, msgs);
			msgs = basicSetInComplexType(newInComplexType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE, newInComplexType, newInComplexType));
	}


	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) 
	{
		switch (featureID) 
		{
			case CodeelementPackage.ATTRIBUTE__DESIGN_INFORMATIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDesignInformationsList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.ATTRIBUTE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.ATTRIBUTE__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInStringToMeasurableMapList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.ATTRIBUTE__VARIABLE_TYPE:
				if (variableType != null)
					msgs = ((InternalEObject)variableType).eInverseRemove(this, CodeelementPackage.TYPE__VARIABLES_OF_TYPE, Type.class, msgs);
				return basicSetVariableType((Type)otherEnd, msgs);
			case CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetInComplexType((ComplexType)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}


	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) 
	{
		switch (featureID) 
		{
			case CodeelementPackage.ATTRIBUTE__METRICS:
				return ((InternalEList<?>)getMetricsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.ATTRIBUTE__DESIGN_INFORMATIONS:
				return ((InternalEList<?>)getDesignInformationsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.ATTRIBUTE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.ATTRIBUTE__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<?>)getInStringToMeasurableMapList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.ATTRIBUTE__VARIABLE_TYPE:
				return basicSetVariableType(null, msgs);
			case CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE:
				return basicSetInComplexType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}


	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) 
	{
		switch (eContainerFeatureID()) 
		{
			case CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE:
				return eInternalContainer().eInverseRemove(this, CodeelementPackage.COMPLEX_TYPE__ATTRIBUTES, ComplexType.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}


	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) 
	{
		switch (featureID) 
		{
			case CodeelementPackage.ATTRIBUTE__SNAPSHOT_TIMESTAMP:
				return getSnapshotTimestamp();
			case CodeelementPackage.ATTRIBUTE__ANALYSIS_STATE:
				return getAnalysisStateList();
			case CodeelementPackage.ATTRIBUTE__METRICS:
				return getMetricsList();
			case CodeelementPackage.ATTRIBUTE__DESIGN_INFORMATIONS:
				return getDesignInformationsList();
			case CodeelementPackage.ATTRIBUTE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return getInterClassDesignInformationRelatedToMeasurableList();
			case CodeelementPackage.ATTRIBUTE__IN_STRING_TO_MEASURABLE_MAP:
				return getInStringToMeasurableMapList();
			case CodeelementPackage.ATTRIBUTE__NAME:
				return getName();
			case CodeelementPackage.ATTRIBUTE__MODIFIERS:
				return getModifiersList();
			case CodeelementPackage.ATTRIBUTE__VARIABLE_TYPE:
				if (resolve) return getVariableType();
				return basicGetVariableType();
			case CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE:
				if (resolve) return getInComplexType();
				return basicGetInComplexType();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) 
	{
		switch (featureID) 
		{
			case CodeelementPackage.ATTRIBUTE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp((Date)newValue);
				return;
			case CodeelementPackage.ATTRIBUTE__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				getAnalysisStateList().addAll((Collection<? extends String>)newValue);
				return;
			case CodeelementPackage.ATTRIBUTE__METRICS:
				getMetricsList().clear();
				getMetricsList().addAll((Collection<? extends Metric>)newValue);
				return;
			case CodeelementPackage.ATTRIBUTE__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				getDesignInformationsList().addAll((Collection<? extends DesignInformation>)newValue);
				return;
			case CodeelementPackage.ATTRIBUTE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				getInterClassDesignInformationRelatedToMeasurableList().addAll((Collection<? extends InterClassDesignInformation>)newValue);
				return;
			case CodeelementPackage.ATTRIBUTE__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				getInStringToMeasurableMapList().addAll((Collection<? extends StringToMeasurableMapEntry>)newValue);
				return;
			case CodeelementPackage.ATTRIBUTE__NAME:
				setName((String)newValue);
				return;
			case CodeelementPackage.ATTRIBUTE__MODIFIERS:
				getModifiersList().clear();
				getModifiersList().addAll((Collection<? extends ModifierType>)newValue);
				return;
			case CodeelementPackage.ATTRIBUTE__VARIABLE_TYPE:
				setVariableType((Type)newValue);
				return;
			case CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE:
				setInComplexType((ComplexType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}


	@Override
	public void eUnset(int featureID) 
	{
		switch (featureID) 
		{
			case CodeelementPackage.ATTRIBUTE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp(SNAPSHOT_TIMESTAMP_EDEFAULT);
				return;
			case CodeelementPackage.ATTRIBUTE__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				return;
			case CodeelementPackage.ATTRIBUTE__METRICS:
				getMetricsList().clear();
				return;
			case CodeelementPackage.ATTRIBUTE__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				return;
			case CodeelementPackage.ATTRIBUTE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				return;
			case CodeelementPackage.ATTRIBUTE__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				return;
			case CodeelementPackage.ATTRIBUTE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CodeelementPackage.ATTRIBUTE__MODIFIERS:
				getModifiersList().clear();
				return;
			case CodeelementPackage.ATTRIBUTE__VARIABLE_TYPE:
				setVariableType((Type)null);
				return;
			case CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE:
				setInComplexType((ComplexType)null);
				return;
		}
		super.eUnset(featureID);
	}


	@Override
	public boolean eIsSet(int featureID) 
	{
		switch (featureID) 
		{
			case CodeelementPackage.ATTRIBUTE__SNAPSHOT_TIMESTAMP:
				return SNAPSHOT_TIMESTAMP_EDEFAULT == null ? snapshotTimestamp != null : !SNAPSHOT_TIMESTAMP_EDEFAULT.equals(snapshotTimestamp);
			case CodeelementPackage.ATTRIBUTE__ANALYSIS_STATE:
				return analysisState != null && !analysisState.isEmpty();
			case CodeelementPackage.ATTRIBUTE__METRICS:
				return metrics != null && !metrics.isEmpty();
			case CodeelementPackage.ATTRIBUTE__DESIGN_INFORMATIONS:
				return designInformations != null && !designInformations.isEmpty();
			case CodeelementPackage.ATTRIBUTE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return interClassDesignInformationRelatedToMeasurable != null && !interClassDesignInformationRelatedToMeasurable.isEmpty();
			case CodeelementPackage.ATTRIBUTE__IN_STRING_TO_MEASURABLE_MAP:
				return inStringToMeasurableMap != null && !inStringToMeasurableMap.isEmpty();
			case CodeelementPackage.ATTRIBUTE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CodeelementPackage.ATTRIBUTE__MODIFIERS:
				return modifiers != null && !modifiers.isEmpty();
			case CodeelementPackage.ATTRIBUTE__VARIABLE_TYPE:
				return variableType != null;
			case CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE:
				return basicGetInComplexType() != null;
		}
		return super.eIsSet(featureID);
	}


	@Override
	public String toString() 
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (snapshotTimestamp: ");
		result.append(snapshotTimestamp);
		result.append(", analysisState: ");
		result.append(analysisState);
		result.append(", name: ");
		result.append(name);
		result.append(", modifiers: ");
		result.append(modifiers);
		result.append(')');
		return result.toString();
	}

} // AttributeImpl
