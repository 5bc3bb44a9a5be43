/*
 * Stand-in for Teneo (org.eclipse.emf.teneo), which no registry here serves. Skeleton only: issue 5 fills it.
 */
package org.eclipse.emf.teneo.hibernate;

import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.teneo.PersistenceOptions;
import org.hibernate.SessionFactory;

public class HbDataStore {

	public void setDataStoreProperties(Properties properties) {
		throw new UnsupportedOperationException();
	}

	public void setEPackages(EPackage[] ePackages) {
		throw new UnsupportedOperationException();
	}

	public void initialize() {
		throw new UnsupportedOperationException();
	}

	public SessionFactory getSessionFactory() {
		throw new UnsupportedOperationException();
	}

	public PersistenceOptions getPersistenceOptions() {
		throw new UnsupportedOperationException();
	}

	public void close() {
		throw new UnsupportedOperationException();
	}
}
