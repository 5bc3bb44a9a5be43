package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.File;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>File</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.FileImpl#getFileType <em>File Type</em>}</li>
 * </ul>
 */
public class FileImpl extends ResourceImpl implements File {
	/**
	 * The default value of the '{@link #getFileType() <em>File Type</em>}' attribute.
	 * @see #getFileType()
	 */
	protected static final String FILE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileType() <em>File Type</em>}' attribute.
	 * @see #getFileType()
	 */
	protected String fileType = FILE_TYPE_EDEFAULT;

	protected FileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.FILE;
	}

	public String getFileType() {
		return fileType;
	}

	/**
	 * Non-null values are interned, so equal file types share one String instance. Null is stored
	 * as-is, because calling intern on null would throw.
	 */
	public void setFileType(String newFileType) {
		String oldFileType = fileType;
		if (newFileType == null) fileType = newFileType;
		else fileType = newFileType.intern();
		// feature 2 is the fileType attribute
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.FILE__FILE_TYPE, oldFileType, fileType));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeelementPackage.FILE__FILE_TYPE:
				return getFileType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CodeelementPackage.FILE__FILE_TYPE:
				setFileType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores the null default, and it notifies like any other set.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeelementPackage.FILE__FILE_TYPE:
				setFileType(FILE_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CodeelementPackage.FILE__FILE_TYPE:
				// The default is null, so this reduces to fileType != null. An empty string still
				// counts as set.
				return FILE_TYPE_EDEFAULT == null ? fileType != null : !FILE_TYPE_EDEFAULT.equals(fileType);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the fileType suffix. A loaded file prints,
		// for example, "... (fileType: null)" when unset.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fileType: ");
		result.append(fileType);
		result.append(')');
		return result.toString();
	}

} //FileImpl
