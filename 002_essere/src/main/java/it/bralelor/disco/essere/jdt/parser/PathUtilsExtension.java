package it.bralelor.disco.essere.jdt.parser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Finds the Java sources and jars of a project folder, and cleans it down to them.
 */
public class PathUtilsExtension {
	private static final Logger logger = LogManager.getLogger(PathUtilsExtension.class);

	private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);

	/**
	 * @return the .java files under root, sorted; the source root of each (its folder less the
	 *         folders of its package declaration, as an absolute path) is added to sourceRoots once
	 */
	public static List<Path> collectJavaFiles(Path root, List<Path> sourceRoots) throws IOException {
		List<Path> javaFiles = files(root.toFile(), ".java");
		for (Path javaFile : javaFiles) {
			Path sourceRoot = javaFile.toAbsolutePath().getParent();
			// ISO-8859-1 maps every byte to a character, so any file encoding decodes without
			// error and the ASCII package line still matches.
			Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(javaFile), StandardCharsets.ISO_8859_1));
			// Climbs one folder per package segment only when the folders match the declaration:
			// /p/src/a/b/C.java with "package a.b;" gives /p/src. Otherwise, or with no package
			// line, the root is the file's folder.
			if (m.find() && sourceRoot.endsWith(Paths.get("", m.group(1).split("\\.")))) {
				for (int n = m.group(1).split("\\.").length; n > 0; n--) {
					sourceRoot = sourceRoot.getParent();
				}
			}
			// Keeps the first-seen order, one entry per root.
			if (!sourceRoots.contains(sourceRoot)) {
				sourceRoots.add(sourceRoot);
			}
		}
		return javaFiles;
	}

	/** @return the .jar files in the folder tree, sorted */
	public static List<Path> collectAllJars(File folder) throws IOException {
		return files(folder, ".jar");
	}

	/**
	 * Deletes in the folder tree every file that is neither a Java file (a source, or one of the
	 * java*.txt records the history runner writes for a commit), a jar nor a class file. Folders stay.
	 */
	public static void deleteIfNotJavaOrJarOrClassFiles(Path root) throws IOException {
		for (Path file : files(root.toFile(), "")) {
			String name = file.getFileName().toString();
			// The empty extension passed to files() matches every regular file; any name starting
			// with "java" stays, whatever its extension.
			if (!name.startsWith("java") && !name.endsWith(".java") && !name.endsWith(".jar") && !name.endsWith(".class")) {
				logger.debug("Deleting " + file);
				Files.delete(file);
			}
		}
	}

	private static List<Path> files(File folder, String extension) throws IOException {
		// A missing folder or a plain file gives an empty list.
		if (!folder.isDirectory()) {
			return new ArrayList<>();
		}
		try (Stream<Path> paths = Files.walk(folder.toPath())) {
			return paths.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(extension)).sorted().collect(Collectors.toList());
		}
	}
}
