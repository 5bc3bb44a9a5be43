/*
 * Links each detected Dispersed Coupling method to smells around it: God Class or Data Class on
 * its own class and on the classes it calls, and Brain Method, Shotgun Surgery or Message Chain
 * found on the same method. applyRelated walks the Dispersed Coupling keys and hands each match to
 * addRelatedSmell, which files it in Related by description label and smell name. Every smell
 * except Brain Method must also be absent from its filter's strong map; a Brain Method counts
 * whenever the BM map holds the method.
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

public class DispersedCouplingContext implements CodeSmellContext {
	
	/**
	 * Shared factory taken from the package singleton at class initialisation.
	 */
	static CodeinformationFactory CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();
	/**
	 * Dispersed Coupling method -> label -> smell name -> related entities.
	 */
	private Map<Method, Map<String, Map<String, List<CodeEntity>>>> Related = new HashMap<Method, Map<String, Map<String, List<CodeEntity>>>>();
	
	public DispersedCouplingContext(){
		
	}
	//per ogni DispersedCoupling cerca tutti i related -> aggiunge a Related
	public void applyRelated(Map<ComplexType, List<Metric>> GC,Map<ComplexType, List<Metric>> DC,Map<Method, List<Metric>> BM, Map<Method, List<Metric>> SS,Map<Method, List<Metric>> DCO,Map<Method, List<Metric>> MC,
			GodClassFilter GCf,DataClassFilter DCf,ShotgunSurgeryFilter SSf,DispersedCouplingFilter DCOf,MessageChainFilter MCf){
		
		// Methods with no match never get a key in Related, since only addRelatedSmell creates
		// one.
		for (Method DispersedCoupling : DCO.keySet()){
			
			//Code Smell on the class that contains the DispersedCoupling
			String relatedLabel = "Code Smell on the class that contains the Dispersed Coupling";
				//GodClass
			if (GC.containsKey(DispersedCoupling.getInComplexType()) && !(GCf.getStrong().containsKey(DispersedCoupling.getInComplexType()))) {
									// The entity recorded is the containing class, so two
									// Dispersed Coupling methods in one God Class each list that
									// class.
									addRelatedSmell(DispersedCoupling, relatedLabel, DispersedCoupling.getInComplexType(), "God Class");
								}
				//DataClass
			if (DC.containsKey(DispersedCoupling.getInComplexType()) && !(DCf.getStrong().containsKey(DispersedCoupling.getInComplexType()))){
									addRelatedSmell(DispersedCoupling, relatedLabel, DispersedCoupling.getInComplexType(), "Data Class");
									}
				
			
			//Class with Code Smell among the classes that Dispersed Coupling calls
			String relatedLabel1 = "Class with Code Smell among the classes that Dispersed Coupling calls";
			// Called_Classes comes from the model; the unchecked cast defers any type mismatch to
			// the loop. No dedup set is kept, unlike the Brain Method callers, so a repeated class
			// is recorded each time it appears.
			List<ComplexType> CalledClasses = (List<ComplexType>) (List) ModelDataHolder.getDesignInformationListOnMeasurable(DispersedCoupling,"Called_Classes");
			for (ComplexType called : CalledClasses){
					//GodClass
				if (GC.containsKey(called) && !(GCf.getStrong().containsKey(called))) {
							addRelatedSmell(DispersedCoupling, relatedLabel1, called, "God Class");
							}
					//DataClass
				if (DC.containsKey(called) && !(DCf.getStrong().containsKey(called))) {
							addRelatedSmell(DispersedCoupling, relatedLabel1, called, "Data Class");
							}
				}
			
			
			//Other Code Smell inside the Dispersed Coupling
			String relatedLabel2 = "Other Code Smell inside the Dispersed Coupling";
				//Brain Method
				if (BM.containsKey(DispersedCoupling)){
								// Unlike the checks below, no strong filter applies, so every
								// Brain Method key matches, and the entity recorded is the
								// Dispersed Coupling method itself.
								addRelatedSmell(DispersedCoupling, relatedLabel2, DispersedCoupling, "Brain Method");
								}
			
				//ShotGunSurgery
				if (SS.containsKey(DispersedCoupling) && !(SSf.getStrong().containsKey(DispersedCoupling))){
								addRelatedSmell(DispersedCoupling, relatedLabel2, DispersedCoupling, "Shotgun Surgery");
								}
				//MessageChain
				if (MC.containsKey(DispersedCoupling) && !(MCf.getStrong().containsKey(DispersedCoupling))){
								addRelatedSmell(DispersedCoupling, relatedLabel2, DispersedCoupling, "Message Chain");
								}
			
		}	
	}
	/**
	 * Creates Related[currentSmell][relatedLabel][relatedName] level by level when absent and
	 * appends relatedSmellToAdd. E.g. a method d in non-strong God Class G that calls non-strong
	 * Data Class D gets {d:{first label:{God Class:[G]}, called-classes label:{Data Class:[D]}}}.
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
				
				Map<String,List<CodeEntity>>relatedSmellInfo =  new HashMap<String,List<CodeEntity>>();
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
					//altrimenti lo aggiunge alla lista di related
					List<CodeEntity> relatedSmell = relatedSmellInfo.get(relatedName);
					relatedSmell.add(relatedSmellToAdd);
				}
			}
		}	
	}
	
	/**
	 * Returns the internal map itself; it stays empty until applyRelated runs and grows again on
	 * each later run.
	 */
	@Override
	public Map<Method, Map<String, Map<String, List<CodeEntity>>>> getRelated() {
		return Related;
	}
}
