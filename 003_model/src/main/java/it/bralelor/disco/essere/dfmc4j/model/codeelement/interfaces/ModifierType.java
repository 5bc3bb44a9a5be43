package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Modifier Type</b></em>',
 * and utility methods for working with them: the Java modifier keywords. The name and the literal
 * of each constant are its own upper-case name, so a modifier read in lower case is found through
 * {@link #getByName(String)} once upper-cased.
 * <!-- end-user-doc -->
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getModifierType()
 * @model
 * @generated
 */
public enum ModifierType implements Enumerator {
	PUBLIC(0, "PUBLIC", "PUBLIC"),

	PROTECTED(1, "PROTECTED", "PROTECTED"),

	PRIVATE(2, "PRIVATE", "PRIVATE"),

	STATIC(3, "STATIC", "STATIC"),

	ABSTRACT(4, "ABSTRACT", "ABSTRACT"),

	FINAL(5, "FINAL", "FINAL"),

	NATIVE(6, "NATIVE", "NATIVE"),

	SYNCHRONIZED(7, "SYNCHRONIZED", "SYNCHRONIZED"),

	TRANSIENT(8, "TRANSIENT", "TRANSIENT"),

	VOLATILE(9, "VOLATILE", "VOLATILE"),

	STRICTFP(10, "STRICTFP", "STRICTFP");

	/**
	 * Returns the '<em><b>Modifier Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> when there is none.
	 * @generated
	 */
	public static ModifierType get(String literal) {
		for (ModifierType result : values()) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Modifier Type</b></em>' literal with the specified name, or
	 * <code>null</code> when there is none.
	 * @generated
	 */
	public static ModifierType getByName(String name) {
		for (ModifierType result : values()) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ModifierType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}

} //ModifierType
