package it.bralelor.disco.essere.toysystem;

/**
 * Part of the toy system that the asdetection and micros runners analyse: its one public entry
 * point takes any request (an ambiguous interface), and nothing in the system refers to it.
 */
public class Gateway {

	private Store _store = new Store();

	public void handle(Object request) {
		// Any request, null included, goes to the store as it is.
		_store.put(request);
	}
}
