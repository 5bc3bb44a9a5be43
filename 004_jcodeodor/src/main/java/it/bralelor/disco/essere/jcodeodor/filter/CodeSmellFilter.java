package it.bralelor.disco.essere.jcodeodor.filter;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity;

import java.util.List;
import java.util.Map;

/**
 * A filter of detected code smells: each smell it marks as a likely false positive is kept with the
 * labels of the rules that matched, in the strong or the weak map.
 */
public interface CodeSmellFilter {

	/**
	 * Strongly marked entities, each with the labels of the rules that matched.
	 */
	public Map<? extends CodeEntity, List<String>> getStrong();

	/**
	 * Weakly marked entities; this map may stay empty.
	 */
	public Map<? extends CodeEntity, List<String>> getWeak();

}
