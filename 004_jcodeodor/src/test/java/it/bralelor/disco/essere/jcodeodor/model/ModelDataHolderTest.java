/*
 * Loads the project that ProjectDatastore writes into a temporary datastore and checks the static
 * maps that ModelDataHolder fills from it. The steps run in order: connect, begin a transaction,
 * initialise the holder, end the transaction, disconnect. The checks then read the holder's state
 * after the connection has closed.
 */
package it.bralelor.disco.essere.jcodeodor.model;

import static org.junit.Assert.assertEquals;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package;
import it.bralelor.disco.essere.jcodeodor.model.manager.persistence.DatabaseManager;
import it.bralelor.disco.essere.jcodeodor.model.manager.persistence.ProjectDatastore;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModelDataHolderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The holder keeps static state, so it is disposed after every test to keep one test's project
     * out of the next.
     */
    @After
    public void dispose() {
        ModelDataHolder.disposeModelDataHolder();
    }

    @Test
    public void theDatastoreProjectFillsThePackageTypeAndMethodMaps() throws Exception {
        File file = new File(folder.getRoot(), "shop.sqlite");
        // The file must exist before connecting, since the connection finds it through the name
        // derived from it.
        ProjectDatastore.write(file);

        DatabaseManager.connectDatabase("update", ProjectDatastore.nameOf(file), ProjectDatastore.PACKAGES);
        DatabaseManager.beginTransaction();
        ModelDataHolder.initModelDataHolder(false);
        DatabaseManager.endTransaction();
        DatabaseManager.disconnectDatabase();

        assertEquals("shop", ModelDataHolder.getLoadedProject().getName());
        Map<Package, List<ComplexType>> packType = ModelDataHolder.getPackType();
        assertEquals(1, packType.size());
        Package pack = packType.keySet().iterator().next();
        assertEquals("shop.model", pack.getQualifiedName());
        List<ComplexType> types = packType.get(pack);
        assertEquals(2, types.size());
        // Order and Customer come back in the order write added them to the package.
        assertEquals("Order", types.get(0).getName());
        assertEquals("Customer", types.get(1).getName());
        List<Method> methods = ModelDataHolder.getMethType().get(types.get(0));
        assertEquals(1, methods.size());
        assertEquals("total", methods.get(0).getName());
        // Customer has no methods, yet its key maps to an empty list rather than being absent; a
        // missing key would make get return null and size throw.
        assertEquals(0, ModelDataHolder.getMethType().get(types.get(1)).size());
    }
}
