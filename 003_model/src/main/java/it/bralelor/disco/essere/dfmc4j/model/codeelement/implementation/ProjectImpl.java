package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Directory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Project</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProjectImpl#getSnapshotTimestamp <em>Snapshot Timestamp</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProjectImpl#getAnalysisState <em>Analysis State</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProjectImpl#getMetrics <em>Metrics</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProjectImpl#getDesignInformations <em>Design Informations</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProjectImpl#getInterClassDesignInformationRelatedToMeasurable <em>Inter Class Design Information Related To Measurable</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProjectImpl#getInStringToMeasurableMap <em>In String To Measurable Map</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProjectImpl#getName <em>Name</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProjectImpl#getProjectDirectory <em>Project Directory</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ProjectImpl#getProjectPackages <em>Project Packages</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ProjectImpl extends EObjectImpl implements Project {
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
	protected static final String[] ANALYSIS_STATE_EEMPTY_ARRAY = new String[0];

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
	protected static final Metric[] METRICS_EEMPTY_ARRAY = new Metric[0];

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
	protected static final DesignInformation[] DESIGN_INFORMATIONS_EEMPTY_ARRAY = new DesignInformation[0];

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
	protected static final InterClassDesignInformation[] INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY = new InterClassDesignInformation[0];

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
	protected static final StringToMeasurableMapEntry[] IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY = new StringToMeasurableMapEntry[0];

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
	 * The cached value of the '{@link #getProjectDirectory() <em>Project Directory</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectDirectory()
	 * @generated
	 * @ordered
	 */
	protected Directory projectDirectory;

	/**
	 * The cached value of the '{@link #getProjectPackages() <em>Project Packages</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectPackages()
	 * @generated
	 * @ordered
	 */
	protected EList<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> projectPackages;

	/**
	 * The empty value for the '{@link #getProjectPackages() <em>Project Packages</em>}' array accessor.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectPackages()
	 * @generated
	 * @ordered
	 */
	protected static final it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package[] PROJECT_PACKAGES_EEMPTY_ARRAY = new it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package[0];

	protected ProjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.PROJECT;
	}

	@Override
	public Date getSnapshotTimestamp() {
		return snapshotTimestamp;
	}

	@Override
	public void setSnapshotTimestamp(Date newSnapshotTimestamp) {
		Date oldSnapshotTimestamp = snapshotTimestamp;
		snapshotTimestamp = newSnapshotTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PROJECT__SNAPSHOT_TIMESTAMP, oldSnapshotTimestamp, snapshotTimestamp));
	}

	@Override
	public String[] getAnalysisState() {
		if (analysisState == null || analysisState.isEmpty()) return ANALYSIS_STATE_EEMPTY_ARRAY;
		BasicEList<String> list = (BasicEList<String>)analysisState;
		list.shrink();
		return (String[])list.data();
	}

	@Override
	public String getAnalysisState(int index) {
		return getAnalysisStateList().get(index);
	}

	@Override
	public int getAnalysisStateLength() {
		return analysisState == null ? 0 : analysisState.size();
	}

	@Override
	public void setAnalysisState(String[] newAnalysisState) {
		((BasicEList<String>)getAnalysisStateList()).setData(newAnalysisState.length, newAnalysisState);
	}

	@Override
	public void setAnalysisState(int index, String element) {
		getAnalysisStateList().set(index, element);
	}

	@Override
	public EList<String> getAnalysisStateList() {
		if (analysisState == null) {
			analysisState = new EDataTypeUniqueEList<String>(String.class, this, CodeelementPackage.PROJECT__ANALYSIS_STATE);
		}
		return analysisState;
	}

	@Override
	public Metric[] getMetrics() {
		if (metrics == null || metrics.isEmpty()) return METRICS_EEMPTY_ARRAY;
		BasicEList<Metric> list = (BasicEList<Metric>)metrics;
		list.shrink();
		return (Metric[])list.data();
	}

	@Override
	public Metric getMetrics(int index) {
		return getMetricsList().get(index);
	}

	@Override
	public int getMetricsLength() {
		return metrics == null ? 0 : metrics.size();
	}

	@Override
	public void setMetrics(Metric[] newMetrics) {
		((BasicEList<Metric>)getMetricsList()).setData(newMetrics.length, newMetrics);
	}

	@Override
	public void setMetrics(int index, Metric element) {
		getMetricsList().set(index, element);
	}

	@Override
	public EList<Metric> getMetricsList() {
		if (metrics == null) {
			metrics = new EObjectContainmentEList.Resolving<Metric>(Metric.class, this, CodeelementPackage.PROJECT__METRICS);
		}
		return metrics;
	}

	@Override
	public DesignInformation[] getDesignInformations() {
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
			designInformations = new EObjectContainmentWithInverseEList.Resolving<DesignInformation>(DesignInformation.class, this, CodeelementPackage.PROJECT__DESIGN_INFORMATIONS, CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE);
		}
		return designInformations;
	}

	@Override
	public InterClassDesignInformation[] getInterClassDesignInformationRelatedToMeasurable() {
		if (interClassDesignInformationRelatedToMeasurable == null || interClassDesignInformationRelatedToMeasurable.isEmpty()) return INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY;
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
			interClassDesignInformationRelatedToMeasurable = new EObjectWithInverseResolvingEList.ManyInverse<InterClassDesignInformation>(InterClassDesignInformation.class, this, CodeelementPackage.PROJECT__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE, CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES);
		}
		return interClassDesignInformationRelatedToMeasurable;
	}

	@Override
	public StringToMeasurableMapEntry[] getInStringToMeasurableMap() {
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
			inStringToMeasurableMap = new EObjectWithInverseResolvingEList.ManyInverse<StringToMeasurableMapEntry>(StringToMeasurableMapEntry.class, this, CodeelementPackage.PROJECT__IN_STRING_TO_MEASURABLE_MAP, CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE);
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
		name = newName == null ? newName : newName.intern();
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PROJECT__NAME, oldName, name));
	}

	@Override
	public Directory getProjectDirectory() {
		if (projectDirectory != null && projectDirectory.eIsProxy()) {
			InternalEObject oldProjectDirectory = (InternalEObject)projectDirectory;
			projectDirectory = (Directory)eResolveProxy(oldProjectDirectory);
			if (projectDirectory != oldProjectDirectory) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CodeelementPackage.PROJECT__PROJECT_DIRECTORY, oldProjectDirectory, projectDirectory));
			}
		}
		return projectDirectory;
	}

	public Directory basicGetProjectDirectory() {
		return projectDirectory;
	}

	@Override
	public void setProjectDirectory(Directory newProjectDirectory) {
		Directory oldProjectDirectory = projectDirectory;
		projectDirectory = newProjectDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PROJECT__PROJECT_DIRECTORY, oldProjectDirectory, projectDirectory));
	}

	@Override
	public it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package[] getProjectPackages() {
		if (projectPackages == null || projectPackages.isEmpty()) return PROJECT_PACKAGES_EEMPTY_ARRAY;
		BasicEList<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> list = (BasicEList<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package>)projectPackages;
		list.shrink();
		return (it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package[])list.data();
	}

	@Override
	public it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package getProjectPackages(int index) {
		return getProjectPackagesList().get(index);
	}

	@Override
	public int getProjectPackagesLength() {
		return projectPackages == null ? 0 : projectPackages.size();
	}

	@Override
	public void setProjectPackages(it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package[] newProjectPackages) {
		((BasicEList<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package>)getProjectPackagesList()).setData(newProjectPackages.length, newProjectPackages);
	}

	@Override
	public void setProjectPackages(int index, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package element) {
		getProjectPackagesList().set(index, element);
	}

	@Override
	public EList<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> getProjectPackagesList() {
		if (projectPackages == null) {
			projectPackages = new EObjectWithInverseResolvingEList.ManyInverse<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package>(it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, this, CodeelementPackage.PROJECT__PROJECT_PACKAGES, CodeelementPackage.PACKAGE__BELONG_TO_PROJECT);
		}
		return projectPackages;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeelementPackage.PROJECT__DESIGN_INFORMATIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDesignInformationsList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PROJECT__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PROJECT__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInStringToMeasurableMapList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PROJECT__PROJECT_PACKAGES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getProjectPackagesList()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeelementPackage.PROJECT__METRICS:
				return ((InternalEList<?>)getMetricsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PROJECT__DESIGN_INFORMATIONS:
				return ((InternalEList<?>)getDesignInformationsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PROJECT__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PROJECT__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<?>)getInStringToMeasurableMapList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PROJECT__PROJECT_PACKAGES:
				return ((InternalEList<?>)getProjectPackagesList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeelementPackage.PROJECT__SNAPSHOT_TIMESTAMP:
				return getSnapshotTimestamp();
			case CodeelementPackage.PROJECT__ANALYSIS_STATE:
				return getAnalysisStateList();
			case CodeelementPackage.PROJECT__METRICS:
				return getMetricsList();
			case CodeelementPackage.PROJECT__DESIGN_INFORMATIONS:
				return getDesignInformationsList();
			case CodeelementPackage.PROJECT__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return getInterClassDesignInformationRelatedToMeasurableList();
			case CodeelementPackage.PROJECT__IN_STRING_TO_MEASURABLE_MAP:
				return getInStringToMeasurableMapList();
			case CodeelementPackage.PROJECT__NAME:
				return getName();
			case CodeelementPackage.PROJECT__PROJECT_DIRECTORY:
				if (resolve) return getProjectDirectory();
				return basicGetProjectDirectory();
			case CodeelementPackage.PROJECT__PROJECT_PACKAGES:
				return getProjectPackagesList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CodeelementPackage.PROJECT__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp((Date)newValue);
				return;
			case CodeelementPackage.PROJECT__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				getAnalysisStateList().addAll((Collection<? extends String>)newValue);
				return;
			case CodeelementPackage.PROJECT__METRICS:
				getMetricsList().clear();
				getMetricsList().addAll((Collection<? extends Metric>)newValue);
				return;
			case CodeelementPackage.PROJECT__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				getDesignInformationsList().addAll((Collection<? extends DesignInformation>)newValue);
				return;
			case CodeelementPackage.PROJECT__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				getInterClassDesignInformationRelatedToMeasurableList().addAll((Collection<? extends InterClassDesignInformation>)newValue);
				return;
			case CodeelementPackage.PROJECT__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				getInStringToMeasurableMapList().addAll((Collection<? extends StringToMeasurableMapEntry>)newValue);
				return;
			case CodeelementPackage.PROJECT__NAME:
				setName((String)newValue);
				return;
			case CodeelementPackage.PROJECT__PROJECT_DIRECTORY:
				setProjectDirectory((Directory)newValue);
				return;
			case CodeelementPackage.PROJECT__PROJECT_PACKAGES:
				getProjectPackagesList().clear();
				getProjectPackagesList().addAll((Collection<? extends it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeelementPackage.PROJECT__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp(SNAPSHOT_TIMESTAMP_EDEFAULT);
				return;
			case CodeelementPackage.PROJECT__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				return;
			case CodeelementPackage.PROJECT__METRICS:
				getMetricsList().clear();
				return;
			case CodeelementPackage.PROJECT__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				return;
			case CodeelementPackage.PROJECT__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				return;
			case CodeelementPackage.PROJECT__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				return;
			case CodeelementPackage.PROJECT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CodeelementPackage.PROJECT__PROJECT_DIRECTORY:
				setProjectDirectory((Directory)null);
				return;
			case CodeelementPackage.PROJECT__PROJECT_PACKAGES:
				getProjectPackagesList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CodeelementPackage.PROJECT__SNAPSHOT_TIMESTAMP:
				return SNAPSHOT_TIMESTAMP_EDEFAULT == null ? snapshotTimestamp != null : !SNAPSHOT_TIMESTAMP_EDEFAULT.equals(snapshotTimestamp);
			case CodeelementPackage.PROJECT__ANALYSIS_STATE:
				return analysisState != null && !analysisState.isEmpty();
			case CodeelementPackage.PROJECT__METRICS:
				return metrics != null && !metrics.isEmpty();
			case CodeelementPackage.PROJECT__DESIGN_INFORMATIONS:
				return designInformations != null && !designInformations.isEmpty();
			case CodeelementPackage.PROJECT__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return interClassDesignInformationRelatedToMeasurable != null && !interClassDesignInformationRelatedToMeasurable.isEmpty();
			case CodeelementPackage.PROJECT__IN_STRING_TO_MEASURABLE_MAP:
				return inStringToMeasurableMap != null && !inStringToMeasurableMap.isEmpty();
			case CodeelementPackage.PROJECT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CodeelementPackage.PROJECT__PROJECT_DIRECTORY:
				return projectDirectory != null;
			case CodeelementPackage.PROJECT__PROJECT_PACKAGES:
				return projectPackages != null && !projectPackages.isEmpty();
		}
		return super.eIsSet(featureID);
	}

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
		result.append(')');
		return result.toString();
	}

} //ProjectImpl
