package it.bralelor.disco.essere.toysystem;

/**
 * Part of the toy system, on its own: no other class of it refers to it, nor it to them.
 */
public class Clock {

	/**
	 * Wall-clock milliseconds since the epoch; it moves back when the clock is reset.
	 */
	public long now() {
		return System.currentTimeMillis();
	}
}
