/*
 * Implements a model element for a primitive type as an EMF object, holding attributes (snapshot
 * timestamp, analysis state strings, name, modifiers) and several references to metrics, design
 * information, map entries, procedures, variables and an owning package. Each many-valued feature
 * is stored in an EList that is created lazily by its getXList method. The array getters, index
 * getters, length and setter methods all route through that list or read the field directly.
 * Reflective access (eGet, eSet, eUnset, eIsSet) dispatches on the feature IDs of the
 * PRIMITIVE_TYPE metaclass to the same accessors. The eInverseAdd and eInverseRemove callbacks
 * keep bidirectional references consistent with the objects on their other ends.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.PrimitiveType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Procedure;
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
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Extends EObjectImpl, so change notification, container bookkeeping and the reflective fallbacks
 * in the super calls come from the EMF base class.
 */
public class PrimitiveTypeImpl extends EObjectImpl implements PrimitiveType {
    /**
     * The null default means an unset timestamp and a timestamp explicitly set to null cannot be
     * told apart; eIsSet reports both as unset.
     */
    protected static final Date SNAPSHOT_TIMESTAMP_EDEFAULT = null;
    protected Date snapshotTimestamp = SNAPSHOT_TIMESTAMP_EDEFAULT;
    /**
     * Stays null until getAnalysisStateList is first called, so readers that must not allocate
     * check for null themselves.
     */
    protected EList<String> analysisState;
    /**
     * Shared zero-length array returned whenever the list is absent or empty, so callers must not
     * expect a fresh array and cannot write into it.
     */
    protected static final String[] ANALYSIS_STATE_EEMPTY_ARRAY = new String[0];
    protected EList<Metric> metrics;
    protected static final Metric[] METRICS_EEMPTY_ARRAY = new Metric[0];
    protected EList<DesignInformation> designInformations;
    protected static final DesignInformation[] DESIGN_INFORMATIONS_EEMPTY_ARRAY = new DesignInformation[0];
    protected EList<InterClassDesignInformation> interClassDesignInformationRelatedToMeasurable;
    protected static final InterClassDesignInformation[] INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY = new InterClassDesignInformation[0];
    protected EList<StringToMeasurableMapEntry> inStringToMeasurableMap;
    protected static final StringToMeasurableMapEntry[] IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY = new StringToMeasurableMapEntry[0];
    /**
     * Null default; eIsSet and eUnset compare against it, so the name counts as set only when
     * non-null.
     */
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected EList<ModifierType> modifiers;
    protected static final ModifierType[] MODIFIERS_EEMPTY_ARRAY = new ModifierType[0];
    protected EList<Procedure> returnedBy;
    protected static final Procedure[] RETURNED_BY_EEMPTY_ARRAY = new Procedure[0];
    protected EList<Variable> variablesOfType;
    protected static final Variable[] VARIABLES_OF_TYPE_EEMPTY_ARRAY = new Variable[0];

    /**
     * Protected, so code outside this package and its subclasses cannot call new on this class
     * directly.
     */
    protected PrimitiveTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Identifies the PRIMITIVE_TYPE metaclass, whose feature IDs are the case labels in the
        // reflective switches below.
        return CodeelementPackage.Literals.PRIMITIVE_TYPE;
    }

  
    public Date getSnapshotTimestamp() {
        return snapshotTimestamp;
    }

    
    /**
     * The previous value is captured before the assignment so that the SET notification can carry
     * both the old and the new timestamp.
     */
    public void setSnapshotTimestamp(Date newSnapshotTimestamp) {
        Date oldSnapshotTimestamp = snapshotTimestamp;
        snapshotTimestamp = newSnapshotTimestamp;
        // The notification object is built only when adapters are listening, which avoids
        // allocation on unobserved objects.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PRIMITIVE_TYPE__SNAPSHOT_TIMESTAMP, oldSnapshotTimestamp, snapshotTimestamp));
    }

        
    /**
     * Returns the list's backing array rather than a copy when there are elements, and the shared
     * empty array otherwise. An absent list is not created by this call.
     */
    public String[] getAnalysisState() {
        if (analysisState == null || analysisState.isEmpty())
        { 
        	return ANALYSIS_STATE_EEMPTY_ARRAY; 
        }else { 
        	BasicEList<String> list = (BasicEList<String>) analysisState; 
        	// shrink trims the backing array to exactly size elements, so the returned array has
        	// no trailing unused slots; for example a list of 3 items in a capacity-10 array
        	// yields a length-3 array.
        	list.shrink(); 
        	return (String[]) list.data(); 
        }         
    }    	
	
    /**
     * Goes through getAnalysisStateList, so it creates the list if absent, and an index outside
     * 0..size-1 throws an IndexOutOfBoundsException.
     */
    public String getAnalysisState(int index) {
        return getAnalysisStateList().get(index);
    }
	
    /**
     * Reads the field directly so that asking for the length of an untouched feature returns 0
     * without creating the list.
     */
    public int getAnalysisStateLength() {
        return analysisState == null ? 0 : analysisState.size();
    }
	
    /**
     * Replaces the list's contents by installing the given array as its storage with size equal to
     * its length. A null argument throws a NullPointerException on the length access.
     */
    public void setAnalysisState(String[] newAnalysisState) {
        ((BasicEList<String>)getAnalysisStateList()).setData(newAnalysisState.length, newAnalysisState);
    }
	
    /**
     * Replaces one existing element; the index must already be within the list's current size.
     */
    public void setAnalysisState(int index, String element) {
        getAnalysisStateList().set(index, element);
    }
	
    /**
     * Lazily creates a unique data-type list bound to this object and the ANALYSIS_STATE feature,
     * so that changes through it send notifications and an attempt to add a string already present
     * is rejected.
     */
    public EList<String> getAnalysisStateList() {
        if (analysisState == null) {
            analysisState = new EDataTypeUniqueEList<String>(String.class, this, CodeelementPackage.PRIMITIVE_TYPE__ANALYSIS_STATE);
        }
        return analysisState;
    }

        
    /**
     * Same pattern as getAnalysisState: the backing array of the list, trimmed by shrink, or the
     * shared empty array when there are no metrics.
     */
    public Metric[] getMetrics() {
        if (metrics == null || metrics.isEmpty())
        { 
        	return METRICS_EEMPTY_ARRAY; 
        }else { 
        	BasicEList<Metric> list = (BasicEList<Metric>) metrics; 
        	list.shrink(); 
        	return (Metric[]) list.data(); 
        }         
    }    	
	
    public Metric getMetrics(int index) {
        return getMetricsList().get(index);
    }
	
    /**
     * Returns 0 without creating the list when no metric was ever accessed.
     */
    public int getMetricsLength() {
        return metrics == null ? 0 : metrics.size();
    }
	
    /**
     * Installs the given array as the list's storage directly; its length becomes the new size.
     */
    public void setMetrics(Metric[] newMetrics) {
        ((BasicEList<Metric>)getMetricsList()).setData(newMetrics.length, newMetrics);
    }
	
    public void setMetrics(int index, Metric element) {
        getMetricsList().set(index, element);
    }
	
    public EList<Metric> getMetricsList() {
        if (metrics == null) {
            // A resolving containment list: a Metric added here gets this object as its container
            // and is detached from any previous container, and proxies are resolved when elements
            // are read.
            metrics = new EObjectContainmentEList.Resolving<Metric>(Metric.class, this, CodeelementPackage.PRIMITIVE_TYPE__METRICS);
        }
        return metrics;
    }

        
    /**
     * Returns the trimmed backing array of the design information list or the shared empty array;
     * an absent list stays absent.
     */
    public DesignInformation[] getDesignInformations() {
        if (designInformations == null || designInformations.isEmpty())
        { 
        	return DESIGN_INFORMATIONS_EEMPTY_ARRAY; 
        }else { 
        	BasicEList<DesignInformation> list = (BasicEList<DesignInformation>) designInformations; 
        	list.shrink(); 
        	return (DesignInformation[]) list.data(); 
        }         
    }    	
	
    public DesignInformation getDesignInformations(int index) {
        return getDesignInformationsList().get(index);
    }
	
    /**
     * Length read without creating the list, 0 when absent.
     */
    public int getDesignInformationsLength() {
        return designInformations == null ? 0 : designInformations.size();
    }
	
    /**
     * Sets the storage of the design information list directly from the array; a null array throws
     * a NullPointerException.
     */
    public void setDesignInformations(DesignInformation[] newDesignInformations) {
        ((BasicEList<DesignInformation>)getDesignInformationsList()).setData(newDesignInformations.length, newDesignInformations);
    }
	
    public void setDesignInformations(int index, DesignInformation element) {
        getDesignInformationsList().set(index, element);
    }
	
    public EList<DesignInformation> getDesignInformationsList() {
        if (designInformations == null) {
            // Containment with an inverse: adding a DesignInformation makes this object its
            // container and sets its DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE end to this,
            // while removal clears that end.
            designInformations = new EObjectContainmentWithInverseEList.Resolving<DesignInformation>(DesignInformation.class, this, CodeelementPackage.PRIMITIVE_TYPE__DESIGN_INFORMATIONS, CodeinformationPackage.DESIGN_INFORMATION__DESIGN_INFORMATION_ASSOCIATED_TO_MEASURABLE);
        }
        return designInformations;
    }

        
    /**
     * Array view of the inter-class design information references; empty shared array when there
     * are none.
     */
    public InterClassDesignInformation[] getInterClassDesignInformationRelatedToMeasurable() {
        if (interClassDesignInformationRelatedToMeasurable == null || interClassDesignInformationRelatedToMeasurable.isEmpty())
        { 
        	return INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE_EEMPTY_ARRAY; 
        }else { 
        	BasicEList<InterClassDesignInformation> list = (BasicEList<InterClassDesignInformation>) interClassDesignInformationRelatedToMeasurable; 
        	list.shrink(); 
        	return (InterClassDesignInformation[]) list.data(); 
        }         
    }    	
	
    public InterClassDesignInformation getInterClassDesignInformationRelatedToMeasurable(int index) {
        return getInterClassDesignInformationRelatedToMeasurableList().get(index);
    }
	
    /**
     * Reads the field directly so a never-touched reference reports 0.
     */
    public int getInterClassDesignInformationRelatedToMeasurableLength() {
        return interClassDesignInformationRelatedToMeasurable == null ? 0 : interClassDesignInformationRelatedToMeasurable.size();
    }
	
    public void setInterClassDesignInformationRelatedToMeasurable(InterClassDesignInformation[] newInterClassDesignInformationRelatedToMeasurable) {
        ((BasicEList<InterClassDesignInformation>)getInterClassDesignInformationRelatedToMeasurableList()).setData(newInterClassDesignInformationRelatedToMeasurable.length, newInterClassDesignInformationRelatedToMeasurable);
    }
	
    public void setInterClassDesignInformationRelatedToMeasurable(int index, InterClassDesignInformation element) {
        getInterClassDesignInformationRelatedToMeasurableList().set(index, element);
    }
	
    public EList<InterClassDesignInformation> getInterClassDesignInformationRelatedToMeasurableList() {
        if (interClassDesignInformationRelatedToMeasurable == null) {
            // ManyInverse pairs this many-valued reference with the many-valued
            // RELATED_MEASURABLES feature of each InterClassDesignInformation, so adding or
            // removing here also adds or removes this object in that element's list.
            interClassDesignInformationRelatedToMeasurable = new EObjectWithInverseResolvingEList.ManyInverse<InterClassDesignInformation>(InterClassDesignInformation.class, this, CodeelementPackage.PRIMITIVE_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE, CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION__RELATED_MEASURABLES);
        }
        return interClassDesignInformationRelatedToMeasurable;
    }

        
    /**
     * Array view of the map entries that point at this object; empty shared array when none are
     * recorded.
     */
    public StringToMeasurableMapEntry[] getInStringToMeasurableMap() {
        if (inStringToMeasurableMap == null || inStringToMeasurableMap.isEmpty())
        { 
        	return IN_STRING_TO_MEASURABLE_MAP_EEMPTY_ARRAY; 
        }else { 
        	BasicEList<StringToMeasurableMapEntry> list = (BasicEList<StringToMeasurableMapEntry>) inStringToMeasurableMap; 
        	list.shrink(); 
        	return (StringToMeasurableMapEntry[]) list.data(); 
        }         
    }    	
	
    public StringToMeasurableMapEntry getInStringToMeasurableMap(int index) {
        return getInStringToMeasurableMapList().get(index);
    }
	
    /**
     * Length without creating the list; 0 when absent.
     */
    public int getInStringToMeasurableMapLength() {
        return inStringToMeasurableMap == null ? 0 : inStringToMeasurableMap.size();
    }
	
    public void setInStringToMeasurableMap(StringToMeasurableMapEntry[] newInStringToMeasurableMap) {
        ((BasicEList<StringToMeasurableMapEntry>)getInStringToMeasurableMapList()).setData(newInStringToMeasurableMap.length, newInStringToMeasurableMap);
    }
	
    public void setInStringToMeasurableMap(int index, StringToMeasurableMapEntry element) {
        getInStringToMeasurableMapList().set(index, element);
    }
	
    public EList<StringToMeasurableMapEntry> getInStringToMeasurableMapList() {
        if (inStringToMeasurableMap == null) {
            // Bidirectional with the VALUE feature of each StringToMeasurableMapEntry; ManyInverse
            // is the list kind used when the opposite end is many-valued, and changes here update
            // that end too.
            inStringToMeasurableMap = new EObjectWithInverseResolvingEList.ManyInverse<StringToMeasurableMapEntry>(StringToMeasurableMapEntry.class, this, CodeelementPackage.PRIMITIVE_TYPE__IN_STRING_TO_MEASURABLE_MAP, CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY__VALUE);
        }
        return inStringToMeasurableMap;
    }

 
    public String getName() {
        return name;
    }

   
    /**
     * Uses the same capture-old, assign, notify order as setSnapshotTimestamp.
     */
    public void setName(String newName) {
        String oldName = name;
        // Interns non-null names so equal names share one String instance; null is kept as null
        // because intern cannot be called on it.
        name = newName == null ? null : newName.intern();
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PRIMITIVE_TYPE__NAME, oldName, name));
    }

       
    /**
     * Array view of the modifiers, trimmed by shrink, or the shared empty array when there are no
     * modifiers.
     */
    public ModifierType[] getModifiers() {
        if (modifiers == null || modifiers.isEmpty())
        { 
        	return MODIFIERS_EEMPTY_ARRAY; 
        }else { 
        	BasicEList<ModifierType> list = (BasicEList<ModifierType>) modifiers; 
        	list.shrink(); 
        	return (ModifierType[]) list.data(); 
        }         
    }    	
	
    public ModifierType getModifiers(int index) {
        return getModifiersList().get(index);
    }
	
    /**
     * Returns 0 for a modifiers list that was never created.
     */
    public int getModifiersLength() {
        return modifiers == null ? 0 : modifiers.size();
    }
	
    public void setModifiers(ModifierType[] newModifiers) {
        ((BasicEList<ModifierType>)getModifiersList()).setData(newModifiers.length, newModifiers);
    }
	
    public void setModifiers(int index, ModifierType element) {
        getModifiersList().set(index, element);
    }
	
    public EList<ModifierType> getModifiersList() {
        if (modifiers == null) {
            // Unique data-type list, so the same ModifierType value cannot appear twice; adding a
            // duplicate leaves the list unchanged.
            modifiers = new EDataTypeUniqueEList<ModifierType>(ModifierType.class, this, CodeelementPackage.PRIMITIVE_TYPE__MODIFIERS);
        }
        return modifiers;
    }

       
    /**
     * Returns a package only when this object is held through the PACKAGE feature; if the
     * container holds it through another feature, the result is null. eContainer resolves a proxy
     * container.
     */
    public it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package getPackage() {
        if (eContainerFeatureID() != CodeelementPackage.PRIMITIVE_TYPE__PACKAGE) return null;
        return (it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package)eContainer();
    }

        
    /**
     * Same test as getPackage but reads the raw container, so a proxy container is returned
     * unresolved.
     */
    public it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package basicGetPackage() {
        if (eContainerFeatureID() != CodeelementPackage.PRIMITIVE_TYPE__PACKAGE) return null;
        return (it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package)eInternalContainer();
    }

        
    /**
     * Only records the new container and feature ID and queues notifications in msgs; it does not
     * update the package's side, which callers must handle.
     */
    public NotificationChain basicSetPackage(it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package newPackage, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newPackage, CodeelementPackage.PRIMITIVE_TYPE__PACKAGE, msgs);
        return msgs;
    }

        
    /**
     * Does the full move only when the container really changes: either a different object, or the
     * same object holding this through a feature other than PACKAGE while a non-null package is
     * given.
     */
    public void setPackage(it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package newPackage) {
        if (newPackage != eInternalContainer() || (eContainerFeatureID() != CodeelementPackage.PRIMITIVE_TYPE__PACKAGE && newPackage != null)) {
            // Rejects a package that this object already contains, directly or further down, since
            // making it the container would create a containment cycle.
            if (EcoreUtil.isAncestor(this, newPackage))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // Detaching from the old container first lets that container drop this object from its
            // own feature before the new link is made.
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            // Adds this object to the new package's PACKAGE_TYPES list through the inverse path,
            // which does not call back into setPackage and so avoids endless recursion.
            if (newPackage != null)
                msgs = ((InternalEObject)newPackage).eInverseAdd(this, CodeelementPackage.PACKAGE__PACKAGE_TYPES, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, msgs);
            msgs = basicSetPackage(newPackage, msgs);
            // All queued notifications from removal, inverse add and container change are
            // dispatched together only after the model is consistent.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.PRIMITIVE_TYPE__PACKAGE, newPackage, newPackage));
    }

     
    /**
     * Array of procedures recorded as returning this type, or the shared empty array.
     */
    public Procedure[] getReturnedBy() {
        if (returnedBy == null || returnedBy.isEmpty())
        { 
        	return RETURNED_BY_EEMPTY_ARRAY; 
        }else { 
        	BasicEList<Procedure> list = (BasicEList<Procedure>) returnedBy; 
        	list.shrink(); 
        	return (Procedure[]) list.data(); 
        }         
    }    	
	
    public Procedure getReturnedBy(int index) {
        return getReturnedByList().get(index);
    }
	
    /**
     * Length of returnedBy without creating the list; 0 when absent.
     */
    public int getReturnedByLength() {
        return returnedBy == null ? 0 : returnedBy.size();
    }
	
    public void setReturnedBy(Procedure[] newReturnedBy) {
        ((BasicEList<Procedure>)getReturnedByList()).setData(newReturnedBy.length, newReturnedBy);
    }
	
    public void setReturnedBy(int index, Procedure element) {
        getReturnedByList().set(index, element);
    }
	
    public EList<Procedure> getReturnedByList() {
        if (returnedBy == null) {
            // Each Procedure added here gets its single-valued RETURN_TYPE feature set to this
            // object, and removal clears it, so both sides stay in step.
            returnedBy = new EObjectWithInverseResolvingEList<Procedure>(Procedure.class, this, CodeelementPackage.PRIMITIVE_TYPE__RETURNED_BY, CodeelementPackage.PROCEDURE__RETURN_TYPE);
        }
        return returnedBy;
    }

        
    /**
     * Array of variables recorded as having this type, or the shared empty array.
     */
    public Variable[] getVariablesOfType() {
        if (variablesOfType == null || variablesOfType.isEmpty())
        { 
        	return VARIABLES_OF_TYPE_EEMPTY_ARRAY; 
        }else { 
        	BasicEList<Variable> list = (BasicEList<Variable>) variablesOfType; 
        	list.shrink(); 
        	return (Variable[]) list.data(); 
        }         
    }    	
	
    public Variable getVariablesOfType(int index) {
        return getVariablesOfTypeList().get(index);
    }
	
    /**
     * Length of variablesOfType without creating the list; 0 when absent.
     */
    public int getVariablesOfTypeLength() {
        return variablesOfType == null ? 0 : variablesOfType.size();
    }
	
    public void setVariablesOfType(Variable[] newVariablesOfType) {
        ((BasicEList<Variable>)getVariablesOfTypeList()).setData(newVariablesOfType.length, newVariablesOfType);
    }
	
    public void setVariablesOfType(int index, Variable element) {
        getVariablesOfTypeList().set(index, element);
    }
	
    public EList<Variable> getVariablesOfTypeList() {
        if (variablesOfType == null) {
            // Bidirectional with each Variable's VARIABLE_TYPE feature: adding a variable here
            // sets its type to this object and removing it clears that type.
            variablesOfType = new EObjectWithInverseResolvingEList<Variable>(Variable.class, this, CodeelementPackage.PRIMITIVE_TYPE__VARIABLES_OF_TYPE, CodeelementPackage.VARIABLE__VARIABLE_TYPE);
        }
        return variablesOfType;
    }

    // Case labels below are the feature IDs of PrimitiveType.
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called by the other end of a bidirectional reference after it has added this object, so
        // each branch uses basicAdd, which adds locally without calling back to the other end.
        // METRICS is absent because it has no opposite end.
        switch (featureID) {
            case CodeelementPackage.PRIMITIVE_TYPE__DESIGN_INFORMATIONS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getDesignInformationsList()).basicAdd(otherEnd, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicAdd(otherEnd, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__IN_STRING_TO_MEASURABLE_MAP:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getInStringToMeasurableMapList()).basicAdd(otherEnd, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__PACKAGE:
                // A new package takes this object over, so the old container is removed first and
                // its notifications are chained into msgs before the container is replaced.
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetPackage((it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package)otherEnd, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__RETURNED_BY:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getReturnedByList()).basicAdd(otherEnd, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__VARIABLES_OF_TYPE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getVariablesOfTypeList()).basicAdd(otherEnd, msgs);
        }
        // Features not handled here, such as ones inherited from the base class, fall through to
        // EObjectImpl.
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

        
    /**
     * Mirror of eInverseAdd, used when the other end drops this link; basicRemove removes locally
     * without calling back. METRICS is included because a contained metric moved to another
     * container must leave this list.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case CodeelementPackage.PRIMITIVE_TYPE__METRICS:
                return ((InternalEList<?>)getMetricsList()).basicRemove(otherEnd, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__DESIGN_INFORMATIONS:
                return ((InternalEList<?>)getDesignInformationsList()).basicRemove(otherEnd, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
                return ((InternalEList<?>)getInterClassDesignInformationRelatedToMeasurableList()).basicRemove(otherEnd, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__IN_STRING_TO_MEASURABLE_MAP:
                return ((InternalEList<?>)getInStringToMeasurableMapList()).basicRemove(otherEnd, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__PACKAGE:
                // The package is the container, so losing it simply clears the container reference
                // with no element to look up.
                return basicSetPackage(null, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__RETURNED_BY:
                return ((InternalEList<?>)getReturnedByList()).basicRemove(otherEnd, msgs);
            case CodeelementPackage.PRIMITIVE_TYPE__VARIABLES_OF_TYPE:
                return ((InternalEList<?>)getVariablesOfTypeList()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

       
    /**
     * Called while this object leaves its container: when held through PACKAGE, the package is
     * told to remove this object from its PACKAGE_TYPES list.
     */
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case CodeelementPackage.PRIMITIVE_TYPE__PACKAGE:
                return eInternalContainer().eInverseRemove(this, CodeelementPackage.PACKAGE__PACKAGE_TYPES, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

     
    /**
     * Reflective getter: many-valued features return the live list, created on demand, so callers
     * can change the feature through the returned list.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case CodeelementPackage.PRIMITIVE_TYPE__SNAPSHOT_TIMESTAMP:
                return getSnapshotTimestamp();
            case CodeelementPackage.PRIMITIVE_TYPE__ANALYSIS_STATE:
                return getAnalysisStateList();
            case CodeelementPackage.PRIMITIVE_TYPE__METRICS:
                return getMetricsList();
            case CodeelementPackage.PRIMITIVE_TYPE__DESIGN_INFORMATIONS:
                return getDesignInformationsList();
            case CodeelementPackage.PRIMITIVE_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
                return getInterClassDesignInformationRelatedToMeasurableList();
            case CodeelementPackage.PRIMITIVE_TYPE__IN_STRING_TO_MEASURABLE_MAP:
                return getInStringToMeasurableMapList();
            case CodeelementPackage.PRIMITIVE_TYPE__NAME:
                return getName();
            case CodeelementPackage.PRIMITIVE_TYPE__MODIFIERS:
                return getModifiersList();
            case CodeelementPackage.PRIMITIVE_TYPE__PACKAGE:
                // resolve selects between getPackage, which resolves a proxy container, and
                // basicGetPackage, which does not.
                if (resolve) return getPackage();
                return basicGetPackage();
            case CodeelementPackage.PRIMITIVE_TYPE__RETURNED_BY:
                return getReturnedByList();
            case CodeelementPackage.PRIMITIVE_TYPE__VARIABLES_OF_TYPE:
                return getVariablesOfTypeList();
        }
        return super.eGet(featureID, resolve, coreType);
    }

       
    /**
     * Reflective setter. For list features the new value must be a Collection; another type throws
     * a ClassCastException and null throws a NullPointerException at addAll.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case CodeelementPackage.PRIMITIVE_TYPE__SNAPSHOT_TIMESTAMP:
                setSnapshotTimestamp((Date)newValue);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__ANALYSIS_STATE:
                // Clearing before adding makes this a full replacement, so for bidirectional or
                // containment lists the clear also updates the opposite ends of the removed
                // elements.
                getAnalysisStateList().clear();
                getAnalysisStateList().addAll((Collection<? extends String>)newValue);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__METRICS:
                // Clearing the containment list detaches every current metric from this object
                // before the new ones are contained.
                getMetricsList().clear();
                getMetricsList().addAll((Collection<? extends Metric>)newValue);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__DESIGN_INFORMATIONS:
                getDesignInformationsList().clear();
                getDesignInformationsList().addAll((Collection<? extends DesignInformation>)newValue);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
                getInterClassDesignInformationRelatedToMeasurableList().clear();
                getInterClassDesignInformationRelatedToMeasurableList().addAll((Collection<? extends InterClassDesignInformation>)newValue);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__IN_STRING_TO_MEASURABLE_MAP:
                getInStringToMeasurableMapList().clear();
                getInStringToMeasurableMapList().addAll((Collection<? extends StringToMeasurableMapEntry>)newValue);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__NAME:
                setName((String)newValue);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__MODIFIERS:
                getModifiersList().clear();
                getModifiersList().addAll((Collection<? extends ModifierType>)newValue);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__PACKAGE:
                // Delegates to setPackage so the cycle check and the package's PACKAGE_TYPES list
                // are kept consistent.
                setPackage((it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package)newValue);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__RETURNED_BY:
                getReturnedByList().clear();
                getReturnedByList().addAll((Collection<? extends Procedure>)newValue);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__VARIABLES_OF_TYPE:
                getVariablesOfTypeList().clear();
                getVariablesOfTypeList().addAll((Collection<? extends Variable>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

     
    /**
     * Restores each feature to its default: single-valued attributes to their EDEFAULT constants,
     * lists to empty, and the package to none.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case CodeelementPackage.PRIMITIVE_TYPE__SNAPSHOT_TIMESTAMP:
                setSnapshotTimestamp(SNAPSHOT_TIMESTAMP_EDEFAULT);
                return;
            // Clearing forces the list to exist even if it was never created; afterwards eIsSet
            // still reports false because it is empty.
            case CodeelementPackage.PRIMITIVE_TYPE__ANALYSIS_STATE:
                getAnalysisStateList().clear();
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__METRICS:
                getMetricsList().clear();
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__DESIGN_INFORMATIONS:
                getDesignInformationsList().clear();
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
                getInterClassDesignInformationRelatedToMeasurableList().clear();
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__IN_STRING_TO_MEASURABLE_MAP:
                getInStringToMeasurableMapList().clear();
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__NAME:
                setName(NAME_EDEFAULT);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__MODIFIERS:
                getModifiersList().clear();
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__PACKAGE:
                // Unsetting the package goes through setPackage with null, so this object is
                // removed from the old package's PACKAGE_TYPES list.
                setPackage((it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package)null);
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__RETURNED_BY:
                getReturnedByList().clear();
                return;
            case CodeelementPackage.PRIMITIVE_TYPE__VARIABLES_OF_TYPE:
                getVariablesOfTypeList().clear();
                return;
        }
        super.eUnset(featureID);
    }

        
    /**
     * A list feature counts as set only when its list exists and has at least one element; an
     * empty list is treated like an absent one.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case CodeelementPackage.PRIMITIVE_TYPE__SNAPSHOT_TIMESTAMP:
                // With a null default this reduces to snapshotTimestamp != null; for example a
                // timestamp set to any Date yields true.
                return SNAPSHOT_TIMESTAMP_EDEFAULT == null ? snapshotTimestamp != null : !SNAPSHOT_TIMESTAMP_EDEFAULT.equals(snapshotTimestamp);
            case CodeelementPackage.PRIMITIVE_TYPE__ANALYSIS_STATE:
                return analysisState != null && !analysisState.isEmpty();
            case CodeelementPackage.PRIMITIVE_TYPE__METRICS:
                return metrics != null && !metrics.isEmpty();
            case CodeelementPackage.PRIMITIVE_TYPE__DESIGN_INFORMATIONS:
                return designInformations != null && !designInformations.isEmpty();
            case CodeelementPackage.PRIMITIVE_TYPE__INTER_CLASS_DESIGN_INFORMATION_RELATED_TO_MEASURABLE:
                return interClassDesignInformationRelatedToMeasurable != null && !interClassDesignInformationRelatedToMeasurable.isEmpty();
            case CodeelementPackage.PRIMITIVE_TYPE__IN_STRING_TO_MEASURABLE_MAP:
                return inStringToMeasurableMap != null && !inStringToMeasurableMap.isEmpty();
            case CodeelementPackage.PRIMITIVE_TYPE__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case CodeelementPackage.PRIMITIVE_TYPE__MODIFIERS:
                return modifiers != null && !modifiers.isEmpty();
            case CodeelementPackage.PRIMITIVE_TYPE__PACKAGE:
                // Uses basicGetPackage so the check does not resolve a proxy container and only
                // tests that one is present through the PACKAGE feature.
                return basicGetPackage() != null;
            case CodeelementPackage.PRIMITIVE_TYPE__RETURNED_BY:
                return returnedBy != null && !returnedBy.isEmpty();
            case CodeelementPackage.PRIMITIVE_TYPE__VARIABLES_OF_TYPE:
                return variablesOfType != null && !variablesOfType.isEmpty();
        }
        return super.eIsSet(featureID);
    }

       
    public String toString() {
        // A proxy prints only the base description, since its attributes have not been loaded.
        if (eIsProxy()) return super.toString();

        // Starts from the base description and appends only the attribute values; references such
        // as metrics and package are left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (snapshotTimestamp: ");
        result.append(snapshotTimestamp);
        result.append(", analysisState: ");
        result.append(analysisState);
        result.append(", name: ");
        result.append(name);
        result.append(", modifiers: ");
        // Appends the list's own string form, or null when the modifiers list was never created.
        result.append(modifiers);
        result.append(')');
        return result.toString();
    }

}
