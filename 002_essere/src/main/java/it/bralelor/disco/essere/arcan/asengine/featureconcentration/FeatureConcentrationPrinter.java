/*
 * Writes a feature concentration map, keyed by package name, to a CSV file: an Excel-style header
 * row, then one record per entry in the map's iteration order.
 */
package it.bralelor.disco.essere.arcan.asengine.featureconcentration;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Writes the feature concentrations as a CSV file: each package with its groups and classes.
 */
public class FeatureConcentrationPrinter {
	private static final Logger logger = LogManager.getLogger(FeatureConcentrationPrinter.class);

	private Map<String, Double[]> _smells;
	private File _file;

	public FeatureConcentrationPrinter(Map<String, Double[]> smells, File file) {
		_smells = smells;
		_file = file;
	}

	public void print() {
		try (CSVPrinter printer = new CSVPrinter(new FileWriter(_file), CSVFormat.EXCEL.builder().setHeader("Package", "Groups", "Classes").build())) {
			for (Map.Entry<String, Double[]> smell : _smells.entrySet()) {
				// Each value must hold at least {groups, classes}. Both are counts kept as
				// doubles, so intValue prints 3.0 as 3.
				printer.printRecord(smell.getKey(), smell.getValue()[0].intValue(), smell.getValue()[1].intValue());
			}
		} catch (IOException e) {
			// The error is only logged, so the caller sees no failure and the file may be partly
			// written.
			logger.error("Feature concentrations not written to " + _file + ": " + e.getMessage());
		}
	}
}
