/*
 * Builds an in-memory code model of analyses, projects, packages, types, methods and variables
 * through the EMF factories fetched once in the static block. Most create methods make an element,
 * fill its fields, stamp it with the current time and append it to its parent's list. Parents
 * therefore have to exist first: analysis, then project, then package, then type, then its methods
 * and variables. The add methods attach metrics or design information to any measurable element.
 * They also append the item's name to that element's analysis-state list.
 */
package it.bralelor.disco.essere.jcodeodor.model;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.CodeelementPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ModifierType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.PrimitiveType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.TypeDefinition;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationFactory;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.CodeinformationPackage;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.InterClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.IntraClassDesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

final class ModelCRUD {
	
	/**
	 * These fields share their types' names. Java resolves a simple name in an expression to the
	 * variable first, so calls like CodeelementFactory.createMethod() go through this static
	 * instance.
	 */
	static CodeelementFactory CodeelementFactory;
	
	static CodeinformationFactory CodeinformationFactory;
	
	static{
		CodeelementFactory = CodeelementPackage.eINSTANCE.getCodeelementFactory();
		CodeinformationFactory = CodeinformationPackage.eINSTANCE.getCodeinformationFactory();
	}
	
	private ModelCRUD(){
		throw new AssertionError();
	}
	
	protected static Analysis createAnalysis(String name){
		Analysis analysis = CodeelementFactory.createAnalysis();
		analysis.setName(name);
		return analysis;
	}
	
	protected static Project createProject(Analysis analysis, String name){
		Project project = CodeelementFactory.createProject();
		project.setName(name);
		project.setSnapshotTimestamp(new Date());
		// The new project is appended to the analysis, so the analysis must be created first and
		// must not be null.
		analysis.getAnalysisProjectsList().add(project);
		return project;
	}
	
	protected static it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package createPackage(String fullyQualifiedName, boolean fromLibrary, Analysis analysis, Project project){
		it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package pack = CodeelementFactory.createPackage();
		pack.setQualifiedName(fullyQualifiedName);
		pack.setFromLibrary(fromLibrary);
		pack.setSnapshotTimestamp(new Date());
		// Library packages, and the special "%genericsource%" package, belong to the whole
		// analysis. Any other package goes to the project. For example, a non-library "a.b" is
		// added to the project's list, while a non-library "%genericsource%" is added to the
		// analysis. The analysis argument is used only in the first two cases.
		if(fromLibrary){
			analysis.getAnalysisPackagesList().add(pack);
		}else{
			if(fullyQualifiedName.equals("%genericsource%")){
				analysis.getAnalysisPackagesList().add(pack);
			}else{
				project.getProjectPackagesList().add(pack);
			}
		}
		return pack;
	}
	
	protected static ComplexType createComplexType(String name, String typeDef, List<String> modifiers, boolean isPackageMember, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package pack){
		ComplexType complType = CodeelementFactory.createComplexType();
		complType.setName(name);
		// Matching is exact and case-sensitive. "CLASS" gives TypeDefinition.CLASS, but "class" or
		// "ANONYMOUS_CLASS" falls through to OTHER.
		if(typeDef.equals("ANNOTATION")){
			complType.setTypeDefinition(TypeDefinition.ANNOTATION);
		}else if(typeDef.equals("ENUM")){
			complType.setTypeDefinition(TypeDefinition.ENUM);
		}else if(typeDef.equals("INTERFACE")){
			complType.setTypeDefinition(TypeDefinition.INTERFACE);
		}else if(typeDef.equals("CLASS")){
			complType.setTypeDefinition(TypeDefinition.CLASS);
		}else if(typeDef.equals("ANONYMOUSCLASS")){
			complType.setTypeDefinition(TypeDefinition.ANONYMOUS_CLASS);
		}else{
			complType.setTypeDefinition(TypeDefinition.OTHER);
		}
		complType.setIsPackageMember(isPackageMember);
		complType.setSnapshotTimestamp(new Date());
		for(String mod : modifiers){
			// Each modifier is upper-cased before lookup, so "public" and "PUBLIC" both resolve by
			// the name "PUBLIC".
			complType.getModifiersList().add(ModifierType.getByName(mod.toUpperCase()));
		}
		pack.getPackageTypesList().add(complType);
		return complType;
	}
	
	protected static Method createMethod(String name, ComplexType declaringType, Type returnType, List<String> modifiers, boolean isConstructor, boolean isDefaultConstructor, boolean isAccessorOrMutator){
		Method method = CodeelementFactory.createMethod();
		method.setName(name);
		method.setReturnType(returnType);
		method.setSnapshotTimestamp(new Date());
		method.setIsConstructor(isConstructor);
		method.setIsDefaultConstructor(isDefaultConstructor);
		method.setIsAccessorOrMutator(isAccessorOrMutator);
		for(String mod : modifiers){
			method.getModifiersList().add(ModifierType.getByName(mod.toUpperCase()));
		}
		// The method is appended to its declaring type, so that type must be created first and be
		// non-null.
		declaringType.getMethodsList().add(method);
		return method;
	}
	
	protected static PrimitiveType createPrimitiveType(String name, List<String> modifiers, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package pack){
		PrimitiveType primType = CodeelementFactory.createPrimitiveType();
		primType.setName(name);
		primType.setSnapshotTimestamp(new Date());
		for(String mod : modifiers){
			primType.getModifiersList().add(ModifierType.getByName(mod.toUpperCase()));
		}
		// Primitive types are appended to the same package type list as complex types.
		pack.getPackageTypesList().add(primType);
		return primType;
	}
	
	protected static Attribute createAttribute(String name, Type attrType, ComplexType inClass, List<String> modifiers){
		Attribute attribute = CodeelementFactory.createAttribute();
		attribute.setName(name);
		attribute.setVariableType(attrType);
		// The attribute only records its owning type here. Unlike methods, it is not appended to
		// any list on that type by this method.
		attribute.setInComplexType(inClass);
		for(String mod : modifiers){
			attribute.getModifiersList().add(ModifierType.getByName(mod.toUpperCase()));
		}
		attribute.setSnapshotTimestamp(new Date());
		return attribute;
	}
	
	protected static LocalVariable createLocalVariable(String name, Type locVarType, CodeEntity inCodeEntity, List<String> modifiers){
		LocalVariable localVariable = CodeelementFactory.createLocalVariable();
		localVariable.setName(name);
		localVariable.setVariableType(locVarType);
		for(String mod : modifiers){
			localVariable.getModifiersList().add(ModifierType.getByName(mod.toUpperCase()));
		}
		localVariable.setSnapshotTimestamp(new Date());
		// Only a ComplexType or Method owner receives the variable and is recorded as its
		// inCodeEntity. For any other CodeEntity, or null (where instanceof is false), the
		// variable is returned with no owner set.
		if(inCodeEntity instanceof ComplexType){
			((ComplexType)inCodeEntity).getLocalVariablesList().add(localVariable);
			localVariable.setInCodeEntity(inCodeEntity);
		}else if(inCodeEntity instanceof Method){
			((Method)inCodeEntity).getLocalVariablesList().add(localVariable);
			localVariable.setInCodeEntity(inCodeEntity);
		}
		
		return localVariable;
	}
	
	protected static void addMetricOnMeasurable(Measurable measurable, String metricName, double metricValue){
		Metric metric = CodeinformationFactory.createMetric();
		metric.setName(metricName);
		metric.setValue(metricValue);
		measurable.getMetricsList().add(metric);
		// The metric name is logged in the element's analysis state next to the Metric object, so
		// the names of recorded results can be read from that list.
		measurable.getAnalysisStateList().add(metricName);
	}
	
	protected static void addInterClassDesignInformation(Measurable measurable, String infoName, Map<String, List<Measurable>> entities){
		InterClassDesignInformation interClass = CodeinformationFactory.createInterClassDesignInformation();
		interClass.setName(infoName);
		interClass.setDesignInformationAssociatedToMeasurable(measurable);
		// Each context key receives its own new BasicEList filled with the caller's elements.
		// Later changes to the caller's lists are therefore not seen by the model. For example,
		// {"calls": [m1, m2]} stores one key "calls" mapped to a two-element list.
		for(Entry<String, List<Measurable>> interClassData : entities.entrySet()){
			EList<Measurable> measurableInvolved = new BasicEList<Measurable>();
			String context = interClassData.getKey();
			measurableInvolved.addAll(interClassData.getValue());
			interClass.putMeasurableInvolvedKey(context, measurableInvolved);
		}
		measurable.getDesignInformationsList().add(interClass);
		// As with metrics, the design-information name is appended to the element's analysis-state
		// list.
		measurable.getAnalysisStateList().add(infoName);
	}
	
	protected static void addIntraClassDesignInformation(Measurable measurable, String infoName, Map<String, List<Measurable>> entities){
		IntraClassDesignInformation intraClass = CodeinformationFactory.createIntraClassDesignInformation();
		intraClass.setName(infoName);
		intraClass.setDesignInformationAssociatedToMeasurable(measurable);
		// Same copying as for inter-class information: one fresh list per context key, so an empty
		// map leaves the information with no involved elements.
		for(Entry<String, List<Measurable>> intraClassData : entities.entrySet()){
			EList<Measurable> measurableInvolved = new BasicEList<Measurable>();
			String context = intraClassData.getKey();
			measurableInvolved.addAll(intraClassData.getValue());
			intraClass.putMeasurableInvolvedKey(context, measurableInvolved);
		}
		measurable.getDesignInformationsList().add(intraClass);
		measurable.getAnalysisStateList().add(infoName);
	}
}
