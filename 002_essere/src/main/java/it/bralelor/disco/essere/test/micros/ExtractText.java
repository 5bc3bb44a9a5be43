/*
 * Turns each system class of the project into a text document for topic detection. After the
 * inherited test, a stop-word list is loaded. Then one CSV document per class is written, holding
 * the camel-case-split, lowercased words of the class name, package segment and method names.
 * Words from comment lines in the Java sources are then appended to the matching documents. Every
 * printed word also enters the vocabulary set, so the vocabulary file is written last. The stop
 * words must load before any document is built, because sanitize filters against them.
 */
package it.bralelor.disco.essere.test.micros;

import it.bralelor.disco.essere.arcan.graphmanager.GraphUtils;
import it.bralelor.disco.essere.arcan.graphmanager.LabelEdge;
import it.bralelor.disco.essere.arcan.graphmanager.PropertyVertex;
import it.bralelor.disco.essere.test.newas.ProjectTest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.io.FilenameUtils;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.Test;

public class ExtractText extends ProjectTest {
	/**
	 * Every lowercased word printed to any document; duplicates collapse.
	 */
	private Set<String> vocabulary = new HashSet<>();
	/**
	 * Filled in place by getStopWordList; the assignment in the test stores the same list back.
	 */
	private List<String> stopWordList = new ArrayList<>();
	
	@Override
	@Test
	public void testWithDBRead() {
		logger.info("*** Start TEST of text extraction ***");
		// Runs the inherited test first; extractText then reads the graph through _im.
		super.testWithDBRead();
		//load the stop word list
		File stopWordFile = new File (Paths.get("topicDetection","englishStopwords.txt").toAbsolutePath().toString());
		stopWordList = getStopWordList(stopWordFile);
		stopWordList.forEach(s -> logger.debug("stop word: " + s));
		
		//create a document for each class in the graph
		Map<String, String> docClassMap = extractText();
		
		Map<String, String> classCommentMap = getCommentsFromSources(
				Paths.get("frontierTest/projects/daytrader-ee6/").toAbsolutePath().toFile().toString());
		// Must follow extractText: it looks names up in docClassMap and appends to the files that
		// step created.
		updateDocumentsWithComments(classCommentMap,docClassMap);
		
		//store the map in a file for future use
		writeDocClassMap(docClassMap,"daytraderDocClassMap");
		//store the vocabulary of keywords
		writeVocabulary("daytraderVocabulary");
	}
	
	@Override
	public void setProjectParameters() {
		super.setProjectParameters();
		
		// Runs after the inherited settings, so any folder fields it sets take the daytrader
		// values.
		testDaytrader();
	}

	public Map<String, String> extractText() {
		// Keeps vertices labelled CLASS whose class-type property equals SYSTEM_CLASS.
		List<Vertex> classes = _im.getGraph().traversal().V()
				.has(PropertyVertex.CLASS.toString(), PropertyVertex.PROPERTY_CLASS_TYPE.toString(), PropertyVertex.SYSTEM_CLASS.toString()).toList();
		Map<String, String> docClassMap = new HashMap<>();
		
		return createDocumentsFromGraph(
				classes, docClassMap);
	}
	
	/**
	 * Linear scan returning the first key mapped to the value, or null when none is; each lookup
	 * costs one pass over the map.
	 */
	public String getKeyFromValue(Map<String,String> hm, String value){
        for(String o:hm.keySet()){
            if(hm.get(o).equals(value)) {
                return o;
            }
        }
        return null;
    }
	
	public void updateDocumentsWithComments(Map<String, String> classCommentMap, Map<String, String> docClassMap) {
		String className = "";
		String comment = "";
		String docName = "";
		for (Map.Entry<String, String> e : classCommentMap.entrySet()) {
			className = e.getKey();
			comment = e.getValue();
			// A class found in the sources but not in the graph has no document: its comment is
			// skipped.
			docName = getKeyFromValue(docClassMap, className);
			if (docName == null) {
				continue;
			}
			List<String> toBePrinted = new ArrayList<>();
			
			//remove the unwanted characters from the comment
			comment = cleanComment(comment);
			//tokenize the comment by space
			toBePrinted = tokenizeComment(comment, toBePrinted);
			
			CSVFormat formatter = CSVFormat.EXCEL;
			try {
				// Opened in append mode, so comment words follow the record that
				// createDocumentsFromGraph ended with println. The file is reopened once per class
				// comment.
				FileWriter writer = new FileWriter(
						Paths.get("topicDetection","daytraderText",docName+".csv").
						toAbsolutePath().toFile().
						toString(), true);
				CSVPrinter printer = new CSVPrinter(writer,formatter);
				
				for(String word : toBePrinted) {
					printArray(sanitize(word),printer);
				}
				writer.close();
				printer.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		
	}

	public String cleanComment(String comment) {
		// Each listed character becomes a space, then each digit does. For example "@param x1, y"
		// becomes " param x   y", which tokenizes to param, x, y.
		String[] charToBeRemoved ={"/",".",",",";","\\","\"","(",")",":","=","{","}","<",">","@","[","]","+","-","%","!","#","$","_","'","?"};
		for(String oldChar : charToBeRemoved) {
			comment = comment.replace(oldChar, " ");
		}
		String regex = "\\d";
		comment = comment.replaceAll(regex, " ");
		return comment;
	}

	private List<String> tokenizeComment(String comment, List<String> toBePrinted) {
		// Splits on whitespace only; an empty or blank comment adds no words.
		StringTokenizer tokenizer = new StringTokenizer(comment);
		while(tokenizer.hasMoreTokens()) {
			toBePrinted.add(tokenizer.nextToken());
		}
		return toBePrinted;
	}

	private Map<String, String> getCommentsFromSources(String url) {
		Map<String,String> classCommentMap = new HashMap<>();
		Path systemPath = Paths.get(url);	
		
			// open each java file
			try (java.util.stream.Stream<Path> stream = Files.walk(systemPath)) {
				
		        stream.forEach(filePath -> {
		            if (Files.isRegularFile(filePath)) {
		            	try {
							if("java".equals(FilenameUtils.getExtension(filePath.toString()))) {
								try (FileReader reader = new FileReader(filePath.toFile())) {
									BufferedReader br = new BufferedReader(reader);
									String line;
									
									String className = "";
									String comment = "";
									while ((line = br.readLine()) != null) {
										// take the class name
										if (line.startsWith("package")) {
											int semicolIndex = line.indexOf(";");
											// Offset 8 skips "package " with its space; a package
											// line with extra spacing or no semicolon gives a
											// wrong name or an exception, logged below, that
											// skips the file.
											className = line.substring(8,
													semicolIndex)
													+ "."
													+ FilenameUtils.getBaseName(filePath
															.toString());
										}
										if (line.contains("//")
												|| line.contains("/*")
												|| line.contains("*")) {
											line = line.replaceAll("(\\/\\/)|(\\/\\*)|(\\*)", "");
											comment += line;
										}
									}
									// Stored even when empty; the document file is then still
									// reopened, but receives no words.
									classCommentMap.put(className, comment);

								} catch (Exception ex) {
									logger.error("Comments of " + filePath + " not read", ex);
								}
							}
		            	}catch (Exception e) {
		            		logger.error("Comments of " + filePath + " not read", e);
		            	}
		            }
		        });
		       
			} catch (Exception e) {
				// A failure during the walk ends it here, returning whatever entries were
				// collected so far.
				logger.error("Sources in " + systemPath + " not read", e);
			}
		
		return classCommentMap;
	}

	/**
	 * For each class, one CSV record holds the words of the simple class name, the last package
	 * segment and each method name, then println ends it. A failed write aborts all remaining
	 * classes.
	 */
	private Map<String, String> createDocumentsFromGraph(
			List<Vertex> classes, Map<String, String> docClassMap) {
		CSVFormat formatter = CSVFormat.EXCEL;
		try {
			List<Vertex> classMethods = new ArrayList<>();
			
			String docName = "";
			String fullClassName = "";
			String className = "";
			String packageName = "";
			String methodName = "";
			int counter = 0;
			
			for(Vertex clazz : classes) {
				// The document is named by the simple class name, or by the full name where a class
				// of another package took the simple name, so neither document is overwritten.
				docName = GraphUtils.getChildName(clazz.value(PropertyVertex.PROPERTY_NAME.toString())); 
				// The first class to claim a simple name keeps it, so which class gets the
				// full-name document depends on vertex order.
				if (docClassMap.containsKey(docName)) {
					docName = clazz.value(PropertyVertex.PROPERTY_NAME.toString());
				}
				
				// Not in append mode: a file from an earlier run is truncated before the class
				// words are written.
				FileWriter writer = new FileWriter(
						Paths.get("topicDetection","daytraderText",docName+".csv").
						toAbsolutePath().toFile().
						toString());
				CSVPrinter printer = new CSVPrinter(writer,formatter);
				
				fullClassName = clazz.value(PropertyVertex.PROPERTY_NAME.toString());
				//write the class name in the document
					//retrieve the class name from fully qualified name
				className = GraphUtils.getChildName(fullClassName);
				
				docClassMap.put(docName, fullClassName);
				printArray(sanitize(className), printer);

				//write the packages name in the document
					//sanitize the package name and print each entry
				packageName = GraphUtils.getChildName(GraphUtils.getParentName(fullClassName));
					//write the content of the array in the document
				printArray(sanitize(packageName), printer);

				//write the method names in the document
				classMethods = GraphUtils.getInVerticesByVertex(
						_im.getGraph(), clazz,
						LabelEdge.LABEL_METHOD_CONTAINER_CLASS.toString());
				// A method vertex lacking a name is reported and skipped; the class's other
				// methods are still written.
				for (Vertex m : classMethods) {
					try {
						methodName = GraphUtils
								.getChildName(m.value(PropertyVertex.PROPERTY_NAME
										.toString()));
						//write the content of the array in the document
						printArray(sanitize(methodName), printer);
						
					} catch (NoSuchElementException | IOException e) {
						e.printStackTrace();
					}
				}
				printer.println();
				writer.close();
				printer.close();
				counter++;
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new UncheckedIOException(e.getMessage(), e);
		}
		return docClassMap;
	}

	/**
	 * One row per document: document name, then full class name, so topic results can be traced
	 * back to classes.
	 */
	private void writeDocClassMap(Map<String, String> map, String filename) {
		CSVFormat formatter = CSVFormat.EXCEL;
		try {
			FileWriter writer = new FileWriter(
					Paths.get("topicDetection",filename+".csv").
					toAbsolutePath().toFile().
					toString());
			CSVPrinter printer = new CSVPrinter(writer,formatter);
			for(Map.Entry<String, String> e : map.entrySet()) {
				printer.print(e.getKey());
				printer.print(e.getValue());
				printer.println();
			}
			printer.close();
			writer.close();
		} catch(IOException e) {
			throw new UncheckedIOException(e.getMessage(), e);
		}
	}

	/**
	 * One word per line; set order is unspecified, so line order can differ between runs.
	 */
	private void writeVocabulary(String filename) {
		try {
			FileWriter writer = new FileWriter(
					Paths.get("topicDetection",filename+".tokens").
					toAbsolutePath().toFile().
					toString());
			for(String s : vocabulary) {
				writer.write(s);
				writer.write("\n");
			}
			writer.close();
		} catch(IOException e) {
			throw new UncheckedIOException(e.getMessage(), e);
		}
	}

	/**
	 * For "getOrder$1", splitting gives "get" and "Order$1"; the "$" step turns that into "get",
	 * "Order", "1"; then stop words are removed. Stop words are matched before lowercasing, so
	 * case must match exactly.
	 */
	public List<String> sanitize(String toBeSanitized) {
		
		String[] sanitizedArray = splitCamelCase(toBeSanitized);
		List<String> sanitizedList = removeCharByRegex(Arrays.asList(sanitizedArray),"\\$");
		return removeStopWords(sanitizedList);
	}

	public List<String> removeStopWords(List<String> toBeRemoved) {

		// Changes the list it is given and returns it; each lookup scans the whole stop-word list.
		toBeRemoved.removeIf(s -> stopWordList.contains(s));
		
		return toBeRemoved;
	}

	/**
	 * Appends to the field, so a second call duplicates entries. On a read failure the trace is
	 * printed and whatever was read is returned, possibly nothing, in which case no word is
	 * filtered.
	 */
	public List<String> getStopWordList(File stopWordFile) {
		try {
			FileReader reader = new FileReader(stopWordFile);
			BufferedReader br = new BufferedReader(reader);
			String line;
			while ((line = br.readLine()) != null) {
				stopWordList.add(line);
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stopWordList;
	}

	/**
	 * Tokens holding the separator are split and their pieces appended after the untouched tokens.
	 * For example ["Outer$Inner","get"] becomes ["get","Outer","Inner"]. "Outer$" gives only
	 * "Outer", since split drops trailing empty strings, while "$x" keeps a leading empty string.
	 */
	public List<String> removeCharByRegex(List<String> toBeRemoved, String regex) {
		List<String> toBeAdded = new ArrayList<>();
		//remove elements that matches the separator, and split them
		toBeRemoved.forEach(s -> {
			// A token holding the separator anywhere, such as "Outer$", is split on it.
			if(s.matches(".*"+regex+".*")) {
				logger.debug("S: "+s);
				toBeAdded.addAll(Arrays.asList(s.split(regex)));
			}
		});
		// Builds a new list rather than editing the argument, which may be a fixed-size
		// Arrays.asList view.
		toBeRemoved = toBeRemoved.stream().filter(s -> !s.matches(".*"+regex+".*")).collect(Collectors.toList());
		toBeRemoved.addAll(toBeAdded);
		return toBeRemoved;
	}

	public String[] splitCamelCase(String toBeSplit) {
		// The first alternative splits before an uppercase letter that follows a non-uppercase
		// one; the second splits before an uppercase letter followed by a lowercase one. Neither
		// splits at the start. For example "parseXMLFile" gives "parse", "XML", "File".
		return toBeSplit.split("(?<!(^|[A-Z]))(?=[A-Z])|(?<!^)(?=[A-Z][a-z])");
	}

	/**
	 * Each word becomes one field of the printer's current record, lowercased to match the
	 * vocabulary entry.
	 */
	public void printArray(List<String> strArray, CSVPrinter printer) throws IOException {
			
		for (String s : strArray) {
			printer.print(s.toLowerCase());
			vocabulary.add(s.toLowerCase());
		}
	}	

	/**
	 * Sets the static project fields that the setup reads; within this file only this
	 * configuration is applied, from setProjectParameters.
	 */
	public static void testDaytrader() {
		_classMode = true;
		
		_dbFolder = Paths.get("frontierTest", "facade", "daytraderDB").
				toAbsolutePath().
				toFile();
		_projectFolder = Paths.get("frontierTest", "projects", "daytrader-ee6")
				.toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade",
				"daytraderOutputSingleton").toAbsolutePath().toFile();
	}
	
	public static void testJunit410() {
		_classMode = true;
		
		_dbFolder = Paths.get("UMLReadTest", "outputArcan","junitDB").
				toAbsolutePath().
				toFile();
		_projectFolder = Paths.get("testProjects", "Junit4.1.0")
				.toAbsolutePath().toFile();
		_outFolder = Paths.get("UMLReadTest",
				"outputArcan").toAbsolutePath().toFile();
	}
	
	public static void testArcan() {
		_classMode = true;
		
		_dbFolder = Paths.get("frontierTest", "facade", "ArcanDB").
				toAbsolutePath().
				toFile();
		_projectFolder = Paths.get("target","classes","it","bralelor","disco","essere","arcan")
				.toAbsolutePath().toFile();
		_outFolder = Paths.get("frontierTest", "facade","arcanOutputSingleton")
				.toAbsolutePath().toFile();
	}

}
