package it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces;

import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Measurable</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getAnalysisState <em>Analysis State</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getMetrics <em>Metrics</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getDesignInformations <em>Design Informations</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getInterClassDesignInformationRelatedToMeasurable <em>Inter Class Design Information Related To Measurable</em>}</li>
 *   <li>{@link it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable#getInStringToMeasurableMap <em>In String To Measurable Map</em>}</li>
 * </ul>
 *
 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMeasurable()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface Measurable extends ProjectComponent {
	/**
	 * Returns the value of the '<em><b>Analysis State</b></em>' attribute list.
	 * The list contents are of type {@link String}.
	 * @return the value of the '<em>Analysis State</em>' attribute list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMeasurable_AnalysisState()
	 * @model
	 * @generated
	 */
	String[] getAnalysisState();
	String getAnalysisState(int index);
	int getAnalysisStateLength();
	void setAnalysisState(String[] value);
	void setAnalysisState(int index, String value);

	EList<String> getAnalysisStateList();

	/**
	 * Returns the value of the '<em><b>Metrics</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric}.
	 * @return the value of the '<em>Metrics</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMeasurable_Metrics()
	 * @model containment="true"
	 * @generated
	 */
	Metric[] getMetrics();
	Metric getMetrics(int index);
	int getMetricsLength();
	void setMetrics(Metric[] value);
	void setMetrics(int index, Metric value);

	EList<Metric> getMetricsList();

	/**
	 * Returns the value of the '<em><b>Design Informations</b></em>' containment reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation#getDesignInformationAssociatedToMeasurable <em>Design Information Associated To Measurable</em>}'.
	 * @return the value of the '<em>Design Informations</em>' containment reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMeasurable_DesignInformations()
	 * @model containment="true" opposite="designInformationAssociatedToMeasurable"
	 * @generated
	 */
	DesignInformation[] getDesignInformations();
	DesignInformation getDesignInformations(int index);
	int getDesignInformationsLength();
	void setDesignInformations(DesignInformation[] value);
	void setDesignInformations(int index, DesignInformation value);

	EList<DesignInformation> getDesignInformationsList();

	/**
	 * Returns the value of the '<em><b>Inter Class Design Information Related To Measurable</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation#getRelatedMeasurables <em>Related Measurables</em>}'.
	 * @return the value of the '<em>Inter Class Design Information Related To Measurable</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMeasurable_InterClassDesignInformationRelatedToMeasurable()
	 * @model opposite="relatedMeasurables"
	 * @generated
	 */
	InterClassDesignInformation[] getInterClassDesignInformationRelatedToMeasurable();
	InterClassDesignInformation getInterClassDesignInformationRelatedToMeasurable(int index);
	int getInterClassDesignInformationRelatedToMeasurableLength();
	void setInterClassDesignInformationRelatedToMeasurable(InterClassDesignInformation[] value);
	void setInterClassDesignInformationRelatedToMeasurable(int index, InterClassDesignInformation value);

	EList<InterClassDesignInformation> getInterClassDesignInformationRelatedToMeasurableList();

	/**
	 * Returns the value of the '<em><b>In String To Measurable Map</b></em>' reference list.
	 * The list contents are of type {@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry}.
	 * It is bidirectional and its opposite is '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry#getValue <em>Value</em>}'.
	 * @return the value of the '<em>In String To Measurable Map</em>' reference list.
	 * @see it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage#getMeasurable_InStringToMeasurableMap()
	 * @model opposite="value"
	 * @generated
	 */
	StringToMeasurableMapEntry[] getInStringToMeasurableMap();
	StringToMeasurableMapEntry getInStringToMeasurableMap(int index);
	int getInStringToMeasurableMapLength();
	void setInStringToMeasurableMap(StringToMeasurableMapEntry[] value);
	void setInStringToMeasurableMap(int index, StringToMeasurableMapEntry value);

	EList<StringToMeasurableMapEntry> getInStringToMeasurableMapList();

} // Measurable
