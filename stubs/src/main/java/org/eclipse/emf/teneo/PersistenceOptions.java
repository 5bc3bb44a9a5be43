/*
 * Stand-in for Teneo (org.eclipse.emf.teneo), which no registry here serves. Skeleton only: issue 5 fills it.
 */
package org.eclipse.emf.teneo;

public class PersistenceOptions {

	public String getDefaultCacheStrategy() {
		throw new UnsupportedOperationException();
	}
}
