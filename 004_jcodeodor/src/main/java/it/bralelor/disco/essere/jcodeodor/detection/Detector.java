/*
 * Runs six code-smell rules over the model held by ModelDataHolder, two on types taken from
 * getPackType and four on methods taken from getMethType, and copies each rule's detections with
 * their metric values into a map per smell. Unless onlyDetection is set, it then computes
 * harmfulness for all six maps and applies filters to five of them. The data-class filter is given
 * the god-class filter's strong result, so the god-class filter has to run first. When
 * loadModelElement is also set, the database is opened and the model initialised before detection,
 * and both are released afterwards.
 */
package it.bralelor.disco.essere.jcodeodor.detection;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.detection.harmfulness.Harmfulness;
import it.bralelor.disco.essere.jcodeodor.detection.rules.BrainMethod;
import it.bralelor.disco.essere.jcodeodor.detection.rules.DataClass;
import it.bralelor.disco.essere.jcodeodor.detection.rules.DispersedCoupling;
import it.bralelor.disco.essere.jcodeodor.detection.rules.GodClass;
import it.bralelor.disco.essere.jcodeodor.detection.rules.MessageChain;
import it.bralelor.disco.essere.jcodeodor.detection.rules.ShotgunSurgery;
import it.bralelor.disco.essere.jcodeodor.filter.DataClassFilter;
import it.bralelor.disco.essere.jcodeodor.filter.DispersedCouplingFilter;
import it.bralelor.disco.essere.jcodeodor.filter.GodClassFilter;
import it.bralelor.disco.essere.jcodeodor.filter.MessageChainFilter;
import it.bralelor.disco.essere.jcodeodor.filter.ShotgunSurgeryFilter;
import it.bralelor.disco.essere.jcodeodor.formatteddatabase.FormattedDatabaseReaderManager;
import it.bralelor.disco.essere.jcodeodor.model.ModelDataHolder;
import it.bralelor.disco.essere.jcodeodor.util.LoggerManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.tmatesoft.sqljet.core.SqlJetException;

public class Detector {

	private final Logger logger = LoggerManager.getLogger(Detector.class);

	private String dbToReadPath;
	/**
	 * When true, harmfulness, filtering and database handling are all skipped, so ModelDataHolder
	 * must already hold a model.
	 */
	private boolean onlyDetection;
	/**
	 * Takes effect only while onlyDetection is false.
	 */
	private boolean loadModelElement;

	private Map<ComplexType, List<Metric>> GC = new HashMap<>(); // detected god class of the instance and metric
																	// values
	private Map<ComplexType, List<Metric>> DC = new HashMap<>(); // detected data class of the instance and metric
																	// values
	private Map<Method, List<Metric>> BM = new HashMap<>(); // detected brain method of the instance and metric values
	/**
	 * These maps are filled with putAll, so calling detectSmell again on the same instance adds to
	 * earlier results, and entries with equal keys are overwritten.
	 */
	private Map<Method, List<Metric>> SS = new HashMap<>(); // detected shotgun surgery of the instance and metric
															// values
	private Map<Method, List<Metric>> DCO = new HashMap<>(); // detected dispersed coupling of the instance and metric
																// values
	private Map<Method, List<Metric>> MC = new HashMap<>(); // detected message chain of the instance and metric values

	/**
	 * One Harmfulness instance serves all six smells; each computeHarmfulness call passes a label
	 * naming the smell.
	 */
	private Harmfulness codeSmellHarmfulness = new Harmfulness(); // harmfulness of all detected code
																	// smells

	private GodClassFilter gcf = new GodClassFilter();
	private DataClassFilter dcf = new DataClassFilter();
	private ShotgunSurgeryFilter ssf = new ShotgunSurgeryFilter();
	private DispersedCouplingFilter dcof = new DispersedCouplingFilter();
	private MessageChainFilter mcf = new MessageChainFilter();

	/**
	 * Does nothing if no file exists at dbToReadPath, so the result maps stay as they were; a null
	 * path makes new File throw a NullPointerException.
	 */
	public void detectSmell() throws Exception {

		File dbs = new File(getDbToReadPath());
		if (dbs.exists()) {

			// Only this flag combination loads the model here; in every other case the method
			// reads whatever ModelDataHolder already contains.
			if (!onlyDetection && loadModelElement) {

				startTransaction(dbs);
				ModelDataHolder.initModelDataHolder(true);
			}

			GodClass gc = new GodClass();
			DataClass dc = new DataClass();

			BrainMethod bm = new BrainMethod();
			ShotgunSurgery ss = new ShotgunSurgery();
			DispersedCoupling dco = new DispersedCoupling();
			MessageChain mc = new MessageChain();

			// generate list of detected code smells and metric values
			for (List<ComplexType> cts : ModelDataHolder.getPackType().values()) {
				for (ComplexType ct : cts) {
					// The two checks are independent, so one type can end up in both the god-class
					// and data-class maps.
					if (gc.isGC(ct))
						gc.addDetectedGC(ct);
					if (dc.isDC(ct))
						dc.addDetectedDC(ct);
				}
			}
			getGC().putAll(gc.getDetectedGC());
			getDC().putAll(dc.getDetectedDC());

			for (List<Method> mts : ModelDataHolder.getMethType().values()) {
				for (Method mt : mts) {
					// Each method is tested against all four rules, so the same method can appear
					// in several maps.
					if (bm.isBM(mt))
						bm.addDetectedBM(mt);
					if (ss.isSS(mt))
						ss.addDetectedSS(mt);
					if (dco.isDCO(mt))
						dco.addDetectedDCO(mt);
					if (mc.isMC(mt))
						mc.addDetectedMC(mt);
				}
			}
			getBM().putAll(bm.getDetectedBM());
			getSS().putAll(ss.getDetectedSS());
			getDCO().putAll(dco.getDetectedDCO());
			getMC().putAll(mc.getDetectedMC());

			if (!onlyDetection) {

				// The raw Map casts let maps keyed by ComplexType and by Method be passed to the
				// same computeHarmfulness parameter.
				getCodeSmellHarmfulness().computeHarmfulness((Map) getGC(), "GC");
				getCodeSmellHarmfulness().computeHarmfulness((Map) getDC(), "DC");
				getCodeSmellHarmfulness().computeHarmfulness((Map) getBM(), "BM");
				getCodeSmellHarmfulness().computeHarmfulness((Map) getSS(), "SS");
				getCodeSmellHarmfulness().computeHarmfulness((Map) getDCO(), "DCO");
				getCodeSmellHarmfulness().computeHarmfulness((Map) getMC(), "MC");
				getGcf().applyFilters(getGC());
				
				// Depends on applyFilters having run on the god-class map just above; moving this
				// line earlier would give the data-class filter an outdated strong result.
				getDcf().setStrongFilteredGC(getGcf().getStrong());
				getDcf().applyFilters(getDC());

				getSsf().applyFilters(getSS());
				getDcof().applyFilters(getDCO());
				getMcf().applyFilters(getMC());
			}

			// Uses the same condition as the opening step, so disposal and disconnection happen
			// only when this call loaded the model.
			if (!onlyDetection && loadModelElement) {
				ModelDataHolder.disposeModelDataHolder();
				endTransaction();
			}
		}
	}

	private void startTransaction(File dbs) throws SqlJetException {

		// A connection failure is logged and rethrown, so detectSmell stops before loading a model.
		try {
			FormattedDatabaseReaderManager.connectDatabase(dbs.getAbsolutePath());
			FormattedDatabaseReaderManager.beginTransaction();
		} catch (SqlJetException e) {
			logger.error("Problem in connection to the database");
			throw e;
		}
	}

	/**
	 * A failed disconnect is logged and not rethrown, so detectSmell still returns normally.
	 */
	private void endTransaction() {

		try {
			FormattedDatabaseReaderManager.disconnectDatabase();
		} catch (SqlJetException e) {
			logger.error("Problem in disconnection from the database");
		}
	}

	/**
	 * These getters return the instance's own maps, so a caller that edits them changes what later
	 * filtering and harmfulness steps see.
	 */
	public Map<ComplexType, List<Metric>> getGC() {
		return GC;
	}

	/**
	 * Replacing a map here redirects where the next detectSmell call puts its results.
	 */
	public void setGC(Map<ComplexType, List<Metric>> gC) {
		GC = gC;
	}

	public Map<ComplexType, List<Metric>> getDC() {
		return DC;
	}

	public void setDC(Map<ComplexType, List<Metric>> dC) {
		DC = dC;
	}

	public Map<Method, List<Metric>> getBM() {
		return BM;
	}

	public void setBM(Map<Method, List<Metric>> bM) {
		BM = bM;
	}

	public Map<Method, List<Metric>> getSS() {
		return SS;
	}

	public void setSS(Map<Method, List<Metric>> sS) {
		SS = sS;
	}

	public Map<Method, List<Metric>> getDCO() {
		return DCO;
	}

	public void setDCO(Map<Method, List<Metric>> dCO) {
		DCO = dCO;
	}

	public Map<Method, List<Metric>> getMC() {
		return MC;
	}

	public void setMC(Map<Method, List<Metric>> mC) {
		MC = mC;
	}

	/**
	 * Holds the harmfulness results computed for all smells, and is filled only when onlyDetection
	 * is false.
	 */
	public Harmfulness getCodeSmellHarmfulness() {
		return codeSmellHarmfulness;
	}

	public void setCodeSmellHarmfulness(Harmfulness codeSmellHarmfulness) {
		this.codeSmellHarmfulness = codeSmellHarmfulness;
	}

	public GodClassFilter getGcf() {
		return gcf;
	}

	public void setGcf(GodClassFilter gcf) {
		this.gcf = gcf;
	}

	public DataClassFilter getDcf() {
		return dcf;
	}

	public void setDcf(DataClassFilter dcf) {
		this.dcf = dcf;
	}

	public ShotgunSurgeryFilter getSsf() {
		return ssf;
	}

	public void setSsf(ShotgunSurgeryFilter ssf) {
		this.ssf = ssf;
	}

	public DispersedCouplingFilter getDcof() {
		return dcof;
	}

	public void setDcof(DispersedCouplingFilter dcof) {
		this.dcof = dcof;
	}

	public MessageChainFilter getMcf() {
		return mcf;
	}

	public void setMcf(MessageChainFilter mcf) {
		this.mcf = mcf;
	}

	public String getDbToReadPath() {
		return dbToReadPath;
	}

	/**
	 * Must be set before detectSmell, because the path is read once at the start of that call.
	 */
	public void setDbToReadPath(String dbToReadPath) {
		this.dbToReadPath = dbToReadPath;
	}

	public void setOnlyDetection(boolean onlyDetection) {
		this.onlyDetection = onlyDetection;
	}

	public boolean isLoadModelElement() {
		return loadModelElement;
	}

	/**
	 * Has an effect only when onlyDetection is false.
	 */
	public void setLoadModelElement(boolean loadModelElement) {
		this.loadModelElement = loadModelElement;
	}
}
