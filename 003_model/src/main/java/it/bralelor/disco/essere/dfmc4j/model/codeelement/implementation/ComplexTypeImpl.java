/*
 * Holds the in-memory state of one complex-type element of a code model as an EMF object. Its
 * state has plain attributes (timestamp, name, type definition, package-member flag), two unique
 * value lists, lists it owns (metrics, design information, methods, attributes, local variables)
 * and cross references whose other ends are kept in step. Each many-valued feature lives in an EMF
 * list that is created on first use and is exposed three ways: as a typed array, as an indexed
 * get/set pair with a length, and as the live list. Setters and list edits post change
 * notifications when listeners are attached. Two-sided references are updated through eInverseAdd
 * and eInverseRemove so both ends agree. The reflective eGet, eSet, eUnset and eIsSet methods
 * route CodeelementPackage feature IDs to the same accessors, which lets generic EMF code read and
 * write the object.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.TypeDefinition;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Variable;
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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Keeps each feature in its own field and answers reflective calls by feature ID. The static
 * zero-length arrays give the array getters a shared result for an absent or empty list, so no
 * allocation is needed.
 */
public class ComplexTypeImpl extends EObjectImpl implements ComplexType {
	/**
	 * The default value of the '{@link #getSnapshotTimestamp() <em>Snapshot Timestamp</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSnapshotTimestamp()
	 */
	protected static final Date SNAPSHOT_TIMESTAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSnapshotTimestamp() <em>Snapshot Timestamp</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSnapshotTimestamp()
	 */
	protected Date snapshotTimestamp = SNAPSHOT_TIMESTAMP_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnalysisState() <em>Analysis State</em>}' attribute list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAnalysisState()
	 */
	protected EList<String> analysisState;

	/**
	 * The empty value for the '{@link #getAnalysisState() <em>Analysis State</em>}' array accessor.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAnalysisState()
	 */
	protected static final String[] ANALYSIS_STATE_EEMPTY_ARRAY = new String[0];

	/**
	 * The cached value of the '{@link #getMetrics() <em>Metrics</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMetrics()
	 */
	protected EList<Metric> metrics;

	/**
	 * The empty value for the '{@link #getMetrics() <em>Metrics</em>}' array accessor.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMetrics()
	 */
	protected static final Metric[] METRICS_EEMPTY_ARRAY = new Metric[0];

	/**
	 * The cached value of the '{@link #getDesignInformations() <em>Design Informations</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDesignInformations()
	 */
	protected EList<DesignInformation> designInformations;

	/**
	 * The empty value for the '{@link #getDesignInformations() <em>Design Informations</em>}' array accessor.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDesignInformations()
	 */
	protected static final DesignInformation[] DESIGN_INFORMATIONS_EEMPTY_ARRAY = new DesignInformation[0];

	/**
	 * The cached value of the '{@link #getInterClassDesignInformationRelatedToMeasurable()
	 * <em>Inter Class Design Information Related To Measurable</em>}' reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInterClassDesignInformationRelatedToMeasurable()
	 */
	protected EList<InterClassDesignInformation> interClassDesignInformationRelatedToMeasurable;

	/**
	 * The empty value for the '{@link #getInterClassDesignInformationRelatedToMeasurable()
	 * <em>Inter Class Design Information Related To Measurable</em>}' array accessor. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInterClassDesignInformationRelatedToMeasurable()
	 */
	protected static final InterClassDesignInformation[] INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY = new InterClassDesignInformation[0];

	/**
	 * The cached value of the '{@link #getInStringToMeasurableMap() <em>In String To Measurable Map</em>}'
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInStringToMeasurableMap()
	 */
	protected EList<StringToMeasurableMapEntry> inStringToMeasurableMap;

	/**
	 * The empty value for the '{@link #getInStringToMeasurableMap() <em>In String To Measurable Map</em>}'
	 * array accessor. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInStringToMeasurableMap()
	 */
	protected static final StringToMeasurableMapEntry[] IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY = new StringToMeasurableMapEntry[0];

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getModifiers() <em>Modifiers</em>}' attribute list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getModifiers()
	 */
	protected EList<ModifierType> modifiers;

	/**
	 * The empty value for the '{@link #getModifiers() <em>Modifiers</em>}' array accessor.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getModifiers()
	 */
	protected static final ModifierType[] MODIFIERS_EEMPTY_ARRAY = new ModifierType[0];

	/**
	 * The cached value of the '{@link #getReturnedBy() <em>Returned By</em>}' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getReturnedBy()
	 */
	protected EList<Procedure> returnedBy;

	/**
	 * The empty value for the '{@link #getReturnedBy() <em>Returned By</em>}' array accessor. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getReturnedBy()
	 */
	protected static final Procedure[] RETURNED_BY_EEMPTY_ARRAY = new Procedure[0];

	/**
	 * The cached value of the '{@link #getVariablesOfType() <em>Variables Of Type</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVariablesOfType()
	 */
	protected EList<Variable> variablesOfType;

	/**
	 * The empty value for the '{@link #getVariablesOfType() <em>Variables Of Type</em>}' array accessor.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVariablesOfType()
	 */
	protected static final Variable[] VARIABLES_OF_TYPE_EEMPTY_ARRAY = new Variable[0];

	/**
	 * The default value of the '{@link #getTypeDefinition() <em>Type Definition</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTypeDefinition()
	 */
	protected static final TypeDefinition TYPE_DEFINITION_EDEFAULT = TypeDefinition.CLASS;

	/**
	 * The cached value of the '{@link #getTypeDefinition() <em>Type Definition</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTypeDefinition()
	 */
	protected TypeDefinition typeDefinition = TYPE_DEFINITION_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsPackageMember() <em>Is Package Member</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isIsPackageMember()
	 */
	protected static final boolean IS_PACKAGE_MEMBER_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIsPackageMember() <em>Is Package Member</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isIsPackageMember()
	 */
	protected boolean isPackageMember = IS_PACKAGE_MEMBER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCompilationUnit() <em>Compilation Unit</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCompilationUnit()
	 */
	protected CompilationUnit compilationUnit;

	/**
	 * The cached value of the '{@link #getMethods() <em>Methods</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMethods()
	 */
	protected EList<Method> methods;

	/**
	 * The empty value for the '{@link #getMethods() <em>Methods</em>}' array accessor.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMethods()
	 */
	protected static final Method[] METHODS_EEMPTY_ARRAY = new Method[0];

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAttributes()
	 */
	protected EList<Attribute> attributes;

	/**
	 * The empty value for the '{@link #getAttributes() <em>Attributes</em>}' array accessor.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAttributes()
	 */
	protected static final Attribute[] ATTRIBUTES_EEMPTY_ARRAY = new Attribute[0];

	/**
	 * The cached value of the '{@link #getLocalVariables() <em>Local Variables</em>}' containment reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLocalVariables()
	 */
	protected EList<LocalVariable> localVariables;

	/**
	 * The empty value for the '{@link #getLocalVariables() <em>Local Variables</em>}' array accessor.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLocalVariables()
	 */
	protected static final LocalVariable[] LOCAL_VARIABLES_EEMPTY_ARRAY = new LocalVariable[0];

	/**
	 * The cached value of the '{@link #getDeclaredComplexType() <em>Declared Complex Type</em>}' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDeclaredComplexType()
	 */
	protected EList<ComplexType> declaredComplexType;

	/**
	 * The empty value for the '{@link #getDeclaredComplexType() <em>Declared Complex Type</em>}' array
	 * accessor. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDeclaredComplexType()
	 */
	protected static final ComplexType[] DECLARED_COMPLEX_TYPE_EEMPTY_ARRAY = new ComplexType[0];

	/**
	 * Protected, so only this package and subclasses can construct it. The list fields stay null
	 * here, and each is built on the first call to its list getter.
	 */
	protected ComplexTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass for this type, which EMF uses to tie the numeric feature IDs handled
	 * below to feature definitions.
	 */
	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.COMPLEX_TYPE;
	}

	@Override
	public Date getSnapshotTimestamp() {
		return snapshotTimestamp;
	}

	/**
	 * Stores the given date as is; null is allowed and equals the default. There is no equality
	 * check, so setting the same date again still sends a SET notification when listeners are
	 * attached.
	 */
	@Override
	public void setSnapshotTimestamp(Date newSnapshotTimestamp) {
		Date oldSnapshotTimestamp = snapshotTimestamp;
		snapshotTimestamp = newSnapshotTimestamp;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					CodeelementPackage.COMPLEX_TYPE__SNAPSHOT_TIMESTAMP, oldSnapshotTimestamp,
					snapshotTimestamp));
		}
	}

	/**
	 * Array view of the analysis states. The array getters below for the other lists follow the
	 * same three steps.
	 */
	@Override
	public String[] getAnalysisState() {
		// An absent or empty list returns the shared empty array, and the list is not created by
		// this call.
		if (analysisState == null || analysisState.isEmpty()) {
			return ANALYSIS_STATE_EEMPTY_ARRAY;
		}
		BasicEList<String> list = (BasicEList<String>) analysisState;
		// shrink trims the backing array to the element count, so the array returned next has
		// exactly size() slots and no trailing nulls. For example, 3 items held in a 10-slot array
		// end up in a 3-slot array.
		list.shrink();
		// data() returns the list's own backing array rather than a copy, so writing into the
		// result changes the list without any notification. The cast depends on that array having
		// String as its element type.
		return (String[]) list.data();
	}

	/**
	 * Goes through the list getter, which creates the list if needed, so a bad index on an absent
	 * list raises IndexOutOfBoundsException rather than NullPointerException.
	 */
	@Override
	public String getAnalysisState(int index) {
		return getAnalysisStateList().get(index);
	}

	/**
	 * Reads the field directly, so asking for the length never creates the list; an absent list
	 * counts as 0.
	 */
	@Override
	public int getAnalysisStateLength() {
		return analysisState == null ? 0 : analysisState.size();
	}

	/**
	 * Installs the caller's array as the list's storage, with size equal to its length. No
	 * per-element add runs, so no notifications are sent and the list's no-duplicates rule is not
	 * checked. A null array fails on .length, and later writes to the array show through the list.
	 */
	@Override
	public void setAnalysisState(String[] newAnalysisState) {
		((BasicEList<String>) getAnalysisStateList()).setData(newAnalysisState.length,
				newAnalysisState);
	}

	/**
	 * Replaces one element through the list, so a notification is sent. In this unique list,
	 * setting a value that is already held at another index is refused by the list.
	 */
	@Override
	public void setAnalysisState(int index, String element) {
		getAnalysisStateList().set(index, element);
	}

	/**
	 * Created on first use as a unique-valued data list bound to this object and the
	 * ANALYSIS_STATE feature ID, so its edits notify under that feature. Adding a value that is
	 * already present leaves the list unchanged.
	 */
	@Override
	public EList<String> getAnalysisStateList() {
		if (analysisState == null) {
			analysisState = new EDataTypeUniqueEList<String>(String.class, this,
					CodeelementPackage.COMPLEX_TYPE__ANALYSIS_STATE);
		}
		return analysisState;
	}

	/**
	 * Same array view as getAnalysisState; the cast relies on the backing array being typed
	 * Metric[].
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
		return getMetricsList().get(index);
	}

	@Override
	public int getMetricsLength() {
		return metrics == null ? 0 : metrics.size();
	}

	/**
	 * Same direct storage swap as setAnalysisState: no notification is sent, and the metrics
	 * passed in are not given this object as their container.
	 */
	@Override
	public void setMetrics(Metric[] newMetrics) {
		((BasicEList<Metric>) getMetricsList()).setData(newMetrics.length, newMetrics);
	}

	/**
	 * Replaces through the list, so the new metric becomes contained by this object and the
	 * replaced one is detached from it.
	 */
	@Override
	public void setMetrics(int index, Metric element) {
		getMetricsList().set(index, element);
	}

	/**
	 * This object owns its metrics: adding one makes this object its container and takes it out of
	 * any previous container. The list has no opposite feature, and being resolving, it resolves
	 * proxies when elements are read.
	 */
	@Override
	public EList<Metric> getMetricsList() {
		if (metrics == null) {
			metrics = new EObjectContainmentEList.Resolving<Metric>(Metric.class, this,
					CodeelementPackage.COMPLEX_TYPE__METRICS);
		}
		return metrics;
	}

	/**
	 * Same array view as getAnalysisState, typed DesignInformation[].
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
	 * Direct storage swap, like setAnalysisState: the elements' back-references and containers are
	 * not updated, and nothing is notified.
	 */
	@Override
	public void setDesignInformations(DesignInformation[] newDesignInformations) {
		((BasicEList<DesignInformation>) getDesignInformationsList()).setData(
				newDesignInformations.length, newDesignInformations);
	}

	@Override
	public void setDesignInformations(int index, DesignInformation element) {
		getDesignInformationsList().set(index, element);
	}

	/**
	 * Owned list with an opposite: adding a design information makes this object its container and
	 * sets its DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE back-reference to this object. Removing
	 * the entry clears that link on both sides.
	 */
	@Override
	public EList<DesignInformation> getDesignInformationsList() {
		if (designInformations == null) {
			designInformations = new EObjectContainmentWithInverseEList.Resolving<DesignInformation>(
					DesignInformation.class, this,
					CodeelementPackage.COMPLEX_TYPE__DESIGN_INFORMATIONS,
					CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE);
		}
		return designInformations;
	}

	/**
	 * Same array view as getAnalysisState, typed InterClassDesignInformation[].
	 */
	@Override
	public InterClassDesignInformation[] getInterClassDesignInformationRelatedToMeasurable() {
		if (interClassDesignInformationRelatedToMeasurable == null
				|| interClassDesignInformationRelatedToMeasurable.isEmpty()) {
			return INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY;
		}
		BasicEList<InterClassDesignInformation> list = (BasicEList<InterClassDesignInformation>) interClassDesignInformationRelatedToMeasurable;
		list.shrink();
		return (InterClassDesignInformation[]) list.data();
	}

	@Override
	public InterClassDesignInformation getInterClassDesignInformationRelatedToMeasurable(int index) {
		return getInterClassDesignInformationRelatedToMeasurableList().get(index);
	}

	@Override
	public int getInterClassDesignInformationRelatedToMeasurableLength() {
		return interClassDesignInformationRelatedToMeasurable == null ? 0
				: interClassDesignInformationRelatedToMeasurable.size();
	}

	/**
	 * Direct storage swap: the entries' RELATED_MEASURABLES lists are not told about this object,
	 * and no notification is sent.
	 */
	@Override
	public void setInterClassDesignInformationRelatedToMeasurable(
			InterClassDesignInformation[] newInterClassDesignInformationRelatedToMeasurable) {
		((BasicEList<InterClassDesignInformation>) getInterClassDesignInformationRelatedToMeasurableList())
				.setData(newInterClassDesignInformationRelatedToMeasurable.length,
						newInterClassDesignInformationRelatedToMeasurable);
	}

	@Override
	public void setInterClassDesignInformationRelatedToMeasurable(int index,
			InterClassDesignInformation element) {
		getInterClassDesignInformationRelatedToMeasurableList().set(index, element);
	}

	/**
	 * Many-to-many link that this object does not own. Adding an entry also adds this object to
	 * that entry's RELATED_MEASURABLES list, and removing an entry takes this object out of it.
	 */
	@Override
	public EList<InterClassDesignInformation> getInterClassDesignInformationRelatedToMeasurableList() {
		if (interClassDesignInformationRelatedToMeasurable == null) {
			interClassDesignInformationRelatedToMeasurable = new EObjectWithInverseResolvingEList.ManyInverse<InterClassDesignInformation>(
					InterClassDesignInformation.class, this,
					CodeelementPackage.COMPLEX_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE,
					CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES);
		}
		return interClassDesignInformationRelatedToMeasurable;
	}

	/**
	 * Same array view as getAnalysisState, typed StringToMeasurableMapEntry[].
	 */
	@Override
	public StringToMeasurableMapEntry[] getInStringToMeasurableMap() {
		if (inStringToMeasurableMap == null || inStringToMeasurableMap.isEmpty()) {
			return IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY;
		}
		BasicEList<StringToMeasurableMapEntry> list = (BasicEList<StringToMeasurableMapEntry>) inStringToMeasurableMap;
		list.shrink();
		return (StringToMeasurableMapEntry[]) list.data();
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
	 * Direct storage swap: the entries' VALUE side is not updated, and no notification is sent.
	 */
	@Override
	public void setInStringToMeasurableMap(StringToMeasurableMapEntry[] newInStringToMeasurableMap) {
		((BasicEList<StringToMeasurableMapEntry>) getInStringToMeasurableMapList()).setData(
				newInStringToMeasurableMap.length, newInStringToMeasurableMap);
	}

	@Override
	public void setInStringToMeasurableMap(int index, StringToMeasurableMapEntry element) {
		getInStringToMeasurableMapList().set(index, element);
	}

	/**
	 * Non-owning list whose opposite is the VALUE feature of each map entry. Adding an entry here
	 * also records this object on that entry, and removing the entry undoes it.
	 */
	@Override
	public EList<StringToMeasurableMapEntry> getInStringToMeasurableMapList() {
		if (inStringToMeasurableMap == null) {
			inStringToMeasurableMap = new EObjectWithInverseResolvingEList.ManyInverse<StringToMeasurableMapEntry>(
					StringToMeasurableMapEntry.class, this,
					CodeelementPackage.COMPLEX_TYPE__IN_STRING_TO_MEASURABLE_MAP,
					CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE);
		}
		return inStringToMeasurableMap;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The old value is captured before the write so that the notification can carry both
		// values.
		String oldName = name;
		// A non-null name is interned, so equal names share one String instance. For example, new
		// String("Foo") is stored as the same object as the literal "Foo". Null stays null.
		name = newName == null ? newName : newName.intern();
		// The notification carries the interned value that was stored, not the argument itself.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					CodeelementPackage.COMPLEX_TYPE__NAME, oldName, name));
		}
	}

	/**
	 * Same array view as getAnalysisState, typed ModifierType[].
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

	/**
	 * Direct storage swap: the no-duplicates rule is not checked and no notification is sent.
	 */
	@Override
	public void setModifiers(ModifierType[] newModifiers) {
		((BasicEList<ModifierType>) getModifiersList()).setData(newModifiers.length, newModifiers);
	}

	@Override
	public void setModifiers(int index, ModifierType element) {
		getModifiersList().set(index, element);
	}

	/**
	 * Unique list of modifier values: adding a modifier that is already present leaves the list
	 * unchanged.
	 */
	@Override
	public EList<ModifierType> getModifiersList() {
		if (modifiers == null) {
			modifiers = new EDataTypeUniqueEList<ModifierType>(ModifierType.class, this,
					CodeelementPackage.COMPLEX_TYPE__MODIFIERS);
		}
		return modifiers;
	}

	@Override
	public it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package getPackage() {
		// The container is reported as the package only when this object is held through the
		// PACKAGE feature. If it is held by some other container, or by none, the result is null.
		if (eContainerFeatureID() != CodeelementPackage.COMPLEX_TYPE__PACKAGE)
			return null;
		// eContainer() resolves a proxy container, unlike the eInternalContainer() call in
		// basicGetPackage.
		return (it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package) eContainer();
	}

	/**
	 * Same check as getPackage, but returns the container without resolving a proxy. eIsSet and
	 * eGet use it when resolve is false.
	 */
	public it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package basicGetPackage() {
		if (eContainerFeatureID() != CodeelementPackage.COMPLEX_TYPE__PACKAGE)
			return null;
		return (it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package) eInternalContainer();
	}

	/**
	 * Only rewires the container link and appends its notification to msgs. It never touches the
	 * package's list, so callers such as setPackage and eInverseAdd keep the PACKAGE_TYPES side in
	 * step themselves.
	 */
	public NotificationChain basicSetPackage(
			it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package newPackage,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newPackage,
				CodeelementPackage.COMPLEX_TYPE__PACKAGE, msgs);
		return msgs;
	}

	@Override
	public void setPackage(
			it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package newPackage) {
		// Work is needed when the package changes, or when the current container holds this object
		// through some other feature and a package is given. Otherwise only a touch notification
		// with equal old and new values goes out.
		if (newPackage != eInternalContainer()
				|| (eContainerFeatureID() != CodeelementPackage.COMPLEX_TYPE__PACKAGE && newPackage != null)) {
			// Refuses to put this object inside one of its own descendants, which would create a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newPackage))
				throw new IllegalArgumentException("Recursive containment not allowed for "
						+ toString());
			// Notifications from every step collect here and are sent together once both ends
			// agree.
			NotificationChain msgs = null;
			// Leaves the old container first, so that container drops this object before the new
			// link is made.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Asks the new package to add this object to its PACKAGE_TYPES list. That side only
			// does a basic add, so the call does not loop back into setPackage.
			if (newPackage != null)
				msgs = ((InternalEObject) newPackage).eInverseAdd(this,
						CodeelementPackage.PACKAGE__PACKAGE_TYPES,
						it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class,
						msgs);
			// Sets the container field last, then dispatches the gathered notifications in one
			// batch.
			msgs = basicSetPackage(newPackage, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CodeelementPackage.COMPLEX_TYPE__PACKAGE, newPackage, newPackage));
	}

	/**
	 * Same array view as getAnalysisState, typed Procedure[].
	 */
	@Override
	public Procedure[] getReturnedBy() {
		if (returnedBy == null || returnedBy.isEmpty()) {
			return RETURNED_BY_EEMPTY_ARRAY;
		}
		BasicEList<Procedure> list = (BasicEList<Procedure>) returnedBy;
		list.shrink();
		return (Procedure[]) list.data();
	}

	@Override
	public Procedure getReturnedBy(int index) {
		return getReturnedByList().get(index);
	}

	@Override
	public int getReturnedByLength() {
		return returnedBy == null ? 0 : returnedBy.size();
	}

	/**
	 * Direct storage swap: the procedures' RETURN_TYPE is not set to this object, and no
	 * notification is sent.
	 */
	@Override
	public void setReturnedBy(Procedure[] newReturnedBy) {
		((BasicEList<Procedure>) getReturnedByList()).setData(newReturnedBy.length, newReturnedBy);
	}

	@Override
	public void setReturnedBy(int index, Procedure element) {
		getReturnedByList().set(index, element);
	}

	/**
	 * Non-owning list whose opposite is the single-valued RETURN_TYPE of a procedure. Adding a
	 * procedure here sets its return type to this object, and removing it clears that return type.
	 */
	@Override
	public EList<Procedure> getReturnedByList() {
		if (returnedBy == null) {
			returnedBy = new EObjectWithInverseResolvingEList<Procedure>(Procedure.class, this,
					CodeelementPackage.COMPLEX_TYPE__RETURNED_BY,
					CodeelementPackage.PROCEDURE__RETURN_TYPE);
		}
		return returnedBy;
	}

	/**
	 * Same array view as getAnalysisState, typed Variable[].
	 */
	@Override
	public Variable[] getVariablesOfType() {
		if (variablesOfType == null || variablesOfType.isEmpty()) {
			return VARIABLES_OF_TYPE_EEMPTY_ARRAY;
		}
		BasicEList<Variable> list = (BasicEList<Variable>) variablesOfType;
		list.shrink();
		return (Variable[]) list.data();
	}

	@Override
	public Variable getVariablesOfType(int index) {
		return getVariablesOfTypeList().get(index);
	}

	@Override
	public int getVariablesOfTypeLength() {
		return variablesOfType == null ? 0 : variablesOfType.size();
	}

	/**
	 * Direct storage swap: the variables' VARIABLE_TYPE is not set to this object, and no
	 * notification is sent.
	 */
	@Override
	public void setVariablesOfType(Variable[] newVariablesOfType) {
		((BasicEList<Variable>) getVariablesOfTypeList()).setData(newVariablesOfType.length,
				newVariablesOfType);
	}

	@Override
	public void setVariablesOfType(int index, Variable element) {
		getVariablesOfTypeList().set(index, element);
	}

	/**
	 * Non-owning list whose opposite is the single-valued VARIABLE_TYPE of a variable. Adding a
	 * variable here points its type at this object, and removing it clears that type.
	 */
	@Override
	public EList<Variable> getVariablesOfTypeList() {
		if (variablesOfType == null) {
			variablesOfType = new EObjectWithInverseResolvingEList<Variable>(Variable.class, this,
					CodeelementPackage.COMPLEX_TYPE__VARIABLES_OF_TYPE,
					CodeelementPackage.VARIABLE__VARIABLE_TYPE);
		}
		return variablesOfType;
	}

	@Override
	public TypeDefinition getTypeDefinition() {
		return typeDefinition;
	}

	@Override
	public void setTypeDefinition(TypeDefinition newTypeDefinition) {
		TypeDefinition oldTypeDefinition = typeDefinition;
		// Null is replaced by the default CLASS, so the field is never null and eIsSet can compare
		// it by identity.
		typeDefinition = newTypeDefinition == null ? TYPE_DEFINITION_EDEFAULT : newTypeDefinition;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					CodeelementPackage.COMPLEX_TYPE__TYPE_DEFINITION, oldTypeDefinition,
					typeDefinition));
		}
	}

	@Override
	public boolean isIsPackageMember() {
		return isPackageMember;
	}

	@Override
	public void setIsPackageMember(boolean newIsPackageMember) {
		// The flag is stored without comparing, so the same value again still notifies when
		// listeners are attached.
		boolean oldIsPackageMember = isPackageMember;
		isPackageMember = newIsPackageMember;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					CodeelementPackage.COMPLEX_TYPE__IS_PACKAGE_MEMBER, oldIsPackageMember,
					isPackageMember));
		}
	}

	@Override
	public CompilationUnit getCompilationUnit() {
		// A stored proxy is resolved on read, and the field is overwritten with the result so
		// later reads skip resolution.
		if (compilationUnit != null && compilationUnit.eIsProxy()) {
			InternalEObject oldCompilationUnit = (InternalEObject) compilationUnit;
			compilationUnit = (CompilationUnit) eResolveProxy(oldCompilationUnit);
			// A RESOLVE notification goes out only when resolution produced a different object. A
			// proxy that cannot be resolved comes back unchanged and stays in the field.
			if (compilationUnit != oldCompilationUnit) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							CodeelementPackage.COMPLEX_TYPE__COMPILATION_UNIT, oldCompilationUnit,
							compilationUnit));
			}
		}
		return compilationUnit;
	}

	/**
	 * Returns the stored value without resolving a proxy; eGet uses it when resolve is false.
	 */
	public CompilationUnit basicGetCompilationUnit() {
		return compilationUnit;
	}

	/**
	 * Sets only this side of the link. The notification is returned in msgs, starting a chain when
	 * msgs is null, for the caller to dispatch; the unit's list is not touched.
	 */
	public NotificationChain basicSetCompilationUnit(CompilationUnit newCompilationUnit,
			NotificationChain msgs) {
		CompilationUnit oldCompilationUnit = compilationUnit;
		compilationUnit = newCompilationUnit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					CodeelementPackage.COMPLEX_TYPE__COMPILATION_UNIT, oldCompilationUnit,
					newCompilationUnit);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCompilationUnit(CompilationUnit newCompilationUnit) {
		// The comparison is by identity: passing the unit already held sends only a touch
		// notification.
		if (newCompilationUnit != compilationUnit) {
			NotificationChain msgs = null;
			// The old unit drops this type from its COMPILATION_UNIT_TYPES list before the new
			// unit adds it. This keeps both lists in line with the single unit this side stores.
			if (compilationUnit != null)
				msgs = ((InternalEObject) compilationUnit).eInverseRemove(this,
						CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_TYPES,
						CompilationUnit.class, msgs);
			if (newCompilationUnit != null)
				msgs = ((InternalEObject) newCompilationUnit).eInverseAdd(this,
						CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_TYPES,
						CompilationUnit.class, msgs);
			// The field is updated last, and dispatch sends every notification gathered from the
			// three steps together.
			msgs = basicSetCompilationUnit(newCompilationUnit, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CodeelementPackage.COMPLEX_TYPE__COMPILATION_UNIT, newCompilationUnit,
					newCompilationUnit));
	}

	/**
	 * Same array view as getAnalysisState, typed Method[].
	 */
	@Override
	public Method[] getMethods() {
		if (methods == null || methods.isEmpty()) {
			return METHODS_EEMPTY_ARRAY;
		}
		BasicEList<Method> list = (BasicEList<Method>) methods;
		list.shrink();
		return (Method[]) list.data();
	}

	@Override
	public Method getMethods(int index) {
		return getMethodsList().get(index);
	}

	@Override
	public int getMethodsLength() {
		return methods == null ? 0 : methods.size();
	}

	/**
	 * Direct storage swap: the methods get neither this object as their container nor their
	 * IN_COMPLEX_TYPE link, and nothing is notified.
	 */
	@Override
	public void setMethods(Method[] newMethods) {
		((BasicEList<Method>) getMethodsList()).setData(newMethods.length, newMethods);
	}

	@Override
	public void setMethods(int index, Method element) {
		getMethodsList().set(index, element);
	}

	/**
	 * This object owns its methods: adding one makes this object its container, moves it out of
	 * any earlier container, and sets its IN_COMPLEX_TYPE to this object.
	 */
	@Override
	public EList<Method> getMethodsList() {
		if (methods == null) {
			methods = new EObjectContainmentWithInverseEList.Resolving<Method>(Method.class, this,
					CodeelementPackage.COMPLEX_TYPE__METHODS,
					CodeelementPackage.METHOD__IN_COMPLEX_TYPE);
		}
		return methods;
	}

	/**
	 * Same array view as getAnalysisState, typed Attribute[].
	 */
	@Override
	public Attribute[] getAttributes() {
		if (attributes == null || attributes.isEmpty()) {
			return ATTRIBUTES_EEMPTY_ARRAY;
		}
		BasicEList<Attribute> list = (BasicEList<Attribute>) attributes;
		list.shrink();
		return (Attribute[]) list.data();
	}

	@Override
	public Attribute getAttributes(int index) {
		return getAttributesList().get(index);
	}

	@Override
	public int getAttributesLength() {
		return attributes == null ? 0 : attributes.size();
	}

	/**
	 * Direct storage swap: the attributes get neither a container nor their IN_COMPLEX_TYPE link,
	 * and nothing is notified.
	 */
	@Override
	public void setAttributes(Attribute[] newAttributes) {
		((BasicEList<Attribute>) getAttributesList()).setData(newAttributes.length, newAttributes);
	}

	@Override
	public void setAttributes(int index, Attribute element) {
		getAttributesList().set(index, element);
	}

	/**
	 * This object owns its attributes: adding one makes this object its container and sets its
	 * IN_COMPLEX_TYPE to this object. Removing one clears both.
	 */
	@Override
	public EList<Attribute> getAttributesList() {
		if (attributes == null) {
			attributes = new EObjectContainmentWithInverseEList.Resolving<Attribute>(
					Attribute.class, this, CodeelementPackage.COMPLEX_TYPE__ATTRIBUTES,
					CodeelementPackage.ATTRIBUTE__IN_COMPLEX_TYPE);
		}
		return attributes;
	}

	/**
	 * Same array view as getAnalysisState, typed LocalVariable[].
	 */
	@Override
	public LocalVariable[] getLocalVariables() {
		if (localVariables == null || localVariables.isEmpty()) {
			return LOCAL_VARIABLES_EEMPTY_ARRAY;
		}
		BasicEList<LocalVariable> list = (BasicEList<LocalVariable>) localVariables;
		list.shrink();
		return (LocalVariable[]) list.data();
	}

	@Override
	public LocalVariable getLocalVariables(int index) {
		return getLocalVariablesList().get(index);
	}

	@Override
	public int getLocalVariablesLength() {
		return localVariables == null ? 0 : localVariables.size();
	}

	/**
	 * Direct storage swap: the local variables get no container, and nothing is notified.
	 */
	@Override
	public void setLocalVariables(LocalVariable[] newLocalVariables) {
		((BasicEList<LocalVariable>) getLocalVariablesList()).setData(newLocalVariables.length,
				newLocalVariables);
	}

	@Override
	public void setLocalVariables(int index, LocalVariable element) {
		getLocalVariablesList().set(index, element);
	}

	/**
	 * Owned list with no opposite feature on the variable. When a variable moves to another
	 * container, it is taken off this list through eInverseRemove.
	 */
	@Override
	public EList<LocalVariable> getLocalVariablesList() {
		if (localVariables == null) {
			localVariables = new EObjectContainmentEList.Resolving<LocalVariable>(
					LocalVariable.class, this, CodeelementPackage.COMPLEX_TYPE__LOCAL_VARIABLES);
		}
		return localVariables;
	}

	/**
	 * Same array view as getAnalysisState, typed ComplexType[].
	 */
	@Override
	public ComplexType[] getDeclaredComplexType() {
		if (declaredComplexType == null || declaredComplexType.isEmpty()) {
			return DECLARED_COMPLEX_TYPE_EEMPTY_ARRAY;
		}
		BasicEList<ComplexType> list = (BasicEList<ComplexType>) declaredComplexType;
		list.shrink();
		return (ComplexType[]) list.data();
	}

	@Override
	public ComplexType getDeclaredComplexType(int index) {
		return getDeclaredComplexTypeList().get(index);
	}

	@Override
	public int getDeclaredComplexTypeLength() {
		return declaredComplexType == null ? 0 : declaredComplexType.size();
	}

	/**
	 * Direct storage swap with no notification.
	 */
	@Override
	public void setDeclaredComplexType(ComplexType[] newDeclaredComplexType) {
		((BasicEList<ComplexType>) getDeclaredComplexTypeList()).setData(
				newDeclaredComplexType.length, newDeclaredComplexType);
	}

	@Override
	public void setDeclaredComplexType(int index, ComplexType element) {
		getDeclaredComplexTypeList().set(index, element);
	}

	/**
	 * Plain references with no opposite and no ownership: adding a type here changes nothing on
	 * that type. This list has no case in eInverseAdd or eInverseRemove.
	 */
	@Override
	public EList<ComplexType> getDeclaredComplexTypeList() {
		if (declaredComplexType == null) {
			declaredComplexType = new EObjectResolvingEList<ComplexType>(ComplexType.class, this,
					CodeelementPackage.COMPLEX_TYPE__DECLARED_COMPLEX_TYPE);
		}
		return declaredComplexType;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called by the other end of a two-sided reference after it has updated its own side, to
		// record the link here. The list cases use basicAdd, which does not call back to the other
		// end, so the two ends do not keep calling each other.
		switch (featureID) {
		case CodeelementPackage.COMPLEX_TYPE__DESIGN_INFORMATIONS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getDesignInformationsList())
					.basicAdd(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getInterClassDesignInformationRelatedToMeasurableList())
					.basicAdd(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__IN_STRING_TO_MEASURABLE_MAP:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getInStringToMeasurableMapList())
					.basicAdd(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__PACKAGE:
			// An object has only one container, so the current container is left before the
			// package is recorded.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetPackage(
					(it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package) otherEnd,
					msgs);
		case CodeelementPackage.COMPLEX_TYPE__RETURNED_BY:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getReturnedByList())
					.basicAdd(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__VARIABLES_OF_TYPE:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getVariablesOfTypeList())
					.basicAdd(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__COMPILATION_UNIT:
			// This side holds only one unit, so the previous unit is told to drop this type before
			// the new one is stored.
			if (compilationUnit != null)
				msgs = ((InternalEObject) compilationUnit).eInverseRemove(this,
						CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_TYPES,
						CompilationUnit.class, msgs);
			return basicSetCompilationUnit((CompilationUnit) otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__METHODS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getMethodsList())
					.basicAdd(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__ATTRIBUTES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getAttributesList())
					.basicAdd(otherEnd, msgs);
		}
		// Feature IDs not listed here are left to the inherited handling.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Removes a link on this side only, either with basicRemove or with a basic set to null.
		// Metrics and local variables appear here even though eInverseAdd has no case for them: as
		// owned lists without an opposite, they still receive this call when a child moves to
		// another container.
		switch (featureID) {
		case CodeelementPackage.COMPLEX_TYPE__METRICS:
			return ((InternalEList<?>) getMetricsList()).basicRemove(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__DESIGN_INFORMATIONS:
			return ((InternalEList<?>) getDesignInformationsList()).basicRemove(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
			return ((InternalEList<?>) getInterClassDesignInformationRelatedToMeasurableList())
					.basicRemove(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__IN_STRING_TO_MEASURABLE_MAP:
			return ((InternalEList<?>) getInStringToMeasurableMapList()).basicRemove(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__PACKAGE:
			// Clears only the container link. The package that called this has already taken this
			// object off its own list.
			return basicSetPackage(null, msgs);
		case CodeelementPackage.COMPLEX_TYPE__RETURNED_BY:
			return ((InternalEList<?>) getReturnedByList()).basicRemove(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__VARIABLES_OF_TYPE:
			return ((InternalEList<?>) getVariablesOfTypeList()).basicRemove(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__COMPILATION_UNIT:
			// Clears only this side; the calling unit handles its COMPILATION_UNIT_TYPES list
			// itself.
			return basicSetCompilationUnit(null, msgs);
		case CodeelementPackage.COMPLEX_TYPE__METHODS:
			return ((InternalEList<?>) getMethodsList()).basicRemove(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__ATTRIBUTES:
			return ((InternalEList<?>) getAttributesList()).basicRemove(otherEnd, msgs);
		case CodeelementPackage.COMPLEX_TYPE__LOCAL_VARIABLES:
			return ((InternalEList<?>) getLocalVariablesList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Runs when this object leaves its container. If the container holds it through PACKAGE,
		// the package is asked to remove it from PACKAGE_TYPES; any other container link goes to
		// the inherited handling.
		switch (eContainerFeatureID()) {
		case CodeelementPackage.COMPLEX_TYPE__PACKAGE:
			return eInternalContainer().eInverseRemove(this,
					CodeelementPackage.PACKAGE__PACKAGE_TYPES,
					it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Maps feature IDs to getters. Many-valued features come back as the live list, created if
		// needed, and not as an array. resolve chooses between the resolving and raw getters for
		// the package and the compilation unit; coreType is not used here.
		switch (featureID) {
		case CodeelementPackage.COMPLEX_TYPE__SNAPSHOT_TIMESTAMP:
			return getSnapshotTimestamp();
		case CodeelementPackage.COMPLEX_TYPE__ANALYSIS_STATE:
			return getAnalysisStateList();
		case CodeelementPackage.COMPLEX_TYPE__METRICS:
			return getMetricsList();
		case CodeelementPackage.COMPLEX_TYPE__DESIGN_INFORMATIONS:
			return getDesignInformationsList();
		case CodeelementPackage.COMPLEX_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
			return getInterClassDesignInformationRelatedToMeasurableList();
		case CodeelementPackage.COMPLEX_TYPE__IN_STRING_TO_MEASURABLE_MAP:
			return getInStringToMeasurableMapList();
		case CodeelementPackage.COMPLEX_TYPE__NAME:
			return getName();
		case CodeelementPackage.COMPLEX_TYPE__MODIFIERS:
			return getModifiersList();
		case CodeelementPackage.COMPLEX_TYPE__PACKAGE:
			if (resolve)
				return getPackage();
			return basicGetPackage();
		case CodeelementPackage.COMPLEX_TYPE__RETURNED_BY:
			return getReturnedByList();
		case CodeelementPackage.COMPLEX_TYPE__VARIABLES_OF_TYPE:
			return getVariablesOfTypeList();
		case CodeelementPackage.COMPLEX_TYPE__TYPE_DEFINITION:
			return getTypeDefinition();
		case CodeelementPackage.COMPLEX_TYPE__IS_PACKAGE_MEMBER:
			// The primitive flag is returned boxed as a Boolean.
			return isIsPackageMember();
		case CodeelementPackage.COMPLEX_TYPE__COMPILATION_UNIT:
			if (resolve)
				return getCompilationUnit();
			return basicGetCompilationUnit();
		case CodeelementPackage.COMPLEX_TYPE__METHODS:
			return getMethodsList();
		case CodeelementPackage.COMPLEX_TYPE__ATTRIBUTES:
			return getAttributesList();
		case CodeelementPackage.COMPLEX_TYPE__LOCAL_VARIABLES:
			return getLocalVariablesList();
		case CodeelementPackage.COMPLEX_TYPE__DECLARED_COMPLEX_TYPE:
			return getDeclaredComplexTypeList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Many-valued features are replaced wholesale: the list is cleared, then the given
		// Collection is added, so notifications, ownership and opposite updates run for each
		// element. For these features, newValue must be a Collection.
		switch (featureID) {
		case CodeelementPackage.COMPLEX_TYPE__SNAPSHOT_TIMESTAMP:
			setSnapshotTimestamp((Date) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__ANALYSIS_STATE:
			// Because the list is cleared first and is unique, duplicates in newValue collapse;
			// for example, [a, a, b] ends as [a, b].
			getAnalysisStateList().clear();
			getAnalysisStateList().addAll((Collection<? extends String>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__METRICS:
			// Clearing an owned list detaches the old metrics before the new ones are added and
			// contained.
			getMetricsList().clear();
			getMetricsList().addAll((Collection<? extends Metric>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__DESIGN_INFORMATIONS:
			getDesignInformationsList().clear();
			getDesignInformationsList().addAll(
					(Collection<? extends DesignInformation>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
			getInterClassDesignInformationRelatedToMeasurableList().clear();
			getInterClassDesignInformationRelatedToMeasurableList().addAll(
					(Collection<? extends InterClassDesignInformation>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__IN_STRING_TO_MEASURABLE_MAP:
			getInStringToMeasurableMapList().clear();
			getInStringToMeasurableMapList().addAll(
					(Collection<? extends StringToMeasurableMapEntry>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__NAME:
			setName((String) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__MODIFIERS:
			getModifiersList().clear();
			getModifiersList().addAll((Collection<? extends ModifierType>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__PACKAGE:
			// Goes through setPackage, so the old and new packages' lists are updated as well.
			setPackage((it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__RETURNED_BY:
			getReturnedByList().clear();
			getReturnedByList().addAll((Collection<? extends Procedure>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__VARIABLES_OF_TYPE:
			getVariablesOfTypeList().clear();
			getVariablesOfTypeList().addAll((Collection<? extends Variable>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__TYPE_DEFINITION:
			setTypeDefinition((TypeDefinition) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__IS_PACKAGE_MEMBER:
			// The value is cast and then unboxed, so newValue must be a non-null Boolean.
			setIsPackageMember((Boolean) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__COMPILATION_UNIT:
			// Goes through setCompilationUnit, so both units' COMPILATION_UNIT_TYPES lists are
			// updated as well.
			setCompilationUnit((CompilationUnit) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__METHODS:
			getMethodsList().clear();
			getMethodsList().addAll((Collection<? extends Method>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__ATTRIBUTES:
			getAttributesList().clear();
			getAttributesList().addAll((Collection<? extends Attribute>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__LOCAL_VARIABLES:
			getLocalVariablesList().clear();
			getLocalVariablesList().addAll((Collection<? extends LocalVariable>) newValue);
			return;
		case CodeelementPackage.COMPLEX_TYPE__DECLARED_COMPLEX_TYPE:
			getDeclaredComplexTypeList().clear();
			getDeclaredComplexTypeList().addAll((Collection<? extends ComplexType>) newValue);
			return;
		}
		// Unknown feature IDs are passed to the inherited implementation.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Restores each feature to its default. Single values go back to their EDEFAULT constants,
		// references to null, and lists to empty; an absent list is created just to be cleared.
		switch (featureID) {
		case CodeelementPackage.COMPLEX_TYPE__SNAPSHOT_TIMESTAMP:
			setSnapshotTimestamp(SNAPSHOT_TIMESTAMP_EDEFAULT);
			return;
		case CodeelementPackage.COMPLEX_TYPE__ANALYSIS_STATE:
			getAnalysisStateList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__METRICS:
			getMetricsList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__DESIGN_INFORMATIONS:
			getDesignInformationsList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
			getInterClassDesignInformationRelatedToMeasurableList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__IN_STRING_TO_MEASURABLE_MAP:
			getInStringToMeasurableMapList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case CodeelementPackage.COMPLEX_TYPE__MODIFIERS:
			getModifiersList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__PACKAGE:
			// Setting null detaches this object through the full setPackage path, so the package's
			// list is updated too.
			setPackage((it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package) null);
			return;
		case CodeelementPackage.COMPLEX_TYPE__RETURNED_BY:
			getReturnedByList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__VARIABLES_OF_TYPE:
			getVariablesOfTypeList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__TYPE_DEFINITION:
			// Back to CLASS, the same value the setter falls back to for null.
			setTypeDefinition(TYPE_DEFINITION_EDEFAULT);
			return;
		case CodeelementPackage.COMPLEX_TYPE__IS_PACKAGE_MEMBER:
			// Back to true, the default for the package-member flag.
			setIsPackageMember(IS_PACKAGE_MEMBER_EDEFAULT);
			return;
		case CodeelementPackage.COMPLEX_TYPE__COMPILATION_UNIT:
			// Null goes through setCompilationUnit, which takes this type off the current unit's
			// list.
			setCompilationUnit((CompilationUnit) null);
			return;
		case CodeelementPackage.COMPLEX_TYPE__METHODS:
			getMethodsList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__ATTRIBUTES:
			getAttributesList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__LOCAL_VARIABLES:
			getLocalVariablesList().clear();
			return;
		case CodeelementPackage.COMPLEX_TYPE__DECLARED_COMPLEX_TYPE:
			getDeclaredComplexTypeList().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reports whether a feature differs from its default. A list counts as set only when it
		// exists and has at least one element, so an emptied list and a never-created one both
		// read as unset.
		switch (featureID) {
		case CodeelementPackage.COMPLEX_TYPE__SNAPSHOT_TIMESTAMP:
			// With a null default, this reduces to a null check on the stored date.
			return SNAPSHOT_TIMESTAMP_EDEFAULT == null ? snapshotTimestamp != null
					: !SNAPSHOT_TIMESTAMP_EDEFAULT.equals(snapshotTimestamp);
		case CodeelementPackage.COMPLEX_TYPE__ANALYSIS_STATE:
			return analysisState != null && !analysisState.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__METRICS:
			return metrics != null && !metrics.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__DESIGN_INFORMATIONS:
			return designInformations != null && !designInformations.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
			return interClassDesignInformationRelatedToMeasurable != null
					&& !interClassDesignInformationRelatedToMeasurable.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__IN_STRING_TO_MEASURABLE_MAP:
			return inStringToMeasurableMap != null && !inStringToMeasurableMap.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case CodeelementPackage.COMPLEX_TYPE__MODIFIERS:
			return modifiers != null && !modifiers.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__PACKAGE:
			// Uses basicGetPackage, so the check resolves no proxy.
			return basicGetPackage() != null;
		case CodeelementPackage.COMPLEX_TYPE__RETURNED_BY:
			return returnedBy != null && !returnedBy.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__VARIABLES_OF_TYPE:
			return variablesOfType != null && !variablesOfType.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__TYPE_DEFINITION:
			// Compared by identity. Since the setter maps null to CLASS, any value other than
			// CLASS reads as set.
			return typeDefinition != TYPE_DEFINITION_EDEFAULT;
		case CodeelementPackage.COMPLEX_TYPE__IS_PACKAGE_MEMBER:
			// Only false, the opposite of the default true, reads as set.
			return isPackageMember != IS_PACKAGE_MEMBER_EDEFAULT;
		case CodeelementPackage.COMPLEX_TYPE__COMPILATION_UNIT:
			// Checks the raw field, so a stored unresolved proxy counts as set and is not
			// resolved.
			return compilationUnit != null;
		case CodeelementPackage.COMPLEX_TYPE__METHODS:
			return methods != null && !methods.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__ATTRIBUTES:
			return attributes != null && !attributes.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__LOCAL_VARIABLES:
			return localVariables != null && !localVariables.isEmpty();
		case CodeelementPackage.COMPLEX_TYPE__DECLARED_COMPLEX_TYPE:
			return declaredComplexType != null && !declaredComplexType.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, and its unloaded attribute values are not shown.
		if (eIsProxy())
			return super.toString();

		// The inherited text is followed by the attribute values in parentheses. References and
		// owned lists are left out, so printing does not walk related objects.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (snapshotTimestamp: ");
		result.append(snapshotTimestamp);
		result.append(", analysisState: ");
		// An untouched list prints as null, and an emptied one prints as [].
		result.append(analysisState);
		result.append(", name: ");
		result.append(name);
		result.append(", modifiers: ");
		result.append(modifiers);
		result.append(", typeDefinition: ");
		result.append(typeDefinition);
		result.append(", isPackageMember: ");
		result.append(isPackageMember);
		result.append(')');
		return result.toString();
	}
}
