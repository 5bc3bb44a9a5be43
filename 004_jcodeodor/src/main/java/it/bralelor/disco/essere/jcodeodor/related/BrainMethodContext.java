/*
 * Links each detected Brain Method to smells around it: God Class or Data Class on its own class
 * and on the classes of its callers, and Shotgun Surgery, Dispersed Coupling or Message Chain on
 * the method itself. applyRelated walks the Brain Method keys and passes each match to
 * addRelatedSmell, which files it in Related by description label and smell name. A smell counts
 * only when its detection map holds the entity and its filter's getStrong() map does not.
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BrainMethodContext implements CodeSmellContext {
	
	/**
	 * Factory taken from the package singleton when the class is initialised and shared by every
	 * instance.
	 */
	static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();
	/**
	 * Brain Method -> description label -> smell name -> entities showing that smell; filled only
	 * by addRelatedSmell.
	 */
	private Map<Method, Map<String, Map<String, List<CodeEntity>>>> Related = new HashMap<Method, Map<String, Map<String, List<CodeEntity>>>>();
	
	public BrainMethodContext(){
		
	}
	//for each Brain Method check if it is related to any other soft code smells -> add to Related
	public void applyRelated(Map<ComplexType, List<Metric>> GC,Map<ComplexType, List<Metric>> DC,Map<Method, List<Metric>> BM, Map<Method, List<Metric>> SS,Map<Method, List<Metric>> DCO,Map<Method, List<Metric>> MC,
			GodClassFilter GCf,DataClassFilter DCf,ShotgunSurgeryFilter SSf,DispersedCouplingFilter DCOf,MessageChainFilter MCf ){
		
		//cerca tutti i related
		for (Method BrainMethod : BM.keySet()){
			//Code Smell on the class that contains the Brain Method
			String relatedLabel = "Code Smell on the class that contains the Brain Method";
			//GodClass
			if (GC.containsKey(BrainMethod.getInComplexType()) && !(GCf.getStrong().containsKey(BrainMethod.getInComplexType()))) {
				// The entity recorded is the containing class, not the method.
				addRelatedSmell(BrainMethod, relatedLabel, BrainMethod.getInComplexType(), "God Class");
			}
			//DataClass
			if (DC.containsKey(BrainMethod.getInComplexType()) && !(DCf.getStrong().containsKey(BrainMethod.getInComplexType()))){
				addRelatedSmell(BrainMethod, relatedLabel, BrainMethod.getInComplexType(), "Data Class");
			}
			
			//Classes with Code Smell that call the Brain Method
			String relatedLabel1 = "Classes with Code Smell that call the Brain Method";
			// Unchecked raw double cast: an element that is not a Method fails with
			// ClassCastException only when the loop takes it.
			List<Method> CallingMethods = (List<Method>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(BrainMethod,"Calling_Methods");
			// Classes already recorded for this Brain Method, so several callers in one smelly
			// class yield one entry: callers m1 and m2 in non-strong God Class A give [A] once,
			// not [A, A].
			Set<ComplexType> addedClasses = new HashSet<ComplexType>();
			//CallingMethodInComplexType
			for (Method calling : CallingMethods){
				// Only recorded classes enter the set; a caller class with no qualifying smell is
				// simply rechecked for its next method. Both checks below run before the skip
				// applies, so a class that is both smells gets two entries.
				if (!addedClasses.contains(calling.getInComplexType())){
					//GodClass
					if (GC.containsKey(calling.getInComplexType()) && !(GCf.getStrong().containsKey(calling.getInComplexType()))) {
						addRelatedSmell(BrainMethod, relatedLabel1, calling.getInComplexType(), "God Class");
						addedClasses.add(calling.getInComplexType());
					}
					//DataClass
					if (DC.containsKey(calling.getInComplexType()) && !(DCf.getStrong().containsKey(calling.getInComplexType()))) {
						addRelatedSmell(BrainMethod, relatedLabel1, calling.getInComplexType(), "Data Class");
						addedClasses.add(calling.getInComplexType());
					}
				}
			}
			
			//Other Code Smell inside the Brain Method
			String relatedLabel2 = "Other Code Smell inside the Brain Method";
			//ShotGunSurgery
			if (SS.containsKey(BrainMethod) && !(SSf.getStrong().containsKey(BrainMethod))){
				// Smells on the method itself record the Brain Method as its own related entity.
				addRelatedSmell(BrainMethod, relatedLabel2, BrainMethod, "Shotgun Surgery");
			}
			//DispersedCoupling
			if (DCO.containsKey(BrainMethod) && !(DCOf.getStrong().containsKey(BrainMethod))){
				addRelatedSmell(BrainMethod, relatedLabel2, BrainMethod, "Dispersed Coupling");
			}
			//MessageChain
			if (MC.containsKey(BrainMethod) && !(MCf.getStrong().containsKey(BrainMethod))){
				addRelatedSmell(BrainMethod, relatedLabel2, BrainMethod, "Message Chain");
			}
		
		}
	}
	
	/**
	 * Adds relatedSmellToAdd to the list at Related[currentSmell][relatedLabel][relatedName],
	 * creating each missing map or list first. E.g. (m, L, A, "God Class") on an empty map gives
	 * {m:{L:{God Class:[A]}}}; then (m, L, B, "Data Class") adds a second name under L, and (m, L,
	 * C, "God Class") appends to give [A, C]. Lists are ArrayLists and no duplicate check is made.
	 */
	private void addRelatedSmell(Method currentSmell,String relatedLabel,CodeEntity relatedSmellToAdd, String relatedName){
		
		//se non ha alcun Related lo crea
		if (!Related.containsKey(currentSmell)){
			//crea nuova istanza di relatedInfo
			Map<String,Map<String,List<CodeEntity>>> relatedInfo = new HashMap<String,Map<String,List<CodeEntity>>>();
			Map<String,List<CodeEntity>> relatedSmellInfo = new HashMap<String,List<CodeEntity>>();
			List<CodeEntity> relatedSmell = new ArrayList<CodeEntity>();
			
			relatedSmell.add(relatedSmellToAdd);
			relatedSmellInfo.put(relatedName, relatedSmell);
			relatedInfo.put(relatedLabel, relatedSmellInfo);
			Related.put(currentSmell, relatedInfo);
		}
		else {
			Map<String,Map<String,List<CodeEntity>>> relatedInfo = Related.get(currentSmell);
			
			//se non ha alcun tipo di related di ugual tipo crea
			if (!relatedInfo.containsKey(relatedLabel)){
				
				Map<String,List<CodeEntity>> relatedSmellInfo =  new HashMap<String,List<CodeEntity>>();
				List<CodeEntity> relatedSmell = new ArrayList<CodeEntity>();
				
				relatedSmell.add(relatedSmellToAdd);
				relatedSmellInfo.put(relatedName, relatedSmell);
				relatedInfo.put(relatedLabel, relatedSmellInfo);
			}
			else {
				Map<String,List<CodeEntity>> relatedSmellInfo =relatedInfo.get(relatedLabel);
				
				//se non ha lo stesso tipo di related con questo nome, lo crea
				if (!relatedSmellInfo.containsKey(relatedName)){
					List<CodeEntity> relatedSmell = new ArrayList<CodeEntity>();
					relatedSmell.add(relatedSmellToAdd);
					relatedSmellInfo.put(relatedName, relatedSmell);
				}
				else {
					//altrimenti lo aggiunge alla relative list
					List<CodeEntity> relatedSmell = relatedSmellInfo.get(relatedName);
					relatedSmell.add(relatedSmellToAdd);
				}
			}
		}	
	}

	/**
	 * Returns the live map, not a copy; it stays empty until applyRelated runs, and each later run
	 * appends every match again.
	 */
	@Override
	public Map<Method, Map<String, Map<String, List<CodeEntity>>>> getRelated() {
		return Related;
	}
}
