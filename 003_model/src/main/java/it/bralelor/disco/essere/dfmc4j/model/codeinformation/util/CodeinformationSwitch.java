package it.bralelor.disco.essere.dfmc4j.model.codeinformation.util;

import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassBestPractice;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassCodeSmell;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassFeature;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassBestPractice;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassCodeSmell;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassFeature;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch. <!-- end-user-doc -->
 * 
 * @see it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage
 * @generated
 */
public class CodeinformationSwitch<T> extends Switch<T> {

	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static CodeinformationPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public CodeinformationSwitch() {
		if (modelPackage == null) {
			modelPackage = CodeinformationPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case CodeinformationPackage.METRIC: {
				Metric metric = (Metric) theEObject;
				T result = caseMetric(metric);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.POSITION_INFORMATION: {
				PositionInformation positionInformation = (PositionInformation) theEObject;
				T result = casePositionInformation(positionInformation);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.DESIGN_INFORMATION: {
				DesignInformation designInformation = (DesignInformation) theEObject;
				T result = caseDesignInformation(designInformation);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.INTRA_CLASS_DESIGN_INFORMATION: {
				IntraClassDesignInformation intraClassDesignInformation = (IntraClassDesignInformation) theEObject;
				T result = caseIntraClassDesignInformation(intraClassDesignInformation);
				if (result == null) {
					result = caseDesignInformation(intraClassDesignInformation);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION: {
				InterClassDesignInformation interClassDesignInformation = (InterClassDesignInformation) theEObject;
				T result = caseInterClassDesignInformation(interClassDesignInformation);
				if (result == null) {
					result = caseDesignInformation(interClassDesignInformation);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.INTRA_CLASS_CODE_SMELL: {
				IntraClassCodeSmell intraClassCodeSmell = (IntraClassCodeSmell) theEObject;
				T result = caseIntraClassCodeSmell(intraClassCodeSmell);
				if (result == null) {
					result = caseIntraClassDesignInformation(intraClassCodeSmell);
				}
				if (result == null) {
					result = caseCodeSmell(intraClassCodeSmell);
				}
				if (result == null) {
					result = caseDesignInformation(intraClassCodeSmell);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.INTRA_CLASS_BEST_PRACTICE: {
				IntraClassBestPractice intraClassBestPractice = (IntraClassBestPractice) theEObject;
				T result = caseIntraClassBestPractice(intraClassBestPractice);
				if (result == null) {
					result = caseIntraClassDesignInformation(intraClassBestPractice);
				}
				if (result == null) {
					result = caseBestPractice(intraClassBestPractice);
				}
				if (result == null) {
					result = caseDesignInformation(intraClassBestPractice);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.INTRA_CLASS_FEATURE: {
				IntraClassFeature intraClassFeature = (IntraClassFeature) theEObject;
				T result = caseIntraClassFeature(intraClassFeature);
				if (result == null) {
					result = caseIntraClassDesignInformation(intraClassFeature);
				}
				if (result == null) {
					result = caseFeature(intraClassFeature);
				}
				if (result == null) {
					result = caseDesignInformation(intraClassFeature);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.INTER_CLASS_BEST_PRACTICE: {
				InterClassBestPractice interClassBestPractice = (InterClassBestPractice) theEObject;
				T result = caseInterClassBestPractice(interClassBestPractice);
				if (result == null) {
					result = caseInterClassDesignInformation(interClassBestPractice);
				}
				if (result == null) {
					result = caseBestPractice(interClassBestPractice);
				}
				if (result == null) {
					result = caseDesignInformation(interClassBestPractice);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.INTER_CLASS_CODE_SMELL: {
				InterClassCodeSmell interClassCodeSmell = (InterClassCodeSmell) theEObject;
				T result = caseInterClassCodeSmell(interClassCodeSmell);
				if (result == null) {
					result = caseInterClassDesignInformation(interClassCodeSmell);
				}
				if (result == null) {
					result = caseCodeSmell(interClassCodeSmell);
				}
				if (result == null) {
					result = caseDesignInformation(interClassCodeSmell);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY: {
				StringToMeasurableMapEntry stringToMeasurableMapEntry = (StringToMeasurableMapEntry) theEObject;
				T result = caseStringToMeasurableMapEntry(stringToMeasurableMapEntry);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.CODE_SMELL: {
				CodeSmell codeSmell = (CodeSmell) theEObject;
				T result = caseCodeSmell(codeSmell);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.INTER_CLASS_FEATURE: {
				InterClassFeature interClassFeature = (InterClassFeature) theEObject;
				T result = caseInterClassFeature(interClassFeature);
				if (result == null) {
					result = caseInterClassDesignInformation(interClassFeature);
				}
				if (result == null) {
					result = caseFeature(interClassFeature);
				}
				if (result == null) {
					result = caseDesignInformation(interClassFeature);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.BEST_PRACTICE: {
				BestPractice bestPractice = (BestPractice) theEObject;
				T result = caseBestPractice(bestPractice);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case CodeinformationPackage.FEATURE: {
				Feature feature = (Feature) theEObject;
				T result = caseFeature(feature);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric
	 * <em>Metric</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Metric</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMetric(Metric object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.PositionInformation
	 * <em>Position Information</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Position Information</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePositionInformation(PositionInformation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation
	 * <em>Design Information</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Design Information</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDesignInformation(DesignInformation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassDesignInformation
	 * <em>Intra Class Design Information</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Intra Class Design Information</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntraClassDesignInformation(IntraClassDesignInformation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation
	 * <em>Inter Class Design Information</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inter Class Design Information</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInterClassDesignInformation(InterClassDesignInformation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassCodeSmell
	 * <em>Intra Class Code Smell</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Intra Class Code Smell</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntraClassCodeSmell(IntraClassCodeSmell object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassBestPractice
	 * <em>Intra Class Best Practice</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Intra Class Best Practice</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntraClassBestPractice(IntraClassBestPractice object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassFeature
	 * <em>Intra Class Feature</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Intra Class Feature</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntraClassFeature(IntraClassFeature object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassBestPractice
	 * <em>Inter Class Best Practice</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inter Class Best Practice</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInterClassBestPractice(InterClassBestPractice object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassCodeSmell
	 * <em>Inter Class Code Smell</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inter Class Code Smell</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInterClassCodeSmell(InterClassCodeSmell object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry
	 * <em>String To Measurable Map Entry</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>String To Measurable Map Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStringToMeasurableMapEntry(StringToMeasurableMapEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.CodeSmell
	 * <em>Code Smell</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Code Smell</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCodeSmell(CodeSmell object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassFeature
	 * <em>Inter Class Feature</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inter Class Feature</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInterClassFeature(InterClassFeature object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.BestPractice
	 * <em>Best Practice</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Best Practice</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBestPractice(BestPractice object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Feature
	 * <em>Feature</em>}'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Feature</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFeature(Feature object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
