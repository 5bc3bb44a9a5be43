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

/**
 * For each God Class, collects other smells that involve it into a map of label, then smell name,
 * then entities. A weak-listed smell is added only when its filter's strong map does not hold it.
 * Brain Methods have no filter here, so every one is added.
 */
public class GodClassContext implements CodeSmellContext {


	static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();

	/**
	 * Keyed by God Class, then by label text, then by smell name. Lists keep insertion order and
	 * are never deduplicated. Entries pile up across calls to applyRelated because the map is
	 * never cleared.
	 */
	private Map<ComplexType, Map<String, Map<String, List<CodeEntity>>>> Related = new HashMap<>();

	/* 
	 * The Related metrics are used for providing additional information regarding a Code Smell. Their purpose is to identify which other Code Smells are "linked" (i.e. are related) 
	 * to the current one (e.g. for a God Class they are the other Code Smells which involve this God Class).
	 */

	public void applyRelated(Map<ComplexType, List<Metric>> GC, Map<ComplexType, List<Metric>> DC,
			Map<Method, List<Metric>> BM, Map<Method, List<Metric>> SS, Map<Method, List<Metric>> DCO,
			Map<Method, List<Metric>> MC, GodClassFilter GCf, DataClassFilter DCf, ShotgunSurgeryFilter SSf,
			DispersedCouplingFilter DCOf, MessageChainFilter MCf) {


		//Related information for God Class
		for(ComplexType GodClass : GC.keySet()) {

			// Related Information for 1st Labels
			String relatedLabel = "Data Classes used by the God Class";

			// The double cast through raw List checks no elements. A non-ComplexType element only
			// fails with ClassCastException when the loop assigns it to called.
			List<ComplexType> CalledClasses = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(GodClass, "Called_Classes");

			//The related is addedONLY if the related is not itself classified as strong
			for(ComplexType called : CalledClasses) {

				//related for Data Classes called
				if(DC.containsKey(called) && !DCf.getStrong().containsKey(called)) {
					// Only Data Classes are checked here. A called God Class is not reported under
					// this label.
					addRelatedSmell(GodClass, relatedLabel, called, "Data Class");
				}

			}


			// Related Information for 2nd Labels
			String relatedLabel2 = "Classes with Code Smell that call the God Class";

			// A calling class that is both a God Class and a Data Class goes into this label
			// twice, once under each smell name.
			List<ComplexType> CallingClasses = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(GodClass, "Calling_Classes");

			//The related is added if the related is not itself classified as strong
			for(ComplexType calling : CallingClasses) {

				//related for God Classes calling 
				if(GC.containsKey(calling) && !GCf.getStrong().containsKey(calling)) {
					addRelatedSmell(GodClass, relatedLabel2, calling, "God Class");
				}

				//related for Data Classes calling 
				if(DC.containsKey(calling) && !DCf.getStrong().containsKey(calling)) {
					addRelatedSmell(GodClass, relatedLabel2, calling, "Data Class");
				}

			}


			// Related Information for 3nd Labels
			String relatedLabel3 = "Other Code Smell inside the God Class";

			//The related is added if the related is not itself classified as strong
			List<Method> methods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(GodClass, "Methods_Declared_In_Class");
			// The four checks are independent, so one method can show up under several smell names
			// in this label.
			for(Method mt : methods) {


				//related for Brain Method
				if(BM.containsKey(mt)) {
					// No strong check here, because no Brain Method filter is passed in.
					addRelatedSmell(GodClass, relatedLabel3, mt, "Brain Method");
				}

				//related for Shotgun Surgery
				if(SS.containsKey(mt)&& !SSf.getStrong().containsKey(mt)) {
					addRelatedSmell(GodClass, relatedLabel3, mt, "Shotgun Surgery");
				}

				//related for Dispersed Coupling
				if(DCO.containsKey(mt)&& !DCOf.getStrong().containsKey(mt)) {
					addRelatedSmell(GodClass, relatedLabel3, mt, "Dispersed Coupling");
				}


				//related for Message Chain
				if(MC.containsKey(mt)&& !MCf.getStrong().containsKey(mt)) {
					addRelatedSmell(GodClass, relatedLabel3, mt, "Message Chain");
				}


			}

		}

	}




	/**This is a helper method for adding the Related Entities to a Code Smell instance
	 * 
	 * @param currentSmell Code Smell analyzed
	 * @param relatedLabel The name of the label
	 * @param relatedSmellToAdd Related Code Smell to be added
	 * @param relatedName Name of the Related Code Smell to be added
	 */
	private void addRelatedSmell(ComplexType currentSmell, String relatedLabel, CodeEntity relatedSmellToAdd, String relatedName) {

		//1st instance for this Code Smell Type
		if(!Related.containsKey(currentSmell)) {

			//Creating relatedInfo with 1st entry having Label and SmellName as key
			Map<String,Map<String,List<CodeEntity>>> relatedInfo = new HashMap<>();

			// All four branches give the same result: each missing level is created on first use,
			// then the entity is appended. Adding the same entity twice under one label and name
			// leaves two list entries.
			Map<String,List<CodeEntity>> relatedSmellInfo = new HashMap<>();
			List<CodeEntity> relatedSmell = new ArrayList<>();
			relatedSmell.add(relatedSmellToAdd);

			relatedSmellInfo.put(relatedName, relatedSmell);
			relatedInfo.put(relatedLabel, relatedSmellInfo);

			//Creating Related Information for this particular SMell
			Related.put(currentSmell, relatedInfo);

		}//end 1st instance for this Code Smell Type

		else {

			Map<String,Map<String,List<CodeEntity>>> relatedInfo = Related.get(currentSmell);

			//1st instance for this Related Info Label
			if(!relatedInfo.containsKey(relatedLabel)) {

				//Creating relatedInfo with 1st entry having Label and SmellName as key
				Map<String,List<CodeEntity>> relatedSmellInfo = new HashMap<>();
				List<CodeEntity> relatedSmell = new ArrayList<>();
				relatedSmell.add(relatedSmellToAdd);

				relatedSmellInfo.put(relatedName, relatedSmell);
				relatedInfo.put(relatedLabel, relatedSmellInfo);

			}//end 1st instance for this Related Info Label

			else {

				Map<String,List<CodeEntity>> relatedSmellInfo = relatedInfo.get(relatedLabel);

				//1st instance this related smell 
				if(!relatedSmellInfo.containsKey(relatedName)) {

					//Creating relatedInfo with 1st entry having Label and SmellName as key
					List<CodeEntity> relatedSmell = new ArrayList<>();
					relatedSmell.add(relatedSmellToAdd);

					relatedSmellInfo.put(relatedName, relatedSmell);

				}//end 1st instance for this related smell 

				else {

					List<CodeEntity> relatedSmell = relatedSmellInfo.get(relatedName);

					//adding to the list
					relatedSmell.add(relatedSmellToAdd);

				}

			}

		}

	}


	//getter for related
	@Override
	public Map<ComplexType, Map<String, Map<String, List<CodeEntity>>>> getRelated() {
		// This returns the live internal map, so a caller's changes show up here and in later
		// applyRelated calls.
		return Related;
	}


}
