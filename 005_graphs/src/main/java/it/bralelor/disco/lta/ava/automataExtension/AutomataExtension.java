package it.bralelor.disco.lta.ava.automataExtension;

/**
 * An extension of an automaton, kept by the AvaGraph it is set on
 */
public class AutomataExtension {
}
