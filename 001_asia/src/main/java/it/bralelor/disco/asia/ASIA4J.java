package it.bralelor.disco.asia;

/**
 * This is the interface to the core functionality of the Annotator for Statistical
 * Information Analysis.
 */
public interface ASIA4J {

    /**
     * Analyze the provided input table (CSV) to reconcile information
     * with Wikidata concepts
     *
     * @param document (CSV) to analyze
     * @param separator for the CSV file
     * @param simThreshold threshold for string similarity in the range 0.0 - 1.0
     * @param outputFormat can be either "JSON" or "CSV"
     *
     * @return the serialization of the reconciled table
     */
    String reconcile(String document, String separator,  double simThreshold, String outputFormat);

    /**
     * Analyze the input table and provide external information w.r.t. to existing attributes
     *
     * @param document (CSV) to analyze
     * @param separator for the CSV file
     * @param outputFormat can be either "JSON" or "CSV"
     *
     * @return the serialization of the input table extended with new properties.
     */
    String extend(String document, String separator, String outputFormat);

    /**
     * Analyze the input table and extend it with weather information according to a time-span
     * provided by an additional column (time-frame)
     * @param document (CSV) to analyze
     * @param separator for the CSV file
     * @param timeFrameColumn name of the time-frame column
     * @param grouping size of the time interval expressed as time unit (es. YEAR, MONTH, DAY, etc)
     * @param outputFormat can be either "JSON" or "CSV"
     *
     * @return the serialization of the input table extended with new properties.
     */
    String extendWeather(String document, String separator, String timeFrameColumn, String grouping, String outputFormat);

    /**
     * Look up an exact geographical match.
     *
     * @return the serialized match result
     */
    String geoExactMatch(String document, String separator, String outputFormat);
}
