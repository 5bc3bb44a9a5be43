package it.bralelor.disco.essere.toysystem;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the toy system: keeps what the gateway hands on.
 */
public class Store {

	private List<Object> _items = new ArrayList<>();

	public void put(Object item) {
		// Keeps duplicates and null; size counts every put.
		_items.add(item);
	}

	public int size() {
		return _items.size();
	}
}
