/*
 * Grades how severe each detected code smell is, for six smell codes: "GC", "DC", "BM", "SS",
 * "DCO" and "MC". computeHarmfulness takes the metrics measured on each flagged entity. For every
 * metric that passes its threshold, it builds five cut points from the Thresholds percentile
 * tables and from the rule's threshold label and direction, then gives the metric a label and an
 * exceed score. The per-metric scores of an entity are averaged and stored under that entity in
 * the map for the smell, which the getters expose. Each smell has its own map, so one instance can
 * be called once per smell, and a repeat call overwrites entries for the same entity.
 */
package it.bralelor.disco.essere.jcodeodor.detection.harmfulness;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.detection.rules.BrainMethod;
import it.bralelor.disco.essere.jcodeodor.detection.rules.DataClass;
import it.bralelor.disco.essere.jcodeodor.detection.rules.DispersedCoupling;
import it.bralelor.disco.essere.jcodeodor.detection.rules.GodClass;
import it.bralelor.disco.essere.jcodeodor.detection.rules.MessageChain;
import it.bralelor.disco.essere.jcodeodor.detection.rules.ShotgunSurgery;
import it.bralelor.disco.essere.jcodeodor.threshold.Thresholds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Harmfulness {
	/**
	 * Five severity labels, each with a score from 1 to 10. The steps between neighbouring labels
	 * are all 2.25, so the scale is even.
	 */
	public static enum LabelsValues
	{
	    Bother(1), Warning(3.25), Trouble(5.50), Problem(7.75), Harm(10);

	    private double value;

	    LabelsValues(double value)
	    {
	        this.value = value;
	    }
	    
	    public double getValue()
	    {
	        return value;
	    }
	    
	    /**
	     * Matches the label name exactly and case-sensitively. Any other string, including the
	     * empty label, yields 0, and a null argument makes the string switch throw
	     * NullPointerException.
	     */
	    public static double getValueFromString(String harmfulness) {
	    	switch(harmfulness)
	    	{
	    		case "Bother":
	    			return Harmfulness.LabelsValues.Bother.getValue();	    				  
	    		case "Warning":
	    			return Harmfulness.LabelsValues.Warning.getValue();
	    		case "Trouble":
	    			return Harmfulness.LabelsValues.Trouble.getValue();
	    		case "Problem":
	    			return Harmfulness.LabelsValues.Problem.getValue();
	    		case "Harm":
	    			return Harmfulness.LabelsValues.Harm.getValue();
	    		default:
	    			return 0;
	    	}
	    }
	}
	
	/**
	 * Per-smell results map each entity to a one-entry map from its label to [mean score, summed
	 * exceed score], written by saveHarmfulnessInformation. Class-level smells are keyed by
	 * ComplexType and the rest by Method.
	 */
	private Map<ComplexType, Map<String, List<Double>>> GCHarm = new HashMap<ComplexType, Map<String, List<Double>>>();
	private Map<ComplexType, Map<String, List<Double>>> DCHarm = new HashMap<ComplexType, Map<String, List<Double>>>();
	private Map<Method, Map<String, List<Double>>> BMHarm = new HashMap<Method, Map<String, List<Double>>>();
	private Map<Method, Map<String, List<Double>>> SSHarm = new HashMap<Method, Map<String, List<Double>>>();
	private Map<Method, Map<String, List<Double>>> DCOHarm = new HashMap<Method, Map<String, List<Double>>>();
	private Map<Method, Map<String, List<Double>>> MCHarm = new HashMap<Method, Map<String, List<Double>>>();
	
	/**
	 * Rule tables read when the object is built. Each maps a metric name to a map whose key is the
	 * threshold label passed to the Thresholds lookups and whose value is the direction. For "DX",
	 * values at or above the threshold exceed it; for "SX", values at or below do.
	 */
	Map<String, Map<String, String>> GCThresholdsAndDirection = GodClass.getThresholdsAndDirection();	
	Map<String, Map<String, String>> DCThresholdsAndDirection = DataClass.getThresholdsAndDirection();
	Map<String, Map<String, String>> BMThresholdsAndDirection = BrainMethod.getThresholdsAndDirection();
	Map<String, Map<String, String>> SSThresholdsAndDirection = ShotgunSurgery.getThresholdsAndDirection();
	Map<String, Map<String, String>> DCOThresholdsAndDirection = DispersedCoupling.getThresholdsAndDirection();
	Map<String, Map<String, String>> MCThresholdsAndDirection = MessageChain.getThresholdsAndDirection();
	
	/**
	 * For any other smell code, every lookup falls back to empty or zero and the direction matches
	 * neither case, so no metric passes and nothing is stored. For a known code, a metric name
	 * missing from the rule table throws NullPointerException when its map is iterated.
	 */
	public void computeHarmfulness(Map<CodeEntity, List<Metric>> detectedSmells, String smell) {
		//for each smell detected
		for (Map.Entry<CodeEntity, List<Metric>> smells : detectedSmells.entrySet()) {
			//for each smell, create a map that hold the harmfulness associated with the metrics
			Map<String, Map<String, List<Double>>> metricHarmfulness = new HashMap<String, Map<String, List<Double>>>();
			
			//get the metrics for a detected smell
			List<Metric> metrics = smells.getValue();
			//for each metric
			for(Metric metr : metrics) {
				//get the metric value
				double metricValue = metr.getValue();
				//get the threshold associated with the metric
				String threshold = getThreshold(metr.getName(), smell);
				//get the direction associated with the metric
				String direction = getDirection(metr.getName(), smell);
				//get the threshold value associated with the metric
				double thresholdValue = getThresholdValue(metr.getName(), threshold, smell);
				//get the threshold percentile associated with the metric
				int thresholdPercentile = getThresholdPercentile(metr.getName(), threshold, smell);
				//adjust the metric value according to the percentiles decimal places
				metricValue = adjustMetricValueDecimalPlace(metr.getName(), metricValue);
				
				// Metrics that do not pass the threshold leave no entry in metricHarmfulness, so
				// they do not count toward the mean.
				if (metricExceedThreshold(metricValue, thresholdValue, direction)) {
					//create the thresholds
					double Bother = 0.0, Warning = 0.0, Trouble = 0.0, Problem = 0.0, Harm = 0.0;
					//create the threshold-percentiles
					int BotherPt = 0, WarningPt = 0, TroublePt = 0, ProblemPt = 0, HarmPt = 0;
					
					//Bother threshold
					Bother = thresholdValue;
					//Bother threshold percentile
					BotherPt = thresholdPercentile;
					//Harm threshold
					Harm = setHarmValue(smell, metr, direction, Harm);
					//Harm threshold percentile
					HarmPt = setHarmPercentile(smell, metr, direction, HarmPt);
					
					//set interval
					int interval = 0;
					// Width in percentile ranks from Bother to Harm, positive when Harm lies
					// further out in the bad direction. For example, Bother at rank 90 and Harm at
					// rank 99 give 9.
					interval = setInterval(direction, BotherPt, HarmPt);
					
					//compute percentiles
					if(direction.equals("DX")) {
						//Warning threshold
						WarningPt = BotherPt + (interval / 4);
						// Each step adds interval / 4 with integer division. With 90 and 99 this
						// gives ranks 92, 94 and 96, so the last gap up to Harm is the widest.
						Warning = getPercentileValue(metr.getName(), WarningPt, smell);
						//Trouble threshold
						TroublePt = WarningPt + (interval / 4);
						Trouble = getPercentileValue(metr.getName(), TroublePt, smell);
						//Problem threshold
						ProblemPt = TroublePt + (interval / 4);
						Problem = getPercentileValue(metr.getName(), ProblemPt, smell);
						
						// Percentile values above the Harm value are clamped to it, so no inner
						// cut point lies beyond Harm.
						if(Warning > Harm) {
							Warning = Harm;
						}
						if(Trouble > Harm) {
							Trouble = Harm;
						}
						if(Problem > Harm) {
							Problem = Harm;
						}
					} else if(direction.equals("SX")) {
						//Warning threshold
						WarningPt = BotherPt - (interval / 4);
						// Mirror of the DX case, stepping down the ranks: Bother at 10 and Harm at
						// 1 give 8, 6 and 4.
						Warning = getPercentileValue(metr.getName(), WarningPt, smell);
						//Trouble threshold
						TroublePt = WarningPt - (interval / 4);
						Trouble = getPercentileValue(metr.getName(), TroublePt, smell);
						//Problem threshold
						ProblemPt = TroublePt - (interval / 4);
						Problem = getPercentileValue(metr.getName(), ProblemPt, smell);
						
						// Clamped from below, so no inner cut point lies beyond the Harm value.
						if(Warning < Harm) {
							Warning = Harm;
						}
						if(Trouble < Harm) {
							Trouble = Harm;
						}
						if(Problem < Harm) {
							Problem = Harm;
						}
					}
					
					//compute Harmfulness and how mutch it exceed
					String Harmfulness = "";
					double howMuchExceed = 0.0;
					
					if(direction.equals("DX")) {
						//set Harmfulness 
						if(metricValue >= Harm) {
							// Labels are tested from worst to mildest, so a value equal to several
							// clamped cut points gets the worst label. The metric already passed
							// Bother, which equals the threshold, so one branch always matches.
							Harmfulness = "Harm";
						} else if(metricValue >= Problem) {
							Harmfulness = "Problem";
						} else if(metricValue >= Trouble) {
							Harmfulness = "Trouble";
						} else if(metricValue >= Warning) {
							Harmfulness = "Warning";
						} else if(metricValue >= Bother) {
							Harmfulness = "Bother";
						}
						
						//correct the label when the Bother and Harm thresholds coincide or are adjacent
						Harmfulness = correctHarmfulness(metr.getName(), metricValue, thresholdValue, Bother, Trouble, Harm, Harmfulness, "DX");
						
						//values scaled by 100 for the exceed ratio
						double metricValueForExceed = metricValue*100;
						double thresholdValueForExceed = thresholdValue*100;
						
						// Exceed score. If both values are zero, it is 1. If both are non-zero, it
						// is metric / threshold + 1, and the factor 100 cancels, so metric 30 over
						// threshold 20 gives 2.5. If exactly one is zero, the last branch gives
						// the absolute difference + 1, so metric 5 with threshold 0 gives 6.
						if(metricValueForExceed == 0 && thresholdValueForExceed == 0){
							howMuchExceed = 1;
						} else if(thresholdValueForExceed != 0 && metricValueForExceed != 0) {
							howMuchExceed = (metricValueForExceed / thresholdValueForExceed) + 1;
						} else if(metricValue > 1 && thresholdValue > 1) {
							howMuchExceed = Math.abs(metricValueForExceed - thresholdValueForExceed) + 1;						
						} else {
							howMuchExceed = Math.abs(metricValue - thresholdValue) + 1;
						}
					} else if(direction.equals("SX")) {
						//set Harmfulness 
						if(metricValue <= Harm) {
							// Same worst-first order using <=, so the smallest values receive the
							// worst label.
							Harmfulness = "Harm";
						} else if(metricValue <= Problem) {
							Harmfulness = "Problem";
						} else if(metricValue <= Trouble) {
							Harmfulness = "Trouble";
						} else if(metricValue <= Warning) {
							Harmfulness = "Warning";
						} else if(metricValue <= Bother) {
							Harmfulness = "Bother";
						}
						
						//correct the label when the Bother and Harm thresholds coincide or are adjacent
						Harmfulness = correctHarmfulness(metr.getName(), metricValue, thresholdValue, Bother, Trouble, Harm, Harmfulness, "SX");
						
						//values scaled by 100 for the exceed ratio
						double metricValueForExceed = metricValue*100;
						double thresholdValueForExceed = thresholdValue*100;
						
						// The ratio is inverted because smaller values exceed here: threshold 0.5
						// and metric 0.25 give 50 / 25 + 1 = 3.
						if(metricValueForExceed == 0 && thresholdValueForExceed == 0){
							howMuchExceed = 1;
						} else if(thresholdValueForExceed != 0 && metricValueForExceed != 0) {
							howMuchExceed = (thresholdValueForExceed / metricValueForExceed) + 1;
						} else if(metricValue > 1 && thresholdValue > 1) {
							howMuchExceed = Math.abs(thresholdValueForExceed - metricValueForExceed) + 1;						
						} else {
							howMuchExceed = Math.abs(thresholdValue - metricValue) + 1;
						}
					}
					//put the Harmfulness information into the map
					//to save temporary Harmfulness
					Map<String, List<Double>> harmfulnessInfo = new HashMap<String, List<Double>>();
					//to save the Harmfulness and its score
					List<Double> harmfulnessData = new ArrayList<Double>();
					// Element 0 is the label score and element 1 the exceed score; the summing
					// loop below reads them by these positions. The entry is stored under the
					// metric name, so a repeated name replaces the earlier result and counts once.
					harmfulnessData.add(LabelsValues.getValueFromString(Harmfulness));
					harmfulnessData.add(howMuchExceed);
					//create the entry with the Harmfulness
					harmfulnessInfo.put(Harmfulness, harmfulnessData);
					//insert the entry into the code entity
					//code entity, metric name 
					metricHarmfulness.put(metr.getName(), harmfulnessInfo);
				}
			}
			//we have all the metric that exceed a threshold
			//with the corresponding harmfulness score. How mutch metric 
			//we have and we have the harmfulness score so we make mean
			
			double numberOfMetricExceedingThreshold = metricHarmfulness.size();
			
			double totalHarmfulness = 0;
			
			double totalExceedThresholds = 0;
			
			// Each inner map holds one entry, so each exceeding metric adds once. For example,
			// Warning (3.25) and Harm (10) sum to 13.25 over two metrics, later averaged to 6.625.
			for(Map.Entry<String, Map<String, List<Double>>> metrHarm : metricHarmfulness.entrySet())
			{
				Map<String, List<Double>> metrHarmData = metrHarm.getValue();
			    for(Map.Entry<String, List<Double>> metrHarmInfo : metrHarmData.entrySet())
			    {
					totalHarmfulness += metrHarmInfo.getValue().get(0);
					totalExceedThresholds += metrHarmInfo.getValue().get(1);
			    }
			}
			
			//compute code entity harmfulness and save results
			//code enity (smells.getKey()), totHarm, totExc, howManyMetrics
			saveHarmfulnessInformation(totalHarmfulness, totalExceedThresholds, numberOfMetricExceedingThreshold, smells.getKey(), smell);
		}
	}

	/**
	 * Only for WOC, TCC, LAA and CDISP, and only on exact double matches: one third becomes 0.33
	 * and two thirds becomes 0.66. The 0.25, 0.5 and 0.75 branches keep the value, and any other
	 * value passes unchanged.
	 */
	private double adjustMetricValueDecimalPlace(String metricName, double metricValue) {
		if(metricName.equals("WOC") || metricName.equals("TCC") || metricName.equals("LAA") || metricName.equals("CDISP")) {
			if(metricValue == 0.25) {
				metricValue = 0.25;
			} else if(metricValue == 0.3333333333333333) {
				metricValue = 0.33;
			} else if(metricValue == 0.5) {
				metricValue = 0.5;
			} else if(metricValue == 0.6666666666666666) {
				metricValue = 0.66;
			} else if(metricValue == 0.75) {
				metricValue = 0.75;
			}
		}
		return metricValue;
	}

	/**
	 * Replaces the label with Trouble when the Bother and Harm cut points are equal and the value
	 * sits at the threshold. For metrics outside the list, it also does so when the cut points are
	 * one apart and the value is the threshold or one step past it. For DX, Bother 7, Harm 8 and
	 * metric 8 would read Harm and become Trouble; for SX, Bother 5, Harm 4 and metric 4 do the
	 * same.
	 */
	private String correctHarmfulness(String metricName, double metricValue, double thresholdValue, double bother, double trouble,
			double harm, String harmfulness, String direction) {
		String correctHarmfulness = harmfulness;
		if( metricName.equals("AMW")     || 
		    metricName.equals("AMWNAMM") ||
		    metricName.equals("WOC")     ||
		    metricName.equals("TCC")     ||
		    metricName.equals("LCOM5")   ||
		    metricName.equals("LAA")     ||
		    metricName.equals("CDISP"))
		{
			//if Harm and bother have the same score and the metric value equals the threshold,
			//it is classified as Trouble
			if(bother == harm && metricValue == thresholdValue) {
				correctHarmfulness = "Trouble";
			}
		} else {
			if(direction.equals("DX")) {
				//if Harm and bother have the same score or consecutive scores (ex. harm = 8 and bother = 7),
				//a metric value equal to the threshold (or to the next score) is classified as Trouble
				if((bother == harm && metricValue == thresholdValue) ||
				   (bother + 1 == harm && (metricValue == thresholdValue || metricValue == thresholdValue + 1))) {
					correctHarmfulness = "Trouble";
				}
			} else if(direction.equals("SX")) {
				if((bother == harm && metricValue == thresholdValue) ||
				   (bother - 1 == harm && (metricValue == thresholdValue || metricValue == thresholdValue - 1))){
					correctHarmfulness = "Trouble";
				}
			}
		}
		
		return correctHarmfulness;
	}

	//save the mean of all the metrics that exceed the thresholds
	private void saveHarmfulnessInformation(double totalHarmfulness, double totalExceedThresholds, double numberOfMetricExceedingThreshold, CodeEntity smells, String smell) {
		//create the resultant harmfulness
		double resultantHarmfulness = totalHarmfulness / numberOfMetricExceedingThreshold;
		
		// Mean score over the exceeding metrics. With none, 0.0 / 0.0 is NaN, every comparison
		// below is false, and the label stays empty. The cut points are the enum scores, so a mean
		// of 6.625 lands in Trouble.
		String resultantHarmfulnessLabel = "";
		if (resultantHarmfulness >= LabelsValues.Harm.getValue()) {
			resultantHarmfulnessLabel = "Harm";
		} else if (resultantHarmfulness >= LabelsValues.Problem.getValue()) {
			resultantHarmfulnessLabel = "Problem";
		} else if (resultantHarmfulness >= LabelsValues.Trouble.getValue()) {
			resultantHarmfulnessLabel = "Trouble";
		} else if (resultantHarmfulness >= LabelsValues.Warning.getValue()) {
			resultantHarmfulnessLabel = "Warning";
		} else if (resultantHarmfulness >= LabelsValues.Bother.getValue()) {
			resultantHarmfulnessLabel = "Bother";
		}
		
		//put the Harmfulness information into the map
		//to save temporary Harmfulness
		Map<String, List<Double>> harmfulnessInfo = new HashMap<String, List<Double>>();
		//to save the Harmfulness and its score
		List<Double> harmfulnessData = new ArrayList<Double>();
		// Element 0 is the mean score; element 1 is the exceed total, summed over the metrics but
		// not divided by their count.
		harmfulnessData.add(resultantHarmfulness);
		harmfulnessData.add(totalExceedThresholds);
		//create the entry with the Harmfulness
		harmfulnessInfo.put(resultantHarmfulnessLabel, harmfulnessData);
		//insert the entry into the code entity
		//code entity, metric name 
		
		if(smell.equals("GC")) {
			// The entity is cast to ComplexType for GC and DC and to Method for the other codes,
			// so an entity of the other kind throws ClassCastException. An unknown smell code
			// stores nothing.
			GCHarm.put((ComplexType) smells, harmfulnessInfo);
		} else if(smell.equals("DC")) {
			DCHarm.put((ComplexType) smells, harmfulnessInfo);
		} else if(smell.equals("BM")) {
			BMHarm.put((Method) smells, harmfulnessInfo);
		} else if(smell.equals("SS")) {
			SSHarm.put((Method) smells, harmfulnessInfo);
		} else if(smell.equals("DCO")) {
			DCOHarm.put((Method) smells, harmfulnessInfo);
		} else if(smell.equals("MC")) {
			MCHarm.put((Method) smells, harmfulnessInfo);
		}
	}

	/**
	 * Measured upward for DX and downward for SX, and 0 for any other direction, which leaves the
	 * inner cut points on Bother's rank.
	 */
	private int setInterval(String direction, int BotherPt, int HarmPt) {
		int interval = 0;
		if(direction.equals("DX")) {
			interval = HarmPt - BotherPt;
		} else if(direction.equals("SX")) {
			interval = BotherPt - HarmPt;
		}
		return interval;
	}

	/**
	 * The Harm cut point is the VERY-HIGH threshold for DX and the VERY-LOW threshold for SX. The
	 * incoming value is returned unchanged for any other direction.
	 */
	private double setHarmValue(String smell, Metric metr, String direction, double Harm) {
		if(direction.equals("DX")) {
			Harm = getThresholdValue(metr.getName(), "VERY-HIGH", smell);
		} else if(direction.equals("SX")) {
			Harm = getThresholdValue(metr.getName(), "VERY-LOW", smell);
		}
		return Harm;
	}

	/**
	 * Rank of the same VERY-HIGH or VERY-LOW label, so it pairs with the value from setHarmValue.
	 */
	private int setHarmPercentile(String smell, Metric metr, String direction, int HarmPt) {
		if(direction.equals("DX")) {
			HarmPt = getThresholdPercentile(metr.getName(), "VERY-HIGH", smell);
		} else if(direction.equals("SX")) {
			HarmPt = getThresholdPercentile(metr.getName(), "VERY-LOW", smell);
		}
		return HarmPt;
	}

	//check if the metric value exceed the threshold
	private boolean metricExceedThreshold(double metricValue, double thresholdValue, String direction) {
		// Equality counts as exceeding in both directions. An unrecognised direction never
		// exceeds, which keeps that metric out of the result.
		if(direction.equals("DX"))
		{
			if (metricValue >= thresholdValue)
				return true;
			
			return false;
		}
		else if(direction.equals("SX"))
		{
			if (metricValue <= thresholdValue)
				return true;
			
			return false;
		}
		return false;
	}
	
	//get the direction associated with the metric
	private String getDirection(String metricName, String smell) {
		// Returns the empty string for an unknown smell code. A metric name missing from the table
		// gives null, which getDirectionFromMap cannot iterate.
		String direction = "";
		
		if(smell.equals("GC")) {
			direction = getDirectionFromMap(GCThresholdsAndDirection.get(metricName));
		} else if(smell.equals("DC")) {
			direction = getDirectionFromMap(DCThresholdsAndDirection.get(metricName));
		} else if(smell.equals("BM")) {
			direction = getDirectionFromMap(BMThresholdsAndDirection.get(metricName));
		} else if(smell.equals("SS")) {
			direction = getDirectionFromMap(SSThresholdsAndDirection.get(metricName));
		} else if(smell.equals("DCO")) {
			direction = getDirectionFromMap(DCOThresholdsAndDirection.get(metricName));
		} else if(smell.equals("MC")) {
			direction = getDirectionFromMap(MCThresholdsAndDirection.get(metricName));
		}
		return direction;
	}

	private String getDirectionFromMap(Map<String, String> map) {
		String direction = "";
		// Keeps the value of the last entry iterated, so it returns the direction of a
		// single-entry map, or the empty string for an empty map. With several entries, the map's
		// iteration order decides.
		for(Map.Entry<String, String> entry : map.entrySet())
		{
			direction = entry.getValue();
		}
		
		return direction;
	}

	//get the threshold associated with the metric
	private String getThreshold(String metricName, String smell) {
		String threshold = "";
		
		if(smell.equals("GC")) {
			threshold = getThresholdFromMap(GCThresholdsAndDirection.get(metricName));
		} else if(smell.equals("DC")) {
			threshold = getThresholdFromMap(DCThresholdsAndDirection.get(metricName));
		} else if(smell.equals("BM")) {
			threshold = getThresholdFromMap(BMThresholdsAndDirection.get(metricName));
		} else if(smell.equals("SS")) {
			threshold = getThresholdFromMap(SSThresholdsAndDirection.get(metricName));
		} else if(smell.equals("DCO")) {
			threshold = getThresholdFromMap(DCOThresholdsAndDirection.get(metricName));
		} else if(smell.equals("MC")) {
			threshold = getThresholdFromMap(MCThresholdsAndDirection.get(metricName));
		}
		
		return threshold;
	}

	private String getThresholdFromMap(Map<String, String> map) {
		String threshold = "";
		// Same last-entry rule as getDirectionFromMap, but returns the key, which is the threshold
		// label.
		for(Map.Entry<String, String> entry : map.entrySet())
		{
			threshold = entry.getKey();
		}
		return threshold;
	}

	/**
	 * Reads the value of a named threshold label for the metric from the smell's table in
	 * Thresholds; an unknown smell code gives 0.0.
	 */
	private double getThresholdValue(String metricName, String threshold, String smell) {
		double thresholdValue = 0.0;
		
		if(smell.equals("GC")) {
			thresholdValue = Thresholds.getGCthresholds().get(metricName).get(threshold);
		} else if(smell.equals("DC")) {
			thresholdValue = Thresholds.getDCthresholds().get(metricName).get(threshold);
		} else if(smell.equals("BM")) {
			thresholdValue = Thresholds.getBMthresholds().get(metricName).get(threshold);
		} else if(smell.equals("SS")) {
			thresholdValue = Thresholds.getSSthresholds().get(metricName).get(threshold);
		} else if(smell.equals("DCO")) {
			thresholdValue = Thresholds.getDCOthresholds().get(metricName).get(threshold);
		} else if(smell.equals("MC")) {
			thresholdValue = Thresholds.getMCthresholds().get(metricName).get(threshold);
		}
		
		return thresholdValue;
	}
	
	/**
	 * Rank of a threshold label in the smell's percentile table, used as the start of the quarter
	 * steps; an unknown smell code gives 0.
	 */
	private int getThresholdPercentile(String metricName, String threshold, String smell) {
		int thresholdPercentile = 0;
		
		if(smell.equals("GC")) {
			thresholdPercentile = Thresholds.getGCthresholdsPercentiles().get(metricName).get(threshold);
		} else if(smell.equals("DC")) {
			thresholdPercentile = Thresholds.getDCthresholdsPercentiles().get(metricName).get(threshold);
		} else if(smell.equals("BM")) {
			thresholdPercentile = Thresholds.getBMthresholdsPercentiles().get(metricName).get(threshold);
		} else if(smell.equals("SS")) {
			thresholdPercentile = Thresholds.getSSthresholdsPercentiles().get(metricName).get(threshold);
		} else if(smell.equals("DCO")) {
			thresholdPercentile = Thresholds.getDCOthresholdsPercentiles().get(metricName).get(threshold);
		} else if(smell.equals("MC")) {
			thresholdPercentile = Thresholds.getMCthresholdsPercentiles().get(metricName).get(threshold);
		}
		
		return thresholdPercentile;
	}
	
	/**
	 * Converts a rank computed by the quarter steps back into the metric's value at that rank,
	 * using the smell's percentile table; an unknown smell code gives 0.0.
	 */
	private double getPercentileValue(String metricName, int percentile, String smell) {
		double percentileValue = 0.0;
		
		if(smell.equals("GC")) {
			percentileValue = Thresholds.getGCpercentiles().get(metricName).get(percentile);
		} else if(smell.equals("DC")) {
			percentileValue = Thresholds.getDCpercentiles().get(metricName).get(percentile);
		} else if(smell.equals("BM")) {
			percentileValue = Thresholds.getBMpercentiles().get(metricName).get(percentile);
		} else if(smell.equals("SS")) {
			percentileValue = Thresholds.getSSpercentiles().get(metricName).get(percentile);
		} else if(smell.equals("DCO")) {
			percentileValue = Thresholds.getDCOpercentiles().get(metricName).get(percentile);
		} else if(smell.equals("MC")) {
			percentileValue = Thresholds.getMCpercentiles().get(metricName).get(percentile);
		}
		
		return percentileValue;
	}
	
	/**
	 * Returns the field itself, not a copy, so callers see later results and any change they make
	 * affects this object.
	 */
	public Map<ComplexType, Map<String, List<Double>>> getGCHarm() {
		return GCHarm;
	}

	/**
	 * Replaces the result map; later GC calls to computeHarmfulness write into the map given here.
	 */
	public void setGCHarm(Map<ComplexType, Map<String, List<Double>>> gCHarm) {
		GCHarm = gCHarm;
	}

	public Map<ComplexType, Map<String, List<Double>>> getDCHarm() {
		return DCHarm;
	}

	public void setDCHarm(Map<ComplexType, Map<String, List<Double>>> dCHarm) {
		DCHarm = dCHarm;
	}

	public Map<Method, Map<String, List<Double>>> getBMHarm() {
		return BMHarm;
	}

	public void setBMHarm(Map<Method, Map<String, List<Double>>> bMHarm) {
		BMHarm = bMHarm;
	}

	public Map<Method, Map<String, List<Double>>> getSSHarm() {
		return SSHarm;
	}

	public void setSSHarm(Map<Method, Map<String, List<Double>>> sSHarm) {
		SSHarm = sSHarm;
	}
	
	public Map<Method, Map<String, List<Double>>> getDCOHarm() {
		return DCOHarm;
	}

	public void setDCOHarm(Map<Method, Map<String, List<Double>>> dCOHarm) {
		DCOHarm = dCOHarm;
	}
	
	public Map<Method, Map<String, List<Double>>> getMCHarm() {
		return MCHarm;
	}

	public void setMCHarm(Map<Method, Map<String, List<Double>>> mCHarm) {
		MCHarm = mCHarm;
	}
}
