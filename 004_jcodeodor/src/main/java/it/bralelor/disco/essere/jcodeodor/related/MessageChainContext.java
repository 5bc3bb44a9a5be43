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
 * For each Message Chain method, collects the smells of its owning class, of the classes whose
 * methods form the chain, and of the method itself. Only smells not held in their filter's strong
 * map are added. Brain Methods are the exception and are always added.
 */
public class MessageChainContext implements CodeSmellContext {


	static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();

	/**
	 * Keyed by the Message Chain method, then by label text, then by smell name. Lists keep
	 * insertion order and are never cleared between calls.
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


		//Related information for Message Chain
		for(Method MessageChain : MC.keySet()) {

			// Related Information for 1st Labels
			String relatedLabel = "Code Smell on the class that contains the Message Chains";

			//The related is added only if the related is not itself classified as strong

			//related for God Classes that contains this message chain
			if(GC.containsKey(MessageChain.getInComplexType()) && 
					!GCf.getStrong().containsKey(MessageChain.getInComplexType())) {

				// The owning class is checked against both maps, so a class that is both a God
				// Class and a Data Class is listed under both names.
				addRelatedSmell(MessageChain, relatedLabel, MessageChain.getInComplexType(), "God Class");
			}

			//related for Data Classes that contains this message chain
			if(DC.containsKey(MessageChain.getInComplexType())&&
					!DCf.getStrong().containsKey(MessageChain.getInComplexType())) {
				addRelatedSmell(MessageChain, relatedLabel, MessageChain.getInComplexType(), "Data Class");
			}


			// Related Information for 2nd Labels
			String relatedLabel2 = "Class with Code Smell among the classes in the Chain";

			// The raw double cast checks no elements. A non-Method entry only fails with
			// ClassCastException inside the loop.
			List<Method> MessageChainInfo = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(MessageChain, "Message_Chain_Info");

			//The related is added if the related is not itself classified as strong
			//The related is added ONLY ONCE for each class, even if there is more than a single method of that class in the message chain

			//for keeping track of already added classes
			Set<ComplexType> addedClasses = new HashSet<>();

			// A class goes into addedClasses only after it has been added under some name. For
			// example, with a chain A.m1, B.m2, A.m3 where A is a non-strong God Class, A is
			// listed once. A class that matched nothing is rechecked for each of its methods, with
			// the same outcome.
			for(Method mcInfo : MessageChainInfo) {


				//avoid duplicates in a chain
				if(!addedClasses.contains(mcInfo.getInComplexType())) {

					//related for God Classes that are part of this message chain
					if(GC.containsKey(mcInfo.getInComplexType()) && 
							!GCf.getStrong().containsKey(mcInfo.getInComplexType())) {

						addRelatedSmell(MessageChain, relatedLabel2, mcInfo.getInComplexType(), "God Class");

						//adding the complextype to the set
						addedClasses.add(mcInfo.getInComplexType());
					}

					//related for Data Classes that are part of this message chain
					if(DC.containsKey(mcInfo.getInComplexType()) && 
							!DCf.getStrong().containsKey(mcInfo.getInComplexType())) {

						addRelatedSmell(MessageChain, relatedLabel2, mcInfo.getInComplexType(), "Data Class");

						//adding the complextype to the set
						addedClasses.add(mcInfo.getInComplexType());
					}

				}


			}// end classes 


			// Related Information for 3rd Labels
			String relatedLabel3 = "Other Code Smell inside the Message Chains";


			//The related is added if the related is not itself classified as strong

			//related for Brain Method
			if(BM.containsKey(MessageChain)) {

				// This label is filled only from the chain method's own other smells, so the
				// entity added is the method itself.
				// The stored entity equals the map key, and the smell name tells which other smell
				// it carries.
				addRelatedSmell(MessageChain, relatedLabel3, MessageChain, "Brain Method");
			}

			//related Shotgun Surgery
			if(SS.containsKey(MessageChain) && 
					!SSf.getStrong().containsKey(MessageChain)) {

				addRelatedSmell(MessageChain, relatedLabel3, MessageChain, "Shotgun Surgery");
			}

			//related Dispersed Coupling
			if(DCO.containsKey(MessageChain) && 
					!DCOf.getStrong().containsKey(MessageChain)) {

				addRelatedSmell(MessageChain, relatedLabel3, MessageChain, "Dispersed Coupling");
			}


		} //end messageChain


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

			// Each branch only handles which nesting level already exists, and the end state is
			// always the entity appended to its label and name list. Repeated adds are kept as
			// duplicates.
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
	public Map<Method, Map<String, Map<String, List<CodeEntity>>>> getRelated() {
		// Returns the internal map itself rather than a copy, so callers share its state.
		return Related;
	}



}
