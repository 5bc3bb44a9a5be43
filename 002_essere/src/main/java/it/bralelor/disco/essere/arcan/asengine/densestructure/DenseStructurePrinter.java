/*
 * Writes a dense structure map, as DenseStructureDetector.detect returns it, to a CSV file: an
 * Excel-style header row, then one record per entry in the map's iteration order. A failing write
 * is logged and not rethrown.
 */
package it.bralelor.disco.essere.arcan.asengine.densestructure;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Writes the dense structures as a CSV file: the kind of graph, its edges, vertices and density.
 */
public class DenseStructurePrinter {
	private static final Logger logger = LogManager.getLogger(DenseStructurePrinter.class);

	private Map<String, Double[]> _smells;
	private File _file;

	public DenseStructurePrinter(Map<String, Double[]> smells, File file) {
		_smells = smells;
		_file = file;
	}

	public void print() {
		try (CSVPrinter printer = new CSVPrinter(new FileWriter(_file),
				CSVFormat.EXCEL.builder().setHeader("Type", "Edges", "Vertices", "Density").build())) {
			for (Map.Entry<String, Double[]> smell : _smells.entrySet()) {
				// Each value must hold at least {edges, vertices, density}. The first two are
				// counts kept as doubles, so intValue prints 12.0 as 12, while the density stays a
				// decimal.
				printer.printRecord(smell.getKey(), smell.getValue()[0].intValue(), smell.getValue()[1].intValue(), smell.getValue()[2]);
			}
		} catch (IOException e) {
			logger.error("Dense structures not written to " + _file + ": " + e.getMessage());
		}
	}
}
