package it.bralelor.disco.lta.ava.anomaliesInterpretation;

import it.bralelor.disco.lta.ava.automataExtension.AutomataExtensionType;

/**
 * A violation of an automaton, of the type of the extension that accepts it
 */
public class Violation {

	private AutomataExtensionType alfakKType;

	/**
	 * The type is kept as given, null included.
	 */
	public Violation(AutomataExtensionType alfakKType) {
		this.alfakKType = alfakKType;
	}

	public AutomataExtensionType getAlfakKType() {
		return alfakKType;
	}
}
