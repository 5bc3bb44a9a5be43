/*
 * Checks DatabaseManager against datastores in a temporary folder. The first test reads back what
 * ProjectDatastore.write stores: the project, its package, two types, a metric and the method's
 * design information. The other two tests cover a name with no file behind it, and the commit of
 * saves and removals across separate connections. Every connection follows the same order:
 * connectDatabase with "update", the name from ProjectDatastore.nameOf and the model packages,
 * then beginTransaction, the loads or changes, endTransaction and disconnectDatabase.
 */
package it.bralelor.disco.essere.jcodeodor.model.manager.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DatabaseManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theStoredProjectAndItsDesignInformationComeBack() throws Exception {
        File file = new File(folder.getRoot(), "shop.sqlite");
        ProjectDatastore.write(file);

        // nameOf gives the file's path relative to the "datastore" directory of the working
        // directory, the form under which DatabaseManager looks the file up.
        DatabaseManager.connectDatabase("update", ProjectDatastore.nameOf(file), ProjectDatastore.PACKAGES);
        DatabaseManager.beginTransaction();
        List<?> projects = DatabaseManager.loadModelElement("Project");
        assertEquals(1, projects.size());
        Project project = (Project) projects.get(0);
        assertEquals("shop", project.getName());
        Package pack = project.getProjectPackages(0);
        assertEquals("shop.model", pack.getQualifiedName());
        // Order is at index 0 and Customer at index 1, in the order write added them.
        ComplexType order = (ComplexType) pack.getPackageTypes(0);
        ComplexType customer = (ComplexType) pack.getPackageTypes(1);
        assertEquals("Customer", customer.getName());
        // The delta of 0 demands exactly 42, the value of Order's one metric, LOC.
        assertEquals(42, order.getMetrics(0).getValue(), 0);
        // Loading by class name finds both types, although the project holds them only through its
        // package.
        assertEquals(2, DatabaseManager.loadModelElement("ComplexType").size());

        Method total = order.getMethods(0);
        assertEquals("total", total.getName());
        // Customer is both in the related list and under the key "calledTypes" of the "Feature
        // Envy" information on total. The three calls, all with alias "a", must give the same
        // single type: as a list twice, and as a one-entry map keyed "calledTypes".
        assertEquals(Collections.singletonList(customer), DatabaseManager.loadAsListFromRelated(total, "a", ProjectDatastore.FEATURE_ENVY));
        assertEquals(Collections.singletonList(customer), DatabaseManager.loadAsListFromSTM(total, "a", ProjectDatastore.FEATURE_ENVY));
        assertEquals(Collections.singletonMap("calledTypes", Collections.singletonList(customer)),
                DatabaseManager.loadAsMapFromSTM(total, "a", ProjectDatastore.FEATURE_ENVY));
        DatabaseManager.endTransaction();
        DatabaseManager.disconnectDatabase();
    }

    /**
     * A name with no datastore file behind it is an empty datastore: nothing is loaded and, as a
     * transaction that saves and removes nothing is not committed, no file is made.
     */
    @Test
    public void aNameWithNoFileLoadsNothingAndMakesNoFile() {
        // Nothing has been written at this path before the connection opens.
        File file = new File(folder.getRoot(), "missing.sqlite");

        DatabaseManager.connectDatabase("update", ProjectDatastore.nameOf(file), ProjectDatastore.PACKAGES);
        DatabaseManager.beginTransaction();
        assertTrue(DatabaseManager.loadModelElement("Project").isEmpty());
        DatabaseManager.endTransaction();
        DatabaseManager.disconnectDatabase();
        // The transaction only loaded, so ending it must leave no file behind.
        assertFalse(file.exists());
    }

    /**
     * What a transaction saves or removes is committed at its end: a new connection finds the saved
     * project, and once it is removed, finds none.
     */
    @Test
    public void savesAndRemovalsAreCommitted() {
        File file = new File(folder.getRoot(), "new.sqlite");
        Analysis analysis = CodeelementFactory.eINSTANCE.createAnalysis();
        Project shop = CodeelementFactory.eINSTANCE.createProject();
        shop.setName("shop");
        // The project is reached from the analysis, and only the analysis is handed to save.
        analysis.getAnalysisProjectsList().add(shop);

        DatabaseManager.connectDatabase("update", ProjectDatastore.nameOf(file), ProjectDatastore.PACKAGES);
        DatabaseManager.beginTransaction();
        DatabaseManager.save(analysis);
        DatabaseManager.endTransaction();
        DatabaseManager.disconnectDatabase();

        // A fresh connection sees only what the earlier transaction committed to the file.
        DatabaseManager.connectDatabase("update", ProjectDatastore.nameOf(file), ProjectDatastore.PACKAGES);
        DatabaseManager.beginTransaction();
        List<?> projects = DatabaseManager.loadModelElement("Project");
        assertEquals(1, projects.size());
        assertEquals("shop", ((Project) projects.get(0)).getName());
        // The removal happens inside the transaction and is committed when it ends.
        DatabaseManager.remove((Project) projects.get(0));
        DatabaseManager.endTransaction();
        DatabaseManager.disconnectDatabase();

        DatabaseManager.connectDatabase("update", ProjectDatastore.nameOf(file), ProjectDatastore.PACKAGES);
        DatabaseManager.beginTransaction();
        // The third connection proves the removal reached the file: the project is gone, not just
        // dropped from memory.
        assertTrue(DatabaseManager.loadModelElement("Project").isEmpty());
        DatabaseManager.endTransaction();
        DatabaseManager.disconnectDatabase();
    }
}
