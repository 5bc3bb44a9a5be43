/*
 * Stand-in for Teneo (org.eclipse.emf.teneo), which no registry here serves; mapping EMF packages to
 * Hibernate, Teneo's own work, would outgrow its one caller (DatabaseManager). Written from that
 * caller: only the calls it makes, with EMF's XMI resource as the datastore file in place of the
 * mapped database.
 */
package org.eclipse.emf.teneo.hibernate;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.teneo.PersistenceOptions;
import org.hibernate.HibernateException;
import org.hibernate.QueryException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.query.Query;

/**
 * A datastore kept in one file, the path of the hibernate.connection.url property
 * ("jdbc:sqlite:" followed by the path, relative to the working directory), which holds the saved
 * EObjects as XMI, each with its id (xmi:id). A path with no file behind it is an empty datastore,
 * and the file is written only when a transaction commits. The session factory, sessions,
 * transactions and queries handed out are proxies of the Hibernate interfaces in which only the
 * calls named below work; any other call throws UnsupportedOperationException.
 */
public class HbDataStore {

	private static final String URL_PREFIX = "jdbc:sqlite:";

	/** "FROM Class": every stored object of the EClass so named or of one of its subclasses. */
	private static final Pattern ALL_OF_CLASS = Pattern.compile("FROM (\\w+)");

	/** "SELECT a FROM Class X JOIN X.feature a WHERE X.e_id=id": the feature's value on one object. */
	private static final Pattern FEATURE_BY_ID = Pattern
			.compile("SELECT (\\w+) FROM (\\w+) (\\w+) JOIN \\3\\.(\\w+) \\1 WHERE \\3\\.e_id=(\\S+)");

	private Properties properties = new Properties();

	private EPackage[] ePackages = new EPackage[0];

	private PersistenceOptions persistenceOptions;

	private XMIResource datastore;

	private SessionFactory sessionFactory;

	public void setDataStoreProperties(Properties properties) {
		this.properties = properties;
	}

	public void setEPackages(EPackage[] ePackages) {
		this.ePackages = ePackages;
	}

	/**
	 * Reads the options and the datastore file, if there is one.
	 */
	public void initialize() {
		persistenceOptions = new PersistenceOptions(properties);
		ResourceSet resourceSet = new ResourceSetImpl();
		for (EPackage ePackage : ePackages) {
			resourceSet.getPackageRegistry().put(ePackage.getNsURI(), ePackage);
		}
		String path = properties.getProperty("hibernate.connection.url").substring(URL_PREFIX.length());
		File file = Paths.get(path).toAbsolutePath().normalize().toFile();
		datastore = new XMIResourceImpl(URI.createFileURI(file.getPath())) {
			@Override
			protected boolean useUUIDs() {
				return true;
			}
		};
		resourceSet.getResources().add(datastore);
		if (file.exists()) {
			try {
				datastore.load(null);
			} catch (IOException e) {
				throw new HibernateException("Cannot read the datastore " + file, e);
			}
		}
		sessionFactory = proxy(SessionFactory.class, (factory, method, args) -> switch (method.getName()) {
			case "openSession" -> openSession();
			default -> throw new UnsupportedOperationException(method.getName());
		});
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public PersistenceOptions getPersistenceOptions() {
		return persistenceOptions;
	}

	/**
	 * Lets the datastore go. The objects loaded from it stay as they are, as detached entities do.
	 */
	public void close() {
		// Teneo closes its session factory here; this stub only drops its references.
		datastore = null;
		sessionFactory = null;
	}

	/**
	 * A session: beginTransaction, getTransaction, saveOrUpdate, delete, createQuery and close.
	 */
	private Session openSession() {
		Transaction transaction = proxy(Transaction.class, (tx, method, args) -> switch (method.getName()) {
			// Hibernate commits the database transaction; this stub saves the whole XMI file, with
			// what every session added.
			case "commit" -> commit();
			default -> throw new UnsupportedOperationException(method.getName());
		});
		return proxy(Session.class, (session, method, args) -> switch (method.getName()) {
			case "beginTransaction", "getTransaction" -> transaction;
			case "saveOrUpdate" -> saveOrUpdate((EObject) args[0]);
			case "delete" -> delete((EObject) args[0]);
			case "createQuery" -> createQuery((String) args[0]);
			// Hibernate closes the session and releases its connection; this stub ignores the
			// call, so the session stays usable.
			case "close" -> null;
			default -> throw new UnsupportedOperationException(method.getName());
		});
	}

	/**
	 * Stores the object with the whole tree that contains it, unless it is stored already.
	 */
	private Object saveOrUpdate(EObject object) {
		if (object.eResource() != datastore) {
			datastore.getContents().add(EcoreUtil.getRootContainer(object));
		}
		return null;
	}

	/**
	 * Removes a stored object, what it contains, and the references to them.
	 */
	private Object delete(EObject object) {
		if (object.eResource() == datastore) {
			EcoreUtil.delete(object, true);
		}
		return null;
	}

	/**
	 * Writes the datastore file. XMI keeps an object only where something contains it, so what the
	 * stored objects refer to and nothing contains (a project's packages, for one) is stored beside
	 * them first.
	 */
	private Object commit() {
		Set<EObject> loose;
		do {
			loose = new LinkedHashSet<>();
			for (TreeIterator<EObject> stored = datastore.getAllContents(); stored.hasNext();) {
				for (EObject target : stored.next().eCrossReferences()) {
					if (target.eResource() == null) {
						loose.add(EcoreUtil.getRootContainer(target));
					}
				}
			}
			datastore.getContents().addAll(loose);
		} while (!loose.isEmpty());
		try {
			datastore.save(null);
		} catch (IOException e) {
			throw new HibernateException("Cannot write the datastore " + datastore.getURI(), e);
		}
		return null;
	}

	/**
	 * A query of one of the two shapes above: setCacheable and list.
	 */
	private Query<?> createQuery(String queryString) {
		return proxy(Query.class, (query, method, args) -> switch (method.getName()) {
			// Hibernate marks the query for its query cache; this stub ignores the flag.
			case "setCacheable" -> query;
			case "list" -> list(queryString);
			default -> throw new UnsupportedOperationException(method.getName());
		});
	}

	private List<Object> list(String queryString) {
		List<Object> result = new ArrayList<>();
		Matcher featureById = FEATURE_BY_ID.matcher(queryString);
		Matcher allOfClass = ALL_OF_CLASS.matcher(queryString);
		if (featureById.matches()) {
			EObject owner = datastore.getEObject(featureById.group(5));
			if (owner != null && isA(owner.eClass(), featureById.group(2))) {
				Object value = owner.eGet(owner.eClass().getEStructuralFeature(featureById.group(4)));
				if (value instanceof Collection) {
					result.addAll((Collection<?>) value);
				} else if (value != null) {
					result.add(value);
				}
			}
		} else if (allOfClass.matches()) {
			for (TreeIterator<EObject> stored = datastore.getAllContents(); stored.hasNext();) {
				EObject object = stored.next();
				if (isA(object.eClass(), allOfClass.group(1))) {
					result.add(object);
				}
			}
		} else {
			throw new QueryException("Not a query this datastore answers", queryString);
		}
		return result;
	}

	private static boolean isA(EClass eClass, String name) {
		return eClass.getName().equals(name)
				|| eClass.getEAllSuperTypes().stream().anyMatch(superType -> superType.getName().equals(name));
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(HbDataStore.class.getClassLoader(), new Class<?>[] { type }, handler);
	}
}
