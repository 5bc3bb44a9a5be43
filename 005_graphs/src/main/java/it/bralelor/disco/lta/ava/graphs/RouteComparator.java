package it.bralelor.disco.lta.ava.graphs;

import java.util.Comparator;

/**
 * Orders routes from the shortest to the longest
 */
public class RouteComparator implements Comparator<Route> {

	public int compare(Route r1, Route r2) {
		// Equal lengths compare as 0, so a stable sort keeps their order.
		return Integer.compare(r1.size(), r2.size());
	}
}
