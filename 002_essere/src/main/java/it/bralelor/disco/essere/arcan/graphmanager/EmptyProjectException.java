package it.bralelor.disco.essere.arcan.graphmanager;

/**
 * Thrown when the project to analyse holds no class.
 */
public class EmptyProjectException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so callers of build must handle a project that has no readable class.
	 */
	public EmptyProjectException(String message) {
		super(message);
	}
}
