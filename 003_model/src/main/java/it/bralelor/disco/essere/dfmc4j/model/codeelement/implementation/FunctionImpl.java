/*
 * An EMF model object for a function that extends ProcedureImpl with two two-way links:
 * containment in an owning Package, and a reference to a CompilationUnit that the unit links back
 * to. Each public setter detaches this object from the old opposite end, attaches it to the new
 * one, records its own side through a basic setter, and dispatches all collected notifications in
 * one batch. The reflective eGet, eSet, eUnset and eIsSet methods and the inverse add and remove
 * hooks route the two feature IDs to these methods, and any other ID goes to ProcedureImpl.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Function</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.FunctionImpl#getPackage <em>Package</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.FunctionImpl#getCompilationUnit <em>Compilation Unit</em>}</li>
 * </ul>
 */
public class FunctionImpl extends ProcedureImpl implements Function {
	/**
	 * The cached value of the '{@link #getCompilationUnit() <em>Compilation Unit</em>}' reference.
	 * @see #getCompilationUnit()
	 */
	protected CompilationUnit compilationUnit;

	protected FunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.FUNCTION;
	}

	// Feature IDs: 11 package, 12 compilationUnit; on the other side the package holds functions
	// through its feature 10 and the compilation unit through its feature 3.
	@Override
	public Package getPackage() {
		// Returns null whenever the object is contained through any other feature, even though it
		// still has a container.
		if (eContainerFeatureID() != CodeelementPackage.FUNCTION__PACKAGE) return null;
		return (Package)eContainer();
	}

	public Package basicGetPackage() {
		if (eContainerFeatureID() != CodeelementPackage.FUNCTION__PACKAGE) return null;
		// Unlike getPackage, this returns the raw container slot without proxy resolution, which
		// eGet relies on when resolve is false.
		return (Package)eInternalContainer();
	}

	/**
	 * Only updates this object's container slot and its notification; the Package side is not
	 * touched, so callers must perform the inverse add themselves.
	 */
	public NotificationChain basicSetPackage(Package newPackage, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newPackage, CodeelementPackage.FUNCTION__PACKAGE, msgs);
		return msgs;
	}

	@Override
	public void setPackage(Package newPackage) {
		// Passes for a new package, or for the same container held through another feature;
		// setting the current package again falls to the else branch and only fires a SET whose
		// old and new values are equal.
		if (newPackage != eInternalContainer() || (eContainerFeatureID() != CodeelementPackage.FUNCTION__PACKAGE && newPackage != null)) {
			// Rejects a package that this function itself contains, which would make a containment
			// cycle.
			if (EcoreUtil.isAncestor(this, newPackage))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The old container is left first, the new package then adds this function to its
			// list, and only then is the local slot set, so one dispatch reports every change.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newPackage != null)
				msgs = ((InternalEObject)newPackage).eInverseAdd(this, CodeelementPackage.PACKAGE__PACKAGE_FUNCTIONS, Package.class, msgs);
			msgs = basicSetPackage(newPackage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.FUNCTION__PACKAGE, newPackage, newPackage));
	}

	@Override
	public CompilationUnit getCompilationUnit() {
		// Resolves a proxy lazily and caches the result in the field; a RESOLVE notification fires
		// only when resolution yields a different object.
		if (compilationUnit != null && compilationUnit.eIsProxy()) {
			InternalEObject oldCompilationUnit = (InternalEObject)compilationUnit;
			compilationUnit = (CompilationUnit)eResolveProxy(oldCompilationUnit);
			if (compilationUnit != oldCompilationUnit) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CodeelementPackage.FUNCTION__COMPILATION_UNIT, oldCompilationUnit, compilationUnit));
			}
		}
		return compilationUnit;
	}

	public CompilationUnit basicGetCompilationUnit() {
		return compilationUnit;
	}

	/**
	 * Starts a new chain when msgs is null, otherwise appends, so the caller dispatches everything
	 * once.
	 */
	public NotificationChain basicSetCompilationUnit(CompilationUnit newCompilationUnit, NotificationChain msgs) {
		CompilationUnit oldCompilationUnit = compilationUnit;
		compilationUnit = newCompilationUnit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CodeelementPackage.FUNCTION__COMPILATION_UNIT, oldCompilationUnit, newCompilationUnit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCompilationUnit(CompilationUnit newCompilationUnit) {
		// Compares by identity; passing the current unit again only sends an equal-values SET
		// notification.
		if (newCompilationUnit != compilationUnit) {
			NotificationChain msgs = null;
			// The old unit drops this function from its opposite feature before the new unit adds
			// it, so neither side keeps a stale link.
			if (compilationUnit != null)
				msgs = ((InternalEObject)compilationUnit).eInverseRemove(this, CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION, CompilationUnit.class, msgs);
			if (newCompilationUnit != null)
				msgs = ((InternalEObject)newCompilationUnit).eInverseAdd(this, CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION, CompilationUnit.class, msgs);
			msgs = basicSetCompilationUnit(newCompilationUnit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.FUNCTION__COMPILATION_UNIT, newCompilationUnit, newCompilationUnit));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeelementPackage.FUNCTION__PACKAGE:
				// Called when a package adds this function from its own side, so any previous
				// container must be left before the new one is recorded.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetPackage((Package)otherEnd, msgs);
			case CodeelementPackage.FUNCTION__COMPILATION_UNIT:
				// Same rule for the compilation unit: the old unit is told to forget this function
				// before the field is replaced.
				if (compilationUnit != null)
					msgs = ((InternalEObject)compilationUnit).eInverseRemove(this, CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION, CompilationUnit.class, msgs);
				return basicSetCompilationUnit((CompilationUnit)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeelementPackage.FUNCTION__PACKAGE:
				// The opposite end has already removed this object, so only the local side is
				// cleared here.
				return basicSetPackage(null, msgs);
			case CodeelementPackage.FUNCTION__COMPILATION_UNIT:
				return basicSetCompilationUnit(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case CodeelementPackage.FUNCTION__PACKAGE:
				// Leaving the package means asking it to remove this function from its function
				// list.
				return eInternalContainer().eInverseRemove(this, CodeelementPackage.PACKAGE__PACKAGE_FUNCTIONS, Package.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeelementPackage.FUNCTION__PACKAGE:
				if (resolve) return getPackage();
				return basicGetPackage();
			case CodeelementPackage.FUNCTION__COMPILATION_UNIT:
				if (resolve) return getCompilationUnit();
				return basicGetCompilationUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CodeelementPackage.FUNCTION__PACKAGE:
				setPackage((Package)newValue);
				return;
			case CodeelementPackage.FUNCTION__COMPILATION_UNIT:
				setCompilationUnit((CompilationUnit)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeelementPackage.FUNCTION__PACKAGE:
				// Unsetting is setting null, after which eIsSet reports false for the feature.
				setPackage((Package)null);
				return;
			case CodeelementPackage.FUNCTION__COMPILATION_UNIT:
				setCompilationUnit((CompilationUnit)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CodeelementPackage.FUNCTION__PACKAGE:
				// Uses basicGetPackage so the check never triggers proxy resolution; likewise an
				// unresolved compilation unit proxy still counts as set.
				return basicGetPackage() != null;
			case CodeelementPackage.FUNCTION__COMPILATION_UNIT:
				return compilationUnit != null;
		}
		return super.eIsSet(featureID);
	}

} //FunctionImpl
