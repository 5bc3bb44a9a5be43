/*
 * Represents one package of an analysed code model as an EMF object. It holds four scalar
 * attributes: a snapshot timestamp, a qualified name, a library flag and a list of analysis-state
 * strings. It also holds object lists: contained metrics, design information, types, functions and
 * global variables, plus two-way references to projects, inter-class design information and
 * string-to-measurable map entries. Each list field stays null until its ...List accessor first
 * runs. The array getters and Length methods read the field directly and report empty without
 * creating the list. Typed accessors and the reflective eGet, eSet, eUnset and eIsSet switch on
 * the same CodeelementPackage feature IDs and reach the same fields, while inverse-aware lists
 * call back into eInverseAdd and eInverseRemove to keep both ends of a reference in step.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;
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
 * An implementation of the model object '<em><b>Package</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getSnapshotTimestamp <em>Snapshot Timestamp</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getAnalysisState <em>Analysis State</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getMetrics <em>Metrics</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getDesignInformations <em>Design Informations</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getInterClassDesignInformationRelatedToMeasurable <em>Inter Class Design Information Related To Measurable</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getInStringToMeasurableMap <em>In String To Measurable Map</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getQualifiedName <em>Qualified Name</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#isFromLibrary <em>From Library</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getBelongToProject <em>Belong To Project</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getPackageTypes <em>Package Types</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getPackageFunctions <em>Package Functions</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.PackageImpl#getPackageGlobalVariable <em>Package Global Variable</em>}</li>
 * </ul>
 */
public class PackageImpl extends EObjectImpl implements it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package
{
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
	protected static final String[] ANALYSIS_STATE_EEMPTY_ARRAY = new String [0];

	/**
	 * The cached value of the '{@link #getMetrics() <em>Metrics</em>}' containment reference list.
	 * @see #getMetrics()
	 */
	protected EList<Metric> metrics;

	/**
	 * The empty value for the '{@link #getMetrics() <em>Metrics</em>}' array accessor.
	 * @see #getMetrics()
	 */
	protected static final Metric[] METRICS_EEMPTY_ARRAY = new Metric [0];

	/**
	 * The cached value of the '{@link #getDesignInformations() <em>Design Informations</em>}' containment reference list.
	 * @see #getDesignInformations()
	 */
	protected EList<DesignInformation> designInformations;

	/**
	 * The empty value for the '{@link #getDesignInformations() <em>Design Informations</em>}' array accessor.
	 * @see #getDesignInformations()
	 */
	protected static final DesignInformation[] DESIGN_INFORMATIONS_EEMPTY_ARRAY = new DesignInformation [0];

	/**
	 * The cached value of the '{@link #getInterClassDesignInformationRelatedToMeasurable() <em>Inter Class Design Information Related To Measurable</em>}' reference list.
	 * @see #getInterClassDesignInformationRelatedToMeasurable()
	 */
	protected EList<InterClassDesignInformation> interClassDesignInformationRelatedToMeasurable;

	/**
	 * The empty value for the '{@link #getInterClassDesignInformationRelatedToMeasurable() <em>Inter Class Design Information Related To Measurable</em>}' array accessor.
	 * @see #getInterClassDesignInformationRelatedToMeasurable()
	 */
	protected static final InterClassDesignInformation[] INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY = new InterClassDesignInformation [0];

	/**
	 * The cached value of the '{@link #getInStringToMeasurableMap() <em>In String To Measurable Map</em>}' reference list.
	 * @see #getInStringToMeasurableMap()
	 */
	protected EList<StringToMeasurableMapEntry> inStringToMeasurableMap;

	/**
	 * The empty value for the '{@link #getInStringToMeasurableMap() <em>In String To Measurable Map</em>}' array accessor.
	 * @see #getInStringToMeasurableMap()
	 */
	protected static final StringToMeasurableMapEntry[] IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY = new StringToMeasurableMapEntry [0];

	/**
	 * The default value of the '{@link #getQualifiedName() <em>Qualified Name</em>}' attribute.
	 * @see #getQualifiedName()
	 */
	protected static final String QUALIFIED_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQualifiedName() <em>Qualified Name</em>}' attribute.
	 * @see #getQualifiedName()
	 */
	protected String qualifiedName = QUALIFIED_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isFromLibrary() <em>From Library</em>}' attribute.
	 * @see #isFromLibrary()
	 */
	protected static final boolean FROM_LIBRARY_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isFromLibrary() <em>From Library</em>}' attribute.
	 * @see #isFromLibrary()
	 */
	protected boolean fromLibrary = FROM_LIBRARY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBelongToProject() <em>Belong To Project</em>}' reference list.
	 * @see #getBelongToProject()
	 */
	protected EList<Project> belongToProject;

	/**
	 * The empty value for the '{@link #getBelongToProject() <em>Belong To Project</em>}' array accessor.
	 * @see #getBelongToProject()
	 */
	protected static final Project[] BELONG_TO_PROJECT_EEMPTY_ARRAY = new Project [0];

	/**
	 * The cached value of the '{@link #getPackageTypes() <em>Package Types</em>}' containment reference list.
	 * @see #getPackageTypes()
	 */
	protected EList<Type> packageTypes;

	/**
	 * The empty value for the '{@link #getPackageTypes() <em>Package Types</em>}' array accessor.
	 * @see #getPackageTypes()
	 */
	protected static final Type[] PACKAGE_TYPES_EEMPTY_ARRAY = new Type [0];

	/**
	 * The cached value of the '{@link #getPackageFunctions() <em>Package Functions</em>}' containment reference list.
	 * @see #getPackageFunctions()
	 */
	protected EList<Function> packageFunctions;

	/**
	 * The empty value for the '{@link #getPackageFunctions() <em>Package Functions</em>}' array accessor.
	 * @see #getPackageFunctions()
	 */
	protected static final Function[] PACKAGE_FUNCTIONS_EEMPTY_ARRAY = new Function [0];

	/**
	 * The cached value of the '{@link #getPackageGlobalVariable() <em>Package Global Variable</em>}' containment reference list.
	 * @see #getPackageGlobalVariable()
	 */
	protected EList<GlobalVariable> packageGlobalVariable;

	/**
	 * The empty value for the '{@link #getPackageGlobalVariable() <em>Package Global Variable</em>}' array accessor.
	 * @see #getPackageGlobalVariable()
	 */
	protected static final GlobalVariable[] PACKAGE_GLOBAL_VARIABLE_EEMPTY_ARRAY = new GlobalVariable [0];

	/**
	 * Protected, so only subclasses and code in this Java package can create instances. Every list
	 * field starts null, snapshotTimestamp and qualifiedName start null, and fromLibrary starts
	 * true.
	 */
	protected PackageImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Reflective access resolves this object's features through the metaclass returned here;
		// its feature IDs are the PACKAGE__ constants that every switch below branches on.
		return CodeelementPackage.Literals.PACKAGE;
	}

	/**
	 * Returns the stored Date unchanged. It is null until set, which is also the default that
	 * eIsSet and eUnset use.
	 */
	public Date getSnapshotTimestamp()
	{
		return snapshotTimestamp;
	}

	public void setSnapshotTimestamp(Date newSnapshotTimestamp)
	{
		// The old value is captured before the assignment so the notification can carry both old
		// and new values. It is sent even when the two are equal.
		Date oldSnapshotTimestamp = snapshotTimestamp;
		snapshotTimestamp = newSnapshotTimestamp;
		// eNotificationRequired is true only when adapters are attached, so with none attached no
		// notification object is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PACKAGE__SNAPSHOT_TIMESTAMP, oldSnapshotTimestamp, snapshotTimestamp));
	}

	public String[] getAnalysisState()
	{
		// A never-created or empty list returns a shared zero-length array, and no list is
		// created. Reading an untouched package therefore allocates nothing.
		if (analysisState == null || analysisState.isEmpty())
		{
			return ANALYSIS_STATE_EEMPTY_ARRAY;
		}
		BasicEList<String> list = (BasicEList<String>)analysisState;
		// shrink trims the backing array to exactly the list size, so data() has no unused
		// trailing slots. For example, two strings held in a capacity-4 array come back as a
		// length-2 array.
		list.shrink();
		// The cast depends on the list's storage array having String as its component type, which
		// comes from the element class given when the list was created.
		return (String[])list.data();
	}

	/**
	 * Goes through getAnalysisStateList, so it creates the list if it is absent. An index outside
	 * 0..size-1 throws IndexOutOfBoundsException, and on an empty list every index throws.
	 */
	public String getAnalysisState(int index)
	{
		return getAnalysisStateList().get(index);
	}

	public int getAnalysisStateLength()
	{
		// Reads the field directly, so a never-created list reports 0 and is not allocated.
		return analysisState == null ? 0 : analysisState.size();
	}

	/**
	 * setData installs the array's elements as the list content, with the size taken from the
	 * array length; a 3-element array gives getAnalysisStateLength() == 3. A null array throws
	 * NullPointerException at .length.
	 */
	public void setAnalysisState(String[] newAnalysisState)
	{
		((BasicEList<String>)getAnalysisStateList()).setData(newAnalysisState.length, newAnalysisState);
	}

	public void setAnalysisState(int index, String element)
	{
		// Replaces the element at an existing index. Because the list is unique, setting a value
		// that already sits at another index throws IllegalArgumentException.
		getAnalysisStateList().set(index, element);
	}

	public EList<String> getAnalysisStateList()
	{
		if (analysisState == null)
		{
			// The unique data-type list compares entries with equals and rejects repeats, so
			// adding "a" twice leaves one "a". Its change notifications carry the
			// PACKAGE__ANALYSIS_STATE feature ID.
			analysisState = new EDataTypeUniqueEList<String>(String.class, this, CodeelementPackage.PACKAGE__ANALYSIS_STATE);
		}
		return analysisState;
	}

	public Metric[] getMetrics()
	{
		// Uses the same empty shortcut as the other array getters: it returns the shared empty
		// array and leaves the field null.
		if (metrics == null || metrics.isEmpty())
		{
			return METRICS_EEMPTY_ARRAY;
		}
		BasicEList<Metric> list = (BasicEList<Metric>)metrics;
		list.shrink();
		// The array has exactly getMetricsLength() entries because shrink ran first.
		return (Metric[])list.data();
	}

	/**
	 * The list resolves proxies, so get returns the resolved Metric when the stored element is a
	 * proxy.
	 */
	public Metric getMetrics(int index)
	{
		return getMetricsList().get(index);
	}

	public int getMetricsLength()
	{
		return metrics == null ? 0 : metrics.size();
	}

	/**
	 * The list size becomes newMetrics.length. A null array throws NullPointerException before the
	 * list is touched.
	 */
	public void setMetrics(Metric[] newMetrics)
	{
		((BasicEList<Metric>)getMetricsList()).setData(newMetrics.length, newMetrics);
	}

	public void setMetrics(int index, Metric element)
	{
		// On this containment list, the metric being replaced loses this package as its container
		// and the new one gains it.
		getMetricsList().set(index, element);
	}

	public EList<Metric> getMetricsList()
	{
		if (metrics == null)
		{
			// This containment list has no inverse feature. Adding a metric makes this package its
			// eContainer and takes it out of any previous container. That is why metrics have no
			// case in eInverseAdd.
			metrics = new EObjectContainmentEList.Resolving<Metric>(Metric.class, this, CodeelementPackage.PACKAGE__METRICS);
		}
		return metrics;
	}

	/**
	 * Same empty and shrink logic as getMetrics, applied to the design-information list.
	 */
	public DesignInformation[] getDesignInformations()
	{
		if (designInformations == null || designInformations.isEmpty())
		{
			return DESIGN_INFORMATIONS_EEMPTY_ARRAY;
		}
		BasicEList<DesignInformation> list = (BasicEList<DesignInformation>)designInformations;
		list.shrink();
		return (DesignInformation[])list.data();
	}

	public DesignInformation getDesignInformations(int index)
	{
		return getDesignInformationsList().get(index);
	}

	/**
	 * Returns 0 while the field is null, without creating the list.
	 */
	public int getDesignInformationsLength()
	{
		return designInformations == null ? 0 : designInformations.size();
	}

	/**
	 * The size comes from the array length, and a null array throws NullPointerException.
	 */
	public void setDesignInformations(DesignInformation[] newDesignInformations)
	{
		((BasicEList<DesignInformation>)getDesignInformationsList()).setData(newDesignInformations.length, newDesignInformations);
	}

	public void setDesignInformations(int index, DesignInformation element)
	{
		getDesignInformationsList().set(index, element);
	}

	public EList<DesignInformation> getDesignInformationsList()
	{
		if (designInformations == null)
		{
			// A containment list with an inverse: each added DesignInformation gets this package
			// as its container. Its DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE end then refers
			// back here, and setting that end on the child routes through eInverseAdd.
			designInformations = new EObjectContainmentWithInverseEList.Resolving<DesignInformation>(DesignInformation.class, this, CodeelementPackage.PACKAGE__DESIGN_INFORMATIONS, CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE);
		}
		return designInformations;
	}

	/**
	 * The array has exactly as many entries as the list holds; a null or empty list yields the
	 * shared empty array.
	 */
	public InterClassDesignInformation[] getInterClassDesignInformationRelatedToMeasurable()
	{
		if (interClassDesignInformationRelatedToMeasurable == null || interClassDesignInformationRelatedToMeasurable.isEmpty())
		{
			return INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY;
		}
		BasicEList<InterClassDesignInformation> list = (BasicEList<InterClassDesignInformation>)interClassDesignInformationRelatedToMeasurable;
		list.shrink();
		return (InterClassDesignInformation[])list.data();
	}

	public InterClassDesignInformation getInterClassDesignInformationRelatedToMeasurable(int index)
	{
		// Creates the list if needed, and resolves a proxy element on get.
		return getInterClassDesignInformationRelatedToMeasurableList().get(index);
	}

	public int getInterClassDesignInformationRelatedToMeasurableLength()
	{
		return interClassDesignInformationRelatedToMeasurable == null ? 0 : interClassDesignInformationRelatedToMeasurable.size();
	}

	/**
	 * The array length sets the list size; a null array throws NullPointerException.
	 */
	public void setInterClassDesignInformationRelatedToMeasurable(InterClassDesignInformation[] newInterClassDesignInformationRelatedToMeasurable)
	{
		((BasicEList<InterClassDesignInformation>)getInterClassDesignInformationRelatedToMeasurableList()).setData(newInterClassDesignInformationRelatedToMeasurable.length, newInterClassDesignInformationRelatedToMeasurable);
	}

	public void setInterClassDesignInformationRelatedToMeasurable(int index, InterClassDesignInformation element)
	{
		getInterClassDesignInformationRelatedToMeasurableList().set(index, element);
	}

	public EList<InterClassDesignInformation> getInterClassDesignInformationRelatedToMeasurableList()
	{
		if (interClassDesignInformationRelatedToMeasurable == null)
		{
			// A non-containment two-way list: adding an InterClassDesignInformation here also adds
			// this package to that object's RELATED_MEASURABLES, and removing does the reverse.
			// Elements keep whatever container they already had.
			interClassDesignInformationRelatedToMeasurable = new EObjectWithInverseResolvingEList.ManyInverse<InterClassDesignInformation>(InterClassDesignInformation.class, this, CodeelementPackage.PACKAGE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE, CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES);
		}
		return interClassDesignInformationRelatedToMeasurable;
	}

	/**
	 * Returns the shared empty array while no entry is held; otherwise it returns a trimmed array
	 * of exactly getInStringToMeasurableMapLength() entries.
	 */
	public StringToMeasurableMapEntry[] getInStringToMeasurableMap()
	{
		if (inStringToMeasurableMap == null || inStringToMeasurableMap.isEmpty())
		{
			return IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY;
		}
		BasicEList<StringToMeasurableMapEntry> list = (BasicEList<StringToMeasurableMapEntry>)inStringToMeasurableMap;
		list.shrink();
		return (StringToMeasurableMapEntry[])list.data();
	}

	public StringToMeasurableMapEntry getInStringToMeasurableMap(int index)
	{
		return getInStringToMeasurableMapList().get(index);
	}

	public int getInStringToMeasurableMapLength()
	{
		return inStringToMeasurableMap == null ? 0 : inStringToMeasurableMap.size();
	}

	/**
	 * A null array throws NullPointerException at .length.
	 */
	public void setInStringToMeasurableMap(StringToMeasurableMapEntry[] newInStringToMeasurableMap)
	{
		((BasicEList<StringToMeasurableMapEntry>)getInStringToMeasurableMapList()).setData(newInStringToMeasurableMap.length, newInStringToMeasurableMap);
	}

	public void setInStringToMeasurableMap(int index, StringToMeasurableMapEntry element)
	{
		getInStringToMeasurableMapList().set(index, element);
	}

	public EList<StringToMeasurableMapEntry> getInStringToMeasurableMapList()
	{
		if (inStringToMeasurableMap == null)
		{
			// Two-way with the entry's STRING_TO_MEASURABLE_MAP_ENTRY__VALUE feature. Linking an
			// entry here updates that feature on the entry, and setting it from the entry side
			// arrives here through eInverseAdd.
			inStringToMeasurableMap = new EObjectWithInverseResolvingEList.ManyInverse<StringToMeasurableMapEntry>(StringToMeasurableMapEntry.class, this, CodeelementPackage.PACKAGE__IN_STRING_TO_MEASURABLE_MAP, CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE);
		}
		return inStringToMeasurableMap;
	}

	public String getQualifiedName()
	{
		return qualifiedName;
	}

	/**
	 * Also reached from eSet and eUnset, so reflective writes intern and notify the same way.
	 */
	public void setQualifiedName(String newQualifiedName)
	{
		String oldQualifiedName = qualifiedName;
		// Interning makes equal names share one String instance. Null is stored as null, since
		// calling intern on it would throw.
		qualifiedName = newQualifiedName == null ? null : newQualifiedName.intern();
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PACKAGE__QUALIFIED_NAME, oldQualifiedName, qualifiedName));
	}

	/**
	 * The default is true, so a new package counts as from a library until set to false.
	 */
	public boolean isFromLibrary()
	{
		return fromLibrary;
	}

	public void setFromLibrary(boolean newFromLibrary)
	{
		// As in the other scalar setters, the old value is kept so adapters receive the change
		// from old to new.
		boolean oldFromLibrary = fromLibrary;
		fromLibrary = newFromLibrary;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PACKAGE__FROM_LIBRARY, oldFromLibrary, fromLibrary));
	}

	/**
	 * Returns the shared empty array when no project is linked, and never creates the list.
	 */
	public Project[] getBelongToProject()
	{
		if (belongToProject == null || belongToProject.isEmpty())
		{
			return BELONG_TO_PROJECT_EEMPTY_ARRAY;
		}
		BasicEList<Project> list = (BasicEList<Project>)belongToProject;
		list.shrink();
		return (Project[])list.data();
	}

	public Project getBelongToProject(int index)
	{
		return getBelongToProjectList().get(index);
	}

	public int getBelongToProjectLength()
	{
		return belongToProject == null ? 0 : belongToProject.size();
	}

	public void setBelongToProject(Project[] newBelongToProject)
	{
		((BasicEList<Project>)getBelongToProjectList()).setData(newBelongToProject.length, newBelongToProject);
	}

	public void setBelongToProject(int index, Project element)
	{
		// Replacing a project at an index removes this package from the old project's
		// PROJECT_PACKAGES and adds it to the new project's.
		getBelongToProjectList().set(index, element);
	}

	public EList<Project> getBelongToProjectList()
	{
		if (belongToProject == null)
		{
			// Two-way with PROJECT__PROJECT_PACKAGES. Adding a project here also lists this
			// package in that project's packages, and a project adding this package arrives here
			// through eInverseAdd.
			belongToProject = new EObjectWithInverseResolvingEList.ManyInverse<Project>(Project.class, this, CodeelementPackage.PACKAGE__BELONG_TO_PROJECT, CodeelementPackage.PROJECT__PROJECT_PACKAGES);
		}
		return belongToProject;
	}

	/**
	 * Same trimmed-array logic as the other getters; the cast depends on the list storing Type
	 * elements.
	 */
	public Type[] getPackageTypes()
	{
		if (packageTypes == null || packageTypes.isEmpty())
		{
			return PACKAGE_TYPES_EEMPTY_ARRAY;
		}
		BasicEList<Type> list = (BasicEList<Type>)packageTypes;
		list.shrink();
		return (Type[])list.data();
	}

	public Type getPackageTypes(int index)
	{
		return getPackageTypesList().get(index);
	}

	public int getPackageTypesLength()
	{
		return packageTypes == null ? 0 : packageTypes.size();
	}

	/**
	 * A null array throws NullPointerException at .length.
	 */
	public void setPackageTypes(Type[] newPackageTypes)
	{
		((BasicEList<Type>)getPackageTypesList()).setData(newPackageTypes.length, newPackageTypes);
	}

	public void setPackageTypes(int index, Type element)
	{
		getPackageTypesList().set(index, element);
	}

	public EList<Type> getPackageTypesList()
	{
		if (packageTypes == null)
		{
			// Containment with an inverse through TYPE__PACKAGE. An added Type gets this package
			// as its container, and its package feature then returns this package. A Type already
			// contained elsewhere is removed from there first.
			packageTypes = new EObjectContainmentWithInverseEList.Resolving<Type>(Type.class, this, CodeelementPackage.PACKAGE__PACKAGE_TYPES, CodeelementPackage.TYPE__PACKAGE);
		}
		return packageTypes;
	}

	/**
	 * The result has length getPackageFunctionsLength(), or is the shared empty array when the
	 * list is null or empty.
	 */
	public Function[] getPackageFunctions()
	{
		if (packageFunctions == null || packageFunctions.isEmpty())
		{
			return PACKAGE_FUNCTIONS_EEMPTY_ARRAY;
		}
		BasicEList<Function> list = (BasicEList<Function>)packageFunctions;
		list.shrink();
		return (Function[])list.data();
	}

	public Function getPackageFunctions(int index)
	{
		return getPackageFunctionsList().get(index);
	}

	public int getPackageFunctionsLength()
	{
		return packageFunctions == null ? 0 : packageFunctions.size();
	}

	/**
	 * The array length sets the list size; a null array throws NullPointerException.
	 */
	public void setPackageFunctions(Function[] newPackageFunctions)
	{
		((BasicEList<Function>)getPackageFunctionsList()).setData(newPackageFunctions.length, newPackageFunctions);
	}

	public void setPackageFunctions(int index, Function element)
	{
		getPackageFunctionsList().set(index, element);
	}

	public EList<Function> getPackageFunctionsList()
	{
		if (packageFunctions == null)
		{
			// Containment with an inverse through FUNCTION__PACKAGE. Adding a Function moves it
			// under this package, and its package feature then points here.
			packageFunctions = new EObjectContainmentWithInverseEList.Resolving<Function>(Function.class, this, CodeelementPackage.PACKAGE__PACKAGE_FUNCTIONS, CodeelementPackage.FUNCTION__PACKAGE);
		}
		return packageFunctions;
	}

	/**
	 * Returns the shared empty array while the list is null or empty, without creating it.
	 */
	public GlobalVariable[] getPackageGlobalVariable()
	{
		if (packageGlobalVariable == null || packageGlobalVariable.isEmpty())
		{
			return PACKAGE_GLOBAL_VARIABLE_EEMPTY_ARRAY;
		}
		BasicEList<GlobalVariable> list = (BasicEList<GlobalVariable>)packageGlobalVariable;
		list.shrink();
		return (GlobalVariable[])list.data();
	}

	public GlobalVariable getPackageGlobalVariable(int index)
	{
		return getPackageGlobalVariableList().get(index);
	}

	public int getPackageGlobalVariableLength()
	{
		return packageGlobalVariable == null ? 0 : packageGlobalVariable.size();
	}

	/**
	 * A null array throws NullPointerException at .length.
	 */
	public void setPackageGlobalVariable(GlobalVariable[] newPackageGlobalVariable)
	{
		((BasicEList<GlobalVariable>)getPackageGlobalVariableList()).setData(newPackageGlobalVariable.length, newPackageGlobalVariable);
	}

	public void setPackageGlobalVariable(int index, GlobalVariable element)
	{
		getPackageGlobalVariableList().set(index, element);
	}

	public EList<GlobalVariable> getPackageGlobalVariableList()
	{
		if (packageGlobalVariable == null)
		{
			// Containment with an inverse through GLOBAL_VARIABLE__PACKAGE. An added
			// GlobalVariable is moved under this package, and its package feature reports this
			// package.
			packageGlobalVariable = new EObjectContainmentWithInverseEList.Resolving<GlobalVariable>(GlobalVariable.class, this, CodeelementPackage.PACKAGE__PACKAGE_GLOBAL_VARIABLE, CodeelementPackage.GLOBAL_VARIABLE__PACKAGE);
		}
		return packageGlobalVariable;
	}

	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// The other end of a two-way reference calls this after changing its own side. basicAdd
		// inserts without calling back, so the two ends do not keep updating each other. Metrics
		// has no case because its list has no inverse feature, and any other ID goes to the base
		// class.
		switch (featureID)
		{
			case CodeelementPackage.PACKAGE__DESIGN_INFORMATIONS:
				// The cast passes through InternalEList<?> because a typed EList cannot be cast
				// straight to InternalEList<InternalEObject>.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDesignInformationsList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInStringToMeasurableMapList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__BELONG_TO_PROJECT:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getBelongToProjectList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__PACKAGE_TYPES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getPackageTypesList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__PACKAGE_FUNCTIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getPackageFunctionsList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__PACKAGE_GLOBAL_VARIABLE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getPackageGlobalVariableList()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// Metrics does have a case here. When a contained metric is moved to another container,
		// the runtime removes it from this package's list through this path.
		switch (featureID)
		{
			case CodeelementPackage.PACKAGE__METRICS:
				// basicRemove drops the element without notifying the other end back, which
				// mirrors basicAdd in eInverseAdd.
				return ((InternalEList<?>)getMetricsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__DESIGN_INFORMATIONS:
				return ((InternalEList<?>)getDesignInformationsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return ((InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__IN_STRING_TO_MEASURABLE_MAP:
				return ((InternalEList<?>)getInStringToMeasurableMapList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__BELONG_TO_PROJECT:
				return ((InternalEList<?>)getBelongToProjectList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__PACKAGE_TYPES:
				return ((InternalEList<?>)getPackageTypesList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__PACKAGE_FUNCTIONS:
				return ((InternalEList<?>)getPackageFunctionsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.PACKAGE__PACKAGE_GLOBAL_VARIABLE:
				return ((InternalEList<?>)getPackageGlobalVariableList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// List features return the live EList, creating it if needed, and never the array form, so
		// reflective edits change the same storage the typed accessors read. The resolve and
		// coreType flags are not consulted for any feature handled here.
		switch (featureID)
		{
			case CodeelementPackage.PACKAGE__SNAPSHOT_TIMESTAMP:
				return getSnapshotTimestamp();
			case CodeelementPackage.PACKAGE__ANALYSIS_STATE:
				return getAnalysisStateList();
			case CodeelementPackage.PACKAGE__METRICS:
				return getMetricsList();
			case CodeelementPackage.PACKAGE__DESIGN_INFORMATIONS:
				return getDesignInformationsList();
			case CodeelementPackage.PACKAGE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return getInterClassDesignInformationRelatedToMeasurableList();
			case CodeelementPackage.PACKAGE__IN_STRING_TO_MEASURABLE_MAP:
				return getInStringToMeasurableMapList();
			case CodeelementPackage.PACKAGE__QUALIFIED_NAME:
				return getQualifiedName();
			case CodeelementPackage.PACKAGE__FROM_LIBRARY:
				// The boolean is autoboxed to Boolean for the Object return type.
				return isFromLibrary();
			case CodeelementPackage.PACKAGE__BELONG_TO_PROJECT:
				return getBelongToProjectList();
			case CodeelementPackage.PACKAGE__PACKAGE_TYPES:
				return getPackageTypesList();
			case CodeelementPackage.PACKAGE__PACKAGE_FUNCTIONS:
				return getPackageFunctionsList();
			case CodeelementPackage.PACKAGE__PACKAGE_GLOBAL_VARIABLE:
				return getPackageGlobalVariableList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		// Multi-valued features are replaced by clear followed by addAll. newValue must be a
		// Collection, or a ClassCastException results.
		switch (featureID)
		{
			case CodeelementPackage.PACKAGE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp((Date)newValue);
				return;
			case CodeelementPackage.PACKAGE__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				// Because the list is unique, addAll skips repeated values, so a new value of
				// ["a","b","a"] leaves ["a","b"].
				getAnalysisStateList().addAll((Collection<? extends String>)newValue);
				return;
			case CodeelementPackage.PACKAGE__METRICS:
				// Clearing the containment list releases every current metric before the new ones
				// are added. A metric in both the old and new collections is detached and then
				// contained again.
				getMetricsList().clear();
				getMetricsList().addAll((Collection<? extends Metric>)newValue);
				return;
			case CodeelementPackage.PACKAGE__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				getDesignInformationsList().addAll((Collection<? extends DesignInformation>)newValue);
				return;
			case CodeelementPackage.PACKAGE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				getInterClassDesignInformationRelatedToMeasurableList().addAll((Collection<? extends InterClassDesignInformation>)newValue);
				return;
			case CodeelementPackage.PACKAGE__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				getInStringToMeasurableMapList().addAll((Collection<? extends StringToMeasurableMapEntry>)newValue);
				return;
			case CodeelementPackage.PACKAGE__QUALIFIED_NAME:
				setQualifiedName((String)newValue);
				return;
			case CodeelementPackage.PACKAGE__FROM_LIBRARY:
				// Casting to Boolean unboxes, so a null newValue throws NullPointerException.
				setFromLibrary((Boolean)newValue);
				return;
			case CodeelementPackage.PACKAGE__BELONG_TO_PROJECT:
				// For this two-way list, clear removes this package from each former project's
				// PROJECT_PACKAGES, and addAll adds it to each new project.
				getBelongToProjectList().clear();
				getBelongToProjectList().addAll((Collection<? extends Project>)newValue);
				return;
			case CodeelementPackage.PACKAGE__PACKAGE_TYPES:
				// Clearing detaches every current Type from this package, so their package feature
				// no longer returns it, before the new ones are contained.
				getPackageTypesList().clear();
				getPackageTypesList().addAll((Collection<? extends Type>)newValue);
				return;
			case CodeelementPackage.PACKAGE__PACKAGE_FUNCTIONS:
				getPackageFunctionsList().clear();
				getPackageFunctionsList().addAll((Collection<? extends Function>)newValue);
				return;
			case CodeelementPackage.PACKAGE__PACKAGE_GLOBAL_VARIABLE:
				getPackageGlobalVariableList().clear();
				getPackageGlobalVariableList().addAll((Collection<? extends GlobalVariable>)newValue);
				return;
		}
		// Feature IDs not handled here go to EObjectImpl.
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		// Scalar features are reset through their setters, so adapters are notified. Lists are
		// emptied but keep their object, which still makes eIsSet report them unset.
		switch (featureID)
		{
			case CodeelementPackage.PACKAGE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp(SNAPSHOT_TIMESTAMP_EDEFAULT);
				return;
			case CodeelementPackage.PACKAGE__ANALYSIS_STATE:
				getAnalysisStateList().clear();
				return;
			case CodeelementPackage.PACKAGE__METRICS:
				getMetricsList().clear();
				return;
			case CodeelementPackage.PACKAGE__DESIGN_INFORMATIONS:
				getDesignInformationsList().clear();
				return;
			case CodeelementPackage.PACKAGE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				getInterClassDesignInformationRelatedToMeasurableList().clear();
				return;
			case CodeelementPackage.PACKAGE__IN_STRING_TO_MEASURABLE_MAP:
				getInStringToMeasurableMapList().clear();
				return;
			case CodeelementPackage.PACKAGE__QUALIFIED_NAME:
				setQualifiedName(QUALIFIED_NAME_EDEFAULT);
				return;
			case CodeelementPackage.PACKAGE__FROM_LIBRARY:
				// Resetting restores true, not false, because true is this attribute's default.
				setFromLibrary(FROM_LIBRARY_EDEFAULT);
				return;
			case CodeelementPackage.PACKAGE__BELONG_TO_PROJECT:
				getBelongToProjectList().clear();
				return;
			case CodeelementPackage.PACKAGE__PACKAGE_TYPES:
				getPackageTypesList().clear();
				return;
			case CodeelementPackage.PACKAGE__PACKAGE_FUNCTIONS:
				getPackageFunctionsList().clear();
				return;
			case CodeelementPackage.PACKAGE__PACKAGE_GLOBAL_VARIABLE:
				getPackageGlobalVariableList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		// Each case reports whether the feature differs from its default; lists count as set only
		// when they hold at least one element.
		switch (featureID)
		{
			case CodeelementPackage.PACKAGE__SNAPSHOT_TIMESTAMP:
				// The default is null, so this reduces to snapshotTimestamp != null.
				return SNAPSHOT_TIMESTAMP_EDEFAULT == null ? snapshotTimestamp != null : !SNAPSHOT_TIMESTAMP_EDEFAULT.equals(snapshotTimestamp);
			case CodeelementPackage.PACKAGE__ANALYSIS_STATE:
				// A list that exists but is empty counts as unset, matching eUnset, which only
				// clears.
				return analysisState != null && !analysisState.isEmpty();
			case CodeelementPackage.PACKAGE__METRICS:
				return metrics != null && !metrics.isEmpty();
			case CodeelementPackage.PACKAGE__DESIGN_INFORMATIONS:
				return designInformations != null && !designInformations.isEmpty();
			case CodeelementPackage.PACKAGE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
				return interClassDesignInformationRelatedToMeasurable != null && !interClassDesignInformationRelatedToMeasurable.isEmpty();
			case CodeelementPackage.PACKAGE__IN_STRING_TO_MEASURABLE_MAP:
				return inStringToMeasurableMap != null && !inStringToMeasurableMap.isEmpty();
			case CodeelementPackage.PACKAGE__QUALIFIED_NAME:
				return QUALIFIED_NAME_EDEFAULT == null ? qualifiedName != null : !QUALIFIED_NAME_EDEFAULT.equals(qualifiedName);
			case CodeelementPackage.PACKAGE__FROM_LIBRARY:
				// Set only when the flag is false, since true is the default.
				return fromLibrary != FROM_LIBRARY_EDEFAULT;
			case CodeelementPackage.PACKAGE__BELONG_TO_PROJECT:
				return belongToProject != null && !belongToProject.isEmpty();
			case CodeelementPackage.PACKAGE__PACKAGE_TYPES:
				return packageTypes != null && !packageTypes.isEmpty();
			case CodeelementPackage.PACKAGE__PACKAGE_FUNCTIONS:
				return packageFunctions != null && !packageFunctions.isEmpty();
			case CodeelementPackage.PACKAGE__PACKAGE_GLOBAL_VARIABLE:
				return packageGlobalVariable != null && !packageGlobalVariable.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the base text from EObjectImpl and skips its attributes.
		if (eIsProxy()) return super.toString();

		// Only the scalar attributes and the analysis-state list are appended; no reference or
		// containment list is printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (snapshotTimestamp: ");
		result.append(snapshotTimestamp);
		result.append(", analysisState: ");
		// Prints "null" if the list was never created, otherwise the list's bracketed form, for
		// example [a, b].
		result.append(analysisState);
		result.append(", qualifiedName: ");
		result.append(qualifiedName);
		result.append(", fromLibrary: ");
		result.append(fromLibrary);
		result.append(')');
		return result.toString();
	}

} //PackageImpl
