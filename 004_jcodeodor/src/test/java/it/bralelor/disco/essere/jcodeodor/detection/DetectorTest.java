/*
 * Builds the database of a small project with SqlJet in a temporary folder, points one Detector at
 * it and runs detection once for the whole class, then checks what it found. The tests compare the
 * detected smells, their harmfulness, the filter results, the multipliers, the related-smell
 * contexts and one design-information lookup against expected strings. buildDatabase and its
 * helpers share the static db handle and the id counters, so ids keep counting across calls and
 * the database can be built only once. show turns entities into names and metrics into values, and
 * sorts every map by key, so the assertions do not depend on hash order.
 */
package it.bralelor.disco.essere.jcodeodor.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.model.ModelDataHolder;
import it.bralelor.disco.essere.jcodeodor.multiplier.BrainMethodMultiplier;
import it.bralelor.disco.essere.jcodeodor.multiplier.DataClassMultiplier;
import it.bralelor.disco.essere.jcodeodor.multiplier.GodClassMultiplier;
import it.bralelor.disco.essere.jcodeodor.multiplier.ShotgunSurgeryMultiplier;
import it.bralelor.disco.essere.jcodeodor.related.BrainMethodContext;
import it.bralelor.disco.essere.jcodeodor.related.DataClassContext;
import it.bralelor.disco.essere.jcodeodor.related.GodClassContext;
import it.bralelor.disco.essere.jcodeodor.related.MessageChainContext;
import it.bralelor.disco.essere.jcodeodor.threshold.Thresholds;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.tmatesoft.sqljet.core.SqlJetTransactionMode;
import org.tmatesoft.sqljet.core.table.SqlJetDb;

/**
 * Runs Detector over a formatted database of a small project, built here with SqlJet, with the
 * thresholds shipped in ./thresholds (the module folder is the tests' working folder).
 */
public class DetectorTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * All tests read the results of this single Detector; the multipliers and contexts build their
	 * own objects from its maps.
	 */
	private static Detector detector = new Detector();

	/**
	 * Open only inside buildDatabase; it is committed and closed before the Detector reads the
	 * file.
	 */
	private static SqlJetDb db;
	/**
	 * Id of the last metric row; each metric takes the next one, so ids run 1, 2, 3 across all
	 * types and methods.
	 */
	private static long metricId = 0;
	/**
	 * Numbers the owner-to-design-information rows; every info call takes a new row even when the
	 * name repeats.
	 */
	private static long designInformationRow = 0;
	/**
	 * Maps a design-information name to its id, given out as 1, 2, 3 in order of first use.
	 */
	private static Map<String, Long> designInformationIds = new HashMap<>();

	@BeforeClass
	public static void detect() throws Exception {
		// The file is built before detection starts, and the thresholds are loaded before
		// detectSmell needs them.
		File file = buildDatabase(folder.newFile("shop.sqlite"));
		Thresholds.initThresholds();
		detector.setDbToReadPath(file.getPath());
		detector.setLoadModelElement(true);
		detector.detectSmell();
	}

	@Test
	public void detectsTheSixSmellsWithHarmfulnessAndFilters() {
		// Each element is listed with the values of its metrics in the order the Detector stores
		// them; Util, whose metrics sit just short of every rule, does not appear.
		assertEquals("{Order=[400.0, 30.0, 15.0, 0.1, 9.0], OrderTest=[160.0, 12.0, 12.0, 0.2, 4.0]}", show(detector.getGC()).toString());
		assertEquals("{Address=[2.0, 0.3, 6.0, 3.0], Customer=[6.0, 0.45, 3.0, 2.0]}", show(detector.getDC()).toString());
		assertEquals("{process=[45.0, 9.0, 4.0, 0.0, 1.0], testTotal=[5.0, 1.0, 0.0, 2.0, 2.0]}", show(detector.getBM()).toString());
		assertEquals("{getTotal=[5.0, 7.0, 2.0], process=[4.0, 6.0, 1.0]}", show(detector.getSS()).toString());
		assertEquals("{process=[7.0, 0.75], testTotal=[8.0, 0.8]}", show(detector.getDCO()).toString());
		assertEquals("{process=[5.0, 1.0, 1.0], testTotal=[2.0, 2.0, 1.5]}", show(detector.getMC()).toString());

		// Each element maps one level name to two numbers, as the harmfulness computation yields
		// them for this fixture.
		assertEquals("{Order={Trouble=[7.3, 15.5]}, OrderTest={Bother=[1.0, 10.0]}}", show(detector.getCodeSmellHarmfulness().getGCHarm()).toString());
		assertEquals("{process={Problem=[8.5, 8.383333333333333]}, testTotal={Bother=[1.0, 4.0]}}", show(detector.getCodeSmellHarmfulness().getBMHarm()).toString());
		assertEquals("{Address={Trouble=[7.1875, 12.0]}, Customer={Bother=[1.0, 8.0]}}", show(detector.getCodeSmellHarmfulness().getDCHarm()).toString());
		assertEquals("{getTotal={Warning=[3.25, 7.416666666666667]}, process={Bother=[1.0, 6.0]}}", show(detector.getCodeSmellHarmfulness().getSSHarm()).toString());
		assertEquals("{process={Warning=[4.375, 4.136363636363637]}, testTotal={Trouble=[6.625, 4.354978354978355]}}", show(detector.getCodeSmellHarmfulness().getDCOHarm()).toString());
		assertEquals("{process={Problem=[7.75, 2.666666666666667]}, testTotal={Bother=[2.125, 4.0]}}", show(detector.getCodeSmellHarmfulness().getMCHarm()).toString());

		// OrderTest is marked because its testTotal calls assertEquals of Assert, a type in
		// package org.junit.
		assertEquals("{OrderTest=[Test Class]}", show(detector.getGcf().getStrong()).toString());
		// Address's only calling class is OrderTest, which is strong-filtered, so DataClassFilter
		// labels it; Customer is called by Order, which is not filtered, so it stays unmarked.
		assertEquals("{Address=[Used Only by Filtered God Classes]}", show(detector.getDcf().getStrong()).toString());
		// getTotal is inserted with isAccessorOrMutator set to 1.
		assertEquals("{getTotal=[Getter/Setter Method]}", show(detector.getSsf().getWeak()).toString());
		// DispersedCouplingFilter walks OrderTest's declared methods, finds that testTotal calls
		// assertEquals, whose type sits in package org.junit, and labels testTotal.
		assertEquals("{testTotal=[Test Class Method]}", show(detector.getDcof().getStrong()).toString());
		assertEquals("{testTotal=[Test Class Method]}", show(detector.getMcf().getStrong()).toString());
	}

	@Test
	public void multipliersGradeTheDetectedSmells() {
		GodClassMultiplier gcm = new GodClassMultiplier();
		gcm.applyMultiplier(detector.getGC());
		assertEquals("{Order={>= LOW=3.0}}", show(gcm.getFANIN()).toString());
		assertEquals("{Order={YES=1}}", show(gcm.getSTATIC()).toString());
		DataClassMultiplier dcm = new DataClassMultiplier();
		dcm.applyMultiplier(detector.getDC());
		assertEquals("{Address={NO=true}, Customer={YES=true}}", show(dcm.getONLYGETTERSETTER()).toString());
		assertEquals("{Customer={>= HIGH=0.5}}", show(dcm.getTCC()).toString());
		BrainMethodMultiplier bmm = new BrainMethodMultiplier();
		bmm.applyMultiplier(detector.getBM());
		assertEquals("{process={YES=2}, testTotal={NO=0}}", show(bmm.getMORERETURNPOINT()).toString());
		assertEquals("{process={>= VERY HIGH=9.0}}", show(bmm.getATFD()).toString());
		ShotgunSurgeryMultiplier ssm = new ShotgunSurgeryMultiplier();
		ssm.applyMultiplier(detector.getSS());
		assertEquals("{process={>= MEAN=3.0}}", show(ssm.getCFNAMM()).toString());
	}

	@Test
	public void contextsRelateTheSmellsThatAreNotStronglyFiltered() {
		GodClassContext gcc = new GodClassContext();
		gcc.applyRelated(detector.getGC(), detector.getDC(), detector.getBM(), detector.getSS(), detector.getDCO(), detector.getMC(),
				detector.getGcf(), detector.getDcf(), detector.getSsf(), detector.getDcof(), detector.getMcf());
		// Order calls Customer and Address through Called_Classes, but only Customer is listed,
		// since Address is strong-filtered.
		assertEquals("{Order={Data Classes used by the God Class={Data Class=[Customer]}, Other Code Smell inside the God Class="
				+ "{Brain Method=[process], Dispersed Coupling=[process], Message Chain=[process], Shotgun Surgery=[process, getTotal]}}, "
				+ "OrderTest={Other Code Smell inside the God Class={Brain Method=[testTotal]}}}",
				show(gcc.getRelated()).toString());
		DataClassContext dcc = new DataClassContext();
		dcc.applyRelated(detector.getGC(), detector.getDC(), detector.getBM(), detector.getSS(), detector.getDCO(), detector.getMC(),
				detector.getGcf(), detector.getDcf(), detector.getSsf(), detector.getDcof(), detector.getMcf());
		assertEquals("{Customer={Classes with Code Smell that call the Data Class={God Class=[Order]}}}", show(dcc.getRelated()).toString());
		BrainMethodContext bmc = new BrainMethodContext();
		bmc.applyRelated(detector.getGC(), detector.getDC(), detector.getBM(), detector.getSS(), detector.getDCO(), detector.getMC(),
				detector.getGcf(), detector.getDcf(), detector.getSsf(), detector.getDcof(), detector.getMcf());
		assertEquals("{process={Classes with Code Smell that call the Brain Method={God Class=[Order]}, Code Smell on the class that contains the "
				+ "Brain Method={God Class=[Order]}, Other Code Smell inside the Brain Method={Dispersed Coupling=[process], Message Chain=[process], "
				+ "Shotgun Surgery=[process]}}}", show(bmc.getRelated()).toString());
		MessageChainContext mcc = new MessageChainContext();
		mcc.applyRelated(detector.getGC(), detector.getDC(), detector.getBM(), detector.getSS(), detector.getDCO(), detector.getMC(),
				detector.getGcf(), detector.getDcf(), detector.getSsf(), detector.getDcof(), detector.getMcf());
		// Customer is in the chain because process's Message_Chain_Info names getName, which is
		// declared in Customer.
		assertEquals("{process={Class with Code Smell among the classes in the Chain={Data Class=[Customer]}, Code Smell on the class that contains "
				+ "the Message Chains={God Class=[Order]}, Other Code Smell inside the Message Chains={Brain Method=[process], Dispersed Coupling=[process], "
				+ "Shotgun Surgery=[process]}}, testTotal={Other Code Smell inside the Message Chains={Brain Method=[testTotal]}}}", show(mcc.getRelated()).toString());
	}

	/** Local variable 1 of process's design information, not attribute 1 of Customer. */
	@Test
	public void designInformationRelatesTheLocalVariablesItNames() {
		// Picks process out of the Brain Method keys; get throws if detection did not report it.
		Method process = detector.getBM().keySet().stream().filter(method -> method.getName().equals("process")).findFirst().get();
		// The variables come from the Used_Variables row saved under the map name ReturnStatement
		// and hold local variables 1 and 2.
		assertEquals("{ReturnStatement=[total, zero]}", show(ModelDataHolder.getDesignInformationMapOnMeasurable(process, "Used_Variables")).toString());
	}

	@Test
	public void aDatabaseFileThatDoesNotExistIsNotRead() throws Exception {
		Detector missing = new Detector();
		missing.setDbToReadPath(new File(folder.getRoot(), "missing.sqlite").getPath());
		missing.setLoadModelElement(true);
		missing.detectSmell();
		assertTrue(missing.getGC().isEmpty() && missing.getMC().isEmpty());
	}

	/** The tables ModelDataHolder reads; a relation table has two integer columns. */
	private static final String[] TABLES = { "analysis(id,name,projectId)", "project(id,name)", "package(id,qualifiedName,fromLibrary)",
			"primitivetype(id,name)", "complextype(id,name,typedefinition,isPackageMember)", "localvariable(id,name)", "attribute(id,name)",
			"method(id,name,isCostructor,isDefaultCostructor,isAccessorOrMutator)", "metric(id,name,value)", "modifiertype(id,type)",
			"designinformation(id,name)", "method_parameters(methodId,localVariableId)", "project_designinformation(id,projectId,designinformationId)",
			"package_designinformation(id,packageId,designinformationId)", "complextype_designinformation(id,complextypeId,designinformationId)",
			"method_designinformation(id,methodId,designinformationId)" };
	/**
	 * Each gets designInformationId and mapName put before its own column, for example
	 * complextype_designinformation_method(designInformationId,mapName,methodId).
	 */
	private static final String[] MAP_TABLES = { "project_designinformation_complextype(complexTypeId)", "package_designinformation_complextype(complexTypeId)",
			"complextype_designinformation_complextype(complexTypeId)", "method_designinformation_complextype(complexTypeId)",
			"complextype_designinformation_method(methodId)", "method_designinformation_method(methodId)", "complextype_designinformation_attribute(attributeId)",
			"method_designinformation_attribute(attributeId)", "complextype_designinformation_localvariable(localVariableId)",
			"method_designinformation_localvariable(localVariableId)" };
	/**
	 * Space-separated names; each becomes a table (a INTEGER, b INTEGER), filled with the owner id
	 * and then the target id, as in complextype_method(type, method).
	 */
	private static final String RELATIONS = "analysis_package project_package package_primitivetype package_complextype primitivetype_modifier "
			+ "complextype_modifier complextype_declaredcomplextype method_modifier localvariable_modifier localvariable_type_primitivetype "
			+ "localvariable_type_complextype complextype_localvariable method_localvariable method_return_primitivetype method_return_complextype "
			+ "complextype_method attribute_modifier attribute_type_primitivetype attribute_type_complextype complextype_attribute project_metric "
			+ "package_metric complextype_metric method_metric";

	/**
	 * Project "shop": Order and OrderTest (a JUnit test) are God Classes, OrderTest and Customer on
	 * their thresholds; Address and Customer are Data Classes, Address called only by OrderTest;
	 * Customer has attribute 1 (items); Util sits just short of every rule. Order.process and Order.getTotal, OrderTest.testTotal
	 * carry the method smells, Util.format none.
	 */
	private static File buildDatabase(File file) throws Exception {
		// Removes the empty file that newFile created before SqlJetDb.open writes the database at
		// that path.
		file.delete();
		db = SqlJetDb.open(file, true);
		// All tables and rows go into one write transaction, committed at the end.
		db.beginTransaction(SqlJetTransactionMode.WRITE);
		for (String table : TABLES) {
			db.createTable("CREATE TABLE " + table);
		}
		for (String table : MAP_TABLES) {
			// Table names come from the lists, so the rows below must match their column order.
			db.createTable("CREATE TABLE " + table.replace("(", "(designInformationId,mapName,"));
		}
		for (String table : RELATIONS.split(" ")) {
			db.createTable("CREATE TABLE " + table + " (a INTEGER, b INTEGER)");
		}
		insert("analysis", 1, "analysis", 1);
		insert("project", 1, "shop");
		// Package 1 is the project's package and belongs to project 1; package 2, org.junit, is
		// marked fromLibrary and is linked only to the analysis.
		insert("package", 1, "shop", 0);
		insert("project_package", 1, 1);
		insert("package", 2, "org.junit", 1);
		insert("analysis_package", 1, 2);
		insert("modifiertype", 1, "STATIC");
		// Arguments are id, name, package id and the metrics as NAME=value words.
		type(1, "Order", 1, "LOCNAMM=400 WMCNAMM=30 NOMNAMM=15 TCC=0.1 ATFD=9 FANIN=3 NOPA=0 NOAM=1 NOM=2");
		type(2, "OrderTest", 1, "LOCNAMM=160 WMCNAMM=12 NOMNAMM=12 TCC=0.2 ATFD=4");
		type(3, "Address", 1, "WMCNAMM=2 WOC=0.3 NOAM=6 NOPA=3");
		type(4, "Customer", 1, "WMCNAMM=6 WOC=0.45 NOAM=3 NOPA=2 FANIN=1 TCC=0.5");
		type(5, "Util", 1, "LOCNAMM=159 WMCNAMM=11 NOMNAMM=11 TCC=0.21 ATFD=3 WOC=0.46 NOAM=2 NOPA=1");
		// Assert has no metrics and exists only as the type of assertEquals.
		type(6, "Assert", 2, "");
		// Arguments are id, name, declaring type id, the isAccessorOrMutator flag and the metrics.
		method(1, "process", 1, 0, "LOC=45 CYCLO=9 MAXNESTING=4 NOLV=0 ATLD=1 CC=4 CM=6 FANOUT=1 CINT=7 CDISP=0.75 MaMCL=5 NMCS=1 MeMCL=1 ATFD=9 CFNAMM=3");
		insert("method_modifier", 1, 1);
		method(2, "getTotal", 1, 1, "LOC=5 CC=5 CM=7 FANOUT=2");
		method(3, "testTotal", 2, 0, "LOC=5 CYCLO=1 MAXNESTING=0 NOLV=2 ATLD=2 CINT=8 CDISP=0.8 MaMCL=2 NMCS=2 MeMCL=1.5");
		method(4, "format", 5, 0, "LOC=19 CYCLO=5 MAXNESTING=3 NOLV=1 ATLD=5 CC=3 CM=6 FANOUT=1 CINT=6 CDISP=0.9 MaMCL=2 NMCS=1 MeMCL=3");
		// assertEquals and getName carry no metrics; they exist only as targets of design
		// information.
		method(5, "assertEquals", 6, 0, "");
		method(6, "getName", 4, 1, "");
		insert("localvariable", 1, "total");
		insert("localvariable", 2, "zero");
		// Attribute id 1 shares its number with local variable 1, which the Used_Variables test
		// needs to tell apart.
		insert("attribute", 1, "items");
		insert("complextype_attribute", 4, 1);
		info("complextype", 1, "Methods_Declared_In_Class", "method", 1, 2);
		info("complextype", 1, "Called_Classes", "complextype", 4, 3);
		info("complextype", 2, "Methods_Declared_In_Class", "method", 3);
		info("complextype", 3, "Calling_Classes", "complextype", 2);
		info("complextype", 4, "Calling_Classes", "complextype", 1);
		info("complextype", 4, "Methods_Declared_In_Class", "method", 6);
		// This call into Assert is what makes the filters treat OrderTest and its method as test
		// code.
		info("method", 3, "Called_Inter_Methods", "method", 5);
		info("method", 1, "Calling_Methods", "method", 2);
		info("method", 1, "Message_Chain_Info", "method", 6);
		// The part after the slash is stored as the map name.
		info("method", 1, "Used_Variables/ReturnStatement", "localvariable", 1, 2);
		db.commit();
		db.close();
		return file;
	}

	private static void insert(String table, Object... values) throws Exception {
		// Values fill the table's columns in the order they were declared.
		db.getTable(table).insert(values);
	}

	private static void type(long id, String name, long pack, String metrics) throws Exception {
		// Every type is a CLASS and a package member.
		insert("complextype", id, name, "CLASS", 1);
		insert("package_complextype", pack, id);
		metrics("complextype", id, metrics);
	}

	private static void method(long id, String name, long type, int accessor, String metrics) throws Exception {
		// The two constructor flags are always 0.
		insert("method", id, name, 0, 0, accessor);
		insert("complextype_method", type, id);
		metrics("method", id, metrics);
	}

	/** Metrics as "NAME=value" words. */
	private static void metrics(String owner, long id, String metrics) throws Exception {
		// An empty string splits to one empty word, which is skipped, so a type such as Assert
		// gets no metrics. For "LOC=45 CYCLO=9" this writes metric rows named LOC and CYCLO with
		// values 45.0 and 9.0 and links each to its owner.
		for (String metric : metrics.split(" ", -1)) {
			if (!metric.isEmpty()) {
				insert("metric", ++metricId, metric.split("=")[0], Double.valueOf(metric.split("=")[1]));
				insert(owner + "_metric", id, metricId);
			}
		}
	}

	/** A design information "name" or "name/mapName" (the map name is the name by default). */
	private static void info(String owner, long id, String name, String target, long... targets) throws Exception {
		// Doubling the name gives a map name even without a slash. "Calling_Classes" yields
		// Calling_Classes twice, while "Used_Variables/ReturnStatement" yields name Used_Variables
		// and map name ReturnStatement.
		String[] names = (name + "/" + name).split("/");
		if (!designInformationIds.containsKey(names[0])) {
			designInformationIds.put(names[0], (long) designInformationIds.size() + 1);
			insert("designinformation", designInformationIds.get(names[0]), names[0]);
		}
		// Calling_Classes on Address and on Customer share one design-information id but get
		// separate owner rows.
		long row = ++designInformationRow;
		insert(owner + "_designinformation", row, id, designInformationIds.get(names[0]));
		for (long targetId : targets) {
			// One map row per target, all pointing back to this owner row.
			insert(owner + "_designinformation_" + target, row, names[1], targetId);
		}
	}

	/** A printable, sorted form: entities by name, metrics by value. */
	public static Object show(Object value) {
		if (value instanceof Map) {
			// String keys sort by the shown name, so the expected strings list elements
			// alphabetically.
			Map<String, Object> sorted = new TreeMap<>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				sorted.put(String.valueOf(show(entry.getKey())), show(entry.getValue()));
			}
			return sorted;
		} else if (value instanceof List) {
			List<Object> shown = new ArrayList<>();
			for (Object element : (List<?>) value) {
				shown.add(show(element));
			}
			return shown;
		} else if (value instanceof Metric) {
			// A metric is shown as its value, a Double, as in 400.0.
			return ((Metric) value).getValue();
		}
		// Code entities become their names; strings, numbers and booleans pass through unchanged.
		return value instanceof CodeEntity ? ((CodeEntity) value).getName() : value;
	}
}
