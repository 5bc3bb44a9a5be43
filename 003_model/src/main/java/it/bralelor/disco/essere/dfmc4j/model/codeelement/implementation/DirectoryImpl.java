/*
 * Represents a directory that owns a list of resources as its children, created on first use as a
 * containment list. Array and EList accessors follow the same scheme as the other element classes.
 * The reflective methods dispatch the single local feature by ID and hand every other ID to
 * ResourceImpl.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Directory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Resource;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Directory</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.DirectoryImpl#getResources <em>Resources</em>}</li>
 * </ul>
 */
public class DirectoryImpl extends ResourceImpl implements Directory {
	/**
	 * The cached value of the '{@link #getResources() <em>Resources</em>}' containment reference list.
	 * @see #getResources()
	 */
	protected EList<Resource> resources;

	/**
	 * The empty value for the '{@link #getResources() <em>Resources</em>}' containment reference array.
	 * @see #getResources()
	 */
	protected static final Resource[] RESOURCES_EEMPTY_ARRAY = new Resource [0];

	protected DirectoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.DIRECTORY;
	}

	/**
	 * An empty or never-created list yields a shared zero-length array. Otherwise shrink trims the
	 * capacity, so the backing array returned by data() holds exactly the contained resources.
	 */
	public Resource[] getResources() {
		if (resources == null || resources.isEmpty()) {
			return RESOURCES_EEMPTY_ARRAY;
		}
		BasicEList<Resource> list = (BasicEList<Resource>)resources;
		list.shrink();
		return (Resource[])list.data();
	}

	public Resource getResources(int index) {
		return getResourcesList().get(index);
	}

	/**
	 * Reads the field directly, so checking the count does not create the list.
	 */
	public int getResourcesLength() {
		return resources == null ? 0 : resources.size();
	}

	/**
	 * Installs the array directly as the list's storage and size; a null array throws
	 * NullPointerException.
	 */
	public void setResources(Resource[] newResources) {
		((BasicEList<Resource>)getResourcesList()).setData(newResources.length, newResources);
	}

	public void setResources(int index, Resource element) {
		getResourcesList().set(index, element);
	}

	/**
	 * A containment list makes this directory the container of each resource added to it. In EMF,
	 * adding a resource that already sits in another container moves it here. The Resolving
	 * variant resolves proxy children when they are read.
	 */
	public EList<Resource> getResourcesList() {
		if (resources == null) {
			// feature 2 is the resources containment reference
			resources = new EObjectContainmentEList.Resolving<Resource>(Resource.class, this, CodeelementPackage.DIRECTORY__RESOURCES);
		}
		return resources;
	}

	/**
	 * Called when a child leaves this directory from the child's side, for example when it is
	 * added to another directory's list. basicRemove drops it without a further inverse call.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeelementPackage.DIRECTORY__RESOURCES:
				return ((InternalEList<?>)getResourcesList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeelementPackage.DIRECTORY__RESOURCES:
				return getResourcesList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Clears the list and then adds the collection, so the given resources become this directory's
	 * children in the collection's order.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CodeelementPackage.DIRECTORY__RESOURCES:
				getResourcesList().clear();
				getResourcesList().addAll((Collection<? extends Resource>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeelementPackage.DIRECTORY__RESOURCES:
				getResourcesList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The feature is set only while at least one resource is contained.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CodeelementPackage.DIRECTORY__RESOURCES:
				return resources != null && !resources.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DirectoryImpl
