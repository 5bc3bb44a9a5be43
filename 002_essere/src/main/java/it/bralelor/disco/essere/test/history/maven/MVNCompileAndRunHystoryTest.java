/*
 * Walks the commit history of a local Git repository. For each commit it exports the tree as a zip
 * through JGit, extracts it into a numbered folder next to the project, and builds it.
 * writeGraphByCommitNoMvn compiles the extracted sources directly with javac. writeGraphByCommit
 * rewrites the extracted pom files' repository lists and runs a Maven compile through the invoker.
 * Static fields hold fixed locations, the javac binary, the classpath separator and mcom, a build
 * budget shared across calls. modifyPom and readPomProprierties only inspect a pom, gathering
 * plugin executions and their ids into the instance sets execution and executionGoals.
 */
package it.bralelor.disco.essere.test.history.maven;

import com.beust.jcommander.internal.Lists;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.io.ByteSink;
import com.google.common.io.ByteStreams;
import com.google.common.io.Files;

import it.bralelor.disco.essere.arcan.graphmanager.GraphReader;
import it.bralelor.disco.essere.arcan.graphmanager.GraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.Neo4JGraphWriter;
import it.bralelor.disco.essere.arcan.graphmanager.TypeVertexException;
import it.bralelor.disco.essere.jdt.parser.PathUtilsExtension;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.maven.model.Build;
import org.apache.maven.model.Model;
import org.apache.maven.model.Plugin;
import org.apache.maven.model.PluginExecution;
import org.apache.maven.model.io.xpp3.MavenXpp3Reader;
import org.apache.maven.model.io.xpp3.MavenXpp3Writer;
import org.apache.maven.shared.invoker.DefaultInvocationRequest;
import org.apache.maven.shared.invoker.DefaultInvoker;
import org.apache.maven.shared.invoker.InvocationRequest;
import org.apache.maven.shared.invoker.InvocationResult;
import org.apache.maven.shared.invoker.Invoker;
import org.apache.maven.shared.invoker.MavenInvocationException;
import org.apache.tinkerpop.gremlin.structure.Graph;
import org.codehaus.plexus.util.xml.pull.XmlPullParserException;
import org.eclipse.jgit.api.ArchiveCommand;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.archive.ArchiveFormats;
import org.eclipse.jgit.internal.storage.file.FileRepository;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Everything is static except the two sets near the end, so each new instance shares the paths,
 * the javac path, the separator and mcom.
 */
@RunWith(JUnit4.class)
public class MVNCompileAndRunHystoryTest {

	private final static Logger logger = LogManager.getLogger(MVNCompileAndRunHystoryTest.class);
	/**
	 * Folder of the Neo4j database that setupGraphopen opens.
	 */
	static Path _g = Paths.get("C:", "Users", "exampleuser", "Documents", "Neo4j", "mvn.graphdb");

	/**
	 * Maven installation given to the invoker as its Maven home, directly by readPom() and through
	 * readPom(File, File) in writeGraphByCommit.
	 */
	static Path _mvn = Paths.get("C:", "Program Files", "Apache", "apache-maven-3.3.3").toAbsolutePath();

	static String _nomeQuartz = "quartz";
	static String _nomeHadoop = "hadoop";
	static String _nomeFreecol = "freecol-git";

	/**
	 * Each project has a .git directory (the _r fields), passed as the repository argument, and a
	 * root pom (the _p fields); of the poms, only the quartz one is read by the methods here, in
	 * readPom() and modifyPom().
	 */
	static Path _rquartz = Paths.get("C:", "gittest", _nomeQuartz, ".git").toAbsolutePath();
	static Path _pquartz = Paths.get("C:", "gittest", _nomeQuartz, "pom.xml").toAbsolutePath();

	static Path _rhadoop = Paths.get("C:", "gittest", _nomeHadoop, ".git").toAbsolutePath();
	static Path _phadoop = Paths.get("C:", "gittest", _nomeHadoop, "pom.xml").toAbsolutePath();

	static Path _rfreecol = Paths.get("C:", "gittest", _nomeFreecol, ".git").toAbsolutePath();
	static Path _pfreecol = Paths.get("C:", "gittest", _nomeFreecol, "pom.xml").toAbsolutePath();

	private static GraphReader _asd = null;
	static Graph _graph = null;
	static GraphWriter _graphW = null;

	/**
	 * Compiler binary used as the first argument of every javac process; mainOfFreeCol replaces it
	 * before any commit is compiled.
	 */
	private static String javac = Paths.get("c:", "Program Files", "Java", "jdk1.8.0_66", "bin", "javac.exe") .toAbsolutePath().toString();

	/**
	 * Joins jar paths into the single -classpath value; ";" is the path-list separator javac reads
	 * on Windows, and mainOfFreeCol lets the caller pass another.
	 */
	private static String _separator = ";";

	/**
	 * Compiles the freecol repository's history, up to the 20000 cap, at source and target level
	 * 1.8, with the javac path and separator left as initialized.
	 */
	public static void main(String[] args) throws NoHeadException, IOException, GitAPIException, TypeVertexException, InterruptedException{
		new MVNCompileAndRunHystoryTest().allCommitsNoMvn(_rfreecol.toFile(), _nomeFreecol, "1.8");
	}

	public static void mainOfFreeCol(File repository, String nomeprogetto, String separator, String javaversion) throws NoHeadException, IOException, GitAPIException, TypeVertexException, InterruptedException{

		// The second assignment is the one that holds: a JDK under as-history, resolved against
		// the current working directory by toAbsolutePath.
		javac = "javac";
		javac = Paths.get("as-history", "jdk1.8.0_92","bin","javac").toAbsolutePath().toString();
		// Static, so the separator stays changed for any later run in the same JVM.
		_separator = separator;

		new MVNCompileAndRunHystoryTest().allCommitsNoMvn(repository, nomeprogetto,javaversion);
	}

	@Test
	public void firstCommit(File repository,String nomeprogetto) throws NoHeadException, IOException, GitAPIException, TypeVertexException{
		// writeGraphByCommit walks commits oldest first, so max 1 takes only the first commit of
		// the history.
		writeGraphByCommit(repository, nomeprogetto, 1);
	}

	public void firstCommitNoMvn(File repository,String nomeprogetto) throws NoHeadException, IOException, GitAPIException, TypeVertexException, InterruptedException{
		// writeGraphByCommitNoMvn walks in log order from HEAD, newest first, so here max 1 takes
		// the latest commit, unlike firstCommit.
		writeGraphByCommitNoMvn(repository, nomeprogetto, 1, "1.8");
	}

	@Test
	public void first10Commits(File repository,String nomeprogetto) throws NoHeadException, IOException, GitAPIException, TypeVertexException{
		writeGraphByCommit(repository, nomeprogetto, 10);
	}
	public void first10CommitsNoMvn(File repository,String nomeprogetto) throws NoHeadException, IOException, GitAPIException, TypeVertexException, InterruptedException{
		writeGraphByCommitNoMvn(repository, nomeprogetto, 10,"1.8");
	}
	/**
	 * Budget of commits writeGraphByCommit extracts and builds. It is static and only decremented,
	 * so it carries over between calls in one JVM. Starting from 326, indices 0 to 325 are built,
	 * and commit 326 and later are only zipped.
	 */
	static int mcom = 326;

	@Test
	public void allCommits(File repository,String nomeprogetto) throws NoHeadException, IOException, GitAPIException, TypeVertexException{
		// 20000 is only an upper bound on the loop; a history with fewer commits is processed
		// whole.
		writeGraphByCommit(repository, nomeprogetto, 20000);
	}
	public void allCommitsNoMvn(File repository,String nomeprogetto,String javaversion) throws NoHeadException, IOException, GitAPIException, TypeVertexException, InterruptedException{
		writeGraphByCommitNoMvn(repository, nomeprogetto, 20000,javaversion);
	}

	/**
	 * systemPath is the .git directory, so systemPath.getParentFile().getParent() is the folder
	 * that holds the project. For C:\gittest\freecol-git\.git, commit 0 goes to
	 * C:\gittest\commit-zippati\freecol-git0unzippati. The zip is written before any mkdirs, so
	 * commit-zippati must already exist, or FileOutputStream throws FileNotFoundException.
	 */
	public void writeGraphByCommitNoMvn(File systemPath,String nomeprogetto,int max,String javaVersion) throws IOException, GitAPIException, InterruptedException {

		// Gets back the .git directory of the repository at systemPath; that repository is already
		// closed again, and a fresh one is built here from the directory.
		File repoDir = openSampleGitRepo(systemPath);
		logger.info("repodir: "+repoDir);
		// setGitDir fixes the directory, so findGitDir does not search upward; readEnvironment
		// still reads GIT_ settings from the environment.
		try (Repository repository = new FileRepositoryBuilder().setGitDir(repoDir)
				.readEnvironment().findGitDir()
				.build()) {
			logger.debug("Having repository: " + repository.getDirectory());

			// Only logged; git.log() below starts from HEAD, not from this ref.
			Ref head = repository.exactRef("refs/heads/master");
			logger.debug("Ref of refs/heads/master: " + head);

			String zip = "zip";
			// Registers JGit's archive formats, including zip, so the archive command knows
			// setFormat("zip"); without registration the call fails for an unknown format.
			ArchiveFormats.registerAll();

			try (Git git = new Git(repository)) {
				Iterable<RevCommit> logs = git.log().call();
				int i = 0;
				// The log is copied into a list so its size is known for the "i of n" messages; i
				// is a commit's position from HEAD, 0 being the newest.
				List<RevCommit> commits = ImmutableList.copyOf(logs);
				Iterator<RevCommit> l = commits.iterator();
				i = 0;
				int numberofcommit = commits.size();
				for (; l.hasNext() && i < max; i++) {
					RevCommit c = l.next();
					logger.info(i + " of " +numberofcommit+" - " + c.getId().name());
					logger.info(String.format("%s of %s - %s", i,numberofcommit, c));
					logger.info(String.format("%s of %s - id:           %s", i,numberofcommit, c.getId()));
					logger.info(String.format("%s of %s - ObjectId:     %s", i,numberofcommit, c.toObjectId()));
					logger.info(String.format("%s of %s - shortMessage: %s", i,numberofcommit, c.getShortMessage()));
					logger.info(String.format("%s of %s - name:         %s", i,numberofcommit, c.getName()));
					logger.info(String.format("%s of %s - authorident:  %s", i,numberofcommit, c.getAuthorIdent()));


					// commits already extracted by an earlier run are skipped
					Path projectRoot = Paths.get(systemPath.getParentFile().getParent(), "commit-zippati",nomeprogetto+i+"unzippati");
					// The test looks only for the folder, so a folder left by a run that stopped
					// partway also counts as done.
					if(!projectRoot.toFile().exists()){

						// The zip sits beside the extraction folder, e.g.
						// freecol-git0.zippato.zip, and is deleted once unpacked.
						Path zipPath = Paths.get(systemPath.getParentFile().getParent(), "commit-zippati",nomeprogetto+i+".zippato.zip");

						// resolve maps the commit id back to the commit, so the archive holds that
						// commit's tree, not the working tree.
						ArchiveCommand r = git.archive().setFormat(zip).setTree(repository.resolve(c.getId().getName()));
						logger.info(String.format("%s - is null?      %b", i, (r == null)));

						// The stream is closed right after call, so the zip is complete on disk
						// before ZipFile opens it.
						FileOutputStream fos = new FileOutputStream(zipPath.toAbsolutePath().toFile());
						r.setOutputStream(fos);
						r.call();
						fos.close();

						// One 1 KiB buffer is reused for every entry.
						byte[] buffer = new byte[1024];


						ZipFile zipFile = new ZipFile(zipPath.toAbsolutePath().toFile());
						Enumeration<? extends ZipEntry> entries = zipFile.entries();

						while (entries.hasMoreElements()) {
							ZipEntry entry = entries.nextElement();
							String fileName = entry.getName();
							// Entry names are paths relative to the archive root, joined under the
							// commit's folder so the tree layout is kept.
							File newFile = Paths.get(systemPath.getParentFile().getParent(), "commit-zippati",nomeprogetto+i+"unzippati",fileName).toFile();
							if (entry.isDirectory()) {
								new File(newFile.getAbsolutePath()).mkdirs();
							} else {

								// Parent folders are made for each file too, since a file entry
								// can come before, or without, an entry for its folder.
								new File(newFile.getParent()).mkdirs();
								FileOutputStream zfos = new FileOutputStream(newFile);

								InputStream stream = zipFile.getInputStream(entry);

								int len;
								// read returns -1 at the end of the entry, which ends the loop;
								// each pass writes only the len bytes just read.
								while ((len = stream.read(buffer)) > 0) {
									zfos.write(buffer, 0, len);
								}
								zfos.close();
							}

							// pom.xml files are only logged here; this variant never runs Maven.
							if (entry.getName().endsWith("pom.xml")) {
								logger.info(entry.getName());
							}
						}
						zipFile.close();
						// Deleted only after ZipFile is closed, which releases the file.
						zipPath.toFile().delete();


						// javac's -d output folder, inside the commit's own tree.
						Path progectTarget = Paths.get(systemPath.getParentFile().getParent(), "commit-zippati",nomeprogetto+i+"unzippati","target");

						List<Path> sourcePath  = new ArrayList<Path>();
						List<Path> projectSrc = PathUtilsExtension.collectJavaFiles(projectRoot, sourcePath);
						// The jar search covers the whole extracted tree, so jars committed to the
						// repository form the classpath. sourcePath starts empty, is passed to
						// collectJavaFiles and is then logged.
						List<Path> jars = PathUtilsExtension.collectAllJars( Paths.get(systemPath.getParentFile().getParent(), "commit-zippati",nomeprogetto+i+"unzippati").toFile() );

						logger.info(projectRoot);
						logger.info(sourcePath);
						logger.info(projectSrc);

						boolean first = true;
						String classpath = null;
						// With no jars classpath stays null, and the javac command then carries the
						// literal text "-classpath null".
						for(Path p : jars){
							// The first jar is taken alone, so no separator leads. For example,
							// jars a.jar and b.jar give "...\a.jar;...\b.jar" with the default
							// separator.
							if(first){
								first =false;
								classpath = p.toAbsolutePath().toString();
								continue;
							}
							classpath = classpath +_separator+ p.toAbsolutePath().toString();
						}

						first = true;

						// Like classpath, the first source is taken alone so the line does not
						// start with a space.
						String javaFile = "" ;
						Set<File> resset = new HashSet<>();
						for(Path p : projectSrc){
							// Sources are joined with spaces into one line of javas.txt, each in
							// double quotes with its backslashes doubled, so javac reads a path
							// containing a space as one argument of the @ file.
							String javaSource = "\""+ p.toAbsolutePath().toString().replace("\\", "\\\\") +"\"";
							// For example, C:\a b\X.java is written as "C:\\a b\\X.java", quotes
							// included.
							if(first){
								first =false;
								javaFile = javaSource;
							} else {
								javaFile = javaFile+" "+ javaSource;
							}
							resset.add(p.toFile());
						}

						logger.info("-classpath "+classpath);
						logger.info("-sourcepath "+javaFile);
						// the source list goes to an argument file for javac
						File javas = Paths.get(systemPath.getParentFile().getParent(), "commit-zippati",nomeprogetto+i+"unzippati","javas.txt").toFile();
						// asByteSink with no mode replaces any earlier javas.txt, and write opens
						// and closes the file itself.
						ByteSink sink = Files.asByteSink(javas);
						// With no Java files javas.txt is empty, and javac's complaint goes to
						// javaerror.txt.
						sink.write(javaFile.getBytes());



						String command1 = javac +" "+"-d "+progectTarget.toAbsolutePath()+" -target "+javaVersion+" -source "+javaVersion+" -nowarn" +" -classpath "+classpath+" @"+javas.getAbsolutePath();

						// javacommand.txt keeps the command line beside that commit's sources.
						ByteSink sink1 = Files.asByteSink(Paths.get(systemPath.getParentFile().getParent(), "commit-zippati",nomeprogetto+i+"unzippati","javacommand.txt").toFile());
						sink1.write(command1.getBytes());


						// command1 is only the record in javacommand.txt; the process gets the same
						// arguments as a list, so paths containing spaces stay whole.
						String[] javacArgs = { javac, "-d", progectTarget.toAbsolutePath().toString(), "-target", javaVersion, "-source", javaVersion, "-nowarn", "-classpath", String.valueOf(classpath), "@"+javas.getAbsolutePath() };
						// javac does not create the -d folder, so target is made before the
						// process starts. mkdir is enough, because writing javas.txt already
						// needed the commit's folder.
						if(!progectTarget.toFile().exists()){
							progectTarget.toFile().mkdir();
						}

						logger.info("parametri :"+ command1);



						// The process runs in the commit's folder, though every path in its
						// arguments is absolute.
						ProcessBuilder pb = new ProcessBuilder(javacArgs).directory(projectRoot.toAbsolutePath().toFile());
						Process proc = pb.start();


						// The error stream is read to its end before waitFor, so javac never
						// blocks on a full pipe and the whole error text is kept; it is written
						// to javaerror.txt only when javac wrote some.
						byte[] buf = ByteStreams.toByteArray(proc.getErrorStream());
						// waitFor returns javac's exit code, which is only logged; a failing
						// compile does not stop the loop.
						logger.info(proc.waitFor());
						if (buf.length > 0) {
							  System.err.println("Command error:\t\""+new String(buf)+"\"");
							  ByteSink sink2 = Files.asByteSink(Paths.get(systemPath.getParentFile().getParent(), "commit-zippati",nomeprogetto+i+"unzippati","javaerror.txt").toFile());
							  sink2.write(buf);
							}

						
						
						// Runs after javac has finished, on the tree that now also holds the
						// compiled output in target.
						PathUtilsExtension.deleteIfNotJavaOrJarOrClassFiles(projectRoot);

						

							



							logger.info("Deleted all file except for jar and java and class");
					}
					// Logged for every commit, including those skipped because their folder
					// already existed.
					logger.info("provato"+c+" - "+l.hasNext());
				}
			}
		}
	}




	/**
	 * Walks the history oldest first and zips every commit up to max into
	 * C:\gittest\commit-zippati, a fixed folder not derived from systemPath. For the first mcom
	 * commits it also extracts the tree, rewrites its poms and runs a Maven compile. Build
	 * failures and Maven or XML errors are logged and the walk goes on. Nothing is skipped when a
	 * folder already exists.
	 */
	public void writeGraphByCommit(File systemPath,String nomeprogetto,int max) throws IOException, GitAPIException, NoHeadException, TypeVertexException{

		File repoDir = openSampleGitRepo(systemPath);
		logger.info("repodir: "+repoDir);
		try (Repository repository = new FileRepositoryBuilder().setGitDir(repoDir)
				.readEnvironment().findGitDir()
				.build()) {
			logger.debug("Having repository: " + repository.getDirectory());

			Ref head = repository.exactRef("refs/heads/master");
			logger.debug("Ref of refs/heads/master: " + head);

			try (Git git = new Git(repository)) {
				Iterable<RevCommit> logs = git.log().call();
				int i = 0;

				String zip = "zip";
				// Same registration as in the javac variant; it must happen before the archive
				// command uses setFormat(zip).
				ArchiveFormats.registerAll();

				RevCommit beforeCommit = null;

				// oldest commit first
				Iterator<RevCommit> l = ImmutableList.copyOf(logs).reverse().iterator();
				// The list is the reverse of the newest-first log, so i = 0 is the last entry of
				// the log.
				for (; l.hasNext() && i < max; i++) {
					RevCommit c = l.next();
					logger.info(i + " - " + c.getId().name());

					Path ztoy = Paths.get("C:", "gittest", nomeprogetto+i, ".git").toAbsolutePath();
					Path zipPath = Paths.get("C:", "gittest", "commit-zippati",nomeprogetto+i+".zippato.zip");








					logger.info(String.format("%s - %s", i, c));
					logger.info(String.format("%s - id:           %s", i, c.getId()));
					logger.info(String.format("%s - ObjectId:     %s", i, c.toObjectId()));
					logger.info(String.format("%s - shortMessage: %s", i, c.getShortMessage()));
					logger.info(String.format("%s - fullMessage:  %s", i, c.getFullMessage()));
					logger.info(String.format("%s - name:         %s", i, c.getName()));
					logger.info(String.format("%s - authorident:  %s", i, c.getAuthorIdent()));
					logger.info(String.format("%s - parent count: %s", i, c.getParentCount()));


					ArchiveCommand r = git.archive().setFormat(zip).setTree(repository.resolve(c.getId().getName()));
					logger.info(String.format("%s - is null?      %b", i, (r == null)));

					// Every commit is zipped, including those past the mcom budget, and the zip is
					// kept.
					FileOutputStream fos = new FileOutputStream(zipPath.toAbsolutePath().toFile());
					r.setOutputStream(fos);
					r.call();
					fos.close();

					// only the first mcom commits are extracted and built
					if(mcom>0){

						// Extraction follows the javac variant, except that each entry's target
						// path and folder creation are logged.
						byte[] buffer = new byte[1024];


						ZipFile zipFile = new ZipFile(zipPath.toAbsolutePath().toFile());
						Enumeration<? extends ZipEntry> entries = zipFile.entries();

						while (entries.hasMoreElements()) {
							ZipEntry entry = entries.nextElement();
							String fileName = entry.getName();
							File newFile = Paths.get("C:", "gittest", "commit-zippati",nomeprogetto+i+"unzippati",fileName).toFile();
							logger.info("file   " + newFile.getName() + " is folder: " + entry.isDirectory());
							logger.info("parent " + newFile.getParent());
							logger.info("complete " + newFile.getAbsolutePath());
							if (entry.isDirectory()) {
								boolean fatto = new File(newFile.getAbsolutePath()).mkdirs();
								logger.info("creata cartella " + fatto);

							} else {

								boolean fatto = new File(newFile.getParent()).mkdirs();
								logger.info("creata cartella " + fatto);
								FileOutputStream zfos = new FileOutputStream(newFile);

								InputStream stream = zipFile.getInputStream(entry);

								int len;
								while ((len = stream.read(buffer)) > 0) {
									zfos.write(buffer, 0, len);
								}
								zfos.close();
							}

							if (entry.getName().endsWith("pom.xml")) {
								logger.info(entry.getName());
							}
						}
						zipFile.close();


						try {
							// Only a pom.xml at the root of the commit's tree is built. If there
							// is none, FileReader in removeRepositoryPluginPom throws
							// FileNotFoundException, an IOException that is not among the types
							// caught here, so it leaves the method.
							File pom = Paths.get("C:", "gittest", "commit-zippati",nomeprogetto+i+"unzippati","pom.xml").toFile();
							InvocationResult result = readPom(pom, _mvn.toFile());
							// readPom(File, File) does not throw on a failed build, so a nonzero
							// exit code is only logged here, unlike in readPom().
							if (result.getExitCode() != 0) {
								logger.error("build error for " + pom);
							}
						} catch (MavenInvocationException e) {
							logger.error(e.getLocalizedMessage());
						} catch (XmlPullParserException e) {
							logger.error(e.getLocalizedMessage());
						} catch (ParserConfigurationException e) {
							logger.error(e.getLocalizedMessage());
						} catch (SAXException e) {
							logger.error(e.getLocalizedMessage());
						}


						// Decremented only for commits that were extracted, so at most mcom
						// commits are built across all calls in the JVM.
						mcom--;
					}
					beforeCommit = c;
				}

			}
		}

	}

	/**
	 * Creates the Neo4j writer, calls setup with the database folder from _g and then init, and
	 * keeps the returned graph in the static _graph.
	 */
	public static void setupGraphopen() {
		_graphW = new Neo4JGraphWriter();
		_graphW.setup(_g.toString());
		_graph = _graphW.init();
		logger.debug("Initialized Neo4j");
	}

	private static Repository openRepository(File systemPath) throws IOException {
		return new FileRepository(systemPath);
	}


	/**
	 * Opens the repository only to read getDirectory back; the try closes it before the caller
	 * uses the returned File.
	 */
	private static File openSampleGitRepo(File systemPath) throws IOException, GitAPIException {


		try (Repository repository = openRepository(systemPath)) {

			logger.info("Repository at " + repository.getDirectory());

			return repository.getDirectory();
		}

	}

	/**
	 * Builds the quartz project at _pquartz with the Maven home in _mvn, and fails with
	 * IllegalStateException on a nonzero exit code.
	 */
	@Test
	public void readPom() throws MavenInvocationException{
		logger.info("create request");
		InvocationRequest request = new DefaultInvocationRequest();
		logger.info("read pom");
		request.setPomFile(_pquartz.toFile());
		logger.info("set goal compile");
		// -e and -DskipTests travel in the goal list with compile, so they reach the Maven command
		// line as extra arguments.
		request.setGoals(Arrays.asList("compile", "-e", "-DskipTests"));
		// Passed to Maven's -T option, so modules build on four threads.
		request.setThreads("4");

		logger.info("creating invoker");
		Invoker invoker = new DefaultInvoker();
		invoker.setMavenHome(_mvn.toFile());

		logger.info("running goal");
		InvocationResult result = invoker.execute(request);
		if (result.getExitCode() != 0) {
			throw new IllegalStateException("Build failed.");
		}
	}

	/**
	 * Rewrites the pom and its module poms first, then compiles with the given Maven home. The
	 * result is returned with its exit code unchecked, so the caller decides what a failure means.
	 */
	public InvocationResult readPom(File pom,File mvnHome) throws MavenInvocationException, IOException, XmlPullParserException, ParserConfigurationException, SAXException{
		removeRepositoryPluginPom(pom);
		logger.info("create request");
		InvocationRequest request = new DefaultInvocationRequest();
		logger.info("read pom");
		request.setPomFile(pom);
		logger.info("set goal compile");
		request.setGoals(Arrays.asList("compile", "-e", "-DskipTests"));
		request.setThreads("4");

		logger.info("creating invoker");
		Invoker invoker = new DefaultInvoker();
		invoker.setMavenHome(mvnHome);

		logger.info("running goal");
		return invoker.execute(request);
	}


	/**
	 * Reads the pom into a Maven Model, trims its repository lists, adds three public
	 * repositories, does the same for each module through modifySubModule, and writes the model
	 * back over the file. The root pom keeps only the repository with id "mvnsearch", so a
	 * repository added by an earlier run is dropped and added again, leaving one copy. Its plugin
	 * repositories keep "mvnsearch" and the two ids whose URL is rewritten.
	 */
	@Test
	public void removeRepositoryPluginPom(File pom) throws IOException, XmlPullParserException, ParserConfigurationException, SAXException{


		MavenXpp3Reader reader = new MavenXpp3Reader();
		logger.info("read model");
		Model m;
		// try-with-resources closes the reader even when read throws XmlPullParserException on a
		// malformed pom.
		try (FileReader pomReader = new FileReader(pom)) {
			m = reader.read(pomReader);
		}
		logger.info("file pom");
		logger.info("profiles: "+m.getProfiles());
		logger.info("modules:  "+m.getModules());



		// A copy of the list is iterated, so removing entries from the model does not disturb the
		// loop.
		List<org.apache.maven.model.Repository> replist = Lists.newArrayList(m.getRepositories());
		for(org.apache.maven.model.Repository l : replist){
			if("terracotta-snapshots".equals(l.getId())){
				logger.info("set repo: "+l +" http://repo1.maven.org/maven/");
				l.setUrl("http://repo1.maven.org/maven/");
			}

			if("terracotta-releases".equals(l.getId())){
				logger.info("set repo: "+l +" http://repo1.maven.org/maven/");
				l.setUrl("http://repo1.maven.org/maven/");
			}
			if(!"mvnsearch".equals(l.getId() )){
				logger.info("removed repo: "+l +" url: "+l.getUrl());
				m.removeRepository(l);
			}
		}

		List<org.apache.maven.model.Repository> replistplugin = Lists.newArrayList(m.getPluginRepositories());
		for(org.apache.maven.model.Repository l : replistplugin){
			if("terracotta-snapshots".equals(l.getId())){
				logger.info("set repo: "+l +" http://repo1.maven.org/maven/");
				l.setUrl("http://repo1.maven.org/maven/");
			}

			if("terracotta-releases".equals(l.getId())){
				logger.info("set repo: "+l +" http://repo1.maven.org/maven/");
				l.setUrl("http://repo1.maven.org/maven/");
			}
			if(!"mvnsearch".equals(l.getId() ) && !"terracotta-releases".equals(l.getId() ) && !"terracotta-snapshots".equals(l.getId() ) ){
				logger.info("removed plgrepo: "+l +" url: "+l.getUrl());
				m.removePluginRepository(l);
			}
		}

		// The three repositories are added after the removals, so this pass never removes them.
		org.apache.maven.model.Repository repomavenus = new org.apache.maven.model.Repository();
		repomavenus.setId("maven-us");
		repomavenus.setUrl("https://maven-us.nuxeo.org/nexus/content/groups/public/");
		m.addRepository(repomavenus);

		org.apache.maven.model.Repository repomavenusor = new org.apache.maven.model.Repository();
		repomavenusor.setId("maven.oracle.com");
		repomavenusor.setUrl("https://maven.oracle.com/");
		repomavenusor.setLayout("default");
		m.addRepository(repomavenusor);

		org.apache.maven.model.Repository repomvnsonatype = new org.apache.maven.model.Repository();
		repomvnsonatype.setId("sonatype-public");
		repomvnsonatype.setUrl("https://oss.sonatype.org/content/groups/public/");
		m.addRepository(repomvnsonatype);

		// Must run before the root pom is written: it also drops the skipped modules from m, and
		// those removals persist only because m is written afterwards.
		modifySubModule(pom, m);


		// If modifySubModule threw, this write never happens and the root pom is left as it was.
		MavenXpp3Writer w = new MavenXpp3Writer();
		FileOutputStream pomfos = new FileOutputStream(pom);
		w.write(pomfos, m);
		pomfos.close();


		logger.info("String goals");
		// executionGoals is filled only by readPomProprierties, so this lists what an earlier
		// modifyPom on the same instance gathered, and is empty otherwise.
		for(String a : Ordering.natural().immutableSortedCopy(executionGoals)){
			logger.info(a);
		}

	}

	/**
	 * Recursion passes the module's own pom, so nested modules are resolved against the folder of
	 * the module that lists them.
	 */
	private void modifySubModule(File pom, Model m) throws IOException, XmlPullParserException, FileNotFoundException {
		// Module names resolve against the folder of the pom that lists them: module core of
		// C:\p\pom.xml is read from C:\p\core\pom.xml. The two skipped module names are removed
		// from the model, and their poms are never read or written.
		List<String> modules = Lists.newArrayList(m.getModules());
		for(String a : modules){
			if( "system-tests".equals(a)  ){
				m.removeModule(a);
				continue;
			}
			if( "terracotta".equals(a)){
				m.removeModule(a);
				continue;
			}

			Path subpom = Paths.get(pom.getParent(),a, "pom.xml");

			logger.info(subpom.toAbsolutePath()+" - Exist? "+subpom.toFile().exists());



			MavenXpp3Reader reader = new MavenXpp3Reader();
			logger.info("read model");
			Model mm;
			try (FileReader subpomReader = new FileReader(subpom.toFile())) {
				mm = reader.read(subpomReader);
			}
			logger.info("file pom");
			logger.info("profiles: "+mm.getProfiles());
			logger.info("modules:  "+mm.getModules());


			// Nested modules are handled first, so their removals from mm are in place before mm
			// is written below.
			if(mm.getModules() != null && mm.getModules().size() > 0){
				modifySubModule(subpom.toFile(),mm);
			}



			// Unlike the root pom, module repositories keep the two rewritten ids as well as
			// mvnsearch. All others are removed, including copies of the three added below by an
			// earlier run.
			List<org.apache.maven.model.Repository> reposlist = Lists.newArrayList(mm.getRepositories());
			for(org.apache.maven.model.Repository l : reposlist){
				if("terracotta-snapshots".equals(l.getId())){
					logger.info("set repo: "+l +" http://repo1.maven.org/maven/");
					l.setUrl("http://repo1.maven.org/maven/");
				}

				if("terracotta-releases".equals(l.getId())){
					logger.info("set repo: "+l +" http://repo1.maven.org/maven/");
					l.setUrl("http://repo1.maven.org/maven/");
				}
				if(!"mvnsearch".equals(l.getId() ) && !"terracotta-snapshots".equals(l.getId() ) && !"terracotta-releases".equals(l.getId() )){
					logger.info("removed repo: "+l +" url: "+l.getUrl());
					mm.removeRepository(l);
				}
			}

			List<org.apache.maven.model.Repository> replistplugin = Lists.newArrayList(mm.getPluginRepositories());
			for(org.apache.maven.model.Repository l : replistplugin){
				if("terracotta-snapshots".equals(l.getId())){
					logger.info("set repo: "+l +" http://repo1.maven.org/maven/");
					l.setUrl("http://repo1.maven.org/maven/");
				}

				if("terracotta-releases".equals(l.getId())){
					logger.info("set repo: "+l +" http://repo1.maven.org/maven/");
					l.setUrl("http://repo1.maven.org/maven/");
				}
				if(!"mvnsearch".equals(l.getId() ) && !"terracotta-releases".equals(l.getId() ) && !"terracotta-snapshots".equals(l.getId() ) ){
					logger.info("removed plgrepo: "+l +" url: "+l.getUrl());
					mm.removePluginRepository(l);
				}
			}

			org.apache.maven.model.Repository repomavenus = new org.apache.maven.model.Repository();
			repomavenus.setId("maven-us");
			repomavenus.setUrl("https://maven-us.nuxeo.org/nexus/content/groups/public/");
			mm.addRepository(repomavenus);


			org.apache.maven.model.Repository repomavenusor = new org.apache.maven.model.Repository();
			repomavenusor.setId("maven.oracle.com");
			repomavenusor.setUrl("https://maven.oracle.com/");
			repomavenusor.setLayout("default");
			mm.addRepository(repomavenusor);

			org.apache.maven.model.Repository repomvnsonatype = new org.apache.maven.model.Repository();
			repomvnsonatype.setId("sonatype-public");
			repomvnsonatype.setUrl("https://oss.sonatype.org/content/groups/public/");
			mm.addRepository(repomvnsonatype);

			// Each module pom is rewritten in place once its own modules have been handled.
			MavenXpp3Writer w = new MavenXpp3Writer();
			FileOutputStream subpomfos = new FileOutputStream(subpom.toFile());
			w.write(subpomfos, mm);
			subpomfos.close();


			mm =null;
		}
	}

	/**
	 * Inspection only: reads the quartz root pom and each module it lists, gathers plugin
	 * executions into the two instance sets, and logs the gathered ids in sorted order; nothing is
	 * written. Modules are looked up under the fixed quartz folder and only one level deep.
	 */
	@Test
	public void modifyPom() throws IOException, XmlPullParserException, ParserConfigurationException, SAXException{
		MavenXpp3Reader reader = new MavenXpp3Reader();
		logger.info("read model");
		Model m;
		try (FileReader pomReader = new FileReader(_pquartz.toFile())) {
			m = reader.read(pomReader);
		}
		logger.info("file pom");
		logger.info(m.getProfiles());
		logger.info(m.getModules());


		readPomProprierties(m);
		for(String a : m.getModules()){
			Path subpom = Paths.get("C:", "gittest", "quartz",a, "pom.xml");

			logger.info(subpom.toAbsolutePath()+" - Exist? "+subpom.toFile().exists());



			reader = new MavenXpp3Reader();
			logger.info("read model");
			Model mm;
			try (FileReader subpomReader = new FileReader(subpom.toFile())) {
				mm = reader.read(subpomReader);
			}
			logger.info("file pom");
			logger.info(mm.getProfiles());
			logger.info(mm.getModules());
			readPomProprierties(mm);
			mm =null;
		}



		logger.info("fases");

		logger.info("String goals");
		for(String a : Ordering.natural().immutableSortedCopy(executionGoals)){
			logger.info(a);
		}
	}

	Set<PluginExecution> execution = new HashSet<>();
	/**
	 * Filled by readPomProprierties and never cleared, so runs on the same instance accumulate; an
	 * id seen twice is kept once.
	 */
	Set<String> executionGoals= new HashSet<>();

	/**
	 * Gathers execution ids from the build's plugins and from plugin management. For plugin
	 * management, each plugin's configuration is also parsed as XML, and goals found in
	 * pluginExecution and goal elements are added as executions of their own. With no build
	 * section, only dependencies are logged.
	 */
	private void readPomProprierties(Model m) throws IOException, XmlPullParserException, FileNotFoundException, ParserConfigurationException, SAXException {




		Build b = m.getBuild();
		if(b!= null){
			logger.info(b.getDefaultGoal());
			int i = 0;
			for(Plugin a : b.getPlugins()){
				logger.info(i +" - plugin - "+a);
				logger.info(i +" - goals  - "+a.getGoals());
				logger.info(i +" - exe    - "+a.getExecutions());
				// A plugin without executions adds nothing to either set.
				execution.addAll(a.getExecutions());

				for(PluginExecution p :a.getExecutions()){
					executionGoals.add(p.getId());
				}

				logger.info(i +" - "+a.getDependencies());

				i++;
			}

			i =0;
			logger.info(i +" - resurs - "+b.getResources());

			if(b.getPluginManagement() != null){
				for(Plugin a : b.getPluginManagement().getPlugins()){
					logger.info(i +" - plugin - "+a);
					logger.info(i +" - goals  - "+a.getGoals());
					logger.info(i +" - exe    - "+a.getExecutions());
					execution.addAll(a.getExecutions());
					for(PluginExecution p :a.getExecutions()){
						executionGoals.add(p.getId());
					}


					logger.info(i +" - "+a.getDependencies());

					for(PluginExecution k : a.getExecutions()){
						logger.info(i +" - go - "+k.getGoals());
						logger.info(i +" - ph - "+k.getPhase());
						logger.info(i +" - in - "+k.getInherited());
					}

					if(a.getConfiguration() != null){
						// The configuration is turned into text and parsed below with DOM as XML.
						String configuration = (a.getConfiguration().toString());
						logger.info(i +" - in\n"+configuration);









						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						// With this feature, configuration text that contains a DOCTYPE makes
						// parse throw SAXException, which reaches the caller.
						dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
						DocumentBuilder db = dbf.newDocumentBuilder();
						InputSource iss = new InputSource();
						iss.setCharacterStream(new StringReader(configuration));
						InputStream is = new ByteArrayInputStream(Charset.forName("UTF-8").encode(configuration).array());

						Document doc = db.parse(iss);


						// getElementsByTagName searches the whole document at any depth, so
						// pluginExecution and goal elements are found wherever they sit.
						NodeList pluginExecution = doc.getElementsByTagName("pluginExecution");
						NodeList goal = doc.getElementsByTagName("goal");
						for (int j=0;j< pluginExecution.getLength();j++) {
							if(pluginExecution.item(j).hasChildNodes()){
								NodeList pluginExecutionFilter = pluginExecution.item(j).getChildNodes();
								for (int v=0;v< pluginExecutionFilter.getLength();v++) {
									NodeList n = pluginExecutionFilter.item(v).getChildNodes();
									if(!"\n".equals(pluginExecutionFilter.item(v).getNodeName()) && !"".equals(pluginExecutionFilter.item(v).getNodeName()))
										logger.info(j+" - content - "+pluginExecutionFilter.item(v).getNodeName());
									if(n!= null){







										PluginExecution p = null;
										Plugin pl = null;



										// n holds the grandchildren of the pluginExecution
										// element, one level below its direct children.
										for (int z = 0; z< n.getLength();z++) {
											if(!"\n".equals(n.item(z).getNodeName()) && !"".equals(n.item(z).getNodeName())){

												logger.info(j+" - child - "+n.item(z).getNodeName());

												// One execution and plugin are made at the first
												// named child and collect what every later child
												// adds, so all of it reaches the check below.
												if(p == null){
													p =	new PluginExecution();
													pl = new Plugin();
												}


												if(!"\n".equals(n.item(z).getNodeName()) && !"".equals(n.item(z).getNodeName()) && "groupId".equals(n.item(z).getNodeName())){
													pl.setGroupId(n.item(z).getNodeName());
												}
												if(!"\n".equals(n.item(z).getNodeName()) && !"".equals(n.item(z).getNodeName()) && "artifactId".equals(n.item(z).getNodeName())){
													pl.setArtifactId(n.item(z).getNodeName());
												}
												if(!"\n".equals(n.item(z).getNodeName()) && !"".equals(n.item(z).getNodeName()) && "versionRange".equals(n.item(z).getNodeName())){
													pl.setVersion(n.item(z).getNodeName());
													p.setId(n.item(z).getNodeName());
												}
												if(!"\n".equals(n.item(z).getNodeName()) && !"".equals(n.item(z).getNodeName()) && "goals".equals(n.item(z).getNodeName())){
													NodeList goals = n.item(z).getChildNodes(); 
													
													logger.info("GOALS");
													// Each non-blank child of goals overwrites p's id
													// and phase with its trimmed text and adds it as a
													// goal. With goals compile then testCompile, p ends
													// with id and phase "testCompile" and goals
													// [compile, testCompile]. Whitespace-only text trims
													// to "" and is skipped.
													for(int g = 0; g<goals.getLength();g++){
														
														if(!"\n".equals(goals.item(g).getTextContent().trim()) && !"".equals(goals.item(g).getTextContent().trim())){
														logger.info("GOALS "+goals.item(g).getTextContent().trim());
														p.setId(goals.item(g).getTextContent().trim());
														p.addGoal(goals.item(g).getTextContent().trim());
														p.setPhase(goals.item(g).getTextContent().trim());
														pl.setGoals(p.getGoals());
														pl.addExecution(p);
														executionGoals.add(p.getId());
														}
														
													}
													
												}
												
												}

											
										}

										// p and pl stay null when n has no nodes, and then nothing
										// is added for that child.
										if(p!= null && pl !=null){

											execution.addAll(pl.getExecutions());
											execution.add(p);
											for(PluginExecution t : pl.getExecutions()){
												executionGoals.add(t.getId());
											}
											executionGoals.add(p.getId());
											logger.info(j+" - adding exe - "+p.getGoals());
											logger.info(j+" - adding exe - "+p);
										}
									}}}}
						// Separately from the pass above, every non-blank child text of every goal
						// element becomes a one-goal execution whose id is that text. A goal
						// already collected above adds its id again, and the set keeps it once.
						for (int j=0;j< goal.getLength();j++) {
							if(goal.item(j).hasChildNodes()){
								NodeList n = goal.item(j).getChildNodes();
								for (int v=0;v< n.getLength();v++) {
									if(!"\n".equals(n.item(v).getTextContent().trim()) && !"".equals(n.item(v).getTextContent().trim())){
										PluginExecution p = new PluginExecution();
										p.addGoal(n.item(v).getTextContent().trim());
										p.setId(n.item(v).getTextContent().trim());
										logger.info(j+" - content - "+p+" - "+n.item(v).getTextContent().trim());
										execution.add(p);
										executionGoals.add(p.getId());
									}
								}
							}
						}



						is.close();





						i++;}}}

			// Extensions are logged only when a build section exists, since b is read only inside
			// this branch.
			logger.info(b.getExtensions());}

		logger.info(m.getDependencies());
		logger.info(m.getDependencyManagement());
	}

}
