package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import java.util.Date;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Project Component</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ProjectComponent#getSnapshotTimestamp <em>Snapshot Timestamp</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getProjectComponent()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface ProjectComponent extends EObject {
	/**
	 * Returns the value of the '<em><b>Snapshot Timestamp</b></em>' attribute.
	 * @return the value of the '<em>Snapshot Timestamp</em>' attribute.
	 * @see #setSnapshotTimestamp(Date)
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getProjectComponent_SnapshotTimestamp()
	 * @model
	 * @generated
	 */
	Date getSnapshotTimestamp();

	/**
	 * Sets the value of the '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ProjectComponent#getSnapshotTimestamp <em>Snapshot Timestamp</em>}' attribute.
	 * @param value the new value of the '<em>Snapshot Timestamp</em>' attribute.
	 * @see #getSnapshotTimestamp()
	 * @generated
	 */
	void setSnapshotTimestamp(Date value);

} // ProjectComponent
