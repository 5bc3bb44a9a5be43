/*
 * Writes the god component map, each package name with its number of classes, to a CSV file: an
 * Excel-style header row, then one record per entry.
 */
package it.bralelor.disco.essere.arcan.asengine.godcomponent;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Writes the god components as a CSV file: each package with its number of classes.
 */
public class GodComponentPrinter {
	private static final Logger logger = LogManager.getLogger(GodComponentPrinter.class);

	private Map<String, Integer> _smells;
	private File _file;

	public GodComponentPrinter(Map<String, Integer> smells, File file) {
		_smells = smells;
		_file = file;
	}

	public void print() {
		// FileWriter replaces any earlier content of the file, and closing the printer at the end
		// of the try block flushes the records.
		try (CSVPrinter printer = new CSVPrinter(new FileWriter(_file), CSVFormat.EXCEL.builder().setHeader("Package", "NumClass").build())) {
			for (Map.Entry<String, Integer> smell : _smells.entrySet()) {
				printer.printRecord(smell.getKey(), smell.getValue());
			}
		} catch (IOException e) {
			logger.error("God components not written to " + _file + ": " + e.getMessage());
		}
	}
}
