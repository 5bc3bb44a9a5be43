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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * For each Shotgun Surgery method, collects the smells of its owning class, of classes whose
 * methods call it, and of the method itself. Smells held in their filter's strong map are left
 * out. Brain Methods are always included because they have no filter.
 */
public class ShotgunSurgeryContext implements CodeSmellContext {


	static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();

	/**
	 * Keyed by the Shotgun Surgery method, then by label text, then by smell name. Entries pile up
	 * over repeated applyRelated calls.
	 */
	private Map<Method, Map<String, Map<String, List<CodeEntity>>>> Related = new HashMap<>();

	/* 
	 * The Related metrics are used for providing additional information regarding a Code Smell. Their purpose is to identify which other Code Smells are "linked" (i.e. are related) 
	 * to the current one (e.g. for a God Class they are the other Code Smells which involve this God Class).
	 */

	public void applyRelated(Map<ComplexType, List<Metric>> GC, Map<ComplexType, List<Metric>> DC,
			Map<Method, List<Metric>> BM, Map<Method, List<Metric>> SS, Map<Method, List<Metric>> DCO,
			Map<Method, List<Metric>> MC, GodClassFilter GCf, DataClassFilter DCf, ShotgunSurgeryFilter SSf,
			DispersedCouplingFilter DCOf, MessageChainFilter MCf) {


		//Related information for Shotgun Surgery
		for(Method ShotgunSurgery : SS.keySet()) {

			// Related Information for 1st Labels
			String relatedLabel1 = "Code Smell on the class that contains the Shotgun Surgery";

			//The related is added only if the related is not itself classified as strong

			//related for God Classes that contains this method
			if(GC.containsKey(ShotgunSurgery.getInComplexType()) && 
					!GCf.getStrong().containsKey(ShotgunSurgery.getInComplexType())) {
				// The owning class is tested against God Class and Data Class separately, so it
				// can appear under both names in this label.
				addRelatedSmell(ShotgunSurgery, relatedLabel1, ShotgunSurgery.getInComplexType(), "God Class");
			}

			//related for Data Classes that contains this method
			if(DC.containsKey(ShotgunSurgery.getInComplexType()) && 
					!DCf.getStrong().containsKey(ShotgunSurgery.getInComplexType())) {
				addRelatedSmell(ShotgunSurgery, relatedLabel1, ShotgunSurgery.getInComplexType(), "Data Class");
			}
			

			// Related Information for 2nd Labels
			String relatedLabel2 = "Classes with Code Smell that call the Shotgun Surgery";

			// The raw double cast leaves elements unchecked. A non-Method entry fails with
			// ClassCastException only when the loop variable takes it.
			List<Method> CallingMethods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(ShotgunSurgery, "Calling_Methods");

			//The related is added if the related is not itself classified as strong
			//The related is added ONLY ONCE for each class, even if there is more than a single method of that class that calls the shotgun surgery

			//for keeping track of already added classes
			Set<ComplexType> addedClasses = new HashSet<>();

			// Calling methods are reduced to their classes. For example, with callers X.a, X.b and
			// Y.c where X is a non-strong Data Class, X is listed once. addedClasses only records
			// classes that were actually added, so unmatched classes are simply tested again with
			// the same result.
			for(Method calling : CallingMethods) {


				//avoid duplicates 
				if(!addedClasses.contains(calling.getInComplexType())) {

					//related for God Classes that calls this shotgun surgery
					if(GC.containsKey(calling.getInComplexType()) && 
							!GCf.getStrong().containsKey(calling.getInComplexType())) {

						addRelatedSmell(ShotgunSurgery, relatedLabel2, calling.getInComplexType(), "God Class");

						//adding the complextype to the set
						addedClasses.add(calling.getInComplexType());
					}

					//related for Data Classes that calls this shotgun surgery
					if(DC.containsKey(calling.getInComplexType()) && 
							!DCf.getStrong().containsKey(calling.getInComplexType())) {

						addRelatedSmell(ShotgunSurgery, relatedLabel2, calling.getInComplexType(), "Data Class");

						//adding the complextype to the set
						addedClasses.add(calling.getInComplexType());
					}

				}



			}// end classes 



			// Related Information for 3rd Labels
			String relatedLabel3 = "Other Code Smell inside the Shotgun Surgery";


			//The related is added if the related is not itself classified as strong

			//related for Brain Method
			if(BM.containsKey(ShotgunSurgery)) {

				// No strong check, because no Brain Method filter is passed in.
				// The entity added is the Shotgun Surgery method itself, which also carries the
				// named smell.
				addRelatedSmell(ShotgunSurgery, relatedLabel3, ShotgunSurgery, "Brain Method");
			}

			//related for Dispersed Coupling
			if(DCO.containsKey(ShotgunSurgery) && 
					!DCOf.getStrong().containsKey(ShotgunSurgery)) {

				addRelatedSmell(ShotgunSurgery, relatedLabel3, ShotgunSurgery, "Dispersed Coupling");
			}

			//related for Message Chain
			if(MC.containsKey(ShotgunSurgery) && 
					!MCf.getStrong().containsKey(ShotgunSurgery)) {

				// The Message Chain check uses MCf's strong map, matching the MC map key type of
				// Method.
				addRelatedSmell(ShotgunSurgery, relatedLabel3, ShotgunSurgery, "Message Chain");
			}

		} //end shotgun surgery


	}


	/**This is a helper method for adding the Related Entities to a Code Smell instance
	 * 
	 * @param currentSmell Code Smell analyzed
	 * @param relatedLabel The name of the label
	 * @param relatedSmellToAdd Related Code Smell to be added
	 * @param relatedName Name of the Related Code Smell to be added
	 */
	private void addRelatedSmell(Method currentSmell, String relatedLabel, CodeEntity relatedSmellToAdd, String relatedName) {

		//1st instance for this Code Smell Type
		if(!Related.containsKey(currentSmell)) {

			//Creating relatedInfo with 1st entry having Label and SmellName as key
			Map<String,Map<String,List<CodeEntity>>> relatedInfo = new HashMap<>();

			// The branches differ only in which nested map or list is missing. Each creates what
			// is absent and then appends, and no deduplication is done at any level.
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


	@Override
	public Map<Method, Map<String, Map<String, List<CodeEntity>>>> getRelated() {
		// Hands out the live map, so changes made by the caller affect this instance.
		return this.Related;
	}






}
