/*
 * Stand-in for Teneo (org.eclipse.emf.teneo), which no registry here serves; mapping EMF packages to
 * Hibernate, Teneo's own work, would outgrow its one caller (DatabaseManager). Written from that
 * caller: only the option it reads.
 */
package org.eclipse.emf.teneo;

import java.util.Properties;

/**
 * The persistence options of a datastore, read from the properties it was given.
 */
public class PersistenceOptions {

	private final Properties properties;

	/**
	 * Teneo's own class reads many more options.
	 */
	public PersistenceOptions(Properties properties) {
		this.properties = properties;
	}

	/**
	 * @return the teneo.mapping.default_cache_strategy property, "NONE" when it is not set
	 */
	public String getDefaultCacheStrategy() {
		return properties.getProperty("teneo.mapping.default_cache_strategy", "NONE");
	}
}
