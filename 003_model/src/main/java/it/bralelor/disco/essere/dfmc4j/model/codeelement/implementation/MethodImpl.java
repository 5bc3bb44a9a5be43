package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Method</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.MethodImpl#getInComplexType
 * <em>In Complex Type</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.MethodImpl#isIsConstructor
 * <em>Is Constructor</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.MethodImpl#isIsDefaultConstructor
 * <em>Is Default Constructor</em>}</li>
 * <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.MethodImpl#isIsAccessorOrMutator
 * <em>Is Accessor Or Mutator</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class MethodImpl extends ProcedureImpl implements Method {
  /**
   * The default value of the '{@link #isIsConstructor() <em>Is Constructor</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isIsConstructor()
   * @generated
   * @ordered
   */
  protected static final boolean IS_CONSTRUCTOR_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isIsConstructor() <em>Is Constructor</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isIsConstructor()
   * @generated
   * @ordered
   */
  protected boolean isConstructor = IS_CONSTRUCTOR_EDEFAULT;

  /**
   * The default value of the '{@link #isIsDefaultConstructor() <em>Is Default Constructor</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isIsDefaultConstructor()
   * @generated
   * @ordered
   */
  protected static final boolean IS_DEFAULT_CONSTRUCTOR_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isIsDefaultConstructor() <em>Is Default Constructor</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isIsDefaultConstructor()
   * @generated
   * @ordered
   */
  protected boolean isDefaultConstructor = IS_DEFAULT_CONSTRUCTOR_EDEFAULT;

  /**
   * The default value of the '{@link #isIsAccessorOrMutator() <em>Is Accessor Or Mutator</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isIsAccessorOrMutator()
   * @generated
   * @ordered
   */
  protected static final boolean IS_ACCESSOR_OR_MUTATOR_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isIsAccessorOrMutator() <em>Is Accessor Or Mutator</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isIsAccessorOrMutator()
   * @generated
   * @ordered
   */
  protected boolean isAccessorOrMutator = IS_ACCESSOR_OR_MUTATOR_EDEFAULT;

  protected MethodImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return CodeelementPackage.Literals.METHOD;
  }

  // Feature IDs: 11 inComplexType, 12 isConstructor, 13 isDefaultConstructor,
  // 14 isAccessorOrMutator; on the ComplexType side the opposite feature ID is 14.
  @Override
  public ComplexType getInComplexType() {
    if (eContainerFeatureID() != CodeelementPackage.METHOD__IN_COMPLEX_TYPE)
      return null;
    return (ComplexType)eContainer();
  }

  public ComplexType basicGetInComplexType() {
    if (eContainerFeatureID() != CodeelementPackage.METHOD__IN_COMPLEX_TYPE)
      return null;
    return (ComplexType)eInternalContainer();
  }

  public NotificationChain basicSetInComplexType(ComplexType newInComplexType,
      NotificationChain msgs) {
    msgs =
        eBasicSetContainer((InternalEObject)newInComplexType,
            CodeelementPackage.METHOD__IN_COMPLEX_TYPE, msgs);
    return msgs;
  }

  @Override
  public void setInComplexType(ComplexType newInComplexType) {
    if (newInComplexType != eInternalContainer()
        || (eContainerFeatureID() != CodeelementPackage.METHOD__IN_COMPLEX_TYPE && newInComplexType != null)) {
      if (EcoreUtil.isAncestor(this, newInComplexType))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
      NotificationChain msgs = null;
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newInComplexType != null)
        msgs =
            ((InternalEObject)newInComplexType).eInverseAdd(this,
                CodeelementPackage.COMPLEX_TYPE__METHODS, ComplexType.class, msgs);
      msgs = basicSetInComplexType(newInComplexType, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else {
      if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET,
            CodeelementPackage.METHOD__IN_COMPLEX_TYPE, newInComplexType, newInComplexType));
    }
  }

  @Override
  public boolean isIsConstructor() {
    return isConstructor;
  }

  @Override
  public void setIsConstructor(boolean newIsConstructor) {
    boolean oldIsConstructor = isConstructor;
    isConstructor = newIsConstructor;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          CodeelementPackage.METHOD__IS_CONSTRUCTOR, oldIsConstructor, isConstructor));
  }

  @Override
  public boolean isIsDefaultConstructor() {
    return isDefaultConstructor;
  }

  @Override
  public void setIsDefaultConstructor(boolean newIsDefaultConstructor) {
    boolean oldIsDefaultConstructor = isDefaultConstructor;
    isDefaultConstructor = newIsDefaultConstructor;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          CodeelementPackage.METHOD__IS_DEFAULT_CONSTRUCTOR, oldIsDefaultConstructor,
          isDefaultConstructor));
  }

  @Override
  public boolean isIsAccessorOrMutator() {
    return isAccessorOrMutator;
  }

  @Override
  public void setIsAccessorOrMutator(boolean newIsAccessorOrMutator) {
    boolean oldIsAccessorOrMutator = isAccessorOrMutator;
    isAccessorOrMutator = newIsAccessorOrMutator;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          CodeelementPackage.METHOD__IS_ACCESSOR_OR_MUTATOR, oldIsAccessorOrMutator,
          isAccessorOrMutator));
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case CodeelementPackage.METHOD__IN_COMPLEX_TYPE:
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetInComplexType((ComplexType)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case CodeelementPackage.METHOD__IN_COMPLEX_TYPE:
        return basicSetInComplexType(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case CodeelementPackage.METHOD__IN_COMPLEX_TYPE:
        return eInternalContainer().eInverseRemove(this, CodeelementPackage.COMPLEX_TYPE__METHODS,
            ComplexType.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case CodeelementPackage.METHOD__IN_COMPLEX_TYPE:
        if (resolve)
          return getInComplexType();
        return basicGetInComplexType();
      case CodeelementPackage.METHOD__IS_CONSTRUCTOR:
        return isIsConstructor();
      case CodeelementPackage.METHOD__IS_DEFAULT_CONSTRUCTOR:
        return isIsDefaultConstructor();
      case CodeelementPackage.METHOD__IS_ACCESSOR_OR_MUTATOR:
        return isIsAccessorOrMutator();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case CodeelementPackage.METHOD__IN_COMPLEX_TYPE:
        setInComplexType((ComplexType)newValue);
        return;
      case CodeelementPackage.METHOD__IS_CONSTRUCTOR:
        setIsConstructor((Boolean)newValue);
        return;
      case CodeelementPackage.METHOD__IS_DEFAULT_CONSTRUCTOR:
        setIsDefaultConstructor((Boolean)newValue);
        return;
      case CodeelementPackage.METHOD__IS_ACCESSOR_OR_MUTATOR:
        setIsAccessorOrMutator((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case CodeelementPackage.METHOD__IN_COMPLEX_TYPE:
        setInComplexType((ComplexType)null);
        return;
      case CodeelementPackage.METHOD__IS_CONSTRUCTOR:
        setIsConstructor(IS_CONSTRUCTOR_EDEFAULT);
        return;
      case CodeelementPackage.METHOD__IS_DEFAULT_CONSTRUCTOR:
        setIsDefaultConstructor(IS_DEFAULT_CONSTRUCTOR_EDEFAULT);
        return;
      case CodeelementPackage.METHOD__IS_ACCESSOR_OR_MUTATOR:
        setIsAccessorOrMutator(IS_ACCESSOR_OR_MUTATOR_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case CodeelementPackage.METHOD__IN_COMPLEX_TYPE:
        return basicGetInComplexType() != null;
      case CodeelementPackage.METHOD__IS_CONSTRUCTOR:
        return isConstructor != IS_CONSTRUCTOR_EDEFAULT;
      case CodeelementPackage.METHOD__IS_DEFAULT_CONSTRUCTOR:
        return isDefaultConstructor != IS_DEFAULT_CONSTRUCTOR_EDEFAULT;
      case CodeelementPackage.METHOD__IS_ACCESSOR_OR_MUTATOR:
        return isAccessorOrMutator != IS_ACCESSOR_OR_MUTATOR_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (isConstructor: "); //$NON-NLS-1$
    result.append(isConstructor);
    result.append(", isDefaultConstructor: "); //$NON-NLS-1$
    result.append(isDefaultConstructor);
    result.append(", isAccessorOrMutator: "); //$NON-NLS-1$
    result.append(isAccessorOrMutator);
    result.append(')');
    return result.toString();
  }

} // MethodImpl
