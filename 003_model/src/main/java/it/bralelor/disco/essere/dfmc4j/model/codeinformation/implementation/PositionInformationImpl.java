package it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Position Information</b></em>'.
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public class PositionInformationImpl extends EObjectImpl implements PositionInformation {
	/**
	 * The default value of the '{@link #getLineNumber() <em>Line Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLineNumber()
	 * @generated NOT
	 * @ordered
	 */
	protected static final int LINE_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLineNumber() <em>Line Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLineNumber()
	 * @generated NOT
	 * @ordered
	 */
	protected int lineNumber = LINE_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getLineStartCharacter() <em>Line Start Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLineStartCharacter()
	 * @generated NOT
	 * @ordered
	 */
	protected static final int LINE_START_CHARACTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLineStartCharacter() <em>Line Start Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLineStartCharacter()
	 * @generated NOT
	 * @ordered
	 */
	protected int lineStartCharacter = LINE_START_CHARACTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getLineEndCharacter() <em>Line End Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLineEndCharacter()
	 * @generated NOT
	 * @ordered
	 */
	protected static final int LINE_END_CHARACTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLineEndCharacter() <em>Line End Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLineEndCharacter()
	 * @generated NOT
	 * @ordered
	 */
	protected int lineEndCharacter = LINE_END_CHARACTER_EDEFAULT;

	protected PositionInformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CodeinformationPackage.Literals.POSITION_INFORMATION;
	}

	@Override
	public int getLineNumber() {
		return lineNumber;
	}

	@Override
	public void setLineNumber(int newLineNumber) {
		int oldLineNumber = lineNumber;
		lineNumber = newLineNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeinformationPackage.POSITION_INFORMATION__LINE_NUMBER, oldLineNumber, lineNumber));
	}

	@Override
	public int getLineStartCharacter() {
		return lineStartCharacter;
	}

	@Override
	public void setLineStartCharacter(int newLineStartCharacter) {
		int oldLineStartCharacter = lineStartCharacter;
		lineStartCharacter = newLineStartCharacter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeinformationPackage.POSITION_INFORMATION__LINE_START_CHARACTER, oldLineStartCharacter, lineStartCharacter));
	}

	@Override
	public int getLineEndCharacter() {
		return lineEndCharacter;
	}

	@Override
	public void setLineEndCharacter(int newLineEndCharacter) {
		int oldLineEndCharacter = lineEndCharacter;
		lineEndCharacter = newLineEndCharacter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeinformationPackage.POSITION_INFORMATION__LINE_END_CHARACTER, oldLineEndCharacter, lineEndCharacter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CodeinformationPackage.POSITION_INFORMATION__LINE_NUMBER:
			return getLineNumber();
		case CodeinformationPackage.POSITION_INFORMATION__LINE_START_CHARACTER:
			return getLineStartCharacter();
		case CodeinformationPackage.POSITION_INFORMATION__LINE_END_CHARACTER:
			return getLineEndCharacter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CodeinformationPackage.POSITION_INFORMATION__LINE_NUMBER:
			setLineNumber((Integer) newValue);
			return;
		case CodeinformationPackage.POSITION_INFORMATION__LINE_START_CHARACTER:
			setLineStartCharacter((Integer) newValue);
			return;
		case CodeinformationPackage.POSITION_INFORMATION__LINE_END_CHARACTER:
			setLineEndCharacter((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CodeinformationPackage.POSITION_INFORMATION__LINE_NUMBER:
			setLineNumber(LINE_NUMBER_EDEFAULT);
			return;
		case CodeinformationPackage.POSITION_INFORMATION__LINE_START_CHARACTER:
			setLineStartCharacter(LINE_START_CHARACTER_EDEFAULT);
			return;
		case CodeinformationPackage.POSITION_INFORMATION__LINE_END_CHARACTER:
			setLineEndCharacter(LINE_END_CHARACTER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CodeinformationPackage.POSITION_INFORMATION__LINE_NUMBER:
			return lineNumber != LINE_NUMBER_EDEFAULT;
		case CodeinformationPackage.POSITION_INFORMATION__LINE_START_CHARACTER:
			return lineStartCharacter != LINE_START_CHARACTER_EDEFAULT;
		case CodeinformationPackage.POSITION_INFORMATION__LINE_END_CHARACTER:
			return lineEndCharacter != LINE_END_CHARACTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lineNumber: ");
		result.append(lineNumber);
		result.append(", lineStartCharacter: ");
		result.append(lineStartCharacter);
		result.append(", lineEndCharacter: ");
		result.append(lineEndCharacter);
		result.append(')');
		return result.toString();
	}

} // PositionInformationImpl
