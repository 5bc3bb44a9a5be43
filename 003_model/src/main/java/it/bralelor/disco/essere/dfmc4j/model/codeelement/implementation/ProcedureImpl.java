package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
   * An implementation of the model object '<em><b>Procedure</b></em>'.
   * <!-- end-user-doc -->
   * <p>
   * The following features are implemented:
   * </p>
   * <ul>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getSnapshotTimestamp <em>Snapshot Timestamp</em>}</li>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getAnalysisStateList <em>Analysis State</em>}</li>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getMetricsList <em>Metrics</em>}</li>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getDesignInformationsList <em>Design Informations</em>}</li>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getInterClassDesignInformationRelatedToMeasurableList <em>Inter Class Design Information Related To Measurable</em>}</li>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getInStringToMeasurableMapList <em>In String To Measurable Map</em>}</li>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getName <em>Name</em>}</li>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getModifiersList <em>Modifiers</em>}</li>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getParametersList <em>Parameters</em>}</li>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getLocalVariablesList <em>Local Variables</em>}</li>
   *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProcedureImpl#getReturnType <em>Return Type</em>}</li>
   * </ul>
   * </p>
   *
   * @generated
   */
public abstract class ProcedureImpl extends EObjectImpl implements Procedure {
	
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
		 * The cached value of the '{@link #getAnalysisStateList() <em>Analysis State</em>}' attribute list.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getAnalysisStateList()
		 * @generated
		 * @ordered
		 */
	protected EList<String> analysisState;

	/**
		 * The empty value for the '{@link #getAnalysisStateList() <em>Analysis State</em>}' array accessor.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getAnalysisStateList()
		 * @generated
		 * @ordered
		 */
	protected static final String[] ANALYSIS_STATE_EEMPTY_ARRAY = new String [0];

	/**
		 * The cached value of the '{@link #getMetricsList() <em>Metrics</em>}' containment reference list.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getMetricsList()
		 * @generated
		 * @ordered
		 */
	protected EList<Metric> metrics;

	/**
		 * The empty value for the '{@link #getMetricsList() <em>Metrics</em>}' array accessor.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getMetricsList()
		 * @generated
		 * @ordered
		 */
	protected static final Metric[] METRICS_EEMPTY_ARRAY = new Metric [0];

	/**
		 * The cached value of the '{@link #getDesignInformationsList() <em>Design Informations</em>}' containment reference list.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getDesignInformationsList()
		 * @generated
		 * @ordered
		 */
	protected EList<DesignInformation> designInformations;

	/**
		 * The empty value for the '{@link #getDesignInformationsList() <em>Design Informations</em>}' array accessor.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getDesignInformationsList()
		 * @generated
		 * @ordered
		 */
	protected static final DesignInformation[] DESIGN_INFORMATIONS_EEMPTY_ARRAY = new DesignInformation [0];

	/**
		 * The cached value of the '{@link #getInterClassDesignInformationRelatedToMeasurableList() <em>Inter Class Design Information Related To Measurable</em>}' reference list.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getInterClassDesignInformationRelatedToMeasurableList()
		 * @generated
		 * @ordered
		 */
	protected EList<InterClassDesignInformation> interClassDesignInformationRelatedToMeasurable;

	/**
		 * The empty value for the '{@link #getInterClassDesignInformationRelatedToMeasurableList() <em>Inter Class Design Information Related To Measurable</em>}' array accessor.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getInterClassDesignInformationRelatedToMeasurableList()
		 * @generated
		 * @ordered
		 */
	protected static final InterClassDesignInformation[] INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY = new InterClassDesignInformation [0];

	/**
		 * The cached value of the '{@link #getInStringToMeasurableMapList() <em>In String To Measurable Map</em>}' reference list.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getInStringToMeasurableMapList()
		 * @generated
		 * @ordered
		 */
	protected EList<StringToMeasurableMapEntry> inStringToMeasurableMap;

	/**
		 * The empty value for the '{@link #getInStringToMeasurableMapList() <em>In String To Measurable Map</em>}' array accessor.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getInStringToMeasurableMapList()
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
		 * The cached value of the '{@link #getModifiersList() <em>Modifiers</em>}' attribute list.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getModifiersList()
		 * @generated
		 * @ordered
		 */
	protected EList<ModifierType> modifiers;

	/**
		 * The empty value for the '{@link #getModifiersList() <em>Modifiers</em>}' array accessor.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getModifiersList()
		 * @generated
		 * @ordered
		 */
	protected static final ModifierType[] MODIFIERS_EEMPTY_ARRAY = new ModifierType [0];

	/**
		 * The cached value of the '{@link #getParametersList() <em>Parameters</em>}' reference list.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getParametersList()
		 * @generated
		 * @ordered
		 */
	protected EList<LocalVariable> parameters;

	/**
		 * The empty value for the '{@link #getParametersList() <em>Parameters</em>}' array accessor.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getParametersList()
		 * @generated
		 * @ordered
		 */
	protected static final LocalVariable[] PARAMETERS_EEMPTY_ARRAY = new LocalVariable [0];

	/**
		 * The cached value of the '{@link #getLocalVariablesList() <em>Local Variables</em>}' containment reference list.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getLocalVariablesList()
		 * @generated
		 * @ordered
		 */
	protected EList<LocalVariable> localVariables;

	/**
		 * The empty value for the '{@link #getLocalVariablesList() <em>Local Variables</em>}' array accessor.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getLocalVariablesList()
		 * @generated
		 * @ordered
		 */
	protected static final LocalVariable[] LOCAL_VARIABLES_EEMPTY_ARRAY = new LocalVariable [0];

	/**
		 * The cached value of the '{@link #getReturnType() <em>Return Type</em>}' reference.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see #getReturnType()
		 * @generated
		 * @ordered
		 */
	protected Type returnType;

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	protected ProcedureImpl() {
		super();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.PROCEDURE;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public Date getSnapshotTimestamp() {
		return snapshotTimestamp;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setSnapshotTimestamp(Date newSnapshotTimestamp) {
		Date oldSnapshotTimestamp = snapshotTimestamp;
		snapshotTimestamp = newSnapshotTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PROCEDURE__SNAPSHOT_TIMESTAMP, oldSnapshotTimestamp, snapshotTimestamp));
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public String[] getAnalysisState() {
		if (analysisState == null || analysisState.isEmpty()) return ANALYSIS_STATE_EEMPTY_ARRAY;
		BasicEList<String> list = (BasicEList<String>)analysisState;
		list.shrink();
		return (String[])list.data();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public String getAnalysisState(int index) {
		return getAnalysisStateList().get(index);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public int getAnalysisStateLength() {
		return analysisState == null ? 0 : analysisState.size();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setAnalysisState(String[] newAnalysisState) {
		((BasicEList<String>)getAnalysisStateList()).setData(newAnalysisState.length, newAnalysisState);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setAnalysisState(int index, String element) {
		getAnalysisStateList().set(index, element);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public EList<String> getAnalysisStateList() {
		if (analysisState == null) {
			analysisState = new EDataTypeUniqueEList<String>(String.class, this, CodeelementPackage.PROCEDURE__ANALYSIS_STATE);
		}
		return analysisState;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public Metric[] getMetrics() {
		if (metrics == null || metrics.isEmpty()) return METRICS_EEMPTY_ARRAY;
		BasicEList<Metric> list = (BasicEList<Metric>)metrics;
		list.shrink();
		return (Metric[])list.data();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public Metric getMetrics(int index) {
		return getMetricsList().get(index);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public int getMetricsLength() {
		return metrics == null ? 0 : metrics.size();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setMetrics(Metric[] newMetrics) {
		((BasicEList<Metric>)getMetricsList()).setData(newMetrics.length, newMetrics);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setMetrics(int index, Metric element) {
		getMetricsList().set(index, element);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public EList<Metric> getMetricsList() {
		if (metrics == null) {
			metrics = new EObjectContainmentEList.Resolving<Metric>(Metric.class, this, CodeelementPackage.PROCEDURE__METRICS);
		}
		return metrics;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public DesignInformation[] getDesignInformations() {
		if (designInformations == null || designInformations.isEmpty()) return DESIGN_INFORMATIONS_EEMPTY_ARRAY;
		BasicEList<DesignInformation> list = (BasicEList<DesignInformation>)designInformations;
		list.shrink();
		return (DesignInformation[])list.data();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public DesignInformation getDesignInformations(int index) {
		return getDesignInformationsList().get(index);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public int getDesignInformationsLength() {
		return designInformations == null ? 0 : designInformations.size();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setDesignInformations(DesignInformation[] newDesignInformations) {
		((BasicEList<DesignInformation>)getDesignInformationsList()).setData(newDesignInformations.length, newDesignInformations);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setDesignInformations(int index, DesignInformation element) {
		getDesignInformationsList().set(index, element);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public EList<DesignInformation> getDesignInformationsList() {
		if (designInformations == null) {
			designInformations = new EObjectContainmentWithInverseEList.Resolving<DesignInformation>(DesignInformation.class, this, CodeelementPackage.PROCEDURE__DESIGN_INFORMATIONS, CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE);
		}
		return designInformations;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public InterClassDesignInformation[] getInterClassDesignInformationRelatedToMeasurable() {
		if (interClassDesignInformationRelatedToMeasurable == null || interClassDesignInformationRelatedToMeasurable.isEmpty()) return INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY;
		BasicEList<InterClassDesignInformation> list = (BasicEList<InterClassDesignInformation>)interClassDesignInformationRelatedToMeasurable;
		list.shrink();
		return (InterClassDesignInformation[])list.data();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public InterClassDesignInformation getInterClassDesignInformationRelatedToMeasurable(int index) {
		return getInterClassDesignInformationRelatedToMeasurableList().get(index);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public int getInterClassDesignInformationRelatedToMeasurableLength() {
		return interClassDesignInformationRelatedToMeasurable == null ? 0 : interClassDesignInformationRelatedToMeasurable.size();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setInterClassDesignInformationRelatedToMeasurable(InterClassDesignInformation[] newInterClassDesignInformationRelatedToMeasurable) {
		((BasicEList<InterClassDesignInformation>)getInterClassDesignInformationRelatedToMeasurableList()).setData(newInterClassDesignInformationRelatedToMeasurable.length, newInterClassDesignInformationRelatedToMeasurable);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setInterClassDesignInformationRelatedToMeasurable(int index, InterClassDesignInformation element) {
		getInterClassDesignInformationRelatedToMeasurableList().set(index, element);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public EList<InterClassDesignInformation> getInterClassDesignInformationRelatedToMeasurableList() {
		if (interClassDesignInformationRelatedToMeasurable == null) {
			interClassDesignInformationRelatedToMeasurable = new EObjectWithInverseResolvingEList.ManyInverse<InterClassDesignInformation>(InterClassDesignInformation.class, this, CodeelementPackage.PROCEDURE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE, CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES);
		}
		return interClassDesignInformationRelatedToMeasurable;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public StringToMeasurableMapEntry[] getInStringToMeasurableMap() {
		if (inStringToMeasurableMap == null || inStringToMeasurableMap.isEmpty()) return IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY;
		BasicEList<StringToMeasurableMapEntry> list = (BasicEList<StringToMeasurableMapEntry>)inStringToMeasurableMap;
		list.shrink();
		return (StringToMeasurableMapEntry[])list.data();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public StringToMeasurableMapEntry getInStringToMeasurableMap(int index) {
		return getInStringToMeasurableMapList().get(index);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public int getInStringToMeasurableMapLength() {
		return inStringToMeasurableMap == null ? 0 : inStringToMeasurableMap.size();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setInStringToMeasurableMap(StringToMeasurableMapEntry[] newInStringToMeasurableMap) {
		((BasicEList<StringToMeasurableMapEntry>)getInStringToMeasurableMapList()).setData(newInStringToMeasurableMap.length, newInStringToMeasurableMap);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setInStringToMeasurableMap(int index, StringToMeasurableMapEntry element) {
		getInStringToMeasurableMapList().set(index, element);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public EList<StringToMeasurableMapEntry> getInStringToMeasurableMapList() {
		if (inStringToMeasurableMap == null) {
			inStringToMeasurableMap = new EObjectWithInverseResolvingEList.ManyInverse<StringToMeasurableMapEntry>(StringToMeasurableMapEntry.class, this, CodeelementPackage.PROCEDURE__IN_STRING_TO_MEASURABLE_MAP, CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE);
		}
		return inStringToMeasurableMap;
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
		name = newName == null ? null : newName.intern();
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PROCEDURE__NAME, oldName, name));
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public ModifierType[] getModifiers() {
		if (modifiers == null || modifiers.isEmpty()) return MODIFIERS_EEMPTY_ARRAY;
		BasicEList<ModifierType> list = (BasicEList<ModifierType>)modifiers;
		list.shrink();
		return (ModifierType[])list.data();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public ModifierType getModifiers(int index) {
		return getModifiersList().get(index);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public int getModifiersLength() {
		return modifiers == null ? 0 : modifiers.size();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setModifiers(ModifierType[] newModifiers) {
		((BasicEList<ModifierType>)getModifiersList()).setData(newModifiers.length, newModifiers);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setModifiers(int index, ModifierType element) {
		getModifiersList().set(index, element);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public EList<ModifierType> getModifiersList() {
		if (modifiers == null) {
			modifiers = new EDataTypeUniqueEList<ModifierType>(ModifierType.class, this, CodeelementPackage.PROCEDURE__MODIFIERS);
		}
		return modifiers;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public LocalVariable[] getParameters() {
		if (parameters == null || parameters.isEmpty()) return PARAMETERS_EEMPTY_ARRAY;
		BasicEList<LocalVariable> list = (BasicEList<LocalVariable>)parameters;
		list.shrink();
		return (LocalVariable[])list.data();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public LocalVariable getParameters(int index) {
		return getParametersList().get(index);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public int getParametersLength() {
		return parameters == null ? 0 : parameters.size();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setParameters(LocalVariable[] newParameters) {
		((BasicEList<LocalVariable>)getParametersList()).setData(newParameters.length, newParameters);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setParameters(int index, LocalVariable element) {
		getParametersList().set(index, element);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public EList<LocalVariable> getParametersList() {
		if (parameters == null) {
			parameters = new EObjectResolvingEList<LocalVariable>(LocalVariable.class, this, CodeelementPackage.PROCEDURE__PARAMETERS);
		}
		return parameters;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public LocalVariable[] getLocalVariables() {
		if (localVariables == null || localVariables.isEmpty()) return LOCAL_VARIABLES_EEMPTY_ARRAY;
		BasicEList<LocalVariable> list = (BasicEList<LocalVariable>)localVariables;
		list.shrink();
		return (LocalVariable[])list.data();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public LocalVariable getLocalVariables(int index) {
		return getLocalVariablesList().get(index);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public int getLocalVariablesLength() {
		return localVariables == null ? 0 : localVariables.size();
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setLocalVariables(LocalVariable[] newLocalVariables) {
		((BasicEList<LocalVariable>)getLocalVariablesList()).setData(newLocalVariables.length, newLocalVariables);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setLocalVariables(int index, LocalVariable element) {
		getLocalVariablesList().set(index, element);
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public EList<LocalVariable> getLocalVariablesList() {
		if (localVariables == null) {
			localVariables = new EObjectContainmentEList.Resolving<LocalVariable>(LocalVariable.class, this, CodeelementPackage.PROCEDURE__LOCAL_VARIABLES);
		}
		return localVariables;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public Type getReturnType() {
		if (returnType != null && returnType.eIsProxy()) {
			InternalEObject oldReturnType = (InternalEObject)returnType;
			returnType = (Type)eResolveProxy(oldReturnType);
			if (returnType != oldReturnType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CodeelementPackage.PROCEDURE__RETURN_TYPE, oldReturnType, returnType));
			}
		}
		return returnType;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public Type basicGetReturnType() {
		return returnType;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public NotificationChain basicSetReturnType(Type newReturnType, NotificationChain msgs) {
		Type oldReturnType = returnType;
		returnType = newReturnType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CodeelementPackage.PROCEDURE__RETURN_TYPE, oldReturnType, newReturnType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	public void setReturnType(Type newReturnType) {
		if (newReturnType != returnType) {
			NotificationChain msgs = null;
			if (returnType != null)
				msgs = ((InternalEObject)returnType).eInverseRemove(this, CodeelementPackage.TYPE__RETURNED_BY, Type.class, msgs);
			if (newReturnType != null)
				msgs = ((InternalEObject)newReturnType).eInverseAdd(this, CodeelementPackage.TYPE__RETURNED_BY, Type.class, msgs);
			msgs = basicSetReturnType(newReturnType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PROCEDURE__RETURN_TYPE, newReturnType, newReturnType));
	}

	/**
	 * Returns procedure signatures as {@procedure}{({@parameter-type}{,{@parameter-type}})}
	 * 
	 * @return the procedure signature
	 */
	public String getSignature(){
		String signature=this.getName();
		//Add parameters
		EList<LocalVariable> paramList=this.getParametersList();
		Iterator<LocalVariable> itParamList=paramList.iterator();
		int paramCounter=0;
		while(itParamList.hasNext()){
			LocalVariable param=itParamList.next();
			String paramType=param.getVariableType().getName();
			if(paramCounter==0){
				signature+="(" + paramType;
			}else{
				signature+="," + paramType;
			}
			paramCounter++;
		}
		if(paramCounter>0){
			signature+=")";
		}else if(paramCounter==0){
			signature+="()";
		}
		return signature;
	}

	/**
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeelementPackage.PROCEDURE__DESIGN_INFORMATIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDesignInformationsList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PROCEDURE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PROCEDURE__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInStringToMeasurableMapList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PROCEDURE__RETURN_TYPE:
				if (returnType != null)
					msgs = ((InternalEObject)returnType).eInverseRemove(this, CodeelementPackage.TYPE__RETURNED_BY, Type.class, msgs);
				return basicSetReturnType((Type)otherEnd, msgs);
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
			case CodeelementPackage.PROCEDURE__METRICS:
				return ((InternalEList<?>)getMetricsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PROCEDURE__DESIGN_INFORMATIONS:
				return ((InternalEList<?>)getDesignInformationsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PROCEDURE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PROCEDURE__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<?>)getInStringToMeasurableMapList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PROCEDURE__LOCAL_VARIABLES:
				return ((InternalEList<?>)getLocalVariablesList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PROCEDURE__RETURN_TYPE:
				return basicSetReturnType(null, msgs);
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
			case CodeelementPackage.PROCEDURE__SNAPSHOT_TIMESTAMP:
				return getSnapshotTimestamp();
			case CodeelementPackage.PROCEDURE__ANALYSIS_STATE:
				return getAnalysisStateList();
			case CodeelementPackage.PROCEDURE__METRICS:
				return getMetricsList();
			case CodeelementPackage.PROCEDURE__DESIGN_INFORMATIONS:
				return getDesignInformationsList();
			case CodeelementPackage.PROCEDURE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return getInterClassDesignInformationRelatedToMeasurableList();
			case CodeelementPackage.PROCEDURE__IN_STRING_TO_MEASURABLE_MAP:
				return getInStringToMeasurableMapList();
			case CodeelementPackage.PROCEDURE__NAME:
				return getName();
			case CodeelementPackage.PROCEDURE__MODIFIERS:
				return getModifiersList();
			case CodeelementPackage.PROCEDURE__PARAMETERS:
				return getParametersList();
			case CodeelementPackage.PROCEDURE__LOCAL_VARIABLES:
				return getLocalVariablesList();
			case CodeelementPackage.PROCEDURE__RETURN_TYPE:
				if (resolve) return getReturnType();
				return basicGetReturnType();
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
			case CodeelementPackage.PROCEDURE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp((Date)newValue);
				return;
			case CodeelementPackage.PROCEDURE__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				getAnalysisStateList().addAll((Collection<? extends String>)newValue);
				return;
			case CodeelementPackage.PROCEDURE__METRICS:
				getMetricsList().clear();
				getMetricsList().addAll((Collection<? extends Metric>)newValue);
				return;
			case CodeelementPackage.PROCEDURE__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				getDesignInformationsList().addAll((Collection<? extends DesignInformation>)newValue);
				return;
			case CodeelementPackage.PROCEDURE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				getInterClassDesignInformationRelatedToMeasurableList().addAll((Collection<? extends InterClassDesignInformation>)newValue);
				return;
			case CodeelementPackage.PROCEDURE__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				getInStringToMeasurableMapList().addAll((Collection<? extends StringToMeasurableMapEntry>)newValue);
				return;
			case CodeelementPackage.PROCEDURE__NAME:
				setName((String)newValue);
				return;
			case CodeelementPackage.PROCEDURE__MODIFIERS:
				getModifiersList().clear();
				getModifiersList().addAll((Collection<? extends ModifierType>)newValue);
				return;
			case CodeelementPackage.PROCEDURE__PARAMETERS:
				getParametersList().clear();
				getParametersList().addAll((Collection<? extends LocalVariable>)newValue);
				return;
			case CodeelementPackage.PROCEDURE__LOCAL_VARIABLES:
				getLocalVariablesList().clear();
				getLocalVariablesList().addAll((Collection<? extends LocalVariable>)newValue);
				return;
			case CodeelementPackage.PROCEDURE__RETURN_TYPE:
				setReturnType((Type)newValue);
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
			case CodeelementPackage.PROCEDURE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp(SNAPSHOT_TIMESTAMP_EDEFAULT);
				return;
			case CodeelementPackage.PROCEDURE__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				return;
			case CodeelementPackage.PROCEDURE__METRICS:
				getMetricsList().clear();
				return;
			case CodeelementPackage.PROCEDURE__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				return;
			case CodeelementPackage.PROCEDURE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				return;
			case CodeelementPackage.PROCEDURE__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				return;
			case CodeelementPackage.PROCEDURE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CodeelementPackage.PROCEDURE__MODIFIERS:
				getModifiersList().clear();
				return;
			case CodeelementPackage.PROCEDURE__PARAMETERS:
				getParametersList().clear();
				return;
			case CodeelementPackage.PROCEDURE__LOCAL_VARIABLES:
				getLocalVariablesList().clear();
				return;
			case CodeelementPackage.PROCEDURE__RETURN_TYPE:
				setReturnType((Type)null);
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
			case CodeelementPackage.PROCEDURE__SNAPSHOT_TIMESTAMP:
				return SNAPSHOT_TIMESTAMP_EDEFAULT == null ? snapshotTimestamp != null : !SNAPSHOT_TIMESTAMP_EDEFAULT.equals(snapshotTimestamp);
			case CodeelementPackage.PROCEDURE__ANALYSIS_STATE:
				return analysisState != null && !analysisState.isEmpty();
			case CodeelementPackage.PROCEDURE__METRICS:
				return metrics != null && !metrics.isEmpty();
			case CodeelementPackage.PROCEDURE__DESIGN_INFORMATIONS:
				return designInformations != null && !designInformations.isEmpty();
			case CodeelementPackage.PROCEDURE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return interClassDesignInformationRelatedToMeasurable != null && !interClassDesignInformationRelatedToMeasurable.isEmpty();
			case CodeelementPackage.PROCEDURE__IN_STRING_TO_MEASURABLE_MAP:
				return inStringToMeasurableMap != null && !inStringToMeasurableMap.isEmpty();
			case CodeelementPackage.PROCEDURE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CodeelementPackage.PROCEDURE__MODIFIERS:
				return modifiers != null && !modifiers.isEmpty();
			case CodeelementPackage.PROCEDURE__PARAMETERS:
				return parameters != null && !parameters.isEmpty();
			case CodeelementPackage.PROCEDURE__LOCAL_VARIABLES:
				return localVariables != null && !localVariables.isEmpty();
			case CodeelementPackage.PROCEDURE__RETURN_TYPE:
				return returnType != null;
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

} //ProcedureImpl
