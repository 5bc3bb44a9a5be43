/*
 * Represents a compilation unit: a file that also records the functions, complex types and global
 * variables it holds. It keeps these as three lazily created reference lists, each bidirectional
 * with a back reference on every element. Each list is exposed in two ways: array accessors that
 * read or replace the list's backing array, and an EList accessor that creates the list on first
 * use. The reflective eGet, eSet, eUnset and eIsSet methods, and the inverse add and remove hooks,
 * dispatch on feature ID. Every feature not listed here is handed to FileImpl.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CompilationUnit;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Function;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.GlobalVariable;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Compilation Unit</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.CompilationUnitImpl#getCompilationUnitFunction <em>Compilation Unit Function</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.CompilationUnitImpl#getCompilationUnitTypes <em>Compilation Unit Types</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.CompilationUnitImpl#getCompilationUnitGlobalVariable <em>Compilation Unit Global Variable</em>}</li>
 * </ul>
 */
public class CompilationUnitImpl extends FileImpl implements CompilationUnit {
	/**
	 * The cached value of the '{@link #getCompilationUnitFunction() <em>Compilation Unit Function</em>}' reference list.
	 * @see #getCompilationUnitFunction()
	 */
	protected EList<Function> compilationUnitFunction;

	/**
	 * The empty value for the '{@link #getCompilationUnitFunction() <em>Compilation Unit Function</em>}' reference array.
	 * @see #getCompilationUnitFunction()
	 */
	protected static final Function[] COMPILATION_UNIT_FUNCTION_EEMPTY_ARRAY = new Function [0];

	/**
	 * The cached value of the '{@link #getCompilationUnitTypes() <em>Compilation Unit Types</em>}' reference list.
	 * @see #getCompilationUnitTypes()
	 */
	protected EList<ComplexType> compilationUnitTypes;

	/**
	 * The empty value for the '{@link #getCompilationUnitTypes() <em>Compilation Unit Types</em>}' reference array.
	 * @see #getCompilationUnitTypes()
	 */
	protected static final ComplexType[] COMPILATION_UNIT_TYPES_EEMPTY_ARRAY = new ComplexType [0];

	/**
	 * The cached value of the '{@link #getCompilationUnitGlobalVariable() <em>Compilation Unit Global Variable</em>}' reference list.
	 * @see #getCompilationUnitGlobalVariable()
	 */
	protected EList<GlobalVariable> compilationUnitGlobalVariable;

	/**
	 * The empty value for the '{@link #getCompilationUnitGlobalVariable() <em>Compilation Unit Global Variable</em>}' reference array.
	 * @see #getCompilationUnitGlobalVariable()
	 */
	protected static final GlobalVariable[] COMPILATION_UNIT_GLOBAL_VARIABLE_EEMPTY_ARRAY = new GlobalVariable [0];

	/**
	 * Protected so that instances come from the factory, which lives in the same package.
	 */
	protected CompilationUnitImpl() {
		super();
	}

	/**
	 * The inherited reflective code uses the EClass returned here to resolve this object's feature
	 * IDs.
	 */
	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.COMPILATION_UNIT;
	}

	/**
	 * Returns a shared empty array when the list was never created or is empty, so callers never
	 * get null. Otherwise shrink trims the list's capacity to its size, so data(), the list's
	 * backing array, holds exactly the elements. For example, 3 functions in a list with capacity
	 * 10 give a 3-slot array with no trailing null slots.
	 */
	public Function[] getCompilationUnitFunction() {
		if (compilationUnitFunction == null || compilationUnitFunction.isEmpty()) {
			return COMPILATION_UNIT_FUNCTION_EEMPTY_ARRAY;
		}
		BasicEList<Function> list = (BasicEList<Function>)compilationUnitFunction;
		list.shrink();
		return (Function[])list.data();
	}

	/**
	 * Creates the list if needed, then indexes it. An index outside 0 to length minus 1 throws
	 * from the list.
	 */
	public Function getCompilationUnitFunction(int index) {
		return getCompilationUnitFunctionList().get(index);
	}

	/**
	 * Reads the field directly, so asking for the length never creates the list; a feature that
	 * was never used reports 0.
	 */
	public int getCompilationUnitFunctionLength() {
		return compilationUnitFunction == null ? 0 : compilationUnitFunction.size();
	}

	/**
	 * setData installs the given array as the list's storage, with the array's full length as the
	 * size, rather than adding elements one by one. A null array fails on length with a
	 * NullPointerException.
	 */
	public void setCompilationUnitFunction(Function[] newCompilationUnitFunction) {
		((BasicEList<Function>)getCompilationUnitFunctionList()).setData(newCompilationUnitFunction.length, newCompilationUnitFunction);
	}

	/**
	 * Replaces one element through the list's own set, so the index must already exist.
	 */
	public void setCompilationUnitFunction(int index, Function element) {
		getCompilationUnitFunctionList().set(index, element);
	}

	/**
	 * Lazily builds a list that keeps both ends in step: adding a Function here also sets that
	 * Function's compilation unit reference to this object. Proxies are resolved when elements are
	 * read.
	 */
	public EList<Function> getCompilationUnitFunctionList() {
		if (compilationUnitFunction == null) {
			// feature 3 here, inverse feature 12 on Function
			compilationUnitFunction = (EList<Function>)new EObjectWithInverseResolvingEList<Function>(Function.class, this, CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION, CodeelementPackage.FUNCTION__COMPILATION_UNIT);
		}
		return compilationUnitFunction;
	}

	/**
	 * Same scheme as the function array getter: a shared empty array when there is nothing,
	 * otherwise the trimmed backing array of complex types.
	 */
	public ComplexType[] getCompilationUnitTypes() {
		if (compilationUnitTypes == null || compilationUnitTypes.isEmpty()) {
			return COMPILATION_UNIT_TYPES_EEMPTY_ARRAY;
		}
		BasicEList<ComplexType> list = (BasicEList<ComplexType>)compilationUnitTypes;
		list.shrink();
		return (ComplexType[])list.data();
	}

	public ComplexType getCompilationUnitTypes(int index) {
		return getCompilationUnitTypesList().get(index);
	}

	/**
	 * Like the function length, this never creates the list.
	 */
	public int getCompilationUnitTypesLength() {
		return compilationUnitTypes == null ? 0 : compilationUnitTypes.size();
	}

	/**
	 * Installs the whole array as storage in one step; a null array throws NullPointerException.
	 */
	public void setCompilationUnitTypes(ComplexType[] newCompilationUnitTypes) {
		((BasicEList<ComplexType>)getCompilationUnitTypesList()).setData(newCompilationUnitTypes.length, newCompilationUnitTypes);
	}

	public void setCompilationUnitTypes(int index, ComplexType element) {
		getCompilationUnitTypesList().set(index, element);
	}

	/**
	 * Here the opposite end is the ComplexType's compilation unit reference, so a type added to
	 * this list points back to this unit.
	 */
	public EList<ComplexType> getCompilationUnitTypesList() {
		if (compilationUnitTypes == null) {
			// feature 4 here, inverse feature 13 on ComplexType
			compilationUnitTypes = (EList<ComplexType>)new EObjectWithInverseResolvingEList<ComplexType>(ComplexType.class, this, CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_TYPES, CodeelementPackage.COMPLEX_TYPE__COMPILATION_UNIT);
		}
		return compilationUnitTypes;
	}

	/**
	 * Same trimmed-backing-array scheme, applied to global variables.
	 */
	public GlobalVariable[] getCompilationUnitGlobalVariable() {
		if (compilationUnitGlobalVariable == null || compilationUnitGlobalVariable.isEmpty()) {
			return COMPILATION_UNIT_GLOBAL_VARIABLE_EEMPTY_ARRAY;
		}
		BasicEList<GlobalVariable> list = (BasicEList<GlobalVariable>)compilationUnitGlobalVariable;
		list.shrink();
		return (GlobalVariable[])list.data();
	}

	public GlobalVariable getCompilationUnitGlobalVariable(int index) {
		return getCompilationUnitGlobalVariableList().get(index);
	}

	public int getCompilationUnitGlobalVariableLength() {
		return compilationUnitGlobalVariable == null ? 0 : compilationUnitGlobalVariable.size();
	}

	/**
	 * As with the other whole-array setters, the array becomes the list's storage directly and its
	 * length becomes the size.
	 */
	public void setCompilationUnitGlobalVariable(GlobalVariable[] newCompilationUnitGlobalVariable) {
		((BasicEList<GlobalVariable>)getCompilationUnitGlobalVariableList()).setData(newCompilationUnitGlobalVariable.length, newCompilationUnitGlobalVariable);
	}

	public void setCompilationUnitGlobalVariable(int index, GlobalVariable element) {
		getCompilationUnitGlobalVariableList().set(index, element);
	}

	/**
	 * Here the opposite end is the GlobalVariable's compilation unit reference, kept in step by
	 * the list on add and remove.
	 */
	public EList<GlobalVariable> getCompilationUnitGlobalVariableList() {
		if (compilationUnitGlobalVariable == null) {
			// feature 5 here, inverse feature 10 on GlobalVariable
			compilationUnitGlobalVariable = (EList<GlobalVariable>)new EObjectWithInverseResolvingEList<GlobalVariable>(GlobalVariable.class, this, CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE, CodeelementPackage.GLOBAL_VARIABLE__COMPILATION_UNIT);
		}
		return compilationUnitGlobalVariable;
	}

	/**
	 * EMF calls this when the other end of one of the three references is set to this unit.
	 * basicAdd appends the element without calling back into the other end, which would otherwise
	 * bounce between the two objects. The double cast only adapts the list's generic type.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCompilationUnitFunctionList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_TYPES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCompilationUnitTypesList()).basicAdd(otherEnd, msgs);
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCompilationUnitGlobalVariableList()).basicAdd(otherEnd, msgs);
		}
		// Feature IDs of this class's own three lists are handled above; any other ID falls to
		// FileImpl's handling.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Counterpart of eInverseAdd: when an element's back reference leaves this unit, basicRemove
	 * drops the element from the matching list without notifying the other end again.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION:
				return ((InternalEList<?>)getCompilationUnitFunctionList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_TYPES:
				return ((InternalEList<?>)getCompilationUnitTypesList()).basicRemove(otherEnd, msgs);
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE:
				return ((InternalEList<?>)getCompilationUnitGlobalVariableList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Returns the live list for each of the three features, creating it if needed. The resolve and
	 * coreType flags are not used for these features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION:
				return getCompilationUnitFunctionList();
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_TYPES:
				return getCompilationUnitTypesList();
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE:
				return getCompilationUnitGlobalVariableList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces a list's contents by clearing it first and then calling addAll, so newValue must be
	 * a Collection or the cast throws ClassCastException. Because both steps go through the list,
	 * back references on the removed and added elements are updated too.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION:
				getCompilationUnitFunctionList().clear();
				getCompilationUnitFunctionList().addAll((Collection<? extends Function>)newValue);
				return;
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_TYPES:
				getCompilationUnitTypesList().clear();
				getCompilationUnitTypesList().addAll((Collection<? extends ComplexType>)newValue);
				return;
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE:
				getCompilationUnitGlobalVariableList().clear();
				getCompilationUnitGlobalVariableList().addAll((Collection<? extends GlobalVariable>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties the list but keeps the list object, which eIsSet then reports as unset.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION:
				getCompilationUnitFunctionList().clear();
				return;
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_TYPES:
				getCompilationUnitTypesList().clear();
				return;
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE:
				getCompilationUnitGlobalVariableList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when its list exists and holds at least one element, so an
	 * empty list and a list that was never created both report false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_FUNCTION:
				return compilationUnitFunction != null && !compilationUnitFunction.isEmpty();
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_TYPES:
				return compilationUnitTypes != null && !compilationUnitTypes.isEmpty();
			case CodeelementPackage.COMPILATION_UNIT__COMPILATION_UNIT_GLOBAL_VARIABLE:
				return compilationUnitGlobalVariable != null && !compilationUnitGlobalVariable.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CompilationUnitImpl
