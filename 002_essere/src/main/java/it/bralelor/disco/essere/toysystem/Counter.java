package it.bralelor.disco.essere.toysystem;

/**
 * Part of the toy system, on its own: no other class of it refers to it, nor it to them.
 */
public class Counter {

	private int _value;

	public void increment() {
		// Past Integer.MAX_VALUE the count wraps to Integer.MIN_VALUE.
		_value++;
	}

	public int value() {
		return _value;
	}
}
