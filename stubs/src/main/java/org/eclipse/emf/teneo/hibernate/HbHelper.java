/*
 * Stand-in for Teneo (org.eclipse.emf.teneo), which no registry here serves. Skeleton only: issue 5 fills it.
 */
package org.eclipse.emf.teneo.hibernate;

public class HbHelper {

	public static final HbHelper INSTANCE = new HbHelper();

	public HbDataStore createRegisterDataStore(String name) {
		throw new UnsupportedOperationException();
	}
}
