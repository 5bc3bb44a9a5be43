/*
 * Runs MVNCompileAndRunHystoryTest's mainOfFreeCol, readPom and removeRepositoryPluginPom against
 * git repositories and poms that each test writes into its own temporary folder. Each javac test
 * first links the running JDK's javac under the relative as-history path, commits sources with
 * JGit, runs the runner on the .git folder, and checks the per-commit folders toy<i>unzippati that
 * appear in the commit-zippati folder the test creates beside the repository. The @After method
 * deletes that link folder. The Maven tests write a parent pom and module poms, call the pom
 * methods, then reparse every pom with MavenXpp3Reader to check which repositories remain.
 */
package it.bralelor.disco.essere.test.history.maven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;

import javax.tools.ToolProvider;

import org.apache.commons.io.FileUtils;
import org.apache.maven.model.Model;
import org.apache.maven.model.Repository;
import org.apache.maven.model.io.xpp3.MavenXpp3Reader;
import org.eclipse.jgit.api.Git;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The git-history runner on a repository and a pom made here: javac per commit through
 * mainOfFreeCol, and the pom edits with the Maven run.
 */
public class MVNCompileAndRunHystoryJobsTest {

	/**
	 * Not static, so each test gets a fresh folder and can reuse the names toy and commit-zippati.
	 */
	@Rule
	public TemporaryFolder _tmp = new TemporaryFolder();

	/** the javac path mainOfFreeCol names, relative to the working folder */
	private static final File AS_HISTORY = new File("as-history");

	@After
	public void removeJavacLink() throws Exception {
		// AS_HISTORY lies in the working directory, outside the temporary folder; if it stayed,
		// the next test's createSymbolicLink would throw FileAlreadyExistsException.
		FileUtils.deleteDirectory(AS_HISTORY);
	}

	/**
	 * Creates missing parent folders and returns the file, so callers can chain it; writing ""
	 * just makes an empty file.
	 */
	private static File write(File file, String text) throws Exception {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
		return file;
	}

	private static void linkJavac() throws Exception {
		Path javac = Paths.get(AS_HISTORY.getPath(), "jdk1.8.0_92", "bin", "javac");
		Files.createDirectories(javac.getParent());
		// Needs a platform that allows symbolic links; the link points at the javac of the JDK
		// running the tests.
		Files.createSymbolicLink(javac, Paths.get(System.getProperty("java.home"), "bin", "javac"));
	}

	/** commits, one after the other, each text as src/p/A.java, or no source where it is null */
	private static void commitEach(File toy, String... sources) throws Exception {
		try (Git git = Git.init().setDirectory(toy).call()) {
			for (String source : sources) {
				// A null entry stages the removal of src through git rm, so that commit has no
				// Java source, only notes.txt.
				if (source == null) {
					git.rm().addFilepattern("src").call();
					write(new File(toy, "notes.txt"), "no source");
				} else {
					write(new File(toy, "src/p/A.java"), source);
				}
				// The pattern "." stages new and changed files; the deletions were already staged
				// by rm.
				git.add().addFilepattern(".").call();
				git.commit().setMessage("c").setAuthor("t", "t@t").setCommitter("t", "t@t").call();
			}
		}
	}

	@Test
	public void compilesEachCommitOnceWithJavac() throws Exception {
		linkJavac();
		File toy = _tmp.newFolder("toy");
		File zipped = _tmp.newFolder("commit-zippati");
		// Oldest to newest: a class that compiles, a syntax error, and a call into q.Q that
		// compiles only with lib/q.jar on the class path.
		String[] commits = { "int one() { return 1; }", "int one() { return 1 + ; }", "int one() { return q.Q.two(); }" };
		try (Git git = Git.init().setDirectory(toy).call()) {
			// notes.txt is committed with every commit, so the check at the end of the loop shows
			// the runner copies only part of each commit.
			write(new File(toy, "notes.txt"), "kept out");
			// lib/q.jar holds q.Q, which the newest commit calls
			File q = write(new File(_tmp.getRoot(), "q/Q.java"), "package q; public class Q { public static int two() { return 2; } }");
			// Null streams make the compiler use System.in, System.out and System.err; Q.class is
			// written next to Q.java.
			ToolProvider.getSystemJavaCompiler().run(null, null, null, q.getPath());
			// write first makes lib and an empty q.jar, which the jar stream then overwrites.
			try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(write(new File(toy, "lib/q.jar"), "")))) {
				jar.putNextEntry(new JarEntry("q/Q.class"));
				jar.write(Files.readAllBytes(new File(q.getParentFile(), "Q.class").toPath()));
			}
			for (String body : commits) {
				write(new File(toy, "src/p/A.java"), "package p; public class A { " + body + " }");
				git.add().addFilepattern(".").call();
				git.commit().setMessage(body).setAuthor("t", "t@t").setCommitter("t", "t@t").call();
			}
		}
		// Results land in the commit-zippati folder the test created beside toy.
		MVNCompileAndRunHystoryTest.mainOfFreeCol(new File(toy, ".git"), "toy", File.pathSeparator, "17");
		// index 0 is the newest commit, 1 the broken one
		for (int i = 0; i < 3; i++) {
			File commit = new File(zipped, "toy" + i + "unzippati");
			assertTrue(new File(commit, "javas.txt").isFile() && new File(commit, "javacommand.txt").isFile());
			// Commits 0 and 2 compile, commit 0 only through lib/q.jar; commit 1 leaves
			// javaerror.txt instead of A.class.
			assertEquals(i != 1, new File(commit, "target/p/A.class").isFile());
			assertEquals(i == 1, new File(commit, "javaerror.txt").isFile());
			assertTrue(new File(commit, "src/p/A.java").isFile());
			assertFalse(new File(commit, "notes.txt").exists());
		}
		// One folder per commit and nothing else.
		assertEquals(3, zipped.list().length);
		// a second run leaves the commits already done as they are
		File classFile = new File(zipped, "toy0unzippati/target/p/A.class");
		// If the second run compiled commit 0 again, this deleted class file would reappear.
		classFile.delete();
		MVNCompileAndRunHystoryTest.mainOfFreeCol(new File(toy, ".git"), "toy", File.pathSeparator, "17");
		assertFalse(classFile.exists());
	}

	@Test
	public void compilesARepositoryInAFolderWithASpace() throws Exception {
		linkJavac();
		// Creates both folders, so the repository path and the output path both contain a space.
		File toy = _tmp.newFolder("my repos", "toy");
		File zipped = _tmp.newFolder("my repos", "commit-zippati");
		commitEach(toy, "package p; public class A { }");
		MVNCompileAndRunHystoryTest.mainOfFreeCol(new File(toy, ".git"), "toy", File.pathSeparator, "17");
		assertTrue(new File(zipped, "toy0unzippati/target/p/A.class").isFile());
		assertFalse(new File(zipped, "toy0unzippati/javaerror.txt").exists());
	}

	@Test
	public void goesOnPastACommitWithoutJavaSources() throws Exception {
		linkJavac();
		File toy = _tmp.newFolder("toy");
		File zipped = _tmp.newFolder("commit-zippati");
		// Two commits, so the newest, which has no source, is index 0.
		commitEach(toy, "package p; public class A { }", null);
		MVNCompileAndRunHystoryTest.mainOfFreeCol(new File(toy, ".git"), "toy", File.pathSeparator, "17");
		// index 0, the newest commit, has no source; index 1 is still compiled
		assertTrue(new File(zipped, "toy0unzippati/javas.txt").isFile());
		assertTrue(new File(zipped, "toy1unzippati/target/p/A.class").isFile());
	}

	@Test(timeout = 60000)
	public void keepsAllOfAnErrorTextLargerThanThePipe() throws Exception {
		linkJavac();
		File toy = _tmp.newFolder("toy");
		File zipped = _tmp.newFolder("commit-zippati");
		// 100 errors, each printed with its line of 1000 characters: past the 64 KiB pipe buffer
		StringBuilder source = new StringBuilder("package p; public class A {\n");
		for (int k = 0; k < 100; k++) {
			// Each line returns an undeclared variable, so javac reports a cannot-find-symbol
			// error and echoes the whole 1000-character line.
			source.append("int f" + k + "() { return missing" + k + "; } // " + "x".repeat(1000) + "\n");
		}
		commitEach(toy, source.append("}").toString());
		MVNCompileAndRunHystoryTest.mainOfFreeCol(new File(toy, ".git"), "toy", File.pathSeparator, "17");
		String errors = Files.readString(new File(zipped, "toy0unzippati/javaerror.txt").toPath());
		// javac closes with the count of errors, so the trimmed text ends with "100 errors" only
		// if the whole output was read; the timeout stops a run that blocks on a full pipe.
		assertTrue(errors.length() > 100000 && errors.trim().endsWith("100 errors"));
	}

	private static List<String> ids(List<Repository> repositories) {
		return repositories.stream().map(Repository::getId).collect(Collectors.toList());
	}

	@Test
	public void editsThePomsAndBuildsWithMaven() throws Exception {
		// The same list goes into the parent and into core: mvnsearch must stay, old must go.
		String repositories = "<repositories><repository><id>mvnsearch</id><url>https://a.invalid</url></repository>"
				+ "<repository><id>old</id><url>https://b.invalid</url></repository></repositories>";
		File pom = _tmp.newFile("pom.xml");
		write(pom, "<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>top</artifactId><version>1</version>"
				+ "<packaging>pom</packaging><modules><module>core</module><module>system-tests</module></modules>"
				+ "<properties><maven.compiler.source>17</maven.compiler.source><maven.compiler.target>17</maven.compiler.target></properties>" + repositories
				+ "<pluginRepositories><pluginRepository><id>terracotta-snapshots</id><url>https://c.invalid</url></pluginRepository>"
				+ "<pluginRepository><id>old</id><url>https://b.invalid</url></pluginRepository></pluginRepositories></project>");
		write(new File(_tmp.getRoot(), "core/pom.xml"), "<project><modelVersion>4.0.0</modelVersion>"
				+ "<parent><groupId>t</groupId><artifactId>top</artifactId><version>1</version></parent><artifactId>core</artifactId>"
				+ repositories + "</project>");
		write(new File(_tmp.getRoot(), "core/src/main/java/p/C.java"), "package p; public class C { }");

		// Runs the pom edits and then the Maven build on the parent pom; exit code 0 means the
		// build succeeded.
		int exitCode = new MVNCompileAndRunHystoryTest().readPom(pom, null).getExitCode();

		// mvnsearch stays first and three repositories are appended after it.
		List<String> kept = List.of("mvnsearch", "maven-us", "maven.oracle.com", "sonatype-public");
		Model top = new MavenXpp3Reader().read(Files.newBufferedReader(pom.toPath()));
		assertEquals(kept, ids(top.getRepositories()));
		assertEquals(List.of("terracotta-snapshots"), ids(top.getPluginRepositories()));
		// The remaining plugin repository keeps its id, but its URL is replaced.
		assertEquals("http://repo1.maven.org/maven/", top.getPluginRepositories().get(0).getUrl());
		// system-tests is dropped from the modules; the test writes no pom for it.
		assertEquals(List.of("core"), top.getModules());
		assertEquals(kept, ids(new MavenXpp3Reader().read(Files.newBufferedReader(_tmp.getRoot().toPath().resolve("core/pom.xml"))).getRepositories()));
		assertEquals(0, exitCode);
		// Maven compiled core, so its parent could be resolved from the edited poms.
		assertTrue(new File(_tmp.getRoot(), "core/target/classes/p/C.class").isFile());
	}

	@Test
	public void editsThePomsOfModulesInsideModules() throws Exception {
		String repositories = "<repositories><repository><id>old</id><url>https://b.invalid</url></repository></repositories>";
		File pom = write(_tmp.newFile("pom.xml"), "<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>top</artifactId>"
				+ "<version>1</version><packaging>pom</packaging><modules><module>core</module></modules>" + repositories + "</project>");
		write(new File(_tmp.getRoot(), "core/pom.xml"), "<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>core</artifactId>"
				+ "<version>1</version><packaging>pom</packaging><modules><module>inner</module></modules>" + repositories + "</project>");
		File inner = write(new File(_tmp.getRoot(), "core/inner/pom.xml"), "<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId>"
				+ "<artifactId>inner</artifactId><version>1</version>" + repositories + "</project>");

		// Only the top pom is passed, so the edit must reach core and then inner through their
		// module lists.
		new MVNCompileAndRunHystoryTest().removeRepositoryPluginPom(pom);

		// Here old was the only repository, so just the three added ones remain.
		assertEquals(List.of("maven-us", "maven.oracle.com", "sonatype-public"),
				ids(new MavenXpp3Reader().read(Files.newBufferedReader(inner.toPath())).getRepositories()));
	}
}
