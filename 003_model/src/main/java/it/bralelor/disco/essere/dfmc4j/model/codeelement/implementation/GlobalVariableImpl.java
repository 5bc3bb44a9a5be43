/*
 * Implements the EMF model object for a global variable. It holds plain attributes (a timestamp, a
 * name, string analysis states and modifier values), two containment lists, two bidirectional
 * reference lists, and three single-valued links: to a type, to an owning package and to a
 * compilation unit. Each list field stays null until its *List getter creates it, and the array
 * getters, length getters and indexed accessors all read that same field. Setters for linked
 * features first update the other end through eInverseRemove and eInverseAdd, then store the local
 * value with a basicSet method, and dispatch all queued notifications once at the end. eInverseAdd
 * and eInverseRemove are how the other ends update this side alone, while eGet, eSet, eUnset and
 * eIsSet route reflective access by feature ID to the typed accessors.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package;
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
 * An implementation of the model object '<em><b>Global Variable</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getSnapshotTimestamp <em>Snapshot Timestamp</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getAnalysisState <em>Analysis State</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getMetrics <em>Metrics</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getDesignInformations <em>Design Informations</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getInterClassDesignInformationRelatedToMeasurable <em>Inter Class Design Information Related To Measurable</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getInStringToMeasurableMap <em>In String To Measurable Map</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getName <em>Name</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getModifiers <em>Modifiers</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getVariableType <em>Variable Type</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getPackage <em>Package</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.GlobalVariableImpl#getCompilationUnit <em>Compilation Unit</em>}</li>
 * </ul>
 */
public class GlobalVariableImpl extends EObjectImpl implements GlobalVariable {
	/**
	 * The default value of the '{@link #getSnapshotTimestamp() <em>Snapshot Timestamp</em>}' attribute.
	 * @see #getSnapshotTimestamp()
	 */
	protected static final Date SNAPSHOT_TIMESTAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSnapshotTimestamp() <em>Snapshot Timestamp</em>}' attribute.
	 * @see #getSnapshotTimestamp()
	 */
	protected Date snapshotTimestamp = SNAPSHOT_TIMESTAMP_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnalysisState() <em>Analysis State</em>}' attribute list.
	 * @see #getAnalysisState()
	 */
	protected EList<String> analysisState;
	
	/**
	 * The empty value for the '{@link #getAnalysisState() <em>Analysis State</em>}' array accessor.
	 * @see #getAnalysisState()
	 */
	protected static final String [] ANALYSIS_STATE_EEMPTY_ARRAY = new String [0];

	/**
	 * The cached value of the '{@link #getMetrics() <em>Metrics</em>}' containment reference list.
	 * @see #getMetrics()
	 */
	protected EList<Metric> metrics;

	
	/**
	 * The empty value for the '{@link #getMetrics() <em>Metrics</em>}' array accessor.
	 * @see #getMetrics()
	 */
	protected static final Metric [] METRICS_EEMPTY_ARRAY = new Metric [0];

	/**
	 * The cached value of the '{@link #getDesignInformations() <em>Design Informations</em>}' containment reference list.
	 * @see #getDesignInformations()
	 */
	protected EList<DesignInformation> designInformations;

	/**
	 * The empty value for the '{@link #getDesignInformations() <em>Design Informations</em>}' array accessor.
	 * @see #getDesignInformations()
	 */
	protected static final DesignInformation [] DESIGN_INFORMATIONS_EEMPTY_ARRAY = new DesignInformation [0];

	/**
	 * The cached value of the '{@link #getInterClassDesignInformationRelatedToMeasurable() <em>Inter Class Design Information Related To Measurable</em>}' reference list.
	 * @see #getInterClassDesignInformationRelatedToMeasurable()
	 */
	protected EList<InterClassDesignInformation> interClassDesignInformationRelatedToMeasurable;

	/**
	 * The empty value for the '{@link #getInterClassDesignInformationRelatedToMeasurable() <em>Inter Class Design Information Related To Measurable</em>}' array accessor.
	 * @see #getInterClassDesignInformationRelatedToMeasurable()
	 */
	protected static final InterClassDesignInformation [] INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY = new InterClassDesignInformation [0];

	/**
	 * The cached value of the '{@link #getInStringToMeasurableMap() <em>In String To Measurable Map</em>}' reference list.
	 * @see #getInStringToMeasurableMap()
	 */
	protected EList<StringToMeasurableMapEntry> inStringToMeasurableMap;

	/**
	 * The empty value for the '{@link #getInStringToMeasurableMap() <em>In String To Measurable Map</em>}' array accessor.
	 * @see #getInStringToMeasurableMap()
	 */
	protected static final StringToMeasurableMapEntry [] IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY = new StringToMeasurableMapEntry [0];

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getModifiers() <em>Modifiers</em>}' attribute list.
	 * @see #getModifiers()
	 */
	protected EList<ModifierType> modifiers;

	/**
	 * The empty value for the '{@link #getModifiers() <em>Modifiers</em>}' array accessor.
	 * @see #getModifiers()
	 */
	protected static final ModifierType [] MODIFIERS_EEMPTY_ARRAY = new ModifierType [0];

	/**
	 * The cached value of the '{@link #getVariableType() <em>Variable Type</em>}' reference.
	 * @see #getVariableType()
	 */
	protected Type variableType;

	/**
	 * The cached value of the '{@link #getCompilationUnit() <em>Compilation Unit</em>}' reference.
	 * @see #getCompilationUnit()
	 */
	protected CompilationUnit compilationUnit;

	/**
	 * Starts with every attribute at its default and every list field null, so a fresh object
	 * holds no list storage until a *List getter is called.
	 */
	protected GlobalVariableImpl() {
		super();
	}

	/**
	 * Ties this object to its metaclass in the code element package; reflective calls that fall
	 * through to super are resolved against this class.
	 */
	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.GLOBAL_VARIABLE;
	}

	@Override
	public Date getSnapshotTimestamp() {
		return snapshotTimestamp;
	}

	/**
	 * Stores the value without an equality check, so passing the current value still raises a SET
	 * notification whose old and new values match. The notification is only built when
	 * eNotificationRequired is true, that is, when adapters are listening.
	 */
	@Override
	public void setSnapshotTimestamp(Date newSnapshotTimestamp) {
		Date oldSnapshotTimestamp = snapshotTimestamp;
		snapshotTimestamp = newSnapshotTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.GLOBAL_VARIABLE__SNAPSHOT_TIMESTAMP, oldSnapshotTimestamp, snapshotTimestamp));
	}

	/**
	 * Returns the shared empty constant when the list was never created or holds nothing, so
	 * callers never get null and no list is allocated. Otherwise shrink trims the backing array to
	 * exactly size slots; with three states the array has length 3 and no trailing nulls. The
	 * array returned is the list's own storage rather than a copy.
	 */
	@Override
	public String[] getAnalysisState() {
		if (analysisState == null || analysisState.isEmpty()) return ANALYSIS_STATE_EEMPTY_ARRAY;
		BasicEList<String> list = (BasicEList<String>)analysisState;
		list.shrink();
		// The cast holds because the list stores its elements in an array of the element class
		// that getAnalysisStateList passed when it created the list.
		return (String[])list.data();
	}

	/**
	 * Goes through getAnalysisStateList, so on an object with no states it creates an empty list,
	 * and any index then throws IndexOutOfBoundsException.
	 */
	@Override
	public String getAnalysisState(int index) {
		return getAnalysisStateList().get(index);
	}

	/**
	 * Reads the size directly and answers 0 when the list was never created, so asking for the
	 * length allocates nothing.
	 */
	@Override
	public int getAnalysisStateLength() {
		return analysisState == null ? 0 : analysisState.size();
	}

	/**
	 * Creates the list if needed, then adopts the given array as its storage and the array's
	 * length as its size in one step, instead of adding the elements one by one. The receiver is
	 * evaluated before the argument, so with a null array the list is created first and then
	 * NullPointerException is thrown when length is read.
	 */
	@Override
	public void setAnalysisState(String[] newAnalysisState) {
		((BasicEList<String>)getAnalysisStateList()).setData(newAnalysisState.length, newAnalysisState);
	}

	/**
	 * Replaces one slot in place. The list is unique, so setting a value that is already held at
	 * another index throws IllegalArgumentException, and an index at or past the size throws
	 * IndexOutOfBoundsException.
	 */
	@Override
	public void setAnalysisState(int index, String element) {
		getAnalysisStateList().set(index, element);
	}

	@Override
	public EList<String> getAnalysisStateList() {
		// Creates the attribute list lazily on first use. This unique data-type list compares
		// values with equals, so adding "x" twice keeps only one entry, and each change notifies
		// under the analysis-state feature ID.
		if (analysisState == null) {
			analysisState = new EDataTypeUniqueEList<String>(String.class, this, CodeelementPackage.GLOBAL_VARIABLE__ANALYSIS_STATE);
		}
		return analysisState;
	}

	/**
	 * Same pattern as getAnalysisState: the empty constant for a null or empty list, otherwise the
	 * trimmed backing array of metrics in list order.
	 */
	@Override
	public Metric[] getMetrics() {
		if (metrics == null || metrics.isEmpty()) return METRICS_EEMPTY_ARRAY;
		BasicEList<Metric> list = (BasicEList<Metric>)metrics;
		list.shrink();
		return (Metric[])list.data();
	}

	/**
	 * The list resolves proxies, so get returns the resolved object in place of a stored proxy.
	 */
	@Override
	public Metric getMetrics(int index) {
		return getMetricsList().get(index);
	}

	@Override
	public int getMetricsLength() {
		return metrics == null ? 0 : metrics.size();
	}

	/**
	 * Installs the array as the list's storage and size in one step; unlike adding through
	 * getMetricsList, no per-element add is performed.
	 */
	@Override
	public void setMetrics(Metric[] newMetrics) {
		((BasicEList<Metric>)getMetricsList()).setData(newMetrics.length, newMetrics);
	}

	@Override
	public void setMetrics(int index, Metric element) {
		// Replaces the metric at index through the containment list, which makes the new metric
		// contained by this object and releases the one it replaces.
		getMetricsList().set(index, element);
	}

	@Override
	public EList<Metric> getMetricsList() {
		if (metrics == null) {
			// Containment without an opposite feature: adding a metric takes it out of any
			// previous container and records this object as its container, and the Resolving
			// variant resolves proxies on access.
			metrics = new EObjectContainmentEList.Resolving<Metric>(Metric.class, this, CodeelementPackage.GLOBAL_VARIABLE__METRICS);
		}
		return metrics;
	}

	@Override
	public DesignInformation[] getDesignInformations() {
		// Empty constant for a null or empty list, otherwise the trimmed backing array, exactly as
		// for metrics.
		if (designInformations == null || designInformations.isEmpty()) return DESIGN_INFORMATIONS_EEMPTY_ARRAY;
		BasicEList<DesignInformation> list = (BasicEList<DesignInformation>)designInformations;
		list.shrink();
		return (DesignInformation[])list.data();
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
	 * With a null array the list is still created first, because the receiver is evaluated before
	 * the length argument, and then NullPointerException is thrown.
	 */
	@Override
	public void setDesignInformations(DesignInformation[] newDesignInformations) {
		((BasicEList<DesignInformation>)getDesignInformationsList()).setData(newDesignInformations.length, newDesignInformations);
	}

	@Override
	public void setDesignInformations(int index, DesignInformation element) {
		getDesignInformationsList().set(index, element);
	}

	@Override
	public EList<DesignInformation> getDesignInformationsList() {
		if (designInformations == null) {
			// A containment list paired with the element's
			// DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE feature. Each element added here records
			// this object as its container through that feature, and removing the element clears
			// that record. When the change starts from the element's side, it arrives through
			// eInverseAdd or eInverseRemove below.
			designInformations = new EObjectContainmentWithInverseEList.Resolving<DesignInformation>(DesignInformation.class, this, CodeelementPackage.GLOBAL_VARIABLE__DESIGN_INFORMATIONS, CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE);
		}
		return designInformations;
	}

	@Override
	public InterClassDesignInformation[] getInterClassDesignInformationRelatedToMeasurable() {
		// Shared empty constant for a null or empty list, otherwise the trimmed backing array.
		if (interClassDesignInformationRelatedToMeasurable == null || interClassDesignInformationRelatedToMeasurable.isEmpty()) return INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY;
		BasicEList<InterClassDesignInformation> list = (BasicEList<InterClassDesignInformation>)interClassDesignInformationRelatedToMeasurable;
		list.shrink();
		return (InterClassDesignInformation[])list.data();
	}

	@Override
	public InterClassDesignInformation getInterClassDesignInformationRelatedToMeasurable(int index) {
		// Creates the list on first use, so an index into a never-filled list throws
		// IndexOutOfBoundsException.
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
			// A non-containment bidirectional list whose opposite is the element's
			// RELATED_MEASURABLES list. Adding an element here also adds this object on that side,
			// removing it removes this object there, and proxies are resolved on access.
			interClassDesignInformationRelatedToMeasurable = new EObjectWithInverseResolvingEList.ManyInverse<InterClassDesignInformation>(InterClassDesignInformation.class, this, CodeelementPackage.GLOBAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE, CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES);
		}
		return interClassDesignInformationRelatedToMeasurable;
	}

	@Override
	public StringToMeasurableMapEntry[] getInStringToMeasurableMap() {
		// Shared empty constant for a null or empty list, otherwise the trimmed backing array.
		if (inStringToMeasurableMap == null || inStringToMeasurableMap.isEmpty()) return IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY;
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

	/**
	 * Adopts the array directly as storage, as the other array setters do; a null array throws
	 * only after the list has been created.
	 */
	@Override
	public void setInStringToMeasurableMap(StringToMeasurableMapEntry[] newInStringToMeasurableMap) {
		((BasicEList<StringToMeasurableMapEntry>)getInStringToMeasurableMapList()).setData(newInStringToMeasurableMap.length, newInStringToMeasurableMap);
	}

	@Override
	public void setInStringToMeasurableMap(int index, StringToMeasurableMapEntry element) {
		getInStringToMeasurableMapList().set(index, element);
	}

	@Override
	public EList<StringToMeasurableMapEntry> getInStringToMeasurableMapList() {
		if (inStringToMeasurableMap == null) {
			// The same kind of bidirectional resolving list, kept in step with each entry's VALUE
			// feature. Adding an entry here updates the entry's side, and a change made from the
			// entry's side reaches this list through eInverseAdd and eInverseRemove.
			inStringToMeasurableMap = new EObjectWithInverseResolvingEList.ManyInverse<StringToMeasurableMapEntry>(StringToMeasurableMapEntry.class, this, CodeelementPackage.GLOBAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP, CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE);
		}
		return inStringToMeasurableMap;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		// Interning makes equal names share one String instance. Null is kept as null, since
		// intern cannot be called on it.
		name = newName == null ? null : newName.intern();
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.GLOBAL_VARIABLE__NAME, oldName, name));
	}

	@Override
	public ModifierType[] getModifiers() {
		// Shared empty constant for a null or empty list, otherwise the trimmed ModifierType
		// array.
		if (modifiers == null || modifiers.isEmpty()) return MODIFIERS_EEMPTY_ARRAY;
		BasicEList<ModifierType> list = (BasicEList<ModifierType>)modifiers;
		list.shrink();
		return (ModifierType[])list.data();
	}

	@Override
	public ModifierType getModifiers(int index) {
		return getModifiersList().get(index);
	}

	@Override
	public int getModifiersLength() {
		// Returns 0 without allocating when no modifier list exists.
		return modifiers == null ? 0 : modifiers.size();
	}

	@Override
	public void setModifiers(ModifierType[] newModifiers) {
		((BasicEList<ModifierType>)getModifiersList()).setData(newModifiers.length, newModifiers);
	}

	@Override
	public void setModifiers(int index, ModifierType element) {
		// Because the list is unique, setting a modifier that is already held at another index
		// throws IllegalArgumentException.
		getModifiersList().set(index, element);
	}

	@Override
	public EList<ModifierType> getModifiersList() {
		if (modifiers == null) {
			// A unique list of ModifierType values, so each modifier appears at most once and
			// adding one that is already present leaves the list unchanged.
			modifiers = new EDataTypeUniqueEList<ModifierType>(ModifierType.class, this, CodeelementPackage.GLOBAL_VARIABLE__MODIFIERS);
		}
		return modifiers;
	}

	@Override
	public Type getVariableType() {
		// If the stored type is a proxy, eResolveProxy tries to load the real object and the field
		// is overwritten with the result.
		if (variableType != null && variableType.eIsProxy()) {
			InternalEObject oldVariableType = (InternalEObject)variableType;
			variableType = (Type)eResolveProxy(oldVariableType);
			// A RESOLVE notification is sent only when resolution produced a different object. If
			// resolution fails, the proxy comes back unchanged and nothing is sent.
			if (variableType != oldVariableType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CodeelementPackage.GLOBAL_VARIABLE__VARIABLE_TYPE, oldVariableType, variableType));
			}
		}
		return variableType;
	}

	/**
	 * Returns the stored value without resolving a proxy, for callers such as eGet with resolve
	 * false that must not trigger loading.
	 */
	public Type basicGetVariableType() {
		return variableType;
	}

	/**
	 * Updates only the field and queues a SET notification into msgs, starting a new chain when
	 * msgs is null. It does not touch the type's side, so it belongs after the inverse update, and
	 * the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetVariableType(Type newVariableType, NotificationChain msgs) {
		Type oldVariableType = variableType;
		variableType = newVariableType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CodeelementPackage.GLOBAL_VARIABLE__VARIABLE_TYPE, oldVariableType, newVariableType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setVariableType(Type newVariableType) {
		// When the type really changes, this object is detached from the old type's
		// VARIABLES_OF_TYPE side and attached to the new type's side, and then the field is
		// stored. All notifications are collected into one chain and dispatched once at the end.
		// For example, moving from type A to type B yields A's removal, B's addition and this
		// object's SET, in that order.
		if (newVariableType != variableType) {
			NotificationChain msgs = null;
			if (variableType != null)
				msgs = ((InternalEObject)variableType).eInverseRemove(this, CodeelementPackage.TYPE__VARIABLES_OF_TYPE, Type.class, msgs);
			if (newVariableType != null)
				msgs = ((InternalEObject)newVariableType).eInverseAdd(this, CodeelementPackage.TYPE__VARIABLES_OF_TYPE, Type.class, msgs);
			msgs = basicSetVariableType(newVariableType, msgs);
			// Dispatch is skipped when no notification was queued, which is the case when no
			// adapters are listening on any of the three objects.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.GLOBAL_VARIABLE__VARIABLE_TYPE, newVariableType, newVariableType));
	}

	@Override
	public Package getPackage() {
		// A package is reported only when the container holds this object through the package
		// feature; if this object is contained through some other feature, the result is null even
		// though eContainer is not. eContainer resolves a proxy container, unlike basicGetPackage.
		if (eContainerFeatureID() != CodeelementPackage.GLOBAL_VARIABLE__PACKAGE) return null;
		return (Package)eContainer();
	}

	public Package basicGetPackage() {
		// Performs the same feature check but returns the raw container without proxy resolution;
		// eIsSet and eGet with resolve false rely on this.
		if (eContainerFeatureID() != CodeelementPackage.GLOBAL_VARIABLE__PACKAGE) return null;
		return (Package)eInternalContainer();
	}

	public NotificationChain basicSetPackage(Package newPackage, NotificationChain msgs) {
		// eBasicSetContainer records the new container together with the feature ID it holds this
		// object through, and adds its notifications to msgs; passing null clears that record.
		msgs = eBasicSetContainer((InternalEObject)newPackage, CodeelementPackage.GLOBAL_VARIABLE__PACKAGE, msgs);
		return msgs;
	}

	@Override
	public void setPackage(Package newPackage) {
		// A move happens when the target is a different object, or when it is the same object but
		// reached through another containment feature. For example, if package P holds this object
		// through another feature and setPackage(P) is called, the feature IDs differ, so this
		// object is moved into P's global-variable list. Setting the same package again only sends
		// a touch notification.
		if (newPackage != eInternalContainer() || (eContainerFeatureID() != CodeelementPackage.GLOBAL_VARIABLE__PACKAGE && newPackage != null)) {
			// Rejects a package that this object itself contains, directly or deeper, because
			// moving into it would create a containment cycle.
			if (EcoreUtil.isAncestor(this, newPackage))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaves the current container first. eBasicRemoveFromContainer reaches
			// eBasicRemoveFromContainerFeature below, which updates the old package's list.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new package only adds this object to its PACKAGE_GLOBAL_VARIABLE list. The
			// container pointer is set afterwards by basicSetPackage, and the combined chain is
			// dispatched once.
			if (newPackage != null)
				msgs = ((InternalEObject)newPackage).eInverseAdd(this, CodeelementPackage.PACKAGE__PACKAGE_GLOBAL_VARIABLE, Package.class, msgs);
			msgs = basicSetPackage(newPackage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.GLOBAL_VARIABLE__PACKAGE, newPackage, newPackage));
	}

	@Override
	public CompilationUnit getCompilationUnit() {
		// Resolves a proxy the same way getVariableType does, notifying RESOLVE only when the
		// resolved object differs from the proxy.
		if (compilationUnit != null && compilationUnit.eIsProxy()) {
			InternalEObject oldCompilationUnit = (InternalEObject)compilationUnit;
			compilationUnit = (CompilationUnit)eResolveProxy(oldCompilationUnit);
			if (compilationUnit != oldCompilationUnit) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CodeelementPackage.GLOBAL_VARIABLE__COMPILATION_UNIT, oldCompilationUnit, compilationUnit));
			}
		}
		return compilationUnit;
	}

	/**
	 * Returns the raw field, possibly an unresolved proxy.
	 */
	public CompilationUnit basicGetCompilationUnit() {
		return compilationUnit;
	}

	/**
	 * Updates only the field and queues the notification, leaving the compilation unit's side to
	 * the caller, like basicSetVariableType.
	 */
	public NotificationChain basicSetCompilationUnit(CompilationUnit newCompilationUnit, NotificationChain msgs) {
		CompilationUnit oldCompilationUnit = this.compilationUnit;
		this.compilationUnit = newCompilationUnit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CodeelementPackage.GLOBAL_VARIABLE__COMPILATION_UNIT, oldCompilationUnit, newCompilationUnit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCompilationUnit(CompilationUnit newCompilationUnit) {
		// Follows the same order as setVariableType against the COMPILATION_UNIT_GLOBAL_VARIABLE
		// side: detach from the old unit, attach to the new one, store the field, and dispatch
		// once.
		if (newCompilationUnit != this.compilationUnit) {
			NotificationChain msgs = null;
			if (this.compilationUnit != null)
				msgs = ((InternalEObject)this.compilationUnit).eInverseRemove(this, CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE, CompilationUnit.class, msgs);
			if (newCompilationUnit != null)
				msgs = ((InternalEObject)newCompilationUnit).eInverseAdd(this, CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE, CompilationUnit.class, msgs);
			msgs = basicSetCompilationUnit(newCompilationUnit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.GLOBAL_VARIABLE__COMPILATION_UNIT, newCompilationUnit, newCompilationUnit));
	}

	// Feature IDs: 0 snapshotTimestamp, 1 analysisState, 2 metrics, 3 designInformations,
	// 4 interClassDesignInformationRelatedToMeasurable, 5 inStringToMeasurableMap, 6 name,
	// 7 modifiers, 8 variableType, 9 package, 10 compilationUnit
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when the opposite end starts the link and has already updated its own side. Only
		// this side is updated here, through basicAdd and the basicSet methods, which do not call
		// back and so avoid endless recursion. Features not listed fall through to super.
		switch (featureID) {
			case CodeelementPackage.GLOBAL_VARIABLE__DESIGN_INFORMATIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDesignInformationsList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInStringToMeasurableMapList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__VARIABLE_TYPE:
				// A single-valued link holds only one type, so the previous type is first told to
				// drop this object; otherwise it would still list this variable after the new type
				// is recorded.
				if (variableType != null)
					msgs = ((InternalEObject)variableType).eInverseRemove(this, CodeelementPackage.TYPE__VARIABLES_OF_TYPE, Type.class, msgs);
				return basicSetVariableType((Type)otherEnd, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__PACKAGE:
				// Leaves any current container before the new package is recorded as the
				// container.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetPackage((Package)otherEnd, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__COMPILATION_UNIT:
				// As with the type, the previous compilation unit gives up this object before the
				// new one is stored.
				if (compilationUnit != null)
					msgs = ((InternalEObject)compilationUnit).eInverseRemove(this, CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE, CompilationUnit.class, msgs);
				return basicSetCompilationUnit((CompilationUnit)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when the opposite end removes the link. This side drops otherEnd from the
		// matching list, or nulls the single reference, without calling back.
		switch (featureID) {
			case CodeelementPackage.GLOBAL_VARIABLE__METRICS:
				// Lets a contained metric be taken out of this object's list when it is detached
				// from this object.
				return ((InternalEList<?>)getMetricsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__DESIGN_INFORMATIONS:
				return ((InternalEList<?>)getDesignInformationsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<?>)getInStringToMeasurableMapList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__VARIABLE_TYPE:
				// Clears the field whatever otherEnd is; basicSetVariableType only queues the
				// notification.
				return basicSetVariableType(null, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__PACKAGE:
				return basicSetPackage(null, msgs);
			case CodeelementPackage.GLOBAL_VARIABLE__COMPILATION_UNIT:
				return basicSetCompilationUnit(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When this object sits in a package, leaving it means asking that package to drop this
		// object from its PACKAGE_GLOBAL_VARIABLE list; any other container feature is handled by
		// super.
		switch (eContainerFeatureID()) {
			case CodeelementPackage.GLOBAL_VARIABLE__PACKAGE:
				return eInternalContainer().eInverseRemove(this, CodeelementPackage.PACKAGE__PACKAGE_GLOBAL_VARIABLE, Package.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Reflective read by feature ID. Many-valued features return the live list, created on
		// demand, so a reflective read allocates it. Single references honour resolve and call the
		// proxy-resolving getter only when it is true. coreType does not affect any feature
		// handled here.
		switch (featureID) {
			case CodeelementPackage.GLOBAL_VARIABLE__SNAPSHOT_TIMESTAMP:
				return getSnapshotTimestamp();
			case CodeelementPackage.GLOBAL_VARIABLE__ANALYSIS_STATE:
				return getAnalysisStateList();
			case CodeelementPackage.GLOBAL_VARIABLE__METRICS:
				return getMetricsList();
			case CodeelementPackage.GLOBAL_VARIABLE__DESIGN_INFORMATIONS:
				return getDesignInformationsList();
			case CodeelementPackage.GLOBAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return getInterClassDesignInformationRelatedToMeasurableList();
			case CodeelementPackage.GLOBAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				return getInStringToMeasurableMapList();
			case CodeelementPackage.GLOBAL_VARIABLE__NAME:
				return getName();
			case CodeelementPackage.GLOBAL_VARIABLE__MODIFIERS:
				return getModifiersList();
			case CodeelementPackage.GLOBAL_VARIABLE__VARIABLE_TYPE:
				if (resolve) return getVariableType();
				return basicGetVariableType();
			case CodeelementPackage.GLOBAL_VARIABLE__PACKAGE:
				if (resolve) return getPackage();
				return basicGetPackage();
			case CodeelementPackage.GLOBAL_VARIABLE__COMPILATION_UNIT:
				if (resolve) return getCompilationUnit();
				return basicGetCompilationUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Reflective write. Many-valued features are replaced by clearing the live list and adding
		// every element of newValue, which must be a Collection, so the list's own rules still
		// apply. For example, analysis states ["a", "a", "b"] end up as ["a", "b"], and added
		// metrics are taken out of their previous container. Single-valued features go through
		// their setters so that the inverse sides stay in step.
		switch (featureID) {
			case CodeelementPackage.GLOBAL_VARIABLE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp((Date)newValue);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				getAnalysisStateList().addAll((Collection<? extends String>)newValue);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__METRICS:
				getMetricsList().clear();
				getMetricsList().addAll((Collection<? extends Metric>)newValue);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				getDesignInformationsList().addAll((Collection<? extends DesignInformation>)newValue);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				getInterClassDesignInformationRelatedToMeasurableList().addAll((Collection<? extends InterClassDesignInformation>)newValue);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				getInStringToMeasurableMapList().addAll((Collection<? extends StringToMeasurableMapEntry>)newValue);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__NAME:
				setName((String)newValue);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__MODIFIERS:
				getModifiersList().clear();
				getModifiersList().addAll((Collection<? extends ModifierType>)newValue);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__VARIABLE_TYPE:
				// Uses the full setter rather than basicSetVariableType, so the old and new types
				// update their VARIABLES_OF_TYPE lists.
				setVariableType((Type)newValue);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__PACKAGE:
				setPackage((Package)newValue);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__COMPILATION_UNIT:
				setCompilationUnit((CompilationUnit)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets a feature: attributes go back to their null defaults, lists are cleared rather
		// than nulled, and references are set to null through the setters, so the old type,
		// package or compilation unit also drops this object.
		switch (featureID) {
			case CodeelementPackage.GLOBAL_VARIABLE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp(SNAPSHOT_TIMESTAMP_EDEFAULT);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__METRICS:
				getMetricsList().clear();
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__MODIFIERS:
				getModifiersList().clear();
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__VARIABLE_TYPE:
				setVariableType((Type)null);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__PACKAGE:
				setPackage((Package)null);
				return;
			case CodeelementPackage.GLOBAL_VARIABLE__COMPILATION_UNIT:
				setCompilationUnit((CompilationUnit)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A list counts as set only when it exists and is non-empty, so a list that was created
		// and left empty reads as unset.
		switch (featureID) {
			case CodeelementPackage.GLOBAL_VARIABLE__SNAPSHOT_TIMESTAMP:
				// With a null default this reduces to snapshotTimestamp != null; the equals branch
				// is only reached when the default is non-null.
				return SNAPSHOT_TIMESTAMP_EDEFAULT == null ? snapshotTimestamp != null : !SNAPSHOT_TIMESTAMP_EDEFAULT.equals(snapshotTimestamp);
			case CodeelementPackage.GLOBAL_VARIABLE__ANALYSIS_STATE:
				return analysisState != null && !analysisState.isEmpty();
			case CodeelementPackage.GLOBAL_VARIABLE__METRICS:
				return metrics != null && !metrics.isEmpty();
			case CodeelementPackage.GLOBAL_VARIABLE__DESIGN_INFORMATIONS:
				return designInformations != null && !designInformations.isEmpty();
			case CodeelementPackage.GLOBAL_VARIABLE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return interClassDesignInformationRelatedToMeasurable != null && !interClassDesignInformationRelatedToMeasurable.isEmpty();
			case CodeelementPackage.GLOBAL_VARIABLE__IN_STRING_TO_MEASURABLE_MAP:
				return inStringToMeasurableMap != null && !inStringToMeasurableMap.isEmpty();
			case CodeelementPackage.GLOBAL_VARIABLE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CodeelementPackage.GLOBAL_VARIABLE__MODIFIERS:
				return modifiers != null && !modifiers.isEmpty();
			case CodeelementPackage.GLOBAL_VARIABLE__VARIABLE_TYPE:
				// Checks the raw field without resolving it, so an unresolved proxy counts as set.
				return variableType != null;
			case CodeelementPackage.GLOBAL_VARIABLE__PACKAGE:
				// Uses basicGetPackage, so containment through any feature other than the package
				// one counts as unset.
				return basicGetPackage() != null;
			case CodeelementPackage.GLOBAL_VARIABLE__COMPILATION_UNIT:
				return compilationUnit != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form.
		if (eIsProxy()) return super.toString();

		// Appends the attributes only, not the contained or referenced objects. A list that was
		// never created prints as null, so an object with only its name set ends with "
		// (snapshotTimestamp: null, analysisState: null, name: count, modifiers: null)".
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

} //GlobalVariableImpl
