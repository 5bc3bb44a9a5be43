/*
 * For each detected Data Class, records which classes calling it are themselves God Classes or
 * Data Classes, leaving out those the matching filter marks strong. applyRelated reads
 * Calling_Classes from the model, tests each caller, and passes matches to addRelatedSmell, which
 * files them in Related under one label and the smell name. getRelated shows results only after
 * applyRelated has run, and setRelated replaces the whole map.
 */
package it.bralelor.disco.essere.jcodeodor.related;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.jcodeodor.filter.DataClassFilter;
import it.bralelor.disco.essere.jcodeodor.filter.DispersedCouplingFilter;
import it.bralelor.disco.essere.jcodeodor.filter.GodClassFilter;
import it.bralelor.disco.essere.jcodeodor.filter.MessageChainFilter;
import it.bralelor.disco.essere.jcodeodor.filter.ShotgunSurgeryFilter;
import it.bralelor.disco.essere.jcodeodor.model.ModelDataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataClassContext implements CodeSmellContext {

	static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();
	/**
	 * Data Class -> description label -> smell name -> calling classes with that smell.
	 */
	private Map<ComplexType, Map<String, Map<String, List<CodeEntity>>>> Related = new HashMap<ComplexType, Map<String, Map<String, List<CodeEntity>>>>();

	public DataClassContext() {

	}

	public void applyRelated(Map<ComplexType, List<Metric>> GC, Map<ComplexType, List<Metric>> DC,
			Map<Method, List<Metric>> BM, Map<Method, List<Metric>> SS, Map<Method, List<Metric>> DCO,
			Map<Method, List<Metric>> MC, GodClassFilter GCf, DataClassFilter DCf, ShotgunSurgeryFilter SSf,
			DispersedCouplingFilter DCOf, MessageChainFilter MCf) {		
		// for each data class, we search related
		for (ComplexType DataClass : DC.keySet()) {
			// classes with code smell that call the current class
			String relatedLabel = "Classes with Code Smell that call the Data Class";
			// Unchecked raw cast; no set is kept here, so a class listed twice in Calling_Classes
			// is recorded twice.
			List<ComplexType> CallingClasses = (List<ComplexType>) (List) ModelDataHolder
					.getDesignInformationListOnMeasurable(DataClass, "Calling_Classes");
			for (ComplexType calling : CallingClasses) {
				// GodClass
				if (GC.containsKey(calling) && !(GCf.getStrong().containsKey(calling))) {
					addRelatedSmell(DataClass, relatedLabel, calling, "God Class");
				}
				// DataClass
				if (DC.containsKey(calling) && !(DCf.getStrong().containsKey(calling))) {
					// A Data Class that calls another, or itself if the model lists it as its own
					// caller, is recorded under the same label with the name Data Class.
					addRelatedSmell(DataClass, relatedLabel, calling, "Data Class");
				}
			}
		}
	}

	/**
	 * Same three-level insertion as in the other contexts, typed to ComplexType: missing map
	 * levels are created, and an existing list is appended to without a duplicate check.
	 */
	private void addRelatedSmell(ComplexType currentSmell, String relatedLabel, ComplexType relatedSmellToAdd,
			String relatedName) {
		// if has no related create it
		if (!Related.containsKey(currentSmell)) {
			// create new instance relatedInfo
			Map<String, Map<String, List<CodeEntity>>> relatedInfo = new HashMap<String, Map<String, List<CodeEntity>>>();
			Map<String, List<CodeEntity>> relatedSmellInfo = new HashMap<String, List<CodeEntity>>();
			List<CodeEntity> relatedSmell = new ArrayList<CodeEntity>();

			relatedSmell.add(relatedSmellToAdd);
			relatedSmellInfo.put(relatedName, relatedSmell);
			relatedInfo.put(relatedLabel, relatedSmellInfo);
			Related.put(currentSmell, relatedInfo);
		} else {
			Map<String, Map<String, List<CodeEntity>>> relatedInfo = Related.get(currentSmell);

			// if has no related of equal type create
			if (!relatedInfo.containsKey(relatedLabel)) {

				Map<String, List<CodeEntity>> relatedSmellInfo = new HashMap<String, List<CodeEntity>>();
				List<CodeEntity> relatedSmell = new ArrayList<CodeEntity>();

				relatedSmell.add(relatedSmellToAdd);
				relatedSmellInfo.put(relatedName, relatedSmell);
				relatedInfo.put(relatedLabel, relatedSmellInfo);
			} else {
				Map<String, List<CodeEntity>> relatedSmellInfo = relatedInfo.get(relatedLabel);

				// if has no related of the same type with the name, create
				if (!relatedSmellInfo.containsKey(relatedName)) {
					List<CodeEntity> relatedSmell = new ArrayList<CodeEntity>();
					relatedSmell.add(relatedSmellToAdd);
					relatedSmellInfo.put(relatedName, relatedSmell);
				} else {
					// else add it to the list
					List<CodeEntity> relatedSmell = relatedSmellInfo.get(relatedName);
					relatedSmell.add(relatedSmellToAdd);
				}
			}
		}	
	}

	/**
	 * Returns the field itself, so caller edits change this context's results.
	 */
	@Override
	public Map<ComplexType, Map<String, Map<String, List<CodeEntity>>>> getRelated() {
		return Related;
	}

	/**
	 * Replaces the map wholesale; later applyRelated calls add into the supplied map, which must
	 * be mutable and non-null, since addRelatedSmell calls containsKey and put on it.
	 */
	public void setRelated(Map<ComplexType, Map<String, Map<String, List<CodeEntity>>>> related) {
		Related = related;
	}

}
