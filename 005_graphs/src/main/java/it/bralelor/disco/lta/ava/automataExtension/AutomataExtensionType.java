package it.bralelor.disco.lta.ava.automataExtension;

/**
 * The types of extension of an automaton: a tail leaving a single state, or an insertion between
 * two states
 */
public enum AutomataExtensionType {
	/**
	 * GraphsUtility.getRoute gives different routes for each; GraphsUtilityTest shows both.
	 */
	Tail, Insertion
}
