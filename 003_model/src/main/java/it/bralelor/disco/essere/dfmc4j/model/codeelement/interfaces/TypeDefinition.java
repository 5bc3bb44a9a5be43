package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Type Definition</b></em>',
 * and utility methods for working with them. The name and the literal of each constant are its
 * own upper-case name.
 * <!-- end-user-doc -->
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getTypeDefinition()
 * @model
 * @generated
 */
public enum TypeDefinition implements Enumerator {
	CLASS(0, "CLASS", "CLASS"),

	INTERFACE(1, "INTERFACE", "INTERFACE"),

	ENUM(2, "ENUM", "ENUM"),

	ANNOTATION(3, "ANNOTATION", "ANNOTATION"),

	ANONYMOUS_CLASS(4, "ANONYMOUS_CLASS", "ANONYMOUS_CLASS"),

	OTHER(5, "OTHER", "OTHER");

	/**
	 * Returns the '<em><b>Type Definition</b></em>' literal with the specified literal value, or
	 * <code>null</code> when there is none.
	 * @generated
	 */
	public static TypeDefinition get(String literal) {
		for (TypeDefinition result : values()) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Type Definition</b></em>' literal with the specified name, or
	 * <code>null</code> when there is none.
	 * @generated
	 */
	public static TypeDefinition getByName(String name) {
		for (TypeDefinition result : values()) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private TypeDefinition(int value, String name, String literal) {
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

} //TypeDefinition
