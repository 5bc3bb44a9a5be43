/*
 * Stand-in for Teneo (org.eclipse.emf.teneo), which no registry here serves. Skeleton only: issue 5 fills it.
 */
package org.eclipse.emf.teneo.hibernate.mapping.identifier;

public class IdentifierCacheHandler {

	public static IdentifierCacheHandler getInstance() {
		throw new UnsupportedOperationException();
	}

	public Object getID(Object object) {
		throw new UnsupportedOperationException();
	}
}
