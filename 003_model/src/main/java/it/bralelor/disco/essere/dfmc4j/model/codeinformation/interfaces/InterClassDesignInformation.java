package it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Inter Class Design Information</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation#getRelatedMeasurables <em>Related Measurables</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getInterClassDesignInformation()
 * @model
 * @generated
 */
public interface InterClassDesignInformation extends DesignInformation {
	/**
	 * Returns the value of the '<em><b>Related Measurables</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getInterClassDI <em>Inter Class DI</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Related Measurables</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage#getInterClassDesignInformation_RelatedMeasurables()
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getInterClassDI
	 * @model opposite="interClassDI"
	 * @generated
	 */
	Measurable[] getRelatedMeasurables();
	Measurable getRelatedMeasurables(int index);
	int getRelatedMeasurablesLength();
	void setRelatedMeasurables(Measurable[] value);
	void setRelatedMeasurables(int index, Measurable value);

	EList<Measurable> getRelatedMeasurablesList();

} // InterClassDesignInformation
