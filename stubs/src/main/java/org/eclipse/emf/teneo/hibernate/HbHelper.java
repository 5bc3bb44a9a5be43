/*
 * Stand-in for Teneo (org.eclipse.emf.teneo), which no registry here serves; mapping EMF packages to
 * Hibernate, Teneo's own work, would outgrow its one caller (DatabaseManager). Written from that
 * caller: only the call it makes.
 */
package org.eclipse.emf.teneo.hibernate;

public class HbHelper {

	public static final HbHelper INSTANCE = new HbHelper();

	/**
	 * Creates the datastore for the given name. Nothing looks a datastore up by its name, so the
	 * stand-in keeps no register of them.
	 */
	public HbDataStore createRegisterDataStore(String name) {
		// Teneo itself registers it by name.
		return new HbDataStore();
	}
}
