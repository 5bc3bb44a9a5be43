/*
 * Builds a project graph once through the Neo4j path, writes it, and reuses it for a violation
 * check. detectTest first clears components on the graph through the ComponentGenerator. It then
 * loads components and constraints from two text files, runs the architectural violation detector,
 * and writes the graph between steps. @AfterClass closes the graph. Every folder and file is an
 * absolute path on a Windows C: drive, so the test only finds its inputs on a machine with that
 * layout.
 */
package it.bralelor.disco.essere.test.asdetection;

import it.bralelor.disco.essere.arcan.InterfaceModel;
import it.bralelor.disco.essere.arcan.asengine.ArchitecturalViolationDetector;
import it.bralelor.disco.essere.arcan.asengine.MultipleArchitecturalSmellsDetector;
import it.bralelor.disco.essere.arcan.componentengine.ComponentGenerator;
import it.bralelor.disco.essere.arcan.graphmanager.EmptyProjectException;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;

import java.io.File;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public class ArchitecturalViolationDetectorTest {
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	private static ArchitecturalViolationDetector _avd;

	private static File _dbFolder = Paths.get("C:", "Users", "user", "Desktop", "ArcanTest", "ComponentTest", "TestJunitDB").toAbsolutePath().toFile();;
	private static ComponentGenerator _cg;
	private static MultipleArchitecturalSmellsDetector _mas;
	private static File _projectFolder = Paths.get("C:", "Users", "user", "Desktop", "ArcanTest", "ComponentTest", "All").toAbsolutePath().toFile();
	private static File _outFolder = Paths.get("C:", "Users", "user", "Desktop", "ArcanTest", "ComponentTest", "1511").toAbsolutePath().toFile();
	/**
	 * These two are instance fields because only detectTest uses them. The model receives them
	 * through its setters just before generation.
	 */
	private File componentsFile = Paths.get("C:", "Users", "user", "Desktop", "ArcanTest", "ComponentTest", "JunitComponents.txt").toAbsolutePath().toFile();
	private File constraintsFile = Paths.get("C:", "Users", "user", "Desktop", "ArcanTest", "ComponentTest", "JunitConstraints.txt").toAbsolutePath().toFile();

	private static boolean _classMode = true;
	private static boolean _jarsFolderMode = false;
	private static boolean _jarMode = false;
	private static Neo4JGraphWriter _graphW = new Neo4JGraphWriter();

	/**
	 * An alternative setup that reads an existing database instead of building one. JUnit never
	 * calls it, since it carries no annotation. It does not create _cg, which detectTest uses.
	 */
	public static void setTestWithDBRead() {
		_im.setDbFolder(_dbFolder);
		_im.readGraph();
		_avd = new ArchitecturalViolationDetector(_im.getGraph());

	}

	@BeforeClass
	public static void setTestWithDBBuild() {
		_im.setDbFolder(_dbFolder);
		_im.setProjectFolder(_projectFolder);
		_im.setOutputFolder(_outFolder);
		_im.createOutPutFolder();
		_im.set_classMode(_classMode);
		_im.set_jarsFolderMode(_jarsFolderMode);
		_im.set_jarMode(_jarMode);
		// An EmptyProjectException is printed and fails the setup.
		try {
			_im.buildProjectNeo4J();
		} catch (EmptyProjectException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// Both helpers take the graph built just above, so they must be created after the build.
		_cg = new ComponentGenerator(_im.getGraph());
		_avd = new ArchitecturalViolationDetector(_im.getGraph());

		// The first write persists the freshly built graph before any components or constraints
		// are added.
		_graphW.write(_im.getGraph(), false);

	}

	@Test
	public void detectTest() {
		_im.set_componentsFile(componentsFile);
		// The components file is passed to the model first, and cleanComponents runs on the graph,
		// before generateComponents.
		_cg.cleanComponents(_im.getGraph());
		_im.generateComponents();

		_im.set_constraintsFile(constraintsFile);
		// Constraints are generated after components, from the constraints file set on the line
		// above.
		_im.generateConstraints();
		
		_graphW.write(_im.getGraph(), false);

		_avd.detect();
		
		// The graph is written again after detect, in addition to the write before it.
		_graphW.write(_im.getGraph(), false);


	}

	@AfterClass
	public static void closeGraph() {
		try {
			// The null check lets cleanup run even when setup left no graph. Close failures are
			// printed and do not fail the class.
			if (_im.getGraph() != null)
				_im.getGraph().close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
