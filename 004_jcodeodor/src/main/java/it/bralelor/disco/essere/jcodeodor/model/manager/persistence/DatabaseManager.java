package it.bralelor.disco.essere.jcodeodor.model.manager.persistence;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry;
import it.bralelor.disco.essere.jcodeodor.model.ModelDataHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.teneo.hibernate.HbDataStore;
import org.eclipse.emf.teneo.hibernate.HbHelper;
import org.eclipse.emf.teneo.hibernate.mapping.identifier.IdentifierCacheHandler;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Static holder for one datastore connection per JVM. Every method reads and writes these shared
 * fields without synchronisation, and connectDatabase must run before any other call.
 */
public final class DatabaseManager {

    private static Properties properties;
    private static HbDataStore dataStore;
    private static Session dataStoreSession;
    private static boolean pendingChanges;
    private static EPackage[] modelPackages;
    private static String datastoreName;
    private static Map<String, List<EObject>> cache;

    // ---------------------------------- PUBLIC METHODS ----------------------------------

    /* Static utility class, not instantiable. */
    private DatabaseManager() {
        // Throwing also blocks instantiation through reflection.
        throw new AssertionError();
    }

    /**
     * Sets the connection properties and connects to the database.
     * @param HBM2DDL_AUTO value for the hibernate.hbm2ddl.auto property
     * @param datastoreName name of the SQLite datastore file
     * @param modelPackage the EPackages to map
     */
    public static void connectDatabase(String HBM2DDL_AUTO, String datastoreName, EPackage[] modelPackage) {
        setProperties(HBM2DDL_AUTO, datastoreName, modelPackage);
        connect();
    }

    /**
     * This methods closes the current connection to the database.
     */
    public static void disconnectDatabase() {
        // Closing leaves dataStore and the session fields set. A reconnect replaces them in
        // connect().
        if (dataStore != null) {
            dataStore.close();
        }
    }

    public static void beginTransaction() {
        // Only one session is opened. Later calls reuse it while the field is non-null. dataStore
        // must already be set by connectDatabase, or this throws NullPointerException.
        if (dataStoreSession == null) {
            SessionFactory sessionFactory = dataStore.getSessionFactory();
            dataStoreSession = sessionFactory.openSession();
            dataStoreSession.beginTransaction();
            pendingChanges = false;
        }
    }

    public static void endTransaction() {
        if (dataStoreSession != null) {
            // Commit runs when this session saved or removed objects, and always when the
            // datastore's default cache strategy is not READ_ONLY. The session is closed either
            // way, and the next beginTransaction opens a new one.
            if (pendingChanges || !dataStore.getPersistenceOptions().getDefaultCacheStrategy().equals("READ_ONLY")) {
                dataStoreSession.getTransaction().commit();
            }
            dataStoreSession.close();
            dataStoreSession = null;
        }
    }

    /**
     * This method saves or updates the given entity in the current Session.
     * @param toSave the EObject to save on the database
     * @return the id of the entity just saved, or null if there is no open session
     */
    public static Serializable save(EObject toSave) {
        if (dataStoreSession != null) {
            dataStoreSession.saveOrUpdate(toSave);
            pendingChanges = true;
            // The id comes from Teneo's identifier cache for this object, not from the
            // saveOrUpdate call.
            return (Serializable) IdentifierCacheHandler.getInstance().getID(toSave);
        } else {
            return null;
        }
    }

    /**
     * This method allows to load all the elements of a given model element.
     * @param modelElementName name of the model element to load
     * @return a list of model elements of the type given as parameters, otherwise null.
     */
    public static List<?> loadModelElement(String modelElementName) {
        // Returns null, not an empty list, when no session is open.
        if (dataStoreSession != null) {
            List<?> modelElement = null;

            // The HQL string itself is the cache key, so the same model element name always
            // returns the first list loaded for it until the next connect. Saves and removes in
            // between do not refresh it.
            String querystring = "FROM " + modelElementName;
            //this is the cache;
            if (getCache().containsKey(querystring)) {
                modelElement = getCache().get(querystring);
            } else {

                Query query = dataStoreSession.createQuery(querystring).setCacheable(true);
                getCache().put(querystring, query.list());
                modelElement = query.list();
            }
            return modelElement;
        } else {
            return null;
        }
    }

    /**
     * Loads the measurables related to the given entity through the named InterClassDesignInformation.
     *
     * @param entity a Package, Type or Method
     * @param entityInvolved alias used for the related measurables in the query
     * @param designInformationName name of the design information to look up
     * @return the related measurables, empty if none are found
     */
    public static List<EObject> loadAsListFromRelated(EObject entity, String entityInvolved, String designInformationName) {

        List<EObject> asList = new ArrayList<>();

        InterClassDesignInformation des = null;
        if (entity instanceof Package) {
            // The cast requires the named design information to be an InterClassDesignInformation,
            // or a ClassCastException is thrown. An entity that is not a Package, Type or Method
            // leaves des null and yields an empty list.
            des = (InterClassDesignInformation) ModelDataHolder.getDesignInformationOnMeasurable((Package) entity, designInformationName);
        } else if (entity instanceof Type) {
            des = (InterClassDesignInformation) ModelDataHolder.getDesignInformationOnMeasurable((Type) entity, designInformationName);
        } else if (entity instanceof Method) {
            des = (InterClassDesignInformation) ModelDataHolder.getDesignInformationOnMeasurable((Method) entity, designInformationName);
        }

        if (!(dataStoreSession == null) && !(des == null)){


            List<EObject> modelElement = null;

            // The key includes the design information's e_id, so each entity and alias pair is
            // cached separately.
            String querystring = "SELECT " + entityInvolved + " FROM InterClassDesignInformation ICDE JOIN ICDE.relatedMeasurables " +
                    entityInvolved + " WHERE ICDE.e_id="
                    + IdentifierCacheHandler.getInstance().getID(des);

            if (getCache().containsKey(querystring)) {
                modelElement = getCache().get(querystring);
            } else {

                Query query = dataStoreSession.createQuery(querystring).setCacheable(true);
                getCache().put(querystring, query.list());
                modelElement = query.list();
            }

            if(!modelElement.isEmpty()){
                    asList.addAll(modelElement);
            }
        }
        return asList;
    }

    /**
     * Loads the measurables of the first entry of the named design information's involved measurables.
     *
     * @param entity a Package, Type or Method
     * @param entityInvolved alias used for the measurables in the query
     * @param designInformationName name of the design information to look up
     * @return the measurables found, empty if none are found
     */
    public static List<EObject> loadAsListFromSTM(EObject entity, String entityInvolved, String designInformationName) {

        List<EObject> asList = new ArrayList<>();

        DesignInformation des = null;
        if (entity instanceof Package) {
            des = ModelDataHolder.getDesignInformationOnMeasurable((Package) entity, designInformationName);
        } else if (entity instanceof Type) {
            des = ModelDataHolder.getDesignInformationOnMeasurable((Type) entity, designInformationName);
        } else if (entity instanceof Method) {
            des = ModelDataHolder.getDesignInformationOnMeasurable((Method) entity, designInformationName);
        }

        if (!(dataStoreSession == null) && !(des == null)){

            EList<StringToMeasurableMapEntry> measurableInvolved = des.getMeasurableInvolvedList();

            // Only the first involved entry is queried. Any others are ignored here;
            // loadAsMapFromSTM reads them all.
            if(measurableInvolved.size() > 0) {

                StringToMeasurableMapEntry STM = measurableInvolved.get(0);

                List<EObject> modelElement = null;

                String querystring = "SELECT " + entityInvolved + " FROM StringToMeasurableMapEntry STM JOIN STM.value "+
                        entityInvolved + " WHERE STM.e_id=" + IdentifierCacheHandler.getInstance().getID(STM);

                if (getCache().containsKey(querystring)) {
                    modelElement = getCache().get(querystring);
                } else {

                    Query query = dataStoreSession.createQuery(querystring).setCacheable(true);
                    getCache().put(querystring, query.list());
                    modelElement = query.list();
                }

                if(!modelElement.isEmpty()){
                    asList.addAll(modelElement);
                }
            }
        }
        return asList;
    }

    /**
     * Loads the measurables of every entry of the named design information's involved measurables,
     * keyed by the entry key.
     *
     * @param entity a Package, Type or Method
     * @param entityInvolved alias used for the measurables in the query
     * @param designInformationName name of the design information to look up
     * @return the measurables found per entry key, empty if none are found
     */
    public static Map<Object, List<EObject>> loadAsMapFromSTM(EObject entity, String entityInvolved, String designInformationName) {

        Map<Object, List<EObject>> asMap = new HashMap<>();

        DesignInformation des = null;
        if (entity instanceof Package) {
            des = ModelDataHolder.getDesignInformationOnMeasurable((Package) entity, designInformationName);
        } else if (entity instanceof Type) {
            des = ModelDataHolder.getDesignInformationOnMeasurable((Type) entity, designInformationName);
        } else if (entity instanceof Method) {
            des = ModelDataHolder.getDesignInformationOnMeasurable((Method) entity, designInformationName);
        }


        if (!(dataStoreSession == null) && !(des == null)){

            EList<StringToMeasurableMapEntry> measurableInvolved = des.getMeasurableInvolvedList();

            if(measurableInvolved.size() > 0) {


                for (StringToMeasurableMapEntry STM : measurableInvolved) {

                    List<EObject> modelElement = null;

                    // One query per entry, each cached under its own e_id.
                    String querystring = "SELECT " + entityInvolved + " FROM StringToMeasurableMapEntry STM JOIN STM.value " +
                            entityInvolved + " WHERE STM.e_id=" + IdentifierCacheHandler.getInstance().getID(STM);

                    if (getCache().containsKey(querystring)) {
                        modelElement = getCache().get(querystring);
                    } else {

                        Query query = dataStoreSession.createQuery(querystring).setCacheable(true);
                        getCache().put(querystring, query.list());
                        modelElement = query.list();
                    }
                    // Entries whose query finds nothing get no key in the map. If two entries
                    // share a key, the later one replaces the earlier.
                    if (!modelElement.isEmpty()) {
                        asMap.put(STM.getKey(), modelElement);
                    }
                }
                return asMap;
            }

        }
        return asMap;
    }

    /**
     * This method allow to remove an object from the DataBase.
     * @param toRemove the EObject to remove from the database.
     */
    public static void remove(EObject toRemove) {
        // Without an open session the removal is silently dropped.
        if (dataStoreSession != null) {
            dataStoreSession.delete(toRemove);
            pendingChanges = true;
        }
    }

    // ---------------------------------- CORE FUNCTIONALITY ----------------------------------
    /**
     * This method creates and initializes the HbDataStore, resetting the session and the query cache.
     */
    private static void connect() {
        // The datastore is registered under the file name with ".sqlite" removed, so "demo.sqlite"
        // is registered as "demo".
        dataStore = HbHelper.INSTANCE.createRegisterDataStore(datastoreName.replace(".sqlite", ""));
        // Properties and packages must be set before initialize() below.
        dataStore.setDataStoreProperties(properties);
        dataStore.setEPackages(modelPackages);
        // Resetting the session makes the next beginTransaction open a session on this new
        // datastore rather than keep one from an earlier connection.
        dataStoreSession = null;

        // Each connect starts an empty query cache, so results cached under a previous datastore
        // are never returned.
        cache = new HashMap<>();

        //this method must be called after every property setting to ensure everything is ok.
        dataStore.initialize();
    }

    // ---------------------------------- MANTAINENCE FUNCTIONALITY ----------------------------------
    /**
     * This method sets all the properties needed to start the connection to the DB.
     * @param HBM2DDL_AUTO value for the hibernate.hbm2ddl.auto property
     * @param datastoreName name of the SQLite datastore file
     * @param modelPackage the EPackages to map
     */
    private static void setProperties(String HBM2DDL_AUTO, String datastoreName, EPackage[] modelPackage) {
        properties = new Properties();
        modelPackages = modelPackage;
        DatabaseManager.datastoreName = datastoreName;

        // required properties
        properties.setProperty("hibernate.connection.driver_class", "org.sqlite.JDBC");
        properties.setProperty("hibernate.dialect", SQLiteDialect.class.getName());

        properties.setProperty("hibernate.hbm2ddl.auto", HBM2DDL_AUTO);
        // The path is relative to the working directory: "demo.sqlite" gives
        // "jdbc:sqlite:datastore/demo.sqlite".
        properties.setProperty("hibernate.connection.url", "jdbc:sqlite:datastore/" + DatabaseManager.datastoreName);

        properties.setProperty("teneo.mapping.inheritance","JOINED");
        properties.setProperty("teneo.mapping.fetch_one_to_many_extra_lazy","subselect");

        // load strategy for lazily loaded objects
        properties.setProperty("loadStrategy","setEResource");

        //allow us to leverage the second level of cache of hibernate
        properties.setProperty("hibernate.cache.use_second_level_cache","true");
        properties.setProperty("hibernate.cache.use_query_cache","true");
        properties.setProperty("teneo.mapping.default_cache_strategy","READ_ONLY");
        properties.setProperty("hibernate.cache.region.factory_class","org.hibernate.cache.ehcache.SingletonEhCacheRegionFactory");

    }

    // ---------------------------------- GETTER AND SETTER DATA MEMBERS ----------------------------------
    /**
     * @return the cache of this DatabaseManager
     */
    public static Map<String, List<EObject>> getCache() {
        return cache;
    }

}
