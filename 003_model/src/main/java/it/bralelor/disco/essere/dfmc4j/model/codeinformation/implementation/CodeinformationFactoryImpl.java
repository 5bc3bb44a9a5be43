/*
 * Creates the concrete objects of the code information model, acting as an EMF factory. Callers
 * obtain it through init, which first asks the global package registry for the factory registered
 * under the package namespace URI and builds a fresh instance only when that lookup yields nothing
 * or throws. The generic create method maps a requested EClass, by its classifier ID, to one of
 * the typed create methods, each of which constructs the matching implementation class. The owning
 * package is reachable through an instance accessor or a static deprecated one.
 */
package it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation;

import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the factory, to instantiate the objects needed to 
 * represent code information models.
 */
public class CodeinformationFactoryImpl extends EFactoryImpl implements CodeinformationFactory {
	/**
	 * Creates the default factory implementation.
	 * Returns the factory registered in {@link EPackage.Registry EPackage.Registry},
	 * or a new instance if none is registered.
	 * 
	 * @return The factory.
	 */
	public static CodeinformationFactory init() {
		try {
			// The registry returns the factory of the package registered under this URI; the cast
			// assumes it implements CodeinformationFactory, and a failing cast or any other
			// exception is caught below rather than escaping init.
			CodeinformationFactory theCodeinformationFactory = (CodeinformationFactory)EPackage.Registry.INSTANCE.getEFactory("http://essere.disco.bralelor.it/DFMC4J/CodeInformation/"); 
			if (theCodeinformationFactory != null) {
				return theCodeinformationFactory;
			}
		}
		catch (Exception exception) {
			// The failure is only logged, not rethrown, so control falls through and init still
			// returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new instance is not put
		// into the registry here, so in that case every call to init returns a different factory.
		return new CodeinformationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CodeinformationFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs 2 and 11 have no concrete class to instantiate
		switch (eClass.getClassifierID()) {
			// Dispatch looks only at the classifier ID, not at which package the EClass belongs
			// to; for example, a class whose ID equals METRIC always yields a new MetricImpl.
			case CodeinformationPackage.METRIC: return createMetric();
			case CodeinformationPackage.POSITION_INFORMATION: return createPositionInformation();
			case CodeinformationPackage.INTRA_CLASS_DESIGN_INFORMATION: return createIntraClassDesignInformation();
			case CodeinformationPackage.INTER_CLASS_DESIGN_INFORMATION: return createInterClassDesignInformation();
			case CodeinformationPackage.INTRA_CLASS_CODE_SMELL: return createIntraClassCodeSmell();
			case CodeinformationPackage.INTRA_CLASS_BEST_PRACTICE: return createIntraClassBestPractice();
			case CodeinformationPackage.INTRA_CLASS_FEATURE: return createIntraClassFeature();
			case CodeinformationPackage.INTER_CLASS_BEST_PRACTICE: return createInterClassBestPractice();
			case CodeinformationPackage.INTER_CLASS_CODE_SMELL: return createInterClassCodeSmell();
			case CodeinformationPackage.STRING_TO_MEASURABLE_MAP_ENTRY: return createStringToMeasurableMapEntry();
			case CodeinformationPackage.INTER_CLASS_FEATURE: return createInterClassFeature();
			default:
				// Every ID not listed above ends here, including the IDs that have no concrete
				// class; the EClass name in the message identifies the rejected type.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	
	@Override
	public Metric createMetric() {
		// Each typed create method builds a new object on every call, with no caching or sharing,
		// and hands it back through its model interface so callers do not depend on the
		// implementation class.
		MetricImpl metric = new MetricImpl();
		return metric;
	}

	@Override
	public PositionInformation createPositionInformation() {
		PositionInformationImpl positionInformation = new PositionInformationImpl();
		return positionInformation;
	}

	@Override
	public IntraClassDesignInformation createIntraClassDesignInformation() {
		IntraClassDesignInformationImpl intraClassDesignInformation = new IntraClassDesignInformationImpl();
		return intraClassDesignInformation;
	}

	@Override
	public InterClassDesignInformation createInterClassDesignInformation() {
		InterClassDesignInformationImpl interClassDesignInformation = new InterClassDesignInformationImpl();
		return interClassDesignInformation;
	}

	@Override
	public IntraClassCodeSmell createIntraClassCodeSmell() {
		IntraClassCodeSmellImpl intraClassCodeSmell = new IntraClassCodeSmellImpl();
		return intraClassCodeSmell;
	}

	@Override
	public IntraClassBestPractice createIntraClassBestPractice() {
		IntraClassBestPracticeImpl intraClassBestPractice = new IntraClassBestPracticeImpl();
		return intraClassBestPractice;
	}

	@Override
	public IntraClassFeature createIntraClassFeature() {
		IntraClassFeatureImpl intraClassFeature = new IntraClassFeatureImpl();
		return intraClassFeature;
	}

	@Override
	public InterClassBestPractice createInterClassBestPractice() {
		InterClassBestPracticeImpl interClassBestPractice = new InterClassBestPracticeImpl();
		return interClassBestPractice;
	}

	@Override
	public InterClassCodeSmell createInterClassCodeSmell() {
		InterClassCodeSmellImpl interClassCodeSmell = new InterClassCodeSmellImpl();
		return interClassCodeSmell;
	}

	@Override
	public StringToMeasurableMapEntry createStringToMeasurableMapEntry() {
		// Map entries are built like the other model objects; create reaches this method for the
		// STRING_TO_MEASURABLE_MAP_ENTRY ID.
		StringToMeasurableMapEntryImpl stringToMeasurableMapEntry = new StringToMeasurableMapEntryImpl();
		return stringToMeasurableMapEntry;
	}

	@Override
	public InterClassFeature createInterClassFeature() {
		InterClassFeatureImpl interClassFeature = new InterClassFeatureImpl();
		return interClassFeature;
	}

	/**
	 * Obtains the reference to the package for this factory.
	 * 
	 * @return The reference to the package for this factory.
	 */
	@Override
	public CodeinformationPackage getCodeinformationPackage() {
		// getEPackage comes from EFactoryImpl and returns the package this factory is attached to;
		// the cast throws a ClassCastException if that package is not a CodeinformationPackage.
		return (CodeinformationPackage)getEPackage();
	}

	/**
	 * Obtains the reference to the package for this factory.
	 * 
	 * @return The reference to the package for this factory.
	 * @deprecated Uses {@link it.bralelor.disco.essere.dfmc4j.model.codeinformation.implementation.CodeinformationFactoryImpl#getCodeinformationPackage()} to get the reference to the package for this factory.
	 */
	@Deprecated
	public static CodeinformationPackage getPackage() {
		// Needs no factory instance: it reads the singleton constant from the package interface
		// instead of the package attached to a particular factory.
		return CodeinformationPackage.eINSTANCE;
	}

}
