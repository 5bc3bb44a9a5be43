/*
 * Writes the given class names to a CSV file in Excel format under the header "Class", a row each,
 * in the order of the list. An I/O failure is logged and not thrown, so a caller gets no sign that
 * the file is missing or incomplete.
 */
package it.bralelor.disco.essere.arcan.asengine.ambiguousinterface;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Writes the ambiguous interfaces as a CSV file, one class a row.
 */
public class AmbiguousInterfacePrinter {
	private static final Logger logger = LogManager.getLogger(AmbiguousInterfacePrinter.class);

	private List<String> _smells;
	private File _file;

	public AmbiguousInterfacePrinter(List<String> smells, File file) {
		_smells = smells;
		_file = file;
	}

	public void print() {
		// The try-with-resources flushes and closes the writer even when a record fails.
		try (CSVPrinter printer = new CSVPrinter(new FileWriter(_file), CSVFormat.EXCEL.builder().setHeader("Class").build())) {
			for (String smell : _smells) {
				printer.printRecord(smell);
			}
		} catch (IOException e) {
			logger.error("Ambiguous interfaces not written to " + _file + ": " + e.getMessage());
		}
	}
}
