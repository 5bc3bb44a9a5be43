/*
 * Common accessor for the nested related-smell maps built per smell.
 */
package it.bralelor.disco.essere.jcodeodor.related;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface CodeSmellContext {
	
	/**
	 * Interface fields are implicitly public static final; the implementing classes' own Related
	 * fields hide this one.
	 */
	Map<? extends CodeEntity, Map<String,Map<String,List<CodeEntity>>>> Related = new HashMap<>();
	
	//relatedType -> {relatedInfo -> {relatedName -> {relatedSmell} }}
	//o più semplicemente...
	//relatedSmellDescription -> { relatedSmellName-> { relatedSmellList } }
	
	public Map<? extends CodeEntity, Map<String,Map<String,List<CodeEntity>>>> getRelated();
	
}
