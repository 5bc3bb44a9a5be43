/*
 * Stand-in for Teneo (org.eclipse.emf.teneo), which no registry here serves; mapping EMF packages to
 * Hibernate, Teneo's own work, would outgrow its one caller (DatabaseManager). Written from that
 * caller: only the calls it makes.
 */
package org.eclipse.emf.teneo.hibernate.mapping.identifier;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Gives the id of a stored object: the id that the datastore's XMI resource keeps for it (see
 * HbDataStore).
 */
public class IdentifierCacheHandler {

	private static final IdentifierCacheHandler INSTANCE = new IdentifierCacheHandler();

	public static IdentifierCacheHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the id of the object in its datastore, or null when it is not stored
	 */
	public Object getID(Object object) {
		if (object instanceof EObject && ((EObject) object).eResource() instanceof XMLResource) {
			// Teneo itself reads its own id cache instead.
			return ((XMLResource) ((EObject) object).eResource()).getID((EObject) object);
		}
		return null;
	}
}
