package it.bralelor.disco.essere.jcodeodor.model.manager.persistence;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;

import java.io.File;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Properties;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.teneo.hibernate.HbDataStore;
import org.eclipse.emf.teneo.hibernate.HbHelper;
import org.hibernate.Session;

/**
 * Writes a small project's model into a datastore through the datastore's own session, as the
 * program that keeps its models there does, for the tests to read back through DatabaseManager.
 */
public final class ProjectDatastore {

    /**
     * The same two packages are given when writing and when connecting, so the metric and design
     * information classes are known on either side.
     */
    public static final EPackage[] PACKAGES = { CodeelementPackage.eINSTANCE, CodeinformationPackage.eINSTANCE };

    /** The design information of the method "total": it relates to the type "Customer". */
    public static final String FEATURE_ENVY = "Feature Envy";

    private ProjectDatastore() {
    }

    /**
     * @return the datastore name under which DatabaseManager finds the given file
     */
    public static String nameOf(File file) {
        // The result is relative to the datastore folder under the working directory. With the
        // working directory at /w and the file at /t/shop.sqlite, this gives
        // "../../t/shop.sqlite", which "datastore/" in front turns back into the file's path.
        return Paths.get("datastore").toAbsolutePath().relativize(file.toPath().toAbsolutePath()).toString();
    }

    /**
     * Writes the analysis of project "shop": package "shop.model" with the types "Order" (method
     * "total", metric LOC 42) and "Customer". As in ModelCRUD, only the project refers to its package.
     */
    public static void write(File file) {
        CodeelementFactory elements = CodeelementFactory.eINSTANCE;
        Analysis analysis = elements.createAnalysis();
        analysis.setName("analysis");
        Project project = elements.createProject();
        project.setName("shop");
        analysis.getAnalysisProjectsList().add(project);
        Package pack = elements.createPackage();
        pack.setQualifiedName("shop.model");
        project.getProjectPackagesList().add(pack);
        ComplexType order = elements.createComplexType();
        order.setName("Order");
        ComplexType customer = elements.createComplexType();
        customer.setName("Customer");
        // The order of adding sets the indexes the tests read: Order 0, Customer 1.
        pack.getPackageTypesList().add(order);
        pack.getPackageTypesList().add(customer);
        Method total = elements.createMethod();
        total.setName("total");
        order.getMethodsList().add(total);

        Metric loc = CodeinformationFactory.eINSTANCE.createMetric();
        loc.setName("LOC");
        loc.setValue(42);
        order.getMetricsList().add(loc);
        InterClassDesignInformation envy = CodeinformationFactory.eINSTANCE.createInterClassDesignInformation();
        envy.setName(FEATURE_ENVY);
        // Customer goes both into the related measurables and under the key "calledTypes";
        // DatabaseManagerTest reads it back from each.
        envy.getRelatedMeasurablesList().add(customer);
        envy.putMeasurableInvolvedKey("calledTypes", new BasicEList<Measurable>(Collections.singletonList(customer)));
        total.getDesignInformationsList().add(envy);

        Properties properties = new Properties();
        // This is the same "datastore/" prefix that nameOf is relative to, so the URL names the
        // given file.
        properties.setProperty("hibernate.connection.url", "jdbc:sqlite:datastore/" + nameOf(file));
        HbDataStore dataStore = HbHelper.INSTANCE.createRegisterDataStore("shop");
        dataStore.setDataStoreProperties(properties);
        dataStore.setEPackages(PACKAGES);
        // initialize reads the properties and packages, so both are set before it runs.
        dataStore.initialize();
        Session session = dataStore.getSessionFactory().openSession();
        session.beginTransaction();
        // The analysis is the root, and everything written hangs from it.
        session.saveOrUpdate(analysis);
        session.getTransaction().commit();
        session.close();
        // The session is closed before the datastore, and nothing is written after the commit.
        dataStore.close();
    }
}
