/*
 * Holds one analysis in the code-element model, built on EMF's EObjectImpl: a name plus three
 * containment lists of projects, packages and root directories. Each list is created lazily by its
 * ...List() getter. The array getters, length getters and eIsSet read the field directly, so they
 * never force creation, while indexed access and the setters go through the lazy getter. The
 * reflective eGet, eSet, eUnset and eIsSet switches map the feature IDs from CodeelementPackage
 * onto these same accessors. eInverseRemove lets EMF detach a child from whichever list holds it.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Directory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class AnalysisImpl extends EObjectImpl implements Analysis {
	/**
	 * Null until getAnalysisProjectsList first runs, so any code reading the field directly must
	 * handle null.
	 */
	protected EList<Project> analysisProjects;
	/**
	 * Returned for a null or empty list so the array getter never returns null; being zero-length,
	 * one shared instance cannot carry changes between callers.
	 */
	protected static final Project[] ANALYSIS_PROJECTS_EEMPTY_ARRAY = new Project[0];
	
	protected EList<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> analysisPackages;
	protected static final it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package[] ANALYSIS_PACKAGES_EEMPTY_ARRAY = new it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package[0];
	
	protected EList<Directory> analysisRootDirectory;
	protected static final Directory[] ANALYSIS_ROOT_DIRECTORY_EEMPTY_ARRAY = new Directory[0]; 

	/**
	 * The name default is null, and both eUnset and eIsSet compare against this value.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	
	/**
	 * Protected, so only subclasses and code in this package can call it directly.
	 */
	protected AnalysisImpl() {
			super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.ANALYSIS;
	}
	
	@Override
	public Project[] getAnalysisProjects() {
		// Null and empty lists both map to the shared empty array, so callers need no separate
		// null check.
		if(analysisProjects == null || analysisProjects.isEmpty()){
			return ANALYSIS_PROJECTS_EEMPTY_ARRAY;	
		}
		else{
			// trim the backing array to the list size and return it directly
			BasicEList array = (BasicEList)analysisProjects;
			// The returned array is the list's own storage, not a copy; with three projects it has
			// length exactly 3 after shrinking, and writing into it changes the list without any
			// notification.
			array.shrink();
			return (Project[]) array.data();
		}
	}
	
	@Override
	public Project getAnalysisProjects(int index) {
		// Goes through the lazy getter, so on a fresh object this creates an empty list and then
		// throws IndexOutOfBoundsException for every index.
		return getAnalysisProjectsList().get(index);
	}
	
	@Override
	public int getAnalysisProjectsLength() {
		// Reads the field without creating the list, so a feature that was never touched reports
		// 0.
		return analysisProjects == null ? 0 : analysisProjects.size();
	}
	
	/**
	 * setData adopts the given array and its length as the list's storage in a single step,
	 * bypassing the containment add path, so the projects' containers are not set and no
	 * notification is sent; a null array throws NullPointerException at .length.
	 */
	@Override
	public void setAnalysisProjects(Project[] newAnalysisProjects) {
		((BasicEList<Project>)getAnalysisProjectsList()).setData(newAnalysisProjects.length, newAnalysisProjects);
	}
	
	@Override
	public void setAnalysisProjects(int index, Project element) {
		// The index must be below the current size; the containment list then handles the replaced
		// and new element.
		getAnalysisProjectsList().set(index, element);
	}
	
	@Override
	public EList<Project> getAnalysisProjectsList() {
		if(analysisProjects == null){
			// A resolving containment list: adding a project makes this analysis its container
			// under the ANALYSIS__ANALYSIS_PROJECTS feature ID, and proxies are resolved on
			// access.
			analysisProjects = new EObjectContainmentEList.Resolving<Project>(Project.class, this, CodeelementPackage.ANALYSIS__ANALYSIS_PROJECTS);
		}
		return analysisProjects;
	}
	
	@Override
	public it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package[] getAnalysisPackages() {
		if(analysisPackages == null || analysisPackages.isEmpty()){
			return ANALYSIS_PACKAGES_EEMPTY_ARRAY;
		}
		else{
			// Packages follow the same scheme as projects, including handing out the list's
			// internal array.
			BasicEList array = (BasicEList)analysisPackages;
			array.shrink();
			return (it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package[]) array.data();
		}
	}
	
	@Override
	public it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package getAnalysisPackages(int index) {
		return getAnalysisPackagesList().get(index);
	}
	
	@Override
	public int getAnalysisPackagesLength() {
		return analysisPackages == null ? 0 : analysisPackages.size();
	}
	
	/**
	 * Uses the same direct setData replacement as setAnalysisProjects, with the same effect on
	 * containers and notifications.
	 */
	@Override
	public void setAnalysisPackages(it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package[] newAnalysisPackages) {
		(((BasicEList<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package>)getAnalysisPackagesList())).setData(newAnalysisPackages.length, newAnalysisPackages);
		
	}
	
	@Override
	public void setAnalysisPackages(int index, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package element) {
		getAnalysisPackagesList().set(index, element);
	}
	
	@Override
	public EList<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> getAnalysisPackagesList() {
		if(analysisPackages == null){
			analysisPackages = new EObjectContainmentEList.Resolving<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package>(it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package.class, this, CodeelementPackage.ANALYSIS__ANALYSIS_PACKAGES);
		}
		return analysisPackages;
	}
	
	@Override
	public Directory[] getAnalysisRootDirectory() {
		if(analysisRootDirectory == null || analysisRootDirectory.isEmpty() ){
			return ANALYSIS_ROOT_DIRECTORY_EEMPTY_ARRAY;
		}
		else{
			BasicEList array = (BasicEList)analysisRootDirectory;
			array.shrink();
			return (Directory[]) array.data();
		}
	}
	
	@Override
	public Directory getAnalysisRootDirectory(int index) {
		return getAnalysisRootDirectoryList().get(index);
	}
	
	@Override
	public int getAnalysisRootDirectoryLength() {
		return analysisRootDirectory == null ? 0 : analysisRootDirectory.size();
	}
	
	/**
	 * Uses the same direct setData replacement as the other two array setters.
	 */
	@Override
	public void setAnalysisRootDirectory(Directory[] newAnalysisRootDirectory) {
		((BasicEList<Directory>)getAnalysisRootDirectoryList()).setData(newAnalysisRootDirectory.length, newAnalysisRootDirectory);
	}
	
	@Override
	public void setAnalysisRootDirectory(int index, Directory element) {
		getAnalysisRootDirectoryList().set(index, element);
	}
	
	@Override
	public EList<Directory> getAnalysisRootDirectoryList() {
		if(analysisRootDirectory == null){
			// Root directories are contained here too, so adding one makes this analysis its
			// container.
			analysisRootDirectory = new EObjectContainmentEList.Resolving<Directory>(Directory.class, this, CodeelementPackage.ANALYSIS__ANALYSIS_ROOT_DIRECTORY);
		}
		return analysisRootDirectory;
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public void setName(String newName) {
		String oldName = name;
		// Interning makes equal names share one String instance; null is handled separately
		// because calling intern on it would throw.
		if (newName == null)
			name = newName;
		else
			name = newName.intern();
		// Events are built only when adapters are attached; renaming "a" to "b" sends a SET event
		// carrying old "a" and new "b".
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.ANALYSIS__NAME, oldName, name));
	}
	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a child of this analysis is removed from the other end, for example
		// when it moves to another container. basicRemove drops the child from the matching list
		// and chains its notification onto msgs; any other feature is left to the superclass.
		switch (featureID) {
			case CodeelementPackage.ANALYSIS__ANALYSIS_PROJECTS:
				return ((InternalEList<?>)getAnalysisProjectsList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.ANALYSIS__ANALYSIS_PACKAGES:
				return ((InternalEList<?>)getAnalysisPackagesList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.ANALYSIS__ANALYSIS_ROOT_DIRECTORY:
				return ((InternalEList<?>)getAnalysisRootDirectoryList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeelementPackage.ANALYSIS__ANALYSIS_PROJECTS:
				// Reflective access returns the live list, not the array, so changes made through
				// it keep containment handling.
				return getAnalysisProjectsList();
			case CodeelementPackage.ANALYSIS__ANALYSIS_PACKAGES:
				return getAnalysisPackagesList();
			case CodeelementPackage.ANALYSIS__ANALYSIS_ROOT_DIRECTORY:
				return getAnalysisRootDirectoryList();
			case CodeelementPackage.ANALYSIS__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Clearing first makes the list end up holding exactly newValue's elements; newValue
			// must be a Collection or the cast throws.
			case CodeelementPackage.ANALYSIS__ANALYSIS_PROJECTS:
				getAnalysisProjectsList().clear();
				getAnalysisProjectsList().addAll((Collection<? extends Project>)newValue);
				return;
			case CodeelementPackage.ANALYSIS__ANALYSIS_PACKAGES:
				getAnalysisPackagesList().clear();
				getAnalysisPackagesList().addAll((Collection<? extends it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package>)newValue);
				return;
			case CodeelementPackage.ANALYSIS__ANALYSIS_ROOT_DIRECTORY:
				getAnalysisRootDirectoryList().clear();
				getAnalysisRootDirectoryList().addAll((Collection<? extends Directory>)newValue);
				return;
			case CodeelementPackage.ANALYSIS__NAME:
				// Routed through setName so reflective sets are interned and notified like direct
				// ones.
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeelementPackage.ANALYSIS__ANALYSIS_PROJECTS:
				getAnalysisProjectsList().clear();
				return;
			case CodeelementPackage.ANALYSIS__ANALYSIS_PACKAGES:
				getAnalysisPackagesList().clear();
				return;
			case CodeelementPackage.ANALYSIS__ANALYSIS_ROOT_DIRECTORY:
				getAnalysisRootDirectoryList().clear();
				return;
			case CodeelementPackage.ANALYSIS__NAME:
				// Resets to the null default through setName, so listeners see the change.
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CodeelementPackage.ANALYSIS__ANALYSIS_PROJECTS:
				// An empty list counts as unset, so clearing the list makes eIsSet return false
				// again.
				return analysisProjects != null && !analysisProjects.isEmpty();
			case CodeelementPackage.ANALYSIS__ANALYSIS_PACKAGES:
				return analysisPackages != null && !analysisPackages.isEmpty();
			case CodeelementPackage.ANALYSIS__ANALYSIS_ROOT_DIRECTORY:
				return analysisRootDirectory != null && !analysisRootDirectory.isEmpty();
			case CodeelementPackage.ANALYSIS__NAME:
				// With a null default this reduces to "name is non-null".
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public String toString() {
		// A proxy prints only the base form, without the name.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// For the name "core" this appends " (name: core)"; a null name prints as "null".
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
