package it.bralelor.disco.essere.arcan;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import org.apache.tinkerpop.gremlin.structure.Graph;
import org.junit.rules.TemporaryFolder;

/**
 * The tests' fixture: a small project compiled at test time, and the model built on it as the
 * runners drive it.
 */
public class CompiledProject {

	/**
	 * One model shared by every test, so reset must follow each build.
	 */
	private static InterfaceModel _im = InterfaceModel.getInterfaceModel();

	/**
	 * Writes each source, a whole file, as its package and public type name it and compiles them
	 * @return the folder of the classes, named name in tmp
	 */
	public static File compile(TemporaryFolder tmp, String name, List<String> sources) throws IOException {
		Path src = tmp.newFolder(name + "Src").toPath();
		File classes = tmp.newFolder(name);
		List<String> args = new ArrayList<>(List.of("-d", classes.toString()));
		for (String source : sources) {
			// Each source must be one line starting with its package declaration: "package ui;
			// public class Ui { }" goes to ui/Ui.java.
			Path file = src.resolve(source.replaceAll("package ([\\w.]+);.*?public (?:class|interface) (\\w+).*", "$1.$2")
					.replace('.', File.separatorChar) + ".java");
			Files.createDirectories(file.getParent());
			args.add(Files.writeString(file, source).toString());
		}
		// javac gives 0 only on success, so a source that does not compile fails the test here.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
		return classes;
	}

	/** @return the source of the public class name of the package pack, with the body */
	public static String source(String pack, String name, String body) {
		return "package " + pack + "; public class " + name + " { " + body + " }";
	}

	/** Builds the graph of the classes of the project in memory, its files going to out */
	public static Graph build(File project, File out) {
		_im.setProjectFolder(project);
		_im.setOutputFolder(out);
		_im.set_classMode(true);
		_im.buildGraphTinkerpop();
		return _im.getGraph();
	}

	/** Closes the graph and sets the model's modes and folders back */
	public static void reset() {
		// Closes the graph, then clears the modes and folders the next build would otherwise
		// inherit.
		_im.closeGraph();
		_im.set_classMode(false);
		_im.set_jarMode(false);
		_im.set_jarsFolderMode(false);
		_im.setDbFolder(null);
		_im.setProjectFolder(null);
		_im.setOutputFolder(null);
	}
}
