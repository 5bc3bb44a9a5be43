/*
 * Represents one local variable as an EMF model object, holding its name, modifiers, analysis
 * states and snapshot time, the metrics and design information it contains, and links to its type,
 * to inter-class design information, to map entries and to an enclosing code entity. List fields
 * start null and are built on first use by the *List accessors, which the array, index, setter and
 * reflective methods all go through. Four references are bidirectional and are kept in step with
 * the other end through eInverseAdd and eInverseRemove. eGet, eSet, eUnset and eIsSet dispatch
 * reflectively on feature IDs.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable;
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
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Local Variable</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.LocalVariableImpl#getSnapshotTimestamp
 * <em>Snapshot Timestamp</em>}</li>
 * <li>
 * {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.LocalVariableImpl#getAnalysisState
 * <em>Analysis State</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.LocalVariableImpl#getMetrics
 * <em>Metrics</em>}</li>
 * <li>
 * {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.LocalVariableImpl#getDesignInformations
 * <em>Design Informations</em>}</li>
 * <li>
 * {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.LocalVariableImpl#getInterClassDesignInformationRelatedToMeasurable
 * <em>Inter Class Design Information Related To Measurable</em>}</li>
 * <li>
 * {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.LocalVariableImpl#getInStringToMeasurableMap
 * <em>In String To Measurable Map</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.LocalVariableImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.LocalVariableImpl#getModifiers
 * <em>Modifiers</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.LocalVariableImpl#getVariableType
 * <em>Variable Type</em>}</li>
 * <li>
 * {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.LocalVariableImpl#getInCodeEntity
 * <em>In Code Entity</em>}</li>
 * </ul>
 * <p>
 * Feature IDs used below: 0 snapshot timestamp, 1 analysis state, 2 metrics,
 * 3 design informations, 4 inter class design information related to
 * measurable, 5 in string to measurable map, 6 name, 7 modifiers, 8 variable
 * type, 9 in code entity.
 * </p>
 */
public class LocalVariableImpl extends EObjectImpl implements LocalVariable {
	/**
	 * The default value of the '{@link #getSnapshotTimestamp()
	 * <em>Snapshot Timestamp</em>}' attribute.
	 * 
	 * @see #getSnapshotTimestamp()
	 */
	protected static final Date SNAPSHOT_TIMESTAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSnapshotTimestamp()
	 * <em>Snapshot Timestamp</em>}' attribute.
	 * 
	 * @see #getSnapshotTimestamp()
	 */
	protected Date snapshotTimestamp = SNAPSHOT_TIMESTAMP_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnalysisState()
	 * <em>Analysis State</em>}' attribute list.
	 * 
	 * @see #getAnalysisState()
	 */
	protected EList<String> analysisState;

	/**
	 * The empty value for the '{@link #getAnalysisState()
	 * <em>Analysis State</em>}' array accessor.
	 * 
	 * @see #getAnalysisState()
	 */
	protected static final String[] ANALYSIS_STATE_EEMPTY_ARRAY = new String[0];

	/**
	 * The cached value of the '{@link #getMetrics() <em>Metrics</em>}'
	 * containment reference list.
	 * 
	 * @see #getMetrics()
	 */
	protected EList<Metric> metrics;

	/**
	 * The empty value for the '{@link #getMetrics() <em>Metrics</em>}' array
	 * accessor.
	 * 
	 * @see #getMetrics()
	 */
	protected static final Metric[] METRICS_EEMPTY_ARRAY = new Metric[0];

	/**
	 * The cached value of the '{@link #getDesignInformations()
	 * <em>Design Informations</em>}' containment reference list.
	 * 
	 * @see #getDesignInformations()
	 */
	protected EList<DesignInformation> designInformations;

	/**
	 * The empty value for the '{@link #getDesignInformations()
	 * <em>Design Informations</em>}' array accessor.
	 * 
	 * @see #getDesignInformations()
	 */
	protected static final DesignInformation[] DESIGN_INFORMATIONS_EEMPTY_ARRAY = new DesignInformation[0];

	/**
	 * The cached value of the '{@link #getInterClassDesignInformationRelatedToMeasurable() <em>Inter Class Design Information Related To Measurable</em>}' reference list.
	 * @see #getInterClassDesignInformationRelatedToMeasurable()
	 */
	protected EList<InterClassDesignInformation> interClassDesignInformationRelatedToMeasurable;

	/**
	 * The empty value for the '{@link #getInterClassDesignInformationRelatedToMeasurable() <em>Inter Class Design Information Related To Measurable</em>}' array accessor.
	 * @see #getInterClassDesignInformationRelatedToMeasurable()
	 */
	protected static final InterClassDesignInformation[] INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY = new InterClassDesignInformation[0];

	/**
	 * The cached value of the '{@link #getInStringToMeasurableMap() <em>In String To Measurable Map</em>}' reference list.
	 * @see #getInStringToMeasurableMap()
	 */
	protected EList<StringToMeasurableMapEntry> inStringToMeasurableMap;

	/**
	 * The empty value for the '{@link #getInStringToMeasurableMap() <em>In String To Measurable Map</em>}' array accessor.
	 * @see #getInStringToMeasurableMap()
	 */
	protected static final StringToMeasurableMapEntry[] IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY = new StringToMeasurableMapEntry[0];

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getModifiers() <em>Modifiers</em>}'
	 * attribute list.
	 * 
	 * @see #getModifiers()
	 */
	protected EList<ModifierType> modifiers;

	/**
	 * The empty value for the '{@link #getModifiers() <em>Modifiers</em>}'
	 * array accessor.
	 * 
	 * @see #getModifiers()
	 */
	protected static final ModifierType[] MODIFIERS_EEMPTY_ARRAY = new ModifierType[0];

	/**
	 * The cached value of the '{@link #getVariableType() <em>Variable Type</em>}'
	 * reference.
	 * 
	 * @see #getVariableType()
	 */
	protected Type variableType;

	/**
	 * The cached value of the '{@link #getInCodeEntity() <em>In Code Entity</em>}'
	 * reference.
	 * 
	 * @see #getInCodeEntity()
	 */
	protected CodeEntity inCodeEntity;

	/**
	 * Does no setup beyond the superclass. Attributes hold their null defaults, references are
	 * unset and no list exists until an accessor asks for one.
	 */
	protected LocalVariableImpl() {
		super();
	}

	/**
	 * The superclass's reflective machinery looks up features through this class descriptor, so
	 * the feature ID constants used in the switch statements below have to be the ones the package
	 * defines for it.
	 */
	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.LOCAL_VARIABLE;
	}

	@Override
	public Date getSnapshotTimestamp() {
		return snapshotTimestamp;
	}

	/**
	 * Sends a SET notification carrying old and new value only when some adapter is listening, so
	 * the no-listener case costs nothing extra. Assigning the current value again still notifies,
	 * because nothing compares old and new.
	 */
	@Override
	public void setSnapshotTimestamp(Date newSnapshotTimestamp) {
		Date oldSnapshotTimestamp = snapshotTimestamp;
		snapshotTimestamp = newSnapshotTimestamp;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.LOCAL_VARIABLE__SNAPSHOT_TIMESTAMP, oldSnapshotTimestamp, snapshotTimestamp));
		}
	}

	/**
	 * Returns the list's own backing array, not a copy. shrink first trims the capacity so the
	 * array length equals the size: three states stored in a capacity-ten array give a
	 * length-three array. Writing into the result changes the list without any notification. A
	 * missing or empty list gives the shared zero-length constant and does not create the list.
	 */
	@Override
	public String[] getAnalysisState() {
		if (analysisState == null || analysisState.isEmpty()) {
			return ANALYSIS_STATE_EEMPTY_ARRAY;
		}
		BasicEList<String> list = (BasicEList<String>) analysisState;
		list.shrink();
		return (String[]) list.data();
	}

	/**
	 * Goes through the list accessor, so the list is created if needed. An index outside 0..size-1
	 * throws IndexOutOfBoundsException, which means any index on a fresh, empty list throws.
	 */
	@Override
	public String getAnalysisState(int index) {
		return getAnalysisStateList().get(index);
	}

	/**
	 * Reads the field directly, so asking for the length never allocates the list; a null field
	 * counts as zero.
	 */
	@Override
	public int getAnalysisStateLength() {
		return analysisState == null ? 0 : analysisState.size();
	}

	/**
	 * Hands the array to setData, which makes it the list's storage and sets the size to its
	 * length. The list's add logic is skipped: no notification fires, no duplicate check runs, and
	 * later writes to the caller's array show through. A null array throws NullPointerException
	 * when its length is read.
	 */
	@Override
	public void setAnalysisState(String[] newAnalysisState) {
		((BasicEList<String>) getAnalysisStateList()).setData(newAnalysisState.length, newAnalysisState);
	}

	/**
	 * Replaces one existing element through the list, so the list's own rules apply. In this
	 * unique list, setting a value that is already present at another index is rejected with
	 * IllegalArgumentException.
	 */
	@Override
	public void setAnalysisState(int index, String element) {
		getAnalysisStateList().set(index, element);
	}

	/**
	 * Creates the list once and keeps it. It stores plain values and is unique, so adding a value
	 * that is already present returns false and leaves the list unchanged.
	 */
	@Override
	public EList<String> getAnalysisStateList() {
		if (analysisState == null) {
			analysisState = new EDataTypeUniqueEList<String>(String.class, this, CodeelementPackage.LOCAL_VARIABLE__ANALYSIS_STATE);
		}
		return analysisState;
	}

	/**
	 * Same contract as the analysis state array accessor: the list's own storage is returned,
	 * trimmed to its size, or the shared empty constant when there is nothing to return.
	 */
	@Override
	public Metric[] getMetrics() {
		if (metrics == null || metrics.isEmpty()) {
			return METRICS_EEMPTY_ARRAY;
		}
		BasicEList<Metric> list = (BasicEList<Metric>) metrics;
		list.shrink();
		return (Metric[]) list.data();
	}

	@Override
	public Metric getMetrics(int index) {
		// Creates the metrics list if needed. An out-of-range index throws
		// IndexOutOfBoundsException.
		return getMetricsList().get(index);
	}

	@Override
	public int getMetricsLength() {
		return metrics == null ? 0 : metrics.size();
	}

	/**
	 * Like the other array setters, this passes the array straight to setData. The elements skip
	 * the list's add path, so none of the containment bookkeeping that add performs takes place.
	 */
	@Override
	public void setMetrics(Metric[] newMetrics) {
		((BasicEList<Metric>) getMetricsList()).setData(newMetrics.length, newMetrics);
	}

	@Override
	public void setMetrics(int index, Metric element) {
		getMetricsList().set(index, element);
	}

	/**
	 * Containment list: adding a metric makes this object its container and detaches the metric
	 * from any previous container. The Resolving variant resolves elements that are proxies when
	 * they are read.
	 */
	@Override
	public EList<Metric> getMetricsList() {
		if (metrics == null) {
			metrics = new EObjectContainmentEList.Resolving<Metric>(Metric.class, this, CodeelementPackage.LOCAL_VARIABLE__METRICS);
		}
		return metrics;
	}

	/**
	 * Returns the backing array trimmed to size, as the other array accessors do. A missing or
	 * empty list returns the shared empty constant.
	 */
	@Override
	public DesignInformation[] getDesignInformations() {
		if (designInformations == null || designInformations.isEmpty()) {
			return DESIGN_INFORMATIONS_EEMPTY_ARRAY;
		}
		BasicEList<DesignInformation> list = (BasicEList<DesignInformation>) designInformations;
		list.shrink();
		return (DesignInformation[]) list.data();
	}

	@Override
	public DesignInformation getDesignInformations(int index) {
		return getDesignInformationsList().get(index);
	}

	@Override
	public int getDesignInformationsLength() {
		return designInformations == null ? 0 : designInformations.size();
	}

	/**
	 * Installs the array as storage through setData, bypassing the list's add path and the
	 * opposite-end updates that it would make.
	 */
	@Override
	public void setDesignInformations(DesignInformation[] newDesignInformations) {
		((BasicEList<DesignInformation>) getDesignInformationsList()).setData(newDesignInformations.length,
				newDesignInformations);
	}

	@Override
	public void setDesignInformations(int index, DesignInformation element) {
		getDesignInformationsList().set(index, element);
	}

	/**
	 * Containment with an opposite: one add here sets the design information's container and,
	 * through the named opposite feature, its reference back to this object, so both sides agree
	 * after a single call.
	 */
	@Override
	public EList<DesignInformation> getDesignInformationsList() {
		if (designInformations == null) {
			designInformations = new EObjectContainmentWithInverseEList.Resolving<DesignInformation>(
					DesignInformation.class, this, CodeelementPackage.LOCAL_VARIABLE__DESIGN_INFORMATIONS, CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE);
		}
		return designInformations;
	}

	/**
	 * Same backing-array contract as the other array accessors.
	 */
	@Override
	public InterClassDesignInformation[] getInterClassDesignInformationRelatedToMeasurable() {
		if (interClassDesignInformationRelatedToMeasurable == null || interClassDesignInformationRelatedToMeasurable.isEmpty()) {
			return INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY;
		}
		BasicEList<InterClassDesignInformation> list = (BasicEList<InterClassDesignInformation>)interClassDesignInformationRelatedToMeasurable;
		list.shrink();
		return (InterClassDesignInformation[])list.data();
	}

	@Override
	public InterClassDesignInformation getInterClassDesignInformationRelatedToMeasurable(int index) {
		return getInterClassDesignInformationRelatedToMeasurableList().get(index);
	}

	@Override
	public int getInterClassDesignInformationRelatedToMeasurableLength() {
		return interClassDesignInformationRelatedToMeasurable == null ? 0 : interClassDesignInformationRelatedToMeasurable.size();
	}

	@Override
	public void setInterClassDesignInformationRelatedToMeasurable(InterClassDesignInformation[] newInterClassDesignInformationRelatedToMeasurable) {
		((BasicEList<InterClassDesignInformation>)getInterClassDesignInformationRelatedToMeasurableList()).setData(newInterClassDesignInformationRelatedToMeasurable.length, newInterClassDesignInformationRelatedToMeasurable);
	}

	@Override
	public void setInterClassDesignInformationRelatedToMeasurable(int index, InterClassDesignInformation element) {
		getInterClassDesignInformationRelatedToMeasurableList().set(index, element);
	}

	@Override
	public EList<InterClassDesignInformation> getInterClassDesignInformationRelatedToMeasurableList() {
		if (interClassDesignInformationRelatedToMeasurable == null) {
			// The opposite end is itself a list, so adding an element here also adds this object
			// to that element's related measurables, and removing does the reverse. A single add
			// or remove keeps both lists in step.
			interClassDesignInformationRelatedToMeasurable = new EObjectWithInverseResolvingEList.ManyInverse<InterClassDesignInformation>(InterClassDesignInformation.class, this, CodeelementPackage.LOCAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE, CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES);
		}
		return interClassDesignInformationRelatedToMeasurable;
	}

	/**
	 * Same backing-array contract as the other array accessors: the list's storage trimmed to its
	 * size, or the shared empty constant.
	 */
	@Override
	public StringToMeasurableMapEntry[] getInStringToMeasurableMap() {
		if (inStringToMeasurableMap == null || inStringToMeasurableMap.isEmpty()) {
			return IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY;
		}
		BasicEList<StringToMeasurableMapEntry> list = (BasicEList<StringToMeasurableMapEntry>)inStringToMeasurableMap;
		list.shrink();
		return (StringToMeasurableMapEntry[])list.data();
	}

	@Override
	public StringToMeasurableMapEntry getInStringToMeasurableMap(int index) {
		return getInStringToMeasurableMapList().get(index);
	}

	@Override
	public int getInStringToMeasurableMapLength() {
		return inStringToMeasurableMap == null ? 0 : inStringToMeasurableMap.size();
	}

	@Override
	public void setInStringToMeasurableMap(StringToMeasurableMapEntry[] newInStringToMeasurableMap) {
		((BasicEList<StringToMeasurableMapEntry>)getInStringToMeasurableMapList()).setData(newInStringToMeasurableMap.length, newInStringToMeasurableMap);
	}

	@Override
	public void setInStringToMeasurableMap(int index, StringToMeasurableMapEntry element) {
		getInStringToMeasurableMapList().set(index, element);
	}

	/**
	 * Adding an entry here also makes an inverse add on the entry's value feature, so the entry
	 * records this object. Removing an entry undoes that link.
	 */
	@Override
	public EList<StringToMeasurableMapEntry> getInStringToMeasurableMapList() {
		if (inStringToMeasurableMap == null) {
			inStringToMeasurableMap = new EObjectWithInverseResolvingEList.ManyInverse<StringToMeasurableMapEntry>(StringToMeasurableMapEntry.class, this, CodeelementPackage.LOCAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP, CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE);
		}
		return inStringToMeasurableMap;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Like the timestamp setter, this notifies listeners even when the name is unchanged.
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.LOCAL_VARIABLE__NAME, oldName, name));
		}
	}

	/**
	 * Same backing-array contract as the other array accessors.
	 */
	@Override
	public ModifierType[] getModifiers() {
		if (modifiers == null || modifiers.isEmpty()) {
			return MODIFIERS_EEMPTY_ARRAY;
		}
		BasicEList<ModifierType> list = (BasicEList<ModifierType>) modifiers;
		list.shrink();
		return (ModifierType[]) list.data();
	}

	@Override
	public ModifierType getModifiers(int index) {
		return getModifiersList().get(index);
	}

	@Override
	public int getModifiersLength() {
		return modifiers == null ? 0 : modifiers.size();
	}

	@Override
	public void setModifiers(ModifierType[] newModifiers) {
		((BasicEList<ModifierType>) getModifiersList()).setData(newModifiers.length, newModifiers);
	}

	@Override
	public void setModifiers(int index, ModifierType element) {
		getModifiersList().set(index, element);
	}

	/**
	 * Unique value list, so each modifier appears at most once. Adding one that is already present
	 * returns false.
	 */
	@Override
	public EList<ModifierType> getModifiersList() {
		if (modifiers == null) {
			modifiers = new EDataTypeUniqueEList<ModifierType>(ModifierType.class, this, CodeelementPackage.LOCAL_VARIABLE__MODIFIERS);
		}
		return modifiers;
	}

	/**
	 * Resolves a proxy lazily. When the stored type is a proxy, eResolveProxy tries to load the
	 * real object. If a different object comes back, it replaces the field and a RESOLVE
	 * notification goes out. If resolution fails, the proxy itself is returned and kept.
	 */
	@Override
	public Type getVariableType() {
		if (variableType != null && variableType.eIsProxy()) {
			InternalEObject oldVariableType = (InternalEObject) variableType;
			variableType = (Type) eResolveProxy(oldVariableType);
			if (variableType != oldVariableType) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CodeelementPackage.LOCAL_VARIABLE__VARIABLE_TYPE, oldVariableType, variableType));
				}
			}
		}
		return variableType;
	}

	/**
	 * Returns the stored reference without resolving it; eGet uses this when resolve is false.
	 */
	public Type basicGetVariableType() {
		return variableType;
	}

	/**
	 * Sets the field without touching the old or new type's variables list; it is for callers that
	 * have already handled the opposite end. The SET notification is appended to msgs, or becomes
	 * the chain when msgs is null, and it reaches listeners only when the caller dispatches the
	 * chain.
	 */
	public NotificationChain basicSetVariableType(Type newVariableType, NotificationChain msgs) {
		Type oldVariableType = variableType;
		variableType = newVariableType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CodeelementPackage.LOCAL_VARIABLE__VARIABLE_TYPE, oldVariableType,
					newVariableType);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Keeps the types' variables lists in step. This object is removed from the old type's list
	 * and added to the new type's list, then the field is set, and all resulting notifications go
	 * out in one dispatch. Assigning the current type again changes nothing but still fires a SET
	 * notification with equal old and new values.
	 */
	@Override
	public void setVariableType(Type newVariableType) {
		if (newVariableType != variableType) {
			NotificationChain msgs = null;
			// 10 is the opposite feature on Type
			if (variableType != null) {
				// Detaches from the old type first, so this variable is never listed under two
				// types at once.
				msgs = ((InternalEObject) variableType).eInverseRemove(this, CodeelementPackage.TYPE__VARIABLES_OF_TYPE, Type.class, msgs);
			}
			if (newVariableType != null) {
				msgs = ((InternalEObject) newVariableType).eInverseAdd(this, CodeelementPackage.TYPE__VARIABLES_OF_TYPE, Type.class, msgs);
			}
			// The field is written only after both opposite ends have been updated, with every
			// notification collected in the same chain.
			msgs = basicSetVariableType(newVariableType, msgs);
			if (msgs != null) {
				// Nothing is dispatched when no step produced a notification, for example when
				// nobody listens on any of the three objects.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.LOCAL_VARIABLE__VARIABLE_TYPE, newVariableType, newVariableType));
		}
	}

	/**
	 * Same proxy resolution as the type getter. This reference has no opposite, so resolving it
	 * only rewrites this field.
	 */
	@Override
	public CodeEntity getInCodeEntity() {
		if (inCodeEntity != null && inCodeEntity.eIsProxy()) {
			InternalEObject oldInCodeEntity = (InternalEObject) inCodeEntity;
			inCodeEntity = (CodeEntity) eResolveProxy(oldInCodeEntity);
			if (inCodeEntity != oldInCodeEntity) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CodeelementPackage.LOCAL_VARIABLE__IN_CODE_ENTITY, oldInCodeEntity, inCodeEntity));
				}
			}
		}
		return inCodeEntity;
	}

	public CodeEntity basicGetInCodeEntity() {
		return inCodeEntity;
	}

	/**
	 * One-way reference: no inverse call is made. A notification is sent even when the value is
	 * unchanged.
	 */
	@Override
	public void setInCodeEntity(CodeEntity newInCodeEntity) {
		CodeEntity oldInCodeEntity = inCodeEntity;
		inCodeEntity = newInCodeEntity;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.LOCAL_VARIABLE__IN_CODE_ENTITY, oldInCodeEntity, inCodeEntity));
		}
	}

	/**
	 * Called by the other end of a bidirectional reference once it has added this object, to
	 * record the link on this side. basicAdd adds without calling back to the other end; a full
	 * add would start the inverse update again.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeelementPackage.LOCAL_VARIABLE__DESIGN_INFORMATIONS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getDesignInformationsList()).basicAdd(
						otherEnd, msgs);
			case CodeelementPackage.LOCAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>) getInterClassDesignInformationRelatedToMeasurableList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.LOCAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<InternalEObject>)(InternalEList<?>) getInStringToMeasurableMapList()).basicAdd(otherEnd, msgs);
			// A type is adopting this variable. It is first removed from its current type's list,
			// then the new type is stored without a further inverse add, since the caller already
			// holds it.
			case CodeelementPackage.LOCAL_VARIABLE__VARIABLE_TYPE:
				if (variableType != null) {
					msgs = ((InternalEObject) variableType).eInverseRemove(this, CodeelementPackage.TYPE__VARIABLES_OF_TYPE, Type.class, msgs);
				}
				return basicSetVariableType((Type) otherEnd, msgs);
		}
		// Every other feature, including this object's own container link, is handled by the
		// superclass.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Counterpart called when the other end drops the link. For the two containment lists, it is
	 * also called when an element moves to another container. basicRemove removes the element
	 * without calling back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeelementPackage.LOCAL_VARIABLE__METRICS:
				return ((InternalEList<?>) getMetricsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.LOCAL_VARIABLE__DESIGN_INFORMATIONS:
				return ((InternalEList<?>) getDesignInformationsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.LOCAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.LOCAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<?>)getInStringToMeasurableMapList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.LOCAL_VARIABLE__VARIABLE_TYPE:
				// The type is cleared whatever otherEnd is, because this reference holds only one
				// value.
				return basicSetVariableType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. List features return the live list, created on demand, so
	 * callers can change it directly. For the two single references, resolve chooses between the
	 * resolving getter and the raw field; coreType plays no part here.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeelementPackage.LOCAL_VARIABLE__SNAPSHOT_TIMESTAMP:
				return getSnapshotTimestamp();
			case CodeelementPackage.LOCAL_VARIABLE__ANALYSIS_STATE:
				return getAnalysisStateList();
			case CodeelementPackage.LOCAL_VARIABLE__METRICS:
				return getMetricsList();
			case CodeelementPackage.LOCAL_VARIABLE__DESIGN_INFORMATIONS:
				return getDesignInformationsList();
			case CodeelementPackage.LOCAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return getInterClassDesignInformationRelatedToMeasurableList();
			case CodeelementPackage.LOCAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				return getInStringToMeasurableMapList();
			case CodeelementPackage.LOCAL_VARIABLE__NAME:
				return getName();
			case CodeelementPackage.LOCAL_VARIABLE__MODIFIERS:
				return getModifiersList();
			case CodeelementPackage.LOCAL_VARIABLE__VARIABLE_TYPE:
				if (resolve)
					return getVariableType();
				return basicGetVariableType();
			case CodeelementPackage.LOCAL_VARIABLE__IN_CODE_ENTITY:
				if (resolve)
					return getInCodeEntity();
				return basicGetInCodeEntity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. A list feature is replaced by clearing it and then adding every element of
	 * the given collection, so both steps run through the list's normal rules: inverse updates,
	 * container changes and dropped duplicates. For example, setting the analysis state to a, a, b
	 * leaves a, b. A value that is not a Collection fails with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CodeelementPackage.LOCAL_VARIABLE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp((Date) newValue);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				getAnalysisStateList().addAll((Collection<? extends String>) newValue);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__METRICS:
				getMetricsList().clear();
				getMetricsList().addAll((Collection<? extends Metric>) newValue);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				getDesignInformationsList().addAll((Collection<? extends DesignInformation>) newValue);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				getInterClassDesignInformationRelatedToMeasurableList().addAll((Collection<? extends InterClassDesignInformation>)newValue);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				getInStringToMeasurableMapList().addAll((Collection<? extends StringToMeasurableMapEntry>)newValue);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__NAME:
				setName((String) newValue);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__MODIFIERS:
				getModifiersList().clear();
				getModifiersList().addAll((Collection<? extends ModifierType>) newValue);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__VARIABLE_TYPE:
				setVariableType((Type) newValue);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__IN_CODE_ENTITY:
				setInCodeEntity((CodeEntity) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its unset form. Attributes and both single references go back to
	 * null through their setters, so notifications and the type's inverse list update as usual.
	 * Lists are emptied but stay allocated.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeelementPackage.LOCAL_VARIABLE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp(SNAPSHOT_TIMESTAMP_EDEFAULT);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				return;
			case CodeelementPackage.LOCAL_VARIABLE__METRICS:
				getMetricsList().clear();
				return;
			case CodeelementPackage.LOCAL_VARIABLE__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				return;
			case CodeelementPackage.LOCAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				return;
			case CodeelementPackage.LOCAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				return;
			case CodeelementPackage.LOCAL_VARIABLE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__MODIFIERS:
				getModifiersList().clear();
				return;
			case CodeelementPackage.LOCAL_VARIABLE__VARIABLE_TYPE:
				setVariableType((Type) null);
				return;
			case CodeelementPackage.LOCAL_VARIABLE__IN_CODE_ENTITY:
				setInCodeEntity((CodeEntity) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. For lists that means
	 * non-empty, so an allocated but empty list reads as unset, and EMF serialization skips
	 * features that read as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CodeelementPackage.LOCAL_VARIABLE__SNAPSHOT_TIMESTAMP:
				// The default is null, so this reduces to a non-null check. The equals branch
				// would apply only with a non-null default.
				return SNAPSHOT_TIMESTAMP_EDEFAULT == null ? snapshotTimestamp != null : !SNAPSHOT_TIMESTAMP_EDEFAULT
						.equals(snapshotTimestamp);
			case CodeelementPackage.LOCAL_VARIABLE__ANALYSIS_STATE:
				return analysisState != null && !analysisState.isEmpty();
			case CodeelementPackage.LOCAL_VARIABLE__METRICS:
				return metrics != null && !metrics.isEmpty();
			case CodeelementPackage.LOCAL_VARIABLE__DESIGN_INFORMATIONS:
				return designInformations != null && !designInformations.isEmpty();
			case CodeelementPackage.LOCAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return interClassDesignInformationRelatedToMeasurable != null && !interClassDesignInformationRelatedToMeasurable.isEmpty();
			case CodeelementPackage.LOCAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				return inStringToMeasurableMap != null && !inStringToMeasurableMap.isEmpty();
			case CodeelementPackage.LOCAL_VARIABLE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CodeelementPackage.LOCAL_VARIABLE__MODIFIERS:
				return modifiers != null && !modifiers.isEmpty();
			case CodeelementPackage.LOCAL_VARIABLE__VARIABLE_TYPE:
				return variableType != null;
			case CodeelementPackage.LOCAL_VARIABLE__IN_CODE_ENTITY:
				return inCodeEntity != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form, which shows its proxy URI. Otherwise the attribute
	 * values are appended, for example " (snapshotTimestamp: null, analysisState: [a, b], name: x,
	 * modifiers: null)". A list that was never created prints as null, an empty one as [].
	 * References and contained objects are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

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

} // LocalVariableImpl
