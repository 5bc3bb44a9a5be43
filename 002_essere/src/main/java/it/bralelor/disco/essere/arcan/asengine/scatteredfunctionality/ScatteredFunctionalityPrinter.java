/*
 * Writes the scattered functionality map, each concern with how many packages realise it, to a CSV
 * file: an Excel-style header row, then one record per entry in the map's iteration order.
 */
package it.bralelor.disco.essere.arcan.asengine.scatteredfunctionality;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Writes the scattered functionalities as a CSV file: each concern with its number of packages.
 */
public class ScatteredFunctionalityPrinter {
	private static final Logger logger = LogManager.getLogger(ScatteredFunctionalityPrinter.class);

	private Map<String, Integer> _smells;
	private File _file;

	public ScatteredFunctionalityPrinter(Map<String, Integer> smells, File file) {
		_smells = smells;
		_file = file;
	}

	public void print() {
		try (CSVPrinter printer = new CSVPrinter(new FileWriter(_file), CSVFormat.EXCEL.builder().setHeader("Concern", "NumPackages").build())) {
			for (Map.Entry<String, Integer> smell : _smells.entrySet()) {
				printer.printRecord(smell.getKey(), smell.getValue());
			}
		} catch (IOException e) {
			// An IOException from opening, writing or closing is logged and not rethrown, so print
			// returns normally and the file may be missing or partly written.
			logger.error("Scattered functionalities not written to " + _file + ": " + e.getMessage());
		}
	}
}
