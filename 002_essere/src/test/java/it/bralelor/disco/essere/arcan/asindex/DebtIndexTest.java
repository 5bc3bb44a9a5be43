package it.bralelor.disco.essere.arcan.asindex;

import static it.bralelor.disco.essere.arcan.CompiledProject.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.bralelor.disco.essere.arcan.CompiledProject;
import it.bralelor.disco.essere.arcan.InterfaceModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Severity scores, PageRank and the debt index of a project compiled here, its smells found through
 * the model as the runners drive it. The project: the class cycles c.A-c.B (MinWeight 1), d.P-d.Q
 * (MinWeight 2) and k.K1-K2-K3; the hub h.Hub between hc.C1..C3 and hd.D1..D3, and the classes s1.S
 * and s2.S2 (and their packages) as hubs of fewer dependencies; the package s1 depending on two less
 * stable packages (u1, u2), s2 (on u3) and h (on hd) on one.
 */
public class DebtIndexTest {

	/**
	 * Static so the projects compiled once in compileProjects serve every test; the folder is
	 * removed after the last one.
	 */
	@ClassRule
	public static TemporaryFolder _tmp = new TemporaryFolder();

	/**
	 * One model shared by all tests, which is why resetModel clears it after each test.
	 */
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();
	private static File _project;
	private static File _harmless;
	private static File _out;

	@BeforeClass
	public static void compileProjects() throws IOException {
		List<String> sources = new ArrayList<>(List.of(source("c", "A", "B b; B c;"), source("c", "B", "A a;"),
				source("d", "P", "Q a; Q b;"), source("d", "Q", "P a; P b;"), source("k", "K1", "K2 a; s2.S2 s;"),
				source("k", "K2", "K3 a;"), source("k", "K3", "K1 a;"), source("h", "Hub", "hd.D1 a; hd.D2 b; hd.D3 c;"),
				source("hc", "C1", "h.Hub h; s1.S s;"), source("hc", "C2", "h.Hub h; s2.S2 s;"), source("hc", "C3", "h.Hub h;"),
				source("s1", "S", "u1.X x; u2.Y y;"), source("s2", "S2", "s1.S s; u3.Z z;"), source("w", "W", "s1.S s; s2.S2 t;"),
				source("u1", "X", "hd.D1 d;"), source("u2", "Y", "hd.D2 d;"), source("u3", "Z", "hd.D3 d;")));
		// The hd classes have empty bodies and depend on nothing; Hub and u1..u3 all end in them.
		for (int i = 1; i <= 3; i++) {
			sources.add(source("hd", "D" + i, ""));
		}
		_project = CompiledProject.compile(_tmp, "project", sources);
		// One depends on Two and nothing depends back, so no runner should find a smell here.
		_harmless = CompiledProject.compile(_tmp, "harmless", List.of(source("q", "One", "Two t;"), source("q", "Two", "")));
		// Every test writes architecturalDebtIndex.csv into this one folder, overwriting the
		// previous test's file.
		_out = _tmp.newFolder("out");
	}

	/** Builds the graph of the project in memory and finds its dependency smells */
	private static Graph buildWithSmells(File project) throws Exception {
		// The graph is built before the runners, since they search the model this build fills.
		Graph graph = CompiledProject.build(project, _out);
		_im.runCycleDetector();
		// Runs after the cycle detector: each cycleShape vertex it adds points out to a cycle
		// smell, as name relies on.
		_im.runCycleDetectorShapeFilter();
		_im.runHubLikeDependenciesClass();
		_im.runHubLikeDependenciesPackage();
		_im.runUnstableDependencies();
		return graph;
	}

	@After
	public void resetModel() {
		// The model is static, so without this reset a test would also see the previous test's
		// graph and smells.
		CompiledProject.reset();
	}

	/** @return the severity score of each smell of the type, by the name of the hub or package, or the first element of the cycle */
	private static Map<String, Integer> scores(Graph graph, String smellType, SeverityScore severity) {
		// toMap throws on a duplicate key, so two smells of one type with the same name fail the
		// test; the class s1.S and the package s1 differ.
		return graph.traversal().V().hasLabel("smell").has("smellType", smellType).toList().stream()
				.collect(Collectors.toMap(DebtIndexTest::name, severity::getSeverityScore));
	}

	private static String name(Vertex smellOrShape) {
		// A cycleShape's only outgoing vertex is its cycle.
		Vertex cycle = smellOrShape.label().equals("cycleShape") ? smellOrShape.vertices(Direction.OUT).next()
				: smellOrShape;
		// Cycle smells carry no name, so they are keyed by their alphabetically first element,
		// e.g. c.A for c.A-c.B.
		return cycle.property("name").isPresent() ? cycle.value("name")
				: cycle.graph().traversal().V(cycle.id()).out("partOfCycle").<String> values("name").order().next();
	}

	@Test
	public void severityScoresRankEachKindOfSmell() throws Exception {
		Graph graph = buildWithSmells(_project);
		SeverityScore severity = new SeverityScore(graph);
		severity.applySeverityScoreCD();
		severity.applySeverityScoreHL();
		severity.applySeverityScoreUD();

		// cycles by their elements, then by MinWeight: (2, 1), (2, 2), (3, 1)
		assertEquals(Map.of("c.A", 4, "d.P", 7, "k.K1", 10), scores(graph, "cyclicDep", severity));
		// totalDependency 6 for h.Hub, 5 for the classes and packages S, S2
		assertEquals(Map.of("h.Hub", 10, "s1.S", 8, "s2.S2", 8, "s1", 8, "s2", 8), scores(graph, "hubLikeDep", severity));
		// numBadDep 2, 1 and 1
		assertEquals(Map.of("s1", 10, "s2", 7, "h", 7), scores(graph, "unstableDep", severity));

		// Ordered by score, highest first: k (three classes), then d (MinWeight 2), then c.
		List<Vertex> shapes = severity.applySeverityScoreShapeCD();
		assertEquals(List.of("k.K1", "d.P", "c.A"), shapes.stream().map(DebtIndexTest::name).collect(Collectors.toList()));
		assertEquals(List.of(10, 7, 4), shapes.stream().map(severity::getSeverityScore).collect(Collectors.toList()));

		SeverityScore.numShapeVerticesComparator vertices = severity.new numShapeVerticesComparator();
		SeverityScore.DependencyWeightComparator weights = severity.new DependencyWeightComparator();
		Vertex k = shapes.get(0), d = shapes.get(1), c = shapes.get(2);
		// Compares element counts: k has 3, c and d have 2 each, giving 1, 0 and -1.
		assertEquals(List.of(1, 0, -1), List.of(vertices.compare(k, c), vertices.compare(c, d), vertices.compare(c, k)));
		// Compares MinWeight: c 1, d 2, k 1, giving -1, 0 and 1.
		assertEquals(List.of(-1, 0, 1), List.of(weights.compare(c, d), weights.compare(c, k), weights.compare(d, k)));
		Vertex cycleK = k.vertices(Direction.OUT).next();
		Vertex cycleD = d.vertices(Direction.OUT).next();
		// The comparator also accepts the cycle vertices themselves, not only their shapes.
		assertEquals(1, vertices.compare(cycleK, cycleD));
	}

	@Test
	public void pageRankFollowsOnlyDependencies() throws Exception {
		Graph graph = buildWithSmells(_project);
		Graph ranked = graph.compute().program(PageRankVertexProgramArcan.build().property("pageRank").create(graph)).submit().get()
				.graph();

		// Every vertex, smells included, must get a rank.
		assertEquals(graph.traversal().V().count().next(), ranked.traversal().V().has("pageRank").count().next());
		assertTrue(ranked.traversal().V().values("pageRank").toList().stream().allMatch(Double.class::isInstance));
		Map<String, Double> ranks = ranked.traversal().V().hasLabel("class").toList().stream()
				.collect(Collectors.toMap(v -> v.value("name"), v -> v.value("pageRank")));
		// h.Hub is depended on, w.W is not: the hub-like smells' isHLin edges to w.W pass no rank
		assertTrue(ranks.get("h.Hub") > ranks.get("w.W"));
		Object hubSmell = graph.traversal().V().hasLabel("smell").has("name", "h.Hub").next().id();
		// Nothing passes rank to w.W or to the hub smell, so both keep the same base rank.
		assertEquals(ranks.get("w.W"), ranked.traversal().V(hubSmell).<Double> values("pageRank").next(), 1e-12);
	}

	@Test
	public void debtIndexSumsTheSmellsOfTheCsv() throws Exception {
		Graph graph = buildWithSmells(_project);
		double index = _im.runADICalculus();

		List<String> csv = Files.readAllLines(new File(_out, "architecturalDebtIndex.csv").toPath());
		assertEquals("counter,AS,Type,Granularity,GranularityValue,SeverityScore,PageRank,PageRankAvg,PercentageSystem,"
				+ "NumBadDep,TotalDep,NumberOfVerteces,NumOfCycle", csv.get(0));
		List<String[]> rows = csv.subList(1, csv.size()).stream().map(r -> r.split(",")).collect(Collectors.toList());
		// Rows come grouped by type: the 3 unstable, 5 hub-like and 3 cyclic smells found in the
		// project.
		assertEquals("ud,ud,ud,hl,hl,hl,hl,hl,cd,cd,cd", rows.stream().map(r -> r[2]).collect(Collectors.joining(",")));
		double classes = graph.traversal().V().hasLabel("class").count().next();
		double packages = graph.traversal().V().hasLabel("package").count().next();
		double sum = 0;
		for (String[] row : rows) {
			// Column 1 holds the smell's vertex id, so each row's score can be checked against the
			// graph.
			assertEquals(row[0] + " " + row[2], graph.traversal().V(Long.valueOf(row[1])).values("severityScore").next(),
					Integer.valueOf(row[5]));
			double pageRank = Double.parseDouble(row[6]);
			// PercentageSystem times the number of classes or packages gives the affected
			// elements; e.g. 3/classes × classes = 3 for the cycle k.
			double affected = Double.parseDouble(row[8]) * (row[3].equals("class") ? classes : packages);
			assertEquals(pageRank / affected, Double.parseDouble(row[7]), 1e-12);
			// The index is the sum over rows of SeverityScore × PageRank × PercentageSystem.
			sum += Integer.parseInt(row[5]) * pageRank * Double.parseDouble(row[8]);
		}
		assertEquals(sum, index, 1e-12);
		// the unstable s1: its package alone, numBadDep 2; the cycle k: three classes, MinWeight 1
		String[] s1 = rows.stream().filter(r -> r[5].equals("10") && r[2].equals("ud")).findFirst().get();
		assertEquals(List.of("package", "2", s1[6], String.valueOf(1 / packages), "2", "0", "0", "0"),
				List.of(s1[3], s1[4], s1[7], s1[8], s1[9], s1[10], s1[11], s1[12]));
		String[] k = rows.stream().filter(r -> r[5].equals("10") && r[2].equals("cd")).findFirst().get();
		assertEquals(List.of("class", "1", String.valueOf(3 / classes), "0", "0", "3", "1"), List.of(k[3], k[4], k[8], k[9], k[10], k[11], k[12]));
	}

	@Test
	public void harmlessProjectHasNoDebt() throws Exception {
		buildWithSmells(_harmless);
		// With no smells the index is 0 and the CSV holds only its header.
		assertEquals(0, _im.runADICalculus(), 0);
		assertEquals(1, Files.readAllLines(new File(_out, "architecturalDebtIndex.csv").toPath()).size());
	}
}
