/*
 * Loads per-metric percentile tables for six code smells from SQLite files in a thresholds
 * directory and turns them into named threshold levels, VERY-LOW to VERY-HIGH plus _DX and _SX
 * variants. initThresholds reads every file and routes each row value through
 * loadThresholdsBasedOnSmell and setPercentilesAndThresholds into static maps. It then runs
 * recalibrateThresholds once per smell. When two of a metric's five plain levels share a value,
 * recalibration shifts levels to neighbouring percentiles whose values differ, using moveToLeft
 * and moveToRight, and records the percentile each level ends on. All state is static and shared
 * by every caller.
 */
package it.bralelor.disco.essere.jcodeodor.threshold;

import com.google.common.collect.ListMultimap;
import com.google.common.collect.MultimapBuilder;

import it.bralelor.disco.essere.jcodeodor.detection.rules.BrainMethod;
import it.bralelor.disco.essere.jcodeodor.detection.rules.DataClass;
import it.bralelor.disco.essere.jcodeodor.detection.rules.DispersedCoupling;
import it.bralelor.disco.essere.jcodeodor.detection.rules.GodClass;
import it.bralelor.disco.essere.jcodeodor.detection.rules.MessageChain;
import it.bralelor.disco.essere.jcodeodor.detection.rules.ShotgunSurgery;
import it.bralelor.disco.essere.jcodeodor.multiplier.BrainMethodMultiplier;
import it.bralelor.disco.essere.jcodeodor.multiplier.DataClassMultiplier;
import it.bralelor.disco.essere.jcodeodor.multiplier.GodClassMultiplier;
import it.bralelor.disco.essere.jcodeodor.multiplier.ShotgunSurgeryMultiplier;
import it.bralelor.disco.essere.jcodeodor.util.LoggerManager;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.tmatesoft.sqljet.core.SqlJetException;
import org.tmatesoft.sqljet.core.SqlJetTransactionMode;
import org.tmatesoft.sqljet.core.schema.ISqlJetColumnDef;
import org.tmatesoft.sqljet.core.table.ISqlJetCursor;
import org.tmatesoft.sqljet.core.table.ISqlJetTable;
import org.tmatesoft.sqljet.core.table.SqlJetDb;

public class Thresholds {

	private static final Logger logger = LoggerManager.getLogger(Thresholds.class);
	
	
	//BEGIN Thresholds
	private static String thresholdDbPath = "thresholds";
	
	/**
	 * Each smell has three maps keyed by metric name: level name to threshold value, level name to
	 * the percentile it was taken from, and percentile number to value as read from the file. Each
	 * prefix belongs to one smell file. The value and percentile tables are filled by
	 * setPercentilesAndThresholds, and the level-to-percentile maps only by recalibrateThresholds.
	 */
	private static Map<String, Map<String, Double>> GCthresholds = new HashMap<>();
	//create map with specific percentiles file
	private static Map<String, Map<String, Integer>> GCthresholdsPercentiles = new HashMap<>();
	/**
	 * Maps percentile number to raw value. Recalibration searches this table for replacement
	 * values, so it must hold every percentile that a move may visit.
	 */
	private static Map<String, Map<Integer, Double>> GCpercentiles = new HashMap<>();
	private static Map<String, Map<String, Double>> DCthresholds = new HashMap<>();
	private static Map<String, Map<String, Integer>> DCthresholdsPercentiles = new HashMap<>();
	private static Map<String, Map<Integer, Double>> DCpercentiles = new HashMap<>();
	private static Map<String, Map<String, Double>> BMthresholds = new HashMap<>();
	private static Map<String, Map<String, Integer>> BMthresholdsPercentiles = new HashMap<>();
	private static Map<String, Map<Integer, Double>> BMpercentiles = new HashMap<>();
	private static Map<String, Map<String, Double>> SSthresholds = new HashMap<>();
	private static Map<String, Map<String, Integer>> SSthresholdsPercentiles = new HashMap<>();
	private static Map<String, Map<Integer, Double>> SSpercentiles = new HashMap<>();
	private static Map<String, Map<String, Double>> DCOthresholds = new HashMap<>();
	private static Map<String, Map<String, Integer>> DCOthresholdsPercentiles = new HashMap<>();
	private static Map<String, Map<Integer, Double>> DCOpercentiles = new HashMap<>();
	private static Map<String, Map<String, Double>> MCthresholds = new HashMap<>();
	private static Map<String, Map<String, Integer>> MCthresholdsPercentiles = new HashMap<>();
	private static Map<String, Map<Integer, Double>> MCpercentiles = new HashMap<>();
	//END Thresholds
	
	public static void initThresholds(){
		// The relative path is resolved against the working directory. If it does not exist,
		// nothing is loaded, but recalibration still runs over whatever the maps already hold.
		File dbs = new File(thresholdDbPath);
		if (dbs.exists()){
			File[] files = dbs.listFiles();
			// Each regular file stands for one smell; its name without .sqlite selects the smell
			// maps. Subdirectories are skipped, and unknown names are ignored by
			// loadThresholdsBasedOnSmell.
			for (File f : files) {
				if (f.isFile()){
					try {
						// The file is opened without write access and read inside a read-only
						// transaction. The finally blocks close the cursor and the database even
						// when reading throws.
						SqlJetDb db = SqlJetDb.open(f, false);
						db.beginTransaction(SqlJetTransactionMode.READ_ONLY);
						try {
							ISqlJetTable tableDb = db.getTable("thresholds");
							ISqlJetCursor cursor = tableDb.open();
							try {
								// Each row is one metric. Every column other than metric is named
								// by a percentile and holds that percentile's value.
								if (!cursor.eof()) {
									do {
										String metric = "";
										// Columns are visited in table-definition order, so the
										// metric column must come before the percentile columns. A
										// column visited earlier would be stored before this row's
										// metric has been read.
										for (ISqlJetColumnDef column : tableDb.getDefinition().getColumns()) {
											String name = column.getName();
											// Every non-metric column name must be an integer
											// string, because setPercentilesAndThresholds decodes
											// it with Integer.decode. A NumberFormatException from
											// that call is not caught by the SqlJetException
											// handler below.
											if (name.equals("metric"))	
												metric = cursor.getString(name);
											else
												loadThresholdsBasedOnSmell(f.getName().replace(".sqlite", ""), metric, name, cursor.getFloat(name));
										}
									} while (cursor.next());
								}
							} finally {
								cursor.close();
							}
						} finally {
							db.close();
						}
					} catch (SqlJetException e) {
						// A failing file is logged and skipped, and the remaining files still
						// load.
						logger.error("SqlJetException");
						e.printStackTrace();
					}
				}
			}
		}
		
		// Recalibration runs only after every file has been read, because it compares all five
		// levels of a metric and searches the full percentile table. The level-to-percentile maps
		// are fetched through their getters, so a map installed with a setter is the one that gets
		// filled.
		recalibrateThresholds(GCthresholds, GCpercentiles, Thresholds.getGCthresholdsPercentiles(), "godclass");
		
		recalibrateThresholds(DCthresholds, DCpercentiles, Thresholds.getDCthresholdsPercentiles(), "dataclass");
		
		recalibrateThresholds(BMthresholds, BMpercentiles, Thresholds.getBMthresholdsPercentiles(), "brainmethod");
		
		recalibrateThresholds(SSthresholds, SSpercentiles, Thresholds.getSSthresholdsPercentiles(), "shotgunsurgery");
		
		recalibrateThresholds(DCOthresholds, DCOpercentiles, Thresholds.getDCOthresholdsPercentiles(), "dispersedcoupling");

		recalibrateThresholds(MCthresholds, MCpercentiles, Thresholds.getMCthresholdsPercentiles(), "messagechain");
	}
	
	/**
	 * For each metric, takes the five plain levels and, if two share a value, moves levels onto
	 * other percentiles of the same metric until their values differ or no distinct value is left.
	 * Results go back into CurrentThresholds and their percentiles into thresholdsPercentiles.
	 * Example: LOW and MEAN are both 2.0 and the rule's threshold is HIGH with DX. The group {L,
	 * M} has no member on the rule's side, so L is moved left to the nearest lower percentile
	 * whose value is below 2.0, and M keeps 2.0.
	 */
	private static void recalibrateThresholds(Map<String, Map<String, Double>> CurrentThresholds, Map<String, Map<Integer, Double>> CurrentPercentiles, Map<String, Map<String, Integer>> thresholdsPercentiles, String codeSmell){
		for (Map.Entry<String, Map<String, Double>> metr : CurrentThresholds.entrySet()){
			Map<String, Double> normal = new HashMap<>();
			Map<String, Double> sx = new HashMap<>();
			Map<String, Double> dx = new HashMap<>();
			for (Map.Entry<String, Double> th : metr.getValue().entrySet()){
				// The levels are split by suffix. Only the plain ones are checked and written
				// back, so the _DX and _SX entries keep their loaded values.
				if (th.getKey().contains("_DX"))
					dx.put(th.getKey(), th.getValue());
				else if (th.getKey().contains("_SX"))
					sx.put(th.getKey(), th.getValue());
				else
					normal.put(th.getKey(), th.getValue());
			}
			
			Map<String, Double> currCalibration = normal;
			// WOC, TCC, LAA and CDISP take their thresholds from percentiles 25/33/50/66/75.
			boolean narrowBand = metr.getKey().equals("WOC") || metr.getKey().equals("TCC") || metr.getKey().equals("LAA") || metr.getKey().equals("CDISP");
			
			//check if there are duplicates
			Set<Double> thValues = new HashSet<>();
			// Duplicates are found by Double equality. One shared value among the five plain
			// levels is enough to trigger recalibration.
			boolean toRecalibrate = false;
			for (Map.Entry<String, Double> th : currCalibration.entrySet()){
				if (thValues.contains(th.getValue())){
					toRecalibrate = true;
					break;
				}
				thValues.add(th.getValue());
			}
			
			// With no collision, the thresholds keep their loaded values and are recorded at the
			// percentiles they were loaded from.
			if (!toRecalibrate){
				Map<String, Integer> perc = new HashMap<>();
				perc.put("VERY-LOW", narrowBand ? 25 : 10);
				perc.put("LOW", narrowBand ? 33 : 25);
				perc.put("MEAN", 50);
				perc.put("HIGH", narrowBand ? 66 : 75);
				perc.put("VERY-HIGH", narrowBand ? 75 : 90);
				thresholdsPercentiles.put(metr.getKey(), perc);
			} else {
			
				Map<String, String> ThAndDirection = null;
				if (codeSmell.equals("godclass"))
					ThAndDirection = GodClass.getThresholdsAndDirection().get(metr.getKey());
				else if (codeSmell.equals("dataclass"))
					ThAndDirection = DataClass.getThresholdsAndDirection().get(metr.getKey());
				else if (codeSmell.equals("brainmethod"))
					ThAndDirection = BrainMethod.getThresholdsAndDirection().get(metr.getKey());
				else if (codeSmell.equals("shotgunsurgery"))
					ThAndDirection = ShotgunSurgery.getThresholdsAndDirection().get(metr.getKey());
				else if (codeSmell.equals("dispersedcoupling"))
					ThAndDirection = DispersedCoupling.getThresholdsAndDirection().get(metr.getKey());
				else if (codeSmell.equals("messagechain"))
					ThAndDirection = MessageChain.getThresholdsAndDirection().get(metr.getKey());
				String th = "";
				String direction = "";
				// The rule class maps a metric to a threshold level and its direction. If there
				// are several entries, the loop keeps the last one. With no entry, th and
				// direction keep their initial values, which leaves thOnDir empty.
				if (ThAndDirection != null){
					for (Map.Entry<String, String> thAndDirData : ThAndDirection.entrySet()){
						th = thAndDirData.getKey();
						direction = thAndDirData.getValue();
					} 
				}
				
				
			
				//contains the initial threshold
				Set<ThresholdData> thDt = new HashSet<>();
				
				// The five levels become mutable records whose value and percentile change as they
				// move. ThresholdData keeps identity equality, so all five stay in thDt even when
				// their values match.
				ThresholdData VL = new ThresholdData();
				VL.setName("VL");
				VL.setValue(currCalibration.get("VERY-LOW"));
				VL.setPercentile(narrowBand ? 25 : 10);
				thDt.add(VL);
				
				ThresholdData L = new ThresholdData();
				L.setName("L");
				L.setValue(currCalibration.get("LOW"));
				L.setPercentile(narrowBand ? 33 : 25);
				thDt.add(L);
				
				ThresholdData M = new ThresholdData();
				M.setName("M");
				M.setValue(currCalibration.get("MEAN"));
				M.setPercentile(50);
				thDt.add(M);
				
				ThresholdData H = new ThresholdData();
				H.setName("H");
				H.setValue(currCalibration.get("HIGH"));
				H.setPercentile(narrowBand ? 66 : 75);
				thDt.add(H);
				
				ThresholdData VH = new ThresholdData();
				VH.setName("VH");
				VH.setValue(currCalibration.get("VERY-HIGH"));
				VH.setPercentile(narrowBand ? 75 : 90);
				thDt.add(VH);
				
				
				// Groups percentile numbers by value. percVal maps each distinct value to the
				// percentiles that have it, and values holds the distinct values, whose count is
				// the most distinct levels achievable. Example: {10→1.0, 25→1.0, 50→3.0} gives
				// percVal {1.0→[10, 25], 3.0→[50]} and two values.
				Map<Double, List<Integer>> percVal = new TreeMap<>();
				Set<Double> values = new TreeSet<>();
				// The metric is always present here, because setPercentilesAndThresholds creates
				// its threshold and percentile maps together.
				for (Map.Entry<Integer, Double> point : CurrentPercentiles.get(metr.getKey()).entrySet()){
					if (!percVal.containsKey(point.getValue())){
						List<Integer> perc = new ArrayList<>();
						perc.add(point.getKey());
						percVal.put(point.getValue(), perc);
						values.add(point.getValue());
					} else {
						percVal.get(point.getValue()).add(point.getKey());
					}
				}
				
				int currRange = percVal.size();
				
				// Groups the levels by their current value in ascending order. A group with more
				// than one member is a collision.
				Map<Double, Set<ThresholdData>> origThValues = new TreeMap<>();
				for(ThresholdData dt : thDt){
					Double val = dt.getValue();
					if (!origThValues.containsKey(val)){
						Set<ThresholdData> set = new HashSet<>();
						set.add(dt);
						origThValues.put(val, set);
					} else {
						origThValues.get(val).add(dt);
					}
				}
				
				//Serve capire la direzione in cui mi sposto.. 
				List<String> ordTh = new ArrayList<>();
				// These are the levels in ascending order. An index in this list locates the
				// rule's threshold and the levels beyond it.
				ordTh.add("VERY-LOW");
				ordTh.add("LOW");
				ordTh.add("MEAN");
				ordTh.add("HIGH");
				ordTh.add("VERY-HIGH");
			
				List<String> thOnDir = new ArrayList<>();
				// Collects the levels past the rule's threshold on its side: those after it for
				// DX, and those before it, nearest first, for any other direction. Example: HIGH
				// with DX gives [VERY-HIGH], and HIGH with SX gives [MEAN, LOW, VERY-LOW]. If th
				// is not one of the five, currThIndex stays -1, so DX takes all five levels and
				// any other direction takes none.
				int currThIndex = -1;
				for (String oTh : ordTh){
					if (oTh.equals(th))
						currThIndex = ordTh.indexOf(oTh);
				}
				if (direction.equals("DX"))
					for (int i = currThIndex + 1; i < ordTh.size(); i++)
						thOnDir.add(ordTh.get(i));
				else
					for (int i = currThIndex - 1; i >= 0; i--)
						thOnDir.add(ordTh.get(i));
				
				// Translates the levels into the short names that ThresholdData carries.
				List<String> thOnDirDef = new ArrayList<>();
				for (String thOnD : thOnDir){
					if (thOnD.equals("VERY-LOW"))
						thOnDirDef.add("VL");
					else if (thOnD.equals("LOW"))
						thOnDirDef.add("L");
					else if (thOnD.equals("MEAN"))
						thOnDirDef.add("M");
					else if (thOnD.equals("HIGH"))
						thOnDirDef.add("H");
					else if (thOnD.equals("VERY-HIGH"))
						thOnDirDef.add("VH");
				}
				
				//calculate the position
				ListMultimap<Integer, Entry<Double, Set<ThresholdData>>> orderedEqual = MultimapBuilder.treeKeys().arrayListValues().build();
				
				// Colliding groups are keyed by how many of their members lie on the rule's side,
				// so they are handled in ascending order of that count. Groups with the same count
				// are all kept, in ascending order of value.
				for (Entry<Double, Set<ThresholdData>> eq : origThValues.entrySet()){
					if (eq.getValue().size() > 1){
						Integer numInDirection = 0;
						for (ThresholdData thD : eq.getValue())
							if (thOnDirDef.contains(thD.getName()))
								numInDirection++;
						orderedEqual.put(numInDirection, eq);
					}
				}
				

				// The TreeMap copy shares the per-value sets with origThValues. A level that a
				// move takes out of its group therefore also disappears from the collision entries
				// held in orderedEqual. assignedValues mirrors the keys of assigned, and
				// recalibrate collects levels that a move has landed on.
				Map<Double, Set<ThresholdData>> assigned = new TreeMap<>(origThValues);
				Set<Double> assignedValues = new TreeSet<>(assigned.keySet());
				Set<ThresholdData> recalibrate = new HashSet<>();
				// Levels on the rule's side are handled first, then the rest, each time in the
				// order VL, L, VH, H, M. VL only moves down, VH and H only up, and L moves down
				// or, failing that, up. M keeps its value in this pass.
				for (Entry<Double, Set<ThresholdData>> toRecal : orderedEqual.values()){
					// Stops once there are as many distinct level values as distinct percentile
					// values, since no further spread is possible.
					if (assignedValues.size() == values.size())
						break;
					
					// A name is marked as tried even when this group does not hold it, so the
					// second block below skips it for this group.
					Set<String> recalibrated = new HashSet<>();
					if (thOnDirDef.contains("VL")){
						ThresholdData recal = findThresholdToRecalibrate(toRecal, "VL");
						if (recal != null)
							moveToLeft(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
						recalibrated.add("VL");
					}
					if (thOnDirDef.contains("L")){
						ThresholdData recal = findThresholdToRecalibrate(toRecal, "L");
						if (recal != null){
							boolean recalib = moveToLeft(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
							if (!recalib)//se non riesco a spostare a sinistra sposto a destra
								moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
						}
						recalibrated.add("L");
					}
					if (thOnDirDef.contains("VH")){
						ThresholdData recal = findThresholdToRecalibrate(toRecal, "VH");
						if (recal != null)
							moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
						recalibrated.add("VH");
					}
					if (thOnDirDef.contains("H")){
						ThresholdData recal = findThresholdToRecalibrate(toRecal, "H");
						if (recal != null)
							moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
						recalibrated.add("H");
					}
					if (thOnDirDef.contains("M")){
						findThresholdToRecalibrate(toRecal, "M");
						recalibrated.add("M");
					}
					if (!recalibrated.contains("VL")){
						ThresholdData recal = findThresholdToRecalibrate(toRecal, "VL");
						if (recal != null)
							moveToLeft(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
					}
					if (!recalibrated.contains("L")){
						ThresholdData recal = findThresholdToRecalibrate(toRecal, "L");
						if (recal != null){
							boolean recalib = moveToLeft(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
							if (!recalib)//se non riesco a spostare a sinistra sposto a destra
								moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
						}
					}
					if (!recalibrated.contains("VH")){
						ThresholdData recal = findThresholdToRecalibrate(toRecal, "VH");
						if (recal != null)
							moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
					}
					if (!recalibrated.contains("H")){
						ThresholdData recal = findThresholdToRecalibrate(toRecal, "H");
						if (recal != null)
							moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
					}
					if (!recalibrated.contains("M")){
						findThresholdToRecalibrate(toRecal, "M");
					}
				}
				
				// Resolves knock-on collisions. Each pass takes at most one queued level per name,
				// moves it the same way as above and removes it from the queue, while the moves
				// may queue new levels. Levels named M are never queued, because the moves skip M
				// when they collect collided levels.
				while (!recalibrate.isEmpty() && assignedValues.size() != values.size()){
					if (containThreshold(recalibrate, "VL")){
						// getThreshold wraps the queued level in a one-element entry, so
						// findThresholdToRecalibrate returns that level here.
						ThresholdData recal = findThresholdToRecalibrate(getThreshold(recalibrate, "VL"), "VL");
						if (recal != null){
							moveToLeft(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
							recalibrate.remove(recal);
						}
					}
					if (containThreshold(recalibrate, "L")){
						ThresholdData recal = findThresholdToRecalibrate(getThreshold(recalibrate, "L"), "L");
						if (recal != null){
							boolean recalib = moveToLeft(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
							if (!recalib)//se non riesco a spostare a sinistra sposto a destra
							moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
							
							recalibrate.remove(recal);
						}
					}
					if (containThreshold(recalibrate, "VH")){
						ThresholdData recal = findThresholdToRecalibrate(getThreshold(recalibrate, "VH"), "VH");
						if (recal != null){
							moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
							recalibrate.remove(recal);
						}
					}
					if (containThreshold(recalibrate, "H")){
						ThresholdData recal = findThresholdToRecalibrate(getThreshold(recalibrate, "H"), "H");
						if (recal != null){
							moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
							recalibrate.remove(recal);
						}
					}
					if (containThreshold(recalibrate, "M")){
						findThresholdToRecalibrate(getThreshold(recalibrate, "M"), "M");
					}
				}
				
				// Finds the lowest-valued group that holds M and its size. A size above 1 means
				// MEAN still shares its value.
				int sizeWhereM = 0;
				
				ThresholdData recalM = null;
				
				for (Entry<Double, Set<ThresholdData>> toRecal : assigned.entrySet()){
					recalM = findThresholdToRecalibrate(toRecal, "M");
					if (recalM != null){
						sizeWhereM = toRecal.getValue().size();
						break;
					}
				}
				
				if (sizeWhereM > 1){
					//Tolgo tutto quello che c'è e si comincia a muoversi verso dx
					recalibrate.clear();
					if (recalM != null){
						moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recalM);
						// M keeps moving right while its landing value is already held and H has
						// not been queued. A move onto a free value leaves the queue empty and
						// ends the loop.
						while (!recalibrate.isEmpty() && !containThreshold(recalibrate, "H"))
							moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recalM);
						
						ThresholdData recalH = null;
						// If M landed on H, then H is pushed right, and VH after it if VH is
						// queued too.
						if (!recalibrate.isEmpty() && containThreshold(recalibrate, "H")){
							ThresholdData recal = findThresholdToRecalibrate(getThreshold(recalibrate, "H"), "H");
							recalH = recal;
							if (recal != null)
								moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
						}
						ThresholdData recalVH = null;
						if (!recalibrate.isEmpty() && containThreshold(recalibrate, "VH")){
							ThresholdData recal = findThresholdToRecalibrate(getThreshold(recalibrate, "VH"), "VH");
							recalVH = recal;
							if (recal != null)
								moveToRight(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recal);
						}
						
						// If H and VH end on the same value and H lies on the rule's side, H is
						// moved back left. M follows if it now shares H's value, and when M is
						// also on the rule's side, each group holding both M and L has its L moved
						// left.
						if ((recalH != null) && (recalVH != null) && Objects.equals(recalVH.getValue(), recalH.getValue())){
							if (thOnDirDef.contains("H")){//Vuol dire che si voleva muovere a destra
								moveToLeft(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recalH);
								
								if (Objects.equals(recalM.getValue(), recalH.getValue()))
									moveToLeft(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recalM);
								
								if (thOnDirDef.contains("M")){
									
									for (Entry<Double, Set<ThresholdData>> toRecal : assigned.entrySet()){
										ThresholdData recalMToMove = findThresholdToRecalibrate(toRecal, "M");
										ThresholdData recalLToMove = findThresholdToRecalibrate(toRecal, "L");
										if ((recalMToMove != null) && (recalLToMove != null)){
											moveToLeft(CurrentPercentiles, metr, assigned, assignedValues, recalibrate, recalLToMove);
										}
									}
								}
							}
						}
					}
				}
				
				// Writes the final levels back under their long names, overwriting the plain
				// entries. The percentile map for the metric is created if no earlier entry
				// exists.
				for (Set<ThresholdData> ass : assigned.values())
					for (ThresholdData thAss : ass){
						String thName = "";
						if (thAss.getName().equals("VL"))
							thName = "VERY-LOW";
						else if (thAss.getName().equals("L"))
							thName = "LOW";
						else if (thAss.getName().equals("M"))
							thName = "MEAN";
						else if (thAss.getName().equals("H"))
							thName = "HIGH";
						else if (thAss.getName().equals("VH"))
							thName = "VERY-HIGH";
							
						CurrentThresholds.get(metr.getKey()).put(thName, thAss.getValue());
						if (thresholdsPercentiles.get(metr.getKey()) != null)
							thresholdsPercentiles.get(metr.getKey()).put(thName, thAss.getPercentile());
						else {
							Map<String, Integer> perc = new HashMap<>();
							perc.put(thName, thAss.getPercentile());
							thresholdsPercentiles.put(metr.getKey(), perc);
						}
					}
			}
		}
		
	}

	/**
	 * Returns true if any queued level has this short name.
	 */
	private static boolean containThreshold(Set<ThresholdData> recalibrate, String name) {
		for (ThresholdData th : recalibrate)
			if (th.getName().equals(name))
				return true;
		return false;
	}

	/**
	 * Returns an entry keyed by the queued level's value and holding only that level. Callers
	 * check containThreshold first, because with no match thDT stays null and getValue throws.
	 */
	private static Map.Entry<Double, Set<ThresholdData>> getThreshold(Set<ThresholdData> recalibrate, String name) {
		Set<ThresholdData> thData = new HashSet<>();
		ThresholdData thDT = null;
		for (ThresholdData th : recalibrate)
			if (th.getName().equals(name)){
				thData.add(th);
				thDT = th;
				break;
			}
		return new AbstractMap.SimpleEntry<Double, Set<ThresholdData>>(thDT.getValue(), thData);
	}

	/**
	 * Looks down from the level's percentile minus one to 1 for the first percentile whose value
	 * is strictly lower, moves the level there and returns true. If no value is lower, it returns
	 * false and changes nothing. Each visited percentile must be in the table, since the
	 * comparison unboxes it. Example: L at percentile 25 with 3.0, where 24→3.0 and 23→2.5, moves
	 * to percentile 23 with value 2.5.
	 */
	private static boolean moveToLeft(Map<String, Map<Integer, Double>> CurrentPercentiles, Map.Entry<String, Map<String, Double>> metr, Map<Double, Set<ThresholdData>> assigned,  Set<Double> assignedValues, Set<ThresholdData> recalibrate, ThresholdData recal){
		boolean recalibrated = false;
		Integer p = recal.getPercentile() - 1;
		while (p >= 1)
		{
			if ((CurrentPercentiles.get(metr.getKey()).get(p) < recal.getValue())){
				// The level leaves its old group first. An emptied group is removed from both
				// assigned and assignedValues, so the distinct count stays accurate.
				Set<ThresholdData> currValAss = assigned.get(recal.getValue());
				currValAss.remove(recal);
				if (currValAss.size() == 0){
					assigned.remove(recal.getValue());
					assignedValues.remove(recal.getValue());
				}
				// Landing on a value that is already held queues that group's non-M members in
				// recalibrate, since they now collide with the moved level.
				if (assigned.get(CurrentPercentiles.get(metr.getKey()).get(p)) != null){
					Set<ThresholdData> toRecalib = assigned.get(CurrentPercentiles.get(metr.getKey()).get(p));
					assigned.get(CurrentPercentiles.get(metr.getKey()).get(p));
					for (ThresholdData toRec : toRecalib)
						if (!toRec.getName().equals("M"))
							recalibrate.add(toRec);
					assigned.get(CurrentPercentiles.get(metr.getKey()).get(p)).add(recal);
				} else {
					Set<ThresholdData> set = new HashSet<>();
					set.add(recal);
					assigned.put(CurrentPercentiles.get(metr.getKey()).get(p), set);
					assignedValues.add(CurrentPercentiles.get(metr.getKey()).get(p));
				}
				// The level's own value and percentile change only after the group bookkeeping,
				// which looks the level up by its old value.
				recal.setValue(CurrentPercentiles.get(metr.getKey()).get(p));
				recal.setPercentile(p);
				recalibrated = true;
				break;
			}
			p--;
		}
		return recalibrated;
	}
	
	private static void moveToRight(Map<String, Map<Integer, Double>> CurrentPercentiles, Map.Entry<String, Map<String, Double>> metr, Map<Double, Set<ThresholdData>> assigned,  Set<Double> assignedValues, Set<ThresholdData> recalibrate, ThresholdData recal){
		// Mirrors moveToLeft upward as far as percentile 100, looking for the first strictly
		// higher value. It reports nothing, so callers cannot tell whether the level moved.
		Integer p = recal.getPercentile() + 1;
		while (p <= 100)
		{
			if ((CurrentPercentiles.get(metr.getKey()).get(p) > recal.getValue())){
				Set<ThresholdData> currValAss = assigned.get(recal.getValue());
				currValAss.remove(recal);
				if (currValAss.size() == 0){
					assigned.remove(recal.getValue());
					assignedValues.remove(recal.getValue());
				}
				if (assigned.get(CurrentPercentiles.get(metr.getKey()).get(p)) != null){
					Set<ThresholdData> toRecalib = assigned.get(CurrentPercentiles.get(metr.getKey()).get(p));
					assigned.get(CurrentPercentiles.get(metr.getKey()).get(p));
					for (ThresholdData toRec : toRecalib)
						if (!toRec.getName().equals("M"))
							recalibrate.add(toRec);
					assigned.get(CurrentPercentiles.get(metr.getKey()).get(p)).add(recal);
				} else {
					Set<ThresholdData> set = new HashSet<>();
					set.add(recal);
					assigned.put(CurrentPercentiles.get(metr.getKey()).get(p), set);
					assignedValues.add(CurrentPercentiles.get(metr.getKey()).get(p));
				}
				recal.setValue(CurrentPercentiles.get(metr.getKey()).get(p));
				recal.setPercentile(p);
				break;
			}
			p++;
		}
	}

	private static ThresholdData findThresholdToRecalibrate(Entry<Double, Set<ThresholdData>> toRecal, String search) {
		// Returns the member of the group with this short name, or null if the group does not hold
		// it. The set is read live, so earlier moves out of the group are visible.
		for (ThresholdData onRec : toRecal.getValue()){
			if (onRec.getName().equals(search))
				return onRec;
		}
		return null;
	}
	
	/**
	 * Mutable record of one level during recalibration: its short name (VL, L, M, H or VH), its
	 * current value and the percentile that value came from. It keeps Object's equals and
	 * hashCode, so sets treat each instance as distinct whatever its fields.
	 */
	public static class ThresholdData{
		private String name;
		private Double value;
		private int percentile;

		
		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @param name the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * @return the value
		 */
		public Double getValue() {
			return value;
		}
		
		/**
		 * @param value the value to set
		 */
		public void setValue(Double value) {
			this.value = value;
		}
		
		/**
		 * @return the percentile
		 */
		public int getPercentile() {
			return percentile;
		}

		/**
		 * @param percentile the percentile to set
		 */
		public void setPercentile(int percentile) {
			this.percentile = percentile;
		}
		
		@Override
		public String toString() {
			// Formats the record as <name: …, value: …, percentile: …>.
			return new StringBuilder().
					append("<name: ").append(name).
					append(", value: ").append(value).
					append(", percentile: ").append(percentile).append(">").toString();
		}
	}
	
	private static void loadThresholdsBasedOnSmell(String codeSmell, String metric, String percentile, double value) {
		// Routes a row value to the maps of the smell named by the file. A metric is kept only if
		// the smell's rule has a threshold for it or, for the first four smells, if its multiplier
		// uses it. Other smell names and metrics are dropped.
		if (codeSmell.equals("godclass")){
			if (GodClass.getThresholdsAndDirection().containsKey(metric) || GodClassMultiplier.getUsedMetric().contains(metric)){
				setPercentilesAndThresholds(metric, percentile, value, GCthresholds, GCpercentiles);
			}
		} else if (codeSmell.equals("dataclass")){
			if (DataClass.getThresholdsAndDirection().containsKey(metric) || DataClassMultiplier.getUsedMetric().contains(metric)){
				setPercentilesAndThresholds(metric, percentile, value, DCthresholds, DCpercentiles);
			}
		} else if (codeSmell.equals("brainmethod")){
			if (BrainMethod.getThresholdsAndDirection().containsKey(metric) || BrainMethodMultiplier.getUsedMetric().contains(metric)){
				setPercentilesAndThresholds(metric, percentile, value, BMthresholds, BMpercentiles);
			}
		} else if (codeSmell.equals("shotgunsurgery")){
			if (ShotgunSurgery.getThresholdsAndDirection().containsKey(metric) || ShotgunSurgeryMultiplier.getUsedMetric().contains(metric)){
				setPercentilesAndThresholds(metric, percentile, value, SSthresholds, SSpercentiles);
			}
		} else if (codeSmell.equals("dispersedcoupling")){
			if (DispersedCoupling.getThresholdsAndDirection().containsKey(metric)){
				setPercentilesAndThresholds(metric, percentile, value, DCOthresholds, DCOpercentiles);
			}
		} else if (codeSmell.equals("messagechain")){
			if (MessageChain.getThresholdsAndDirection().containsKey(metric)){
				setPercentilesAndThresholds(metric, percentile, value, MCthresholds, MCpercentiles);
			}
		}
	}
	
	private static void setPercentilesAndThresholds(String metric, String percentile, double value,
			Map<String, Map<String, Double>> CurrentThresholds, Map<String, Map<Integer, Double>> CurrentPercentiles) {
		// Creates the per-metric maps the first time a metric is seen, so a metric present in one
		// map is present in the other.
		if (CurrentPercentiles.get(metric) == null){
			CurrentPercentiles.put(metric, new HashMap<>());
		}
		if (CurrentThresholds.get(metric) == null){
			CurrentThresholds.put(metric, new HashMap<>());
		}
		// Every percentile is stored in the raw table under its decoded number, whether or not it
		// names a level.
		CurrentPercentiles.get(metric).put(Integer.decode(percentile), value);
		// Percentile names are matched as exact strings. One percentile can fill several levels:
		// for example, 10 sets VERY-LOW, VERY-LOW_DX and VERY-LOW_SX, and 90 sets the three
		// VERY-HIGH entries.
		if (!metric.equals("WOC") && !metric.equals("TCC") && !metric.equals("LAA") && !metric.equals("CDISP")){
			if (percentile.equals("10")) 
				CurrentThresholds.get(metric).put("VERY-LOW", value);
			else if (percentile.equals("25")) 
				CurrentThresholds.get(metric).put("LOW", value);
			else if (percentile.equals("50"))
				CurrentThresholds.get(metric).put("MEAN", value);
			else if (percentile.equals("75")) 
				CurrentThresholds.get(metric).put("HIGH", value);
			else if (percentile.equals("90")) 
				CurrentThresholds.get(metric).put("VERY-HIGH", value);
			
			if (percentile.equals("10")) 
				CurrentThresholds.get(metric).put("VERY-LOW_DX", value);
			else if (percentile.equals("30")) 
				CurrentThresholds.get(metric).put("LOW_DX", value);
			else if (percentile.equals("60"))
				CurrentThresholds.get(metric).put("MEAN_DX", value);
			else if (percentile.equals("80")) 
				CurrentThresholds.get(metric).put("HIGH_DX", value);
			else if (percentile.equals("90")) 
				CurrentThresholds.get(metric).put("VERY-HIGH_DX", value);
			
			if (percentile.equals("10")) 
				CurrentThresholds.get(metric).put("VERY-LOW_SX", value);
			else if (percentile.equals("20")) 
				CurrentThresholds.get(metric).put("LOW_SX", value);
			else if (percentile.equals("40"))
				CurrentThresholds.get(metric).put("MEAN_SX", value);
			else if (percentile.equals("70")) 
				CurrentThresholds.get(metric).put("HIGH_SX", value);
			else if (percentile.equals("90")) 
				CurrentThresholds.get(metric).put("VERY-HIGH_SX", value);
		} else {
			// For these four metrics every level lies between percentiles 25 and 75. The plain
			// levels match the percentiles that recalibrateThresholds records for them.
			if (percentile.equals("25")) 
				CurrentThresholds.get(metric).put("VERY-LOW", value);
			else if (percentile.equals("33")) 
				CurrentThresholds.get(metric).put("LOW", value);
			else if (percentile.equals("50"))
				CurrentThresholds.get(metric).put("MEAN", value);
			else if (percentile.equals("66")) 
				CurrentThresholds.get(metric).put("HIGH", value);
			else if (percentile.equals("75")) 
				CurrentThresholds.get(metric).put("VERY-HIGH", value);
			
			if (percentile.equals("25")) 
				CurrentThresholds.get(metric).put("VERY-LOW_DX", value);
			else if (percentile.equals("38")) 
				CurrentThresholds.get(metric).put("LOW_DX", value);
			else if (percentile.equals("60"))
				CurrentThresholds.get(metric).put("MEAN_DX", value);
			else if (percentile.equals("71")) 
				CurrentThresholds.get(metric).put("HIGH_DX", value);
			else if (percentile.equals("75")) 
				CurrentThresholds.get(metric).put("VERY-HIGH_DX", value);
			
			if (percentile.equals("25")) 
				CurrentThresholds.get(metric).put("VERY-LOW_SX", value);
			else if (percentile.equals("28")) 
				CurrentThresholds.get(metric).put("LOW_SX", value);
			else if (percentile.equals("40"))
				CurrentThresholds.get(metric).put("MEAN_SX", value);
			else if (percentile.equals("61")) 
				CurrentThresholds.get(metric).put("HIGH_SX", value);
			else if (percentile.equals("75")) 
				CurrentThresholds.get(metric).put("VERY-HIGH_SX", value);
		}
	}

	/**
	 * @return the gCthresholds
	 */
	public static Map<String, Map<String, Double>> getGCthresholds() {
		// Returns the field itself, so callers share the map that recalibration wrote and can
		// change it.
		return GCthresholds;
	}

	/**
	 * @param gCthresholds the gCthresholds to set
	 */
	public static void setGCthresholds(Map<String, Map<String, Double>> gCthresholds) {
		// initThresholds fills whatever map the field holds when it runs. None of these maps is
		// cleared, so a second run merges into the existing entries.
		Thresholds.GCthresholds = gCthresholds;
	}

	/**
	 * @return the gCpercentiles
	 */
	public static Map<String, Map<Integer, Double>> getGCpercentiles() {
		// This is the table that recalibration searches by percentile number when it moves GC
		// levels.
		return GCpercentiles;
	}

	/**
	 * @param gCpercentiles the gCpercentiles to set
	 */
	public static void setGCpercentiles(Map<String, Map<Integer, Double>> gCpercentiles) {
		GCpercentiles = gCpercentiles;
	}

	/**
	 * @return the dCthresholds
	 */
	public static Map<String, Map<String, Double>> getDCthresholds() {
		return DCthresholds;
	}

	/**
	 * @param dCthresholds the dCthresholds to set
	 */
	public static void setDCthresholds(Map<String, Map<String, Double>> dCthresholds) {
		Thresholds.DCthresholds = dCthresholds;
	}

	/**
	 * @return the dCpercentiles
	 */
	public static Map<String, Map<Integer, Double>> getDCpercentiles() {
		return DCpercentiles;
	}

	/**
	 * @param dCpercentiles the dCpercentiles to set
	 */
	public static void setDCpercentiles(Map<String, Map<Integer, Double>> dCpercentiles) {
		DCpercentiles = dCpercentiles;
	}

	/**
	 * @return the bMthresholds
	 */
	public static Map<String, Map<String, Double>> getBMthresholds() {
		return BMthresholds;
	}

	/**
	 * @param bMthresholds the bMthresholds to set
	 */
	public static void setBMthresholds(Map<String, Map<String, Double>> bMthresholds) {
		Thresholds.BMthresholds = bMthresholds;
	}

	/**
	 * @return the bMpercentiles
	 */
	public static Map<String, Map<Integer, Double>> getBMpercentiles() {
		return BMpercentiles;
	}

	/**
	 * @param bMpercentiles the bMpercentiles to set
	 */
	public static void setBMpercentiles(Map<String, Map<Integer, Double>> bMpercentiles) {
		BMpercentiles = bMpercentiles;
	}

	/**
	 * @return the sSthresholds
	 */
	public static Map<String, Map<String, Double>> getSSthresholds() {
		return SSthresholds;
	}

	/**
	 * @param sSthresholds the sSthresholds to set
	 */
	public static void setSSthresholds(Map<String, Map<String, Double>> sSthresholds) {
		SSthresholds = sSthresholds;
	}

	/**
	 * @return the sSpercentiles
	 */
	public static Map<String, Map<Integer, Double>> getSSpercentiles() {
		return SSpercentiles;
	}

	/**
	 * @param sSpercentiles the sSpercentiles to set
	 */
	public static void setSSpercentiles(Map<String, Map<Integer, Double>> sSpercentiles) {
		SSpercentiles = sSpercentiles;
	}

	/**
	 * @return the dCOthresholds
	 */
	public static Map<String, Map<String, Double>> getDCOthresholds() {
		return DCOthresholds;
	}

	/**
	 * @param dCOthresholds the dCOthresholds to set
	 */
	public static void setDCOthresholds(Map<String, Map<String, Double>> dCOthresholds) {
		DCOthresholds = dCOthresholds;
	}

	/**
	 * @return the dCOpercentiles
	 */
	public static Map<String, Map<Integer, Double>> getDCOpercentiles() {
		return DCOpercentiles;
	}

	/**
	 * @param dCOpercentiles the dCOpercentiles to set
	 */
	public static void setDCOpercentiles(Map<String, Map<Integer, Double>> dCOpercentiles) {
		DCOpercentiles = dCOpercentiles;
	}

	/**
	 * @return the mCthresholds
	 */
	public static Map<String, Map<String, Double>> getMCthresholds() {
		return MCthresholds;
	}

	/**
	 * @param mCthresholds the mCthresholds to set
	 */
	public static void setMCthresholds(Map<String, Map<String, Double>> mCthresholds) {
		MCthresholds = mCthresholds;
	}

	/**
	 * @return the mCpercentiles
	 */
	public static Map<String, Map<Integer, Double>> getMCpercentiles() {
		return MCpercentiles;
	}

	/**
	 * @param mCpercentiles the mCpercentiles to set
	 */
	public static void setMCpercentiles(Map<String, Map<Integer, Double>> mCpercentiles) {
		MCpercentiles = mCpercentiles;
	}

	/**
	 * @return the gCthresholdsPercentiles
	 */
	public static Map<String, Map<String, Integer>> getGCthresholdsPercentiles() {
		// initThresholds reaches this map through its getter when it recalibrates GC thresholds,
		// so the recorded percentiles end up in whatever map is set here.
		return GCthresholdsPercentiles;
	}

	/**
	 * @param gCthresholdsPercentiles the gCthresholdsPercentiles to set
	 */
	public static void setGCthresholdsPercentiles(Map<String, Map<String, Integer>> gCthresholdsPercentiles) {
		GCthresholdsPercentiles = gCthresholdsPercentiles;
	}

	/**
	 * @return the dCthresholdsPercentiles
	 */
	public static Map<String, Map<String, Integer>> getDCthresholdsPercentiles() {
		return DCthresholdsPercentiles;
	}

	/**
	 * @param dCthresholdsPercentiles the dCthresholdsPercentiles to set
	 */
	public static void setDCthresholdsPercentiles(Map<String, Map<String, Integer>> dCthresholdsPercentiles) {
		DCthresholdsPercentiles = dCthresholdsPercentiles;
	}

	/**
	 * @return the bMthresholdsPercentiles
	 */
	public static Map<String, Map<String, Integer>> getBMthresholdsPercentiles() {
		return BMthresholdsPercentiles;
	}

	/**
	 * @param bMthresholdsPercentiles the bMthresholdsPercentiles to set
	 */
	public static void setBMthresholdsPercentiles(Map<String, Map<String, Integer>> bMthresholdsPercentiles) {
		BMthresholdsPercentiles = bMthresholdsPercentiles;
	}

	/**
	 * @return the dCOthresholdsPercentiles
	 */
	public static Map<String, Map<String, Integer>> getDCOthresholdsPercentiles() {
		return DCOthresholdsPercentiles;
	}

	/**
	 * @param dCOthresholdsPercentiles the dCOthresholdsPercentiles to set
	 */
	public static void setDCOthresholdsPercentiles(Map<String, Map<String, Integer>> dCOthresholdsPercentiles) {
		DCOthresholdsPercentiles = dCOthresholdsPercentiles;
	}

	/**
	 * @return the mCthresholdsPercentiles
	 */
	public static Map<String, Map<String, Integer>> getMCthresholdsPercentiles() {
		return MCthresholdsPercentiles;
	}

	/**
	 * @param mCthresholdsPercentiles the mCthresholdsPercentiles to set
	 */
	public static void setMCthresholdsPercentiles(Map<String, Map<String, Integer>> mCthresholdsPercentiles) {
		MCthresholdsPercentiles = mCthresholdsPercentiles;
	}

	/**
	 * @return the sSthresholdsPercentiles
	 */
	public static Map<String, Map<String, Integer>> getSSthresholdsPercentiles() {
		// Filled only by recalibrateThresholds. Metrics without a collision get the fixed
		// percentiles, and recalibrated metrics get the percentiles their levels ended on.
		return SSthresholdsPercentiles;
	}

	/**
	 * @param sSthresholdsPercentiles the sSthresholdsPercentiles to set
	 */
	public static void setSSthresholdsPercentiles(Map<String, Map<String, Integer>> sSthresholdsPercentiles) {
		SSthresholdsPercentiles = sSthresholdsPercentiles;
	}
}
