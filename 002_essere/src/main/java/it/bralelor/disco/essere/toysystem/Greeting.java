package it.bralelor.disco.essere.toysystem;

/**
 * Part of the toy system, on its own: no other class of it refers to it, nor it to them.
 */
public class Greeting {

	public String greet(String name) {
		// A null name gives "Hello null".
		return "Hello " + name;
	}
}
