package it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Resource;

import java.util.Date;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Resource</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ResourceImpl#getSnapshotTimestamp <em>Snapshot Timestamp</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.implementation.ResourceImpl#getPath <em>Path</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class ResourceImpl extends EObjectImpl implements Resource {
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
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected String path = PATH_EDEFAULT;

	protected ResourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CodeelementPackage.Literals.RESOURCE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.RESOURCE__SNAPSHOT_TIMESTAMP, oldSnapshotTimestamp, snapshotTimestamp));
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath == null ? newPath : newPath.intern();
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CodeelementPackage.RESOURCE__PATH, oldPath, path));
	}

	// Stores the workspace path as a platform resource URI string.
	@Override
	public void setPathFromIPath(IPath ipath)
	{
		if(ipath == null)
		{
			setPath(null);
		}
		else
		{
			URI u = URI.createPlatformResourceURI(ipath.toPortableString(),true);
			String p = u.toString();
			setPath(p);
		}
	}

	// Converts the stored platform resource URI back into a workspace path.
	@Override
	public IPath getIPath()
	{
		IPath result = null;
		String p = this.getPath();
		if(p == null)
		{
			return null;
		}
		URI u = URI.createURI(p);
		result = Path.fromPortableString(u.toPlatformString(true));
		return result;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CodeelementPackage.RESOURCE__SNAPSHOT_TIMESTAMP:
				return getSnapshotTimestamp();
			case CodeelementPackage.RESOURCE__PATH:
				return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CodeelementPackage.RESOURCE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp((Date)newValue);
				return;
			case CodeelementPackage.RESOURCE__PATH:
				setPath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CodeelementPackage.RESOURCE__SNAPSHOT_TIMESTAMP:
				setSnapshotTimestamp(SNAPSHOT_TIMESTAMP_EDEFAULT);
				return;
			case CodeelementPackage.RESOURCE__PATH:
				setPath(PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CodeelementPackage.RESOURCE__SNAPSHOT_TIMESTAMP:
				return SNAPSHOT_TIMESTAMP_EDEFAULT == null ? snapshotTimestamp != null : !SNAPSHOT_TIMESTAMP_EDEFAULT.equals(snapshotTimestamp);
			case CodeelementPackage.RESOURCE__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (snapshotTimestamp: ");
		result.append(snapshotTimestamp);
		result.append(", path: ");
		result.append(path);
		result.append(')');
		return result.toString();
	}

} //ResourceImpl
