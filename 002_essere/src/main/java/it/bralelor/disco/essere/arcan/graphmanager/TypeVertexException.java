package it.bralelor.disco.essere.arcan.graphmanager;

/**
 * Thrown when a vertex is not of the type (label) a computation asks for.
 */
public class TypeVertexException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Checked: callers of class fan-in and fan-out must handle it.
	 */
	public TypeVertexException(String message) {
		super(message);
	}
}
