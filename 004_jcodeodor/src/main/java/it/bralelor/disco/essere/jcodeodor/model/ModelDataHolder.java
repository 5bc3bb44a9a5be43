/*
 * Builds an in-memory code model, either from a formatted database read table by table or from a
 * persistence layer, and keeps the result in static fields that other code queries afterward. On
 * the formatted path, initModelDataHolder first reads the relation tables into id-to-id maps. It
 * then creates entities in dependency order (analyses, projects, packages, types, methods, local
 * variables, attributes, metrics), so each step can look up objects built before it, and attaches
 * design information when the static flag allows. Both paths then index packages to their complex
 * types and complex types to their methods. The remaining static methods read metrics and design
 * information off Measurable objects by name.
 */
package it.bralelor.disco.essere.jcodeodor.model;

import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.ListMultimap;

import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Analysis;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Attribute;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.CodeEntity;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.ComplexType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.LocalVariable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Measurable;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Method;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.PrimitiveType;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Project;
import it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Type;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.DesignInformation;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.Metric;
import it.bralelor.disco.essere.dfmc4j.model.codeinformation.interfaces.StringToMeasurableMapEntry;
import it.bralelor.disco.essere.jcodeodor.formatteddatabase.FormattedDatabaseReaderManager;
import it.bralelor.disco.essere.jcodeodor.model.manager.persistence.DatabaseManager;
import it.bralelor.disco.essere.jcodeodor.util.LoggerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.common.util.EList;
import org.slf4j.Logger;
import org.tmatesoft.sqljet.core.SqlJetException;

/**
 * All state is static and is reset by disposeModelDataHolder. A second initModelDataHolder without
 * disposing first adds entries to the existing maps and overwrites loadedProject and projPack
 * rather than starting empty.
 */
public class ModelDataHolder {

  public static final Logger logger = LoggerManager.getLogger(ModelDataHolder.class);

  //Whether design information is loaded from the formatted database
  private static boolean loadDesignInformation = true;

  /**
   * Any call throws, so no instance can be created and the class is used only through its static
   * members.
   */
  public ModelDataHolder() {
    throw new AssertionError();
  }

  //Used to initialize model data
  public static void initModelDataHolder(boolean loadFormatted) throws SqlJetException {
    // When loadFormatted is false, the persistence-layer path runs instead. This method writes the
    // static fields only after all table reads, so a SqlJetException from a read propagates before
    // loadedProject or the maps here change. Every id read below passes through String.valueOf and
    // then Long.valueOf, so a null column becomes the text null and throws NumberFormatException.
    if (loadFormatted) {
      // Entity maps are keyed by the row id of each table and hold the model objects built so far;
      // later loaders resolve foreign ids through them, so an id missing here turns into a null
      // reference further on.
      Map<Long, Analysis> analysis = new HashMap<>();
      Map<Long, Project> project = new HashMap<>();
      Map<Long, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> packages = new HashMap<>();
      Map<Long, PrimitiveType> primitiveType = new HashMap<>();
      Map<Long, ComplexType> complexType = new HashMap<>();
      Map<Long, Method> method = new HashMap<>();
      Map<Long, Attribute> attribute = new HashMap<>();
      Map<Long, LocalVariable> localVariable = new HashMap<>();
      // Lookup tables from id to name, used to turn modifier ids and design information type ids
      // into the strings the model stores.
      Map<Long, String> modifierType = new HashMap<>();
      Map<Long, String> designInformationType = new HashMap<>();

      // Relation maps point from one id to the id it is attached to, for example a package id to
      // its analysis id. ListMultimaps are used where one id can have several targets, such as an
      // entity with several modifiers, and LinkedListMultimap keeps the targets in row order.
      Map<Long, Long> projectToAnalysis = new HashMap<>();
      Map<Long, Long> packageToAnalysis = new HashMap<>();
      Map<Long, Long> packageToProject = new HashMap<>();
      Map<Long, Long> primitiveTypeToPackage = new HashMap<>();
      ListMultimap<Long, Long> primitiveTypeToModifier = LinkedListMultimap.create();
      Map<Long, Long> complexTypeToPackage = new HashMap<>();
      ListMultimap<Long, Long> complexTypeToModifier = LinkedListMultimap.create();
      Map<Long, Long> declaredComplexTypeToDeclaringComplexType = new HashMap<>();
      ListMultimap<Long, Long> methodToModifier = LinkedListMultimap.create();
      ListMultimap<Long, Long> localVariableToModifier = LinkedListMultimap.create();
      Map<Long, Long> localVariableTypeToPrimitiveType = new HashMap<>();
      Map<Long, Long> localVariableTypeToComplexType = new HashMap<>();
      Map<Long, Long> LocalVariableToComplexType = new HashMap<>();
      Map<Long, Long> LocalVariableToMethod = new HashMap<>();
      Map<Long, Long> MethodReturnTypeToPrimitiveType = new HashMap<>();
      Map<Long, Long> MethodReturnTypeToComplexType = new HashMap<>();
      Map<Long, Long> MethodToComplexType = new HashMap<>();
      // Unlike the other relations, parameters are grouped into a plain list per method id, filled
      // in table row order by loadMethodParameters.
      Map<Long, List<Long>> methodToParameters = new HashMap<>();
      ListMultimap<Long, Long> attributeToModifier = LinkedListMultimap.create();
      Map<Long, Long> attributeTypeToPrimitiveType = new HashMap<>();
      Map<Long, Long> attributeTypeToComplexType = new HashMap<>();
      Map<Long, Long> attributeToComplexType = new HashMap<>();
      Map<Long, Long> metricToProject = new HashMap<>();
      Map<Long, Long> metricToPackage = new HashMap<>();
      Map<Long, Long> metricToComplexType = new HashMap<>();
      Map<Long, Long> metricToMethod = new HashMap<>();

      // Design information rows keyed by their own row id, one map per owning entity kind; each
      // value holds the owner id and the design information type id.
      Map<Long, DesignInformationData> designinformationToProjectData = new HashMap<>();
      Map<Long, DesignInformationData> designinformationToPackageData = new HashMap<>();
      Map<Long, DesignInformationData> designinformationToComplexTypeData = new HashMap<>();
      Map<Long, DesignInformationData> designinformationToMethodData = new HashMap<>();

      // Each multimap holds, per design information id, the related entities of one kind together
      // with the map name they are grouped under. The prefix of a variable names the owner kind
      // and the suffix the related kind.
      ListMultimap<Long, DesignInformationMapData> projectDIComplexType = LinkedListMultimap.create();
      ListMultimap<Long, DesignInformationMapData> packageDIComplexType = LinkedListMultimap.create();
      ListMultimap<Long, DesignInformationMapData> complexTypeDIComplexType = LinkedListMultimap.create();
      ListMultimap<Long, DesignInformationMapData> methodDIComplexType = LinkedListMultimap.create();
      ListMultimap<Long, DesignInformationMapData> complexTypeDIMethod = LinkedListMultimap.create();
      ListMultimap<Long, DesignInformationMapData> methodDIMethod = LinkedListMultimap.create();
      ListMultimap<Long, DesignInformationMapData> complexTypeDIAttribute = LinkedListMultimap.create();
      ListMultimap<Long, DesignInformationMapData> methodDIAttribute = LinkedListMultimap.create();
      ListMultimap<Long, DesignInformationMapData> complexTypeDILocalVariable = LinkedListMultimap.create();
      ListMultimap<Long, DesignInformationMapData> methodDILocalVariable = LinkedListMultimap.create();

      // loadAnalysis must run before loadProject: it fills projectToAnalysis from the projectId
      // column of the analysis table, and loadProject reads that map to attach each project to its
      // analysis object.
      loadAnalysis(analysis, projectToAnalysis);
      loadProject(analysis, project, projectToAnalysis);
      // With swap set to true, the second value of each row becomes the key. For example, a row
      // with values (7, 42) read with true gives 42 mapped to 7, which is how containment tables
      // become child-to-owner lookups.
      loadRelationWithoutDuplicate(packageToAnalysis, "analysis_package", true);
      loadRelationWithoutDuplicate(packageToProject, "project_package", true);
      loadRelationWithoutDuplicate(primitiveTypeToPackage, "package_primitivetype", true);
      loadRelationWithoutDuplicate(complexTypeToPackage, "package_complextype", true);
      // Modifier relations are read without swapping, so the first value of each row is the entity
      // id and the second the modifier id, and repeated entity ids collect all their modifiers.
      loadRelationWithDuplicate(primitiveTypeToModifier, "primitivetype_modifier", false);
      loadRelationWithDuplicate(complexTypeToModifier, "complextype_modifier", false);
      loadRelationWithoutDuplicate(declaredComplexTypeToDeclaringComplexType, "complextype_declaredcomplextype", true);
      loadRelationWithDuplicate(methodToModifier, "method_modifier", false);
      loadRelationWithDuplicate(localVariableToModifier, "localvariable_modifier", false);
      // Type relations for variables, return values and attributes are also unswapped: the first
      // value is the variable, method or attribute id and the second the type id.
      loadRelationWithoutDuplicate(localVariableTypeToPrimitiveType, "localvariable_type_primitivetype", false);
      loadRelationWithoutDuplicate(localVariableTypeToComplexType, "localvariable_type_complextype", false);
      loadRelationWithoutDuplicate(LocalVariableToComplexType, "complextype_localvariable", true);
      loadRelationWithoutDuplicate(LocalVariableToMethod, "method_localvariable", true);
      loadRelationWithoutDuplicate(MethodReturnTypeToPrimitiveType, "method_return_primitivetype", false);
      loadRelationWithoutDuplicate(MethodReturnTypeToComplexType, "method_return_complextype", false);
      loadRelationWithoutDuplicate(MethodToComplexType, "complextype_method", true);
      // Parameters have their own reader because they are keyed by named columns rather than by
      // position.
      loadMethodParameters(methodToParameters, "method_parameters");
      loadRelationWithDuplicate(attributeToModifier, "attribute_modifier", false);
      loadRelationWithoutDuplicate(attributeTypeToPrimitiveType, "attribute_type_primitivetype", false);
      loadRelationWithoutDuplicate(attributeTypeToComplexType, "attribute_type_complextype", false);
      loadRelationWithoutDuplicate(attributeToComplexType, "complextype_attribute", true);
      loadRelationWithoutDuplicate(metricToProject, "project_metric", true);
      loadRelationWithoutDuplicate(metricToPackage, "package_metric", true);
      loadRelationWithoutDuplicate(metricToComplexType, "complextype_metric", true);
      loadRelationWithoutDuplicate(metricToMethod, "method_metric", true);

      // All relation maps are filled before any entity loader runs, and the loaders must keep this
      // order: packages need analyses and projects, types need packages, methods need types, local
      // variables need methods and types, parameters need methods and local variables, and metrics
      // need every owner kind.
      loadModifier(modifierType);
      loadPackage(analysis, project, packages, packageToAnalysis, packageToProject);
      loadPrimitiveType(packages, primitiveType, modifierType, primitiveTypeToPackage, primitiveTypeToModifier);
      loadComplexType(packages, complexType, modifierType, complexTypeToPackage, complexTypeToModifier, declaredComplexTypeToDeclaringComplexType);
      loadMethod(primitiveType, complexType, method, modifierType, methodToModifier, MethodReturnTypeToPrimitiveType, MethodReturnTypeToComplexType, MethodToComplexType);
      loadLocalVariable(primitiveType, complexType, method, localVariable, modifierType, localVariableToModifier, localVariableTypeToPrimitiveType, localVariableTypeToComplexType, LocalVariableToComplexType, LocalVariableToMethod);
      // Parameters are linked only after loadLocalVariable, because each parameter id is resolved
      // to a LocalVariable object already built there.
      setMethodParameters(method, localVariable, methodToParameters);
      loadAttribute(primitiveType, complexType, attribute, modifierType, attributeToModifier, attributeTypeToPrimitiveType, attributeTypeToComplexType, attributeToComplexType);
      loadMetric(project, packages, complexType, method, metricToProject, metricToPackage, metricToComplexType, metricToMethod);

      // Design information runs last because its related entities are looked up by id in the
      // complex type, method, attribute and local variable maps, which must be complete by then.
      if (loadDesignInformation) {
        // Type names are loaded first; each later design information row looks up its name through
        // this map.
        loadDesignInformation(designInformationType);
        // The third argument names the column that holds the owning entity id in each owner table.
        loadDesignInformationData(designinformationToProjectData, "project_designinformation", "projectId");
        loadDesignInformationData(designinformationToPackageData, "package_designinformation", "packageId");
        loadDesignInformationData(designinformationToComplexTypeData, "complextype_designinformation", "complextypeId");
        loadDesignInformationData(designinformationToMethodData, "method_designinformation", "methodId");

        // Here the third argument names the column that holds the related entity id; the mapName
        // and designInformationId columns are read by name inside the loader.
        loadDesignInformationMapData(projectDIComplexType, "project_designinformation_complextype", "complexTypeId");
        loadDesignInformationMapData(packageDIComplexType, "package_designinformation_complextype", "complexTypeId");
        loadDesignInformationMapData(complexTypeDIComplexType, "complextype_designinformation_complextype", "complexTypeId");
        loadDesignInformationMapData(methodDIComplexType, "method_designinformation_complextype", "complexTypeId");
        loadDesignInformationMapData(complexTypeDIMethod, "complextype_designinformation_method", "methodId");
        loadDesignInformationMapData(methodDIMethod, "method_designinformation_method", "methodId");
        loadDesignInformationMapData(complexTypeDIAttribute, "complextype_designinformation_attribute", "attributeId");
        loadDesignInformationMapData(methodDIAttribute, "method_designinformation_attribute", "attributeId");
        loadDesignInformationMapData(complexTypeDILocalVariable, "complextype_designinformation_localvariable", "localVariableId");
        loadDesignInformationMapData(methodDILocalVariable, "method_designinformation_localvariable", "localVariableId");

        // One pass per owner kind. All related multimaps are passed each time, and the final
        // string picks the owner map and the related multimaps that apply to that kind.
        loadDesignInformation(project, packages, complexType, method, attribute, localVariable, designInformationType,
          designinformationToProjectData, complexTypeDIComplexType, complexTypeDIMethod, complexTypeDIAttribute,
          complexTypeDILocalVariable, methodDIComplexType, methodDIMethod, methodDIAttribute, methodDILocalVariable,
          packageDIComplexType, projectDIComplexType, "Project");

        loadDesignInformation(project, packages, complexType, method, attribute, localVariable, designInformationType,
          designinformationToPackageData, complexTypeDIComplexType, complexTypeDIMethod, complexTypeDIAttribute,
          complexTypeDILocalVariable, methodDIComplexType, methodDIMethod, methodDIAttribute, methodDILocalVariable,
          packageDIComplexType, projectDIComplexType, "Package");

        loadDesignInformation(project, packages, complexType, method, attribute, localVariable, designInformationType,
          designinformationToComplexTypeData, complexTypeDIComplexType, complexTypeDIMethod, complexTypeDIAttribute,
          complexTypeDILocalVariable, methodDIComplexType, methodDIMethod, methodDIAttribute, methodDILocalVariable,
          packageDIComplexType, projectDIComplexType, "ComplexType");

        loadDesignInformation(project, packages, complexType, method, attribute, localVariable, designInformationType,
          designinformationToMethodData, complexTypeDIComplexType, complexTypeDIMethod, complexTypeDIAttribute,
          complexTypeDILocalVariable, methodDIComplexType, methodDIMethod, methodDIAttribute, methodDILocalVariable,
          packageDIComplexType, projectDIComplexType, "Method");
      }

      // Each project overwrites loadedProject and projPack, so after the loop they refer to the
      // last project in the HashMap's iteration order, while packType and methType collect entries
      // from all projects.
      for (Project prj : project.values()) {

        loadedProject = prj;
        projPack = loadedProject.getProjectPackagesList();

        for (it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package pkg : prj.getProjectPackagesList()) {
          List<ComplexType> singPackCT = new ArrayList<>();

          // Only ComplexType instances are indexed; other Type entries of the package, such as
          // primitive types, are skipped.
          for (Type tp : pkg.getPackageTypesList()) {
            if (tp instanceof ComplexType) {
              ComplexType ct = (ComplexType) tp;
              singPackCT.add(ct);
              // The method list is copied into a new ArrayList, so later changes to the model's
              // method list do not show up in methType.
              List<Method> singCtMeth = new ArrayList<>();
              for (Method mt : ct.getMethodsList()) {
                singCtMeth.add(mt);
              }
              methType.put(ct, singCtMeth);
            }
          }
          // Every package gets an entry, an empty list when it has no complex types.
          packType.put(pkg, singPackCT);
        }
      }

      // These loops invert the id maps so callers can find the formatted-database id of a model
      // object; only the formatted path fills them.
      for (Entry<Long, ComplexType> ct : complexType.entrySet()) {
        complexTypeIds.put(ct.getValue(), ct.getKey());
      }

      for (Entry<Long, Attribute> attr : attribute.entrySet()) {
        attributeIds.put(attr.getValue(), attr.getKey());
      }

      logger.info("The loaded project name is {}.", loadedProject.getName());
    } else {
      // This path leaves complexTypeIds and attributeIds unchanged.
      loadFromHibernateModel();
    }
  }

  /**
   * Groups local variable ids under their method id, keeping row order. A method with no rows gets
   * no entry, so setMethodParameters leaves its parameter list as createMethod built it.
   */
  private static void loadMethodParameters(Map<Long, List<Long>> methodToParameters, String tableName) throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity(tableName);

    for (LinkedHashMap<String, Object> dt : data) {
      Long methodId = Long.valueOf(String.valueOf(dt.get("methodId")));
      Long localVariableId = Long.valueOf(String.valueOf(dt.get("localVariableId")));

      // The first row for a method creates its list; later rows for the same method append, so a
      // method with parameter rows 4 then 9 ends with [4, 9].
      if (methodToParameters.containsKey(methodId)) {
        methodToParameters.get(methodId).add(localVariableId);
      } else {
        List<Long> parameters = new ArrayList<>();
        parameters.add(localVariableId);
        methodToParameters.put(methodId, parameters);
      }
    }
  }

  /**
   * For each design information row of one owner kind, this resolves the owner object and the
   * design information name, gathers related entities by map name, and hands both to
   * addDesignInformationBasedOnType. A fresh entities map per row keeps related entities of
   * different rows apart. An entityName other than the four handled strings adds nothing, although
   * the owner lookup still runs.
   */
  private static void loadDesignInformation(Map<Long, Project> project,
                                            Map<Long, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> packages,
                                            Map<Long, ComplexType> complexType,
                                            Map<Long, Method> method,
                                            Map<Long, Attribute> attribute,
                                            Map<Long, LocalVariable> localVariable,
                                            Map<Long, String> designInformationType,
                                            Map<Long, DesignInformationData> designinformationToEntityData,
                                            ListMultimap<Long, DesignInformationMapData> complexTypeDIComplexType,
                                            ListMultimap<Long, DesignInformationMapData> complexTypeDIMethod,
                                            ListMultimap<Long, DesignInformationMapData> complexTypeDIAttribute,
                                            ListMultimap<Long, DesignInformationMapData> complexTypeDILocalVariable,
                                            ListMultimap<Long, DesignInformationMapData> methodDIComplexType,
                                            ListMultimap<Long, DesignInformationMapData> methodDIMethod,
                                            ListMultimap<Long, DesignInformationMapData> methodDIAttribute,
                                            ListMultimap<Long, DesignInformationMapData> methodDILocalVariable,
                                            ListMultimap<Long, DesignInformationMapData> packageDIComplexType,
                                            ListMultimap<Long, DesignInformationMapData> projectDIComplexType,
                                            String entityName) {
    for (Entry<Long, DesignInformationData> di : designinformationToEntityData.entrySet()) {
      Long id = di.getKey();
      DesignInformationData diData = di.getValue();
      // The name comes from the designinformation table. An unknown type id gives null, and the
      // equals calls in addDesignInformationBasedOnType then throw NullPointerException.
      String name = designInformationType.get(diData.getDesigninformationId());

      Long entityId = diData.getEntityId();
      // The owner is resolved from the maps built earlier; an owner id with no object gives null,
      // which is passed on as is.
      Measurable involvedMeasurable = getInvolvedMeasurable(project, packages, complexType, method, entityName, entityId);
      Map<String, List<Measurable>> entities = new HashMap<>();

      // Project and Package owners only collect complex types. ComplexType and Method owners also
      // collect methods, attributes and local variables, all into the same entities map, so equal
      // map names across kinds share one list.
      if (entityName.equals("Project")) {
        // ListMultimap.get returns an empty list for an id with no rows, so an owner without
        // related entities still gets its design information added, with an empty map.
        loadRelatedEntities(complexType, method, attribute, localVariable, entities, projectDIComplexType.get(id), "ComplexType");
        addDesignInformationBasedOnType(name, involvedMeasurable, entities);
      } else if (entityName.equals("Package")) {
        loadRelatedEntities(complexType, method, attribute, localVariable, entities, packageDIComplexType.get(id), "ComplexType");
        addDesignInformationBasedOnType(name, involvedMeasurable, entities);
      } else if (entityName.equals("ComplexType")) {
        loadRelatedEntities(complexType, method, attribute, localVariable, entities, complexTypeDIComplexType.get(id), "ComplexType");
        loadRelatedEntities(complexType, method, attribute, localVariable, entities, complexTypeDIMethod.get(id), "Method");
        loadRelatedEntities(complexType, method, attribute, localVariable, entities, complexTypeDIAttribute.get(id), "Attribute");
        loadRelatedEntities(complexType, method, attribute, localVariable, entities, complexTypeDILocalVariable.get(id), "LocalVariable");
        addDesignInformationBasedOnType(name, involvedMeasurable, entities);
      } else if (entityName.equals("Method")) {
        loadRelatedEntities(complexType, method, attribute, localVariable, entities, methodDIComplexType.get(id), "ComplexType");
        loadRelatedEntities(complexType, method, attribute, localVariable, entities, methodDIMethod.get(id), "Method");
        loadRelatedEntities(complexType, method, attribute, localVariable, entities, methodDIAttribute.get(id), "Attribute");
        loadRelatedEntities(complexType, method, attribute, localVariable, entities, methodDILocalVariable.get(id), "LocalVariable");
        addDesignInformationBasedOnType(name, involvedMeasurable, entities);
      }
    }
  }

  /**
   * Chooses inter-class or intra-class storage purely by the design information name: a name in
   * the list goes to addInterClassDesignInformation and every other name to
   * addIntraClassDesignInformation. For example, Parent_Class takes the inter-class branch, while
   * a name not listed takes the intra-class branch. The comparison is exact and case-sensitive.
   */
  private static void addDesignInformationBasedOnType(String name,
                                                      Measurable involvedMeasurable,
                                                      Map<String, List<Measurable>> entities) {
    if (name.equals("Parent_Class") ||
        name.equals("Ancestor_Classes") ||
        name.equals("Implemented_Interfaces") ||
        name.equals("Called_Inter_Methods") ||
        name.equals("Called_Hierarchy_Methods") ||
        name.equals("Called_Methods") ||
        name.equals("Used_Inter_Variables") ||
        name.equals("Used_Hierarchy_Variables") ||
        name.equals("Used_Hiararchy_Variables") ||
        name.equals("Used_Variables") ||
        name.equals("Used_Inter_Types") ||
        name.equals("Used_Hierarchy_Types") ||
        name.equals("Used_Types") ||
        name.equals("Children_Classes") ||
        name.equals("Overridden_Methods") ||
        name.equals("Inherited_Methods") ||
        name.equals("Declared_Classes") ||
        name.equals("Called_Inter_Methods") ||
        name.equals("Called_Hierarchy_Methods") ||
        name.equals("Called_Methods") ||
        name.equals("Message_Chain_Info") ||
        name.equals("Called_Classes") ||
        name.equals("Calling_Classes") ||
        name.equals("Calling_Methods")) {
      ModelCRUD.addInterClassDesignInformation(involvedMeasurable, name, entities);
    } else {
      ModelCRUD.addIntraClassDesignInformation(involvedMeasurable, name, entities);
    }
  }

  /**
   * Appends each related entity under its map name, creating the list on first use, so order
   * within each list follows the multimap's row order. An id absent from the chosen map adds null
   * to the list rather than being skipped.
   */
  private static void loadRelatedEntities(Map<Long, ComplexType> complexType,
                                          Map<Long, Method> method,
                                          Map<Long, Attribute> attribute,
                                          Map<Long, LocalVariable> localVariable,
                                          Map<String, List<Measurable>> entities,
                                          List<DesignInformationMapData> ENTtoENT,
                                          String relatedEntityName) {
    for (DesignInformationMapData diMapData : ENTtoENT) {
      Measurable relatedEntity = getRelatedMeasurable(complexType, method, attribute, localVariable, relatedEntityName, diMapData.getEntityId());
      // Two rows with the same map name, for example both grouped under one key, end up in a
      // single list rather than two.
      if (entities.containsKey(diMapData.getMapName())) {
        entities.get(diMapData.getMapName()).add(relatedEntity);
      } else {
        List<Measurable> related = new ArrayList<>();
        related.add(relatedEntity);
        entities.put(diMapData.getMapName(), related);
      }
    }
  }

  /**
   * The related entity name selects the map the id is looked up in, since the ids of each kind
   * come from their own table.
   */
  private static Measurable getRelatedMeasurable(Map<Long, ComplexType> complexType,
                                                 Map<Long, Method> method,
                                                 Map<Long, Attribute> attribute,
                                                 Map<Long, LocalVariable> localVariable,
                                                 String relatedEntityName,
                                                 Long entityId) {
    // An unrecognised kind name leaves the result null, as does an id missing from the chosen map.
    Measurable relatedMeasurable = null;

    if (relatedEntityName.equals("ComplexType")) {
      relatedMeasurable = complexType.get(entityId);
    } else if (relatedEntityName.equals("Method")) {
      relatedMeasurable = method.get(entityId);
    } else if (relatedEntityName.equals("Attribute")) {
      relatedMeasurable = attribute.get(entityId);
    } else if (relatedEntityName.equals("LocalVariable")) {
      relatedMeasurable = localVariable.get(entityId);
    }
    return relatedMeasurable;
  }

  /**
   * Works like getRelatedMeasurable but for owner kinds: Project, Package, ComplexType and Method.
   * Any other name, or an id missing from the chosen map, returns null.
   */
  private static Measurable getInvolvedMeasurable(Map<Long, Project> project, Map<Long, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> packages, Map<Long, ComplexType> complexType, Map<Long, Method> method, String entityName, Long entityId) {
    Measurable involvedMeasurable = null;

    if (entityName.equals("Project")) {
      involvedMeasurable = project.get(entityId);
    } else if (entityName.equals("Package")) {
      involvedMeasurable = packages.get(entityId);
    } else if (entityName.equals("ComplexType")) {
      involvedMeasurable = complexType.get(entityId);
    } else if (entityName.equals("Method")) {
      involvedMeasurable = method.get(entityId);
    }
    return involvedMeasurable;
  }


  /**
   * Reads one table linking design information to related entities. Each row becomes a
   * DesignInformationMapData stored under its design information id, and since the multimap keeps
   * duplicates, several rows for one id all survive in row order.
   */
  private static void loadDesignInformationMapData(ListMultimap<Long,
    DesignInformationMapData> designinformationMapToEntityData,
                                                   String tableName, String entId) throws SqlJetException {

    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity(tableName);

    for (LinkedHashMap<String, Object> dt : data) {
      Long designinformationId = Long.valueOf(String.valueOf(dt.get("designInformationId")));
      // String.valueOf turns a null map name into the text null rather than failing, so such rows
      // are grouped under that string.
      String mapName = String.valueOf(dt.get("mapName"));
      Long entityId = Long.valueOf(String.valueOf(dt.get(entId)));

      DesignInformationMapData desInfoMapData = new DesignInformationMapData();

      desInfoMapData.setMapName(mapName);
      desInfoMapData.setEntityId(entityId);
      designinformationMapToEntityData.put(designinformationId, desInfoMapData);
    }
  }

  /**
   * Reads one owner-to-design-information table into a map keyed by the row id; if a row id
   * repeats, only the last row is kept.
   */
  private static void loadDesignInformationData(Map<Long, DesignInformationData> designinformationToEntityData,
                                                String tableName,
                                                String entId)
    throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity(tableName);
    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      Long entityId = Long.valueOf(String.valueOf(dt.get(entId)));
      Long designinformationId = Long.valueOf(String.valueOf(dt.get("designinformationId")));

      DesignInformationData desInfoData = new DesignInformationData();
      desInfoData.setEntityId(entityId);
      desInfoData.setDesigninformationId(designinformationId);

      designinformationToEntityData.put(id, desInfoData);
    }
  }

  /**
   * Carries one row of an owner-to-design-information table: the owning entity id and the design
   * information type id. Both stay null until set.
   */
  static class DesignInformationData {
    private Long entityId;

    private Long designinformationId;

    public Long getEntityId() {
      return entityId;
    }

    public void setEntityId(Long entityId) {
      this.entityId = entityId;
    }

    public Long getDesigninformationId() {
      return designinformationId;
    }

    public void setDesigninformationId(Long designinformationId) {
      this.designinformationId = designinformationId;
    }
  }

  /**
   * One related entity of a design information: the id to look up in the related kind's map and
   * the name of the group it belongs to.
   */
  static class DesignInformationMapData {
    private String mapName;
    private Long entityId;

    public String getMapName() {
      return mapName;
    }

    public void setMapName(String mapName) {
      this.mapName = mapName;
    }

    public Long getEntityId() {
      return entityId;
    }

    public void setEntityId(Long entityId) {
      this.entityId = entityId;
    }
  }

  /**
   * Builds the id-to-name lookup used to name each design information; a repeated id keeps the
   * last name read.
   */
  private static void loadDesignInformation(Map<Long, String> designInformationType)
    throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity("designinformation");
    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      String name = String.valueOf(dt.get("name"));

      designInformationType.put(id, name);
    }
  }

  /**
   * Each metric row is attached to the first owner kind whose relation map contains its id,
   * checked in the order project, package, complex type, method. A metric id found in none of
   * these maps is skipped.
   */
  private static void loadMetric(Map<Long, Project> project,
                                 Map<Long, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> packages,
                                 Map<Long, ComplexType> complexType,
                                 Map<Long, Method> method,
                                 Map<Long, Long> metricToProject,
                                 Map<Long, Long> metricToPackage,
                                 Map<Long, Long> metricToComplexType,
                                 Map<Long, Long> metricToMethod)
    throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity("metric");
    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      String name = String.valueOf(dt.get("name"));
      // The value column is parsed as text, so a stored 3 becomes 3.0, and a null value throws
      // NumberFormatException.
      Double value = Double.valueOf(String.valueOf(dt.get("value")));

      if (metricToProject.containsKey(id)) {
        Project prj = project.get(metricToProject.get(id));
        ModelCRUD.addMetricOnMeasurable(prj, name, value);
      } else if (metricToPackage.containsKey(id)) {
        it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package pack = packages.get(metricToPackage.get(id));
        ModelCRUD.addMetricOnMeasurable(pack, name, value);
      } else if (metricToComplexType.containsKey(id)) {
        ComplexType ct = complexType.get(metricToComplexType.get(id));
        ModelCRUD.addMetricOnMeasurable(ct, name, value);
      } else if (metricToMethod.containsKey(id)) {
        Method mth = method.get(metricToMethod.get(id));
        ModelCRUD.addMetricOnMeasurable(mth, name, value);
      }
    }
  }

  /**
   * Builds each attribute from its name, modifiers, type and owning complex type and records it by
   * id. It needs the primitive and complex type maps complete, and the design information pass
   * later looks attributes up in the map filled here.
   */
  private static void loadAttribute(Map<Long, PrimitiveType> primitiveType,
                                    Map<Long, ComplexType> complexType,
                                    Map<Long, Attribute> attribute,
                                    Map<Long, String> modifierType,
                                    ListMultimap<Long, Long> attributeToModifier,
                                    Map<Long, Long> attributeTypeToPrimitiveType,
                                    Map<Long, Long> attributeTypeToComplexType,
                                    Map<Long, Long> attributeToComplexType)
    throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity("attribute");
    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      String name = String.valueOf(dt.get("name"));

      List<String> modifiers = getModifiers(id, attributeToModifier, modifierType);

      // Reuses getVariableType with the attribute relation maps. The primitive map is checked
      // first, so an id present in both resolves to the primitive type, and an id in neither gives
      // a null type.
      Type attrType = getVariableType(id, attributeTypeToPrimitiveType, attributeTypeToComplexType, primitiveType, complexType);

      // HashMap.get(null) returns null, so an attribute with no owner row gets a null inClass
      // instead of an exception.
      ComplexType inClass = complexType.get(attributeToComplexType.get(id));

      Attribute currData = ModelCRUD.createAttribute(name, attrType, inClass, modifiers);

      attribute.put(id, currData);
    }
  }

  /**
   * Adds parameters to each method's existing parameter list in stored order rather than replacing
   * it. A method id missing from the method map gives null, and the getParametersList call then
   * throws NullPointerException.
   */
  private static void setMethodParameters(Map<Long, Method> method, Map<Long, LocalVariable> localVariable, Map<Long, List<Long>> methodToParameters) {
    for (Entry<Long, List<Long>> methPar : methodToParameters.entrySet()) {
      Method meth = method.get(methPar.getKey());
      for (Long param : methPar.getValue()) {
        LocalVariable parameter = localVariable.get(param);
        meth.getParametersList().add(parameter);
      }
    }
  }

  /**
   * Builds each local variable from its name, modifiers, type and enclosing code entity, and
   * records it by id for parameter linking and design information lookups. It must run after
   * loadMethod because the enclosing entity can be a method.
   */
  private static void loadLocalVariable(Map<Long, PrimitiveType> primitiveType,
                                        Map<Long, ComplexType> complexType,
                                        Map<Long, Method> method,
                                        Map<Long, LocalVariable> localVariable,
                                        Map<Long, String> modifierType,
                                        ListMultimap<Long, Long> localVariableToModifier,
                                        Map<Long, Long> localVariableTypeToPrimitiveType,
                                        Map<Long, Long> localVariableTypeToComplexType,
                                        Map<Long, Long> LocalVariableToComplexType,
                                        Map<Long, Long> LocalVariableToMethod)
    throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity("localvariable");
    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      String name = String.valueOf(dt.get("name"));

      List<String> modifiers = getModifiers(id, localVariableToModifier, modifierType);

      Type locVarType = getVariableType(id, localVariableTypeToPrimitiveType, localVariableTypeToComplexType, primitiveType, complexType);

      // A variable linked to both a method and a complex type is placed in the method, since the
      // method relation is checked first.
      CodeEntity inCodeEntity = getLocalVariableInCodeEntity(id, LocalVariableToMethod, LocalVariableToComplexType, complexType, method);

      LocalVariable currData = ModelCRUD.createLocalVariable(name, locVarType, inCodeEntity, modifiers);

      localVariable.put(id, currData);
    }
  }

  /**
   * Prefers the method owner and falls back to the complex type only when the variable has no
   * method row; with neither row the result is null.
   */
  private static CodeEntity getLocalVariableInCodeEntity(Long id, Map<Long, Long> LocalVariableToMethod,
                                                         Map<Long, Long> LocalVariableToComplexType,
                                                         Map<Long, ComplexType> complexType,
                                                         Map<Long, Method> method) {
    CodeEntity inCodeEntity = null;

    if (LocalVariableToMethod.containsKey(id)) {
      inCodeEntity = method.get(LocalVariableToMethod.get(id));
    } else if (LocalVariableToComplexType.containsKey(id)) {
      inCodeEntity = complexType.get(LocalVariableToComplexType.get(id));
    }
    return inCodeEntity;
  }

  /**
   * The parameter names mention local variables, but loadAttribute passes its attribute maps here
   * too. The primitive lookup wins over the complex one, and no matching row gives null.
   */
  private static Type getVariableType(Long id, Map<Long, Long> localVariableTypeToPrimitiveType,
                                      Map<Long, Long> localVariableTypeToComplexType,
                                      Map<Long, PrimitiveType> primitiveType, Map<Long, ComplexType> complexType) {
    Type locVarType = null;

    if (localVariableTypeToPrimitiveType.containsKey(id)) {
      locVarType = primitiveType.get(localVariableTypeToPrimitiveType.get(id));
    } else if (localVariableTypeToComplexType.containsKey(id)) {
      locVarType = complexType.get(localVariableTypeToComplexType.get(id));
    }
    return locVarType;
  }


  /**
   * Builds each method with its owning complex type, return type, modifiers and three flags, and
   * records it by id. It must run after loadComplexType, since both the owner and a complex return
   * type come from that map.
   */
  private static void loadMethod(Map<Long, PrimitiveType> primitiveType,
                                 Map<Long, ComplexType> complexType,
                                 Map<Long, Method> method,
                                 Map<Long, String> modifierType,
                                 ListMultimap<Long, Long> methodToModifier,
                                 Map<Long, Long> MethodReturnTypeToPrimitiveType,
                                 Map<Long, Long> MethodReturnTypeToComplexType,
                                 Map<Long, Long> MethodToComplexType)
    throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity("method");
    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      String name = String.valueOf(dt.get("name"));
      // The flag columns count as true only when their text is exactly 1; 0, null or the word true
      // all give false.
      boolean isCostructor = String.valueOf(dt.get("isCostructor")).equals("1");
      boolean isDefaultCostructor = String.valueOf(dt.get("isDefaultCostructor")).equals("1");
      boolean isAccessorOrMutator = String.valueOf(dt.get("isAccessorOrMutator")).equals("1");

      List<String> modifiers = getModifiers(id, methodToModifier, modifierType);

      Type returnType = getReturnType(id, MethodReturnTypeToPrimitiveType, MethodReturnTypeToComplexType, primitiveType, complexType);

      // An id missing from MethodToComplexType gives a null key, and HashMap.get(null) then
      // returns null, so such a method is created without an owner.
      Method currData = ModelCRUD.createMethod(name, complexType.get(MethodToComplexType.get(id)), returnType, modifiers,
        isCostructor, isDefaultCostructor, isAccessorOrMutator);

      method.put(id, currData);
    }
  }

  /**
   * Same resolution as getVariableType, with the primitive map checked first; a method with no
   * return-type row gets null.
   */
  private static Type getReturnType(Long id, Map<Long, Long> methodReturnTypeToPrimitiveType,
                                    Map<Long, Long> methodReturnTypeToComplexType,
                                    Map<Long, PrimitiveType> primitiveType,
                                    Map<Long, ComplexType> complexType) {
    Type returnType = null;

    if (methodReturnTypeToPrimitiveType.containsKey(id)) {
      returnType = primitiveType.get(methodReturnTypeToPrimitiveType.get(id));
    } else if (methodReturnTypeToComplexType.containsKey(id)) {
      returnType = complexType.get(methodReturnTypeToComplexType.get(id));
    }
    return returnType;
  }

  /**
   * Creates every complex type first and links nested types in a second pass. Both ends of a
   * nesting link must already exist, and a declaring type may come after the type it declares in
   * the table, so the links cannot be made inside the first loop.
   */
  private static void loadComplexType(Map<Long, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> packages,
                                      Map<Long, ComplexType> complexType,
                                      Map<Long, String> modifierType,
                                      Map<Long, Long> complexTypeToPackage,
                                      ListMultimap<Long, Long> complexTypeToModifier,
                                      Map<Long, Long> declaredComplexTypeToDeclaringComplexType)
    throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity("complextype");
    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      String name = String.valueOf(dt.get("name"));
      // The type definition is stored in upper case, so a stored class becomes CLASS.
      String typeDefinition = String.valueOf(dt.get("typedefinition")).toUpperCase();
      boolean isPackageMember = String.valueOf(dt.get("isPackageMember")).equals("1");

      List<String> modifiers = getModifiers(id, complexTypeToModifier, modifierType);

      ComplexType currData = ModelCRUD.createComplexType(name,
        typeDefinition,
        modifiers,
        isPackageMember,
        packages.get(complexTypeToPackage.get(id))
      );
      complexType.put(id, currData);
    }

    // Each pair adds the declared type to the declaring type's list. A declaring id with no
    // complex type gives null, and the add call then throws NullPointerException.
    for (Entry<Long, Long> declaredToDeclaring : declaredComplexTypeToDeclaringComplexType.entrySet()) {
      ComplexType declared = complexType.get(declaredToDeclaring.getKey());
      ComplexType declaring = complexType.get(declaredToDeclaring.getValue());
      declaring.getDeclaredComplexTypeList().add(declared);
    }
  }

  /**
   * Builds each primitive type with its modifiers and package and records it by id; methods, local
   * variables and attributes resolve primitive types through this map.
   */
  private static void loadPrimitiveType(Map<Long, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> packages,
                                        Map<Long, PrimitiveType> primitiveType,
                                        Map<Long, String> modifierType,
                                        Map<Long, Long> primitiveTypeToPackage,
                                        ListMultimap<Long, Long> primitiveTypeToModifier)
    throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity("primitivetype");
    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      String name = String.valueOf(dt.get("name"));

      List<String> modifiers = getModifiers(id, primitiveTypeToModifier, modifierType);

      PrimitiveType currData = ModelCRUD.createPrimitiveType(name, modifiers, packages.get(primitiveTypeToPackage.get(id)));

      primitiveType.put(id, currData);
    }
  }

  /**
   * Maps each modifier id to its name in the multimap's order. An entity with no modifier rows
   * gets an empty list, and an unknown modifier id adds null. For example, ids [3, 5] with 3 named
   * public and 5 named static give [public, static].
   */
  private static List<String> getModifiers(Long id, ListMultimap<Long, Long> entityToModifier, Map<Long, String> modifierType) {
    List<String> entityModifiers = new ArrayList<>();
    List<Long> entityModifiersId = entityToModifier.get(id);
    for (Long modId : entityModifiersId) {
      entityModifiers.add(modifierType.get(modId));
    }
    return entityModifiers;
  }

  /**
   * Builds the modifier id-to-name table read by getModifiers; a repeated id keeps the last name.
   */
  private static void loadModifier(Map<Long, String> modifierType) throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity("modifiertype");

    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      String type = String.valueOf(dt.get("type"));

      modifierType.put(id, type);
    }
  }

  /**
   * Creates each package and attaches it either to an analysis or to a project, never both, and
   * records it by id for the type loaders and metrics.
   */
  private static void loadPackage(Map<Long, Analysis> analysis,
                                  Map<Long, Project> project,
                                  Map<Long, it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> packages,
                                  Map<Long, Long> packageToAnalysis,
                                  Map<Long, Long> packageToProject)
    throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity("package");
    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      String qualifiedName = String.valueOf(dt.get("qualifiedName"));
      boolean fromLibrary = String.valueOf(dt.get("fromLibrary")).equals("1");
      Long analysisId = packageToAnalysis.get(id);
      Long projectId = packageToProject.get(id);

      it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package currData;

      // Library packages and the package whose qualified name is %genericsource% hang off the
      // analysis with no project; every other package belongs to its project and gets no analysis.
      if (fromLibrary || qualifiedName.equals("%genericsource%")) {
        currData = ModelCRUD.createPackage(qualifiedName, fromLibrary, analysis.get(analysisId), null);
      } else {
        currData = ModelCRUD.createPackage(qualifiedName, fromLibrary, null, project.get(projectId));
      }

      packages.put(id, currData);
    }
  }

  /**
   * Takes the first two values of each row in the iteration order of the row map, and a later row
   * with the same key overwrites an earlier one. For example, rows (1, 10) and (2, 10) read with
   * swap true leave only 10 mapped to 2.
   */
  private static void loadRelationWithoutDuplicate(Map<Long, Long> entityToEntity,
                                                   String relationTableName,
                                                   boolean swapId) throws SqlJetException {
    List<LinkedHashMap<String, Long>> data = FormattedDatabaseReaderManager.loadRelation(relationTableName);
    for (LinkedHashMap<String, Long> dt : data) {
      // Copying the values into a list gives positional access; a row with fewer than two values
      // throws IndexOutOfBoundsException.
      List<Long> mappingKey = new ArrayList<>(dt.values());
      Long firstId = Long.valueOf(String.valueOf(mappingKey.get(0)));
      Long secondId = Long.valueOf(String.valueOf(mappingKey.get(1)));

      if (swapId) {
        entityToEntity.put(secondId, firstId);
      } else {
        entityToEntity.put(firstId, secondId);
      }
    }
  }

  /**
   * Same reading as loadRelationWithoutDuplicate, but the multimap keeps every row: rows (5, 1)
   * and (5, 2) read without swap give 5 mapped to [1, 2].
   */
  private static void loadRelationWithDuplicate(ListMultimap<Long, Long> entityToEntity,
                                                String relationTableName, boolean swapId)
    throws SqlJetException {
    List<LinkedHashMap<String, Long>> data = FormattedDatabaseReaderManager.loadRelation(relationTableName);
    for (LinkedHashMap<String, Long> dt : data) {
      List<Long> mappingKey = new ArrayList<>(dt.values());
      Long firstId = Long.valueOf(String.valueOf(mappingKey.get(0)));
      Long secondId = Long.valueOf(String.valueOf(mappingKey.get(1)));

      if (swapId) {
        entityToEntity.put(secondId, firstId);
      } else {
        entityToEntity.put(firstId, secondId);
      }
    }
  }

  /**
   * Creates each project under its analysis and records it by id; a project with no analysis row
   * passes a null analysis to createProject.
   */
  private static void loadProject(Map<Long, Analysis> analysis, Map<Long, Project> project, Map<Long, Long> projectToAnalysis) throws SqlJetException {
    List<LinkedHashMap<String, Object>> data = FormattedDatabaseReaderManager.loadEntity("project");
    for (LinkedHashMap<String, Object> dt : data) {
      Long id = Long.valueOf(String.valueOf(dt.get("id")));
      String name = String.valueOf(dt.get("name"));

      Project currData = ModelCRUD.createProject(analysis.get(projectToAnalysis.get(id)), name);

      project.put(id, currData);
    }
  }

  /**
   * Besides creating each analysis, this records which analysis each project id belongs to, read
   * from the projectId column. If two analyses name the same project, the later row wins.
   */
  private static void loadAnalysis(Map<Long, Analysis> analysis, Map<Long, Long> mapping) throws SqlJetException {
    List<LinkedHashMap<String, Object>> analysisData = FormattedDatabaseReaderManager.loadEntity("analysis");
    for (LinkedHashMap<String, Object> an : analysisData) {
      String name = String.valueOf(an.get("name"));
      Long id = Long.valueOf(String.valueOf(an.get("id")));
      Long projectId = Long.valueOf(String.valueOf(an.get("projectId")));

      Analysis currAnalysis = ModelCRUD.createAnalysis(name);
      analysis.put(id, currAnalysis);
      mapping.put(projectId, id);
    }
  }

  /**
   * Loads projects through DatabaseManager and indexes only the first one, since the loop breaks
   * after one iteration. An empty result leaves loadedProject, projPack and the maps as they were.
   */
  private static void loadFromHibernateModel() {
    // The unchecked cast relies on loadModelElement returning a list of Project objects for the
    // name Project; any other element type fails at the cast in the loop.
    List<Project> project = (List<Project>) DatabaseManager.loadModelElement("Project");
    for (Iterator<?> iterator = project.iterator(); iterator.hasNext(); ) {
      loadedProject = (Project) iterator.next();
      projPack = loadedProject.getProjectPackagesList();
      for (it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package pk : projPack) {
        EList<Type> singPackType = pk.getPackageTypesList();
        List<ComplexType> singPackCT = new ArrayList<>();
        for (Type tp : singPackType) {
          if (tp instanceof ComplexType) {
            ComplexType currCT = (ComplexType) tp;
            singPackCT.add(currCT);
            List<Method> tmpCTMeth = new ArrayList<>();
            for (Method mt : currCT.getMethodsList()) {
              tmpCTMeth.add(mt);
            }
            methType.put(currCT, tmpCTMeth);
          }
        }
        packType.put(pk, singPackCT);
      }
      logger.info("The loaded project name is {}.", loadedProject.getName());
      break;
    }
  }

  //Resets the static fields to their initial values
  public static void disposeModelDataHolder() {
    // Fresh maps replace the old ones rather than clearing them, so maps a caller obtained earlier
    // from the getters keep their old contents.
    loadedProject = null;
    projPack = null;
    packType = new HashMap<>();
    methType = new HashMap<>();
    complexTypeIds = new HashMap<>();
    attributeIds = new HashMap<>();
  }

  /**
   * Public static fields written by both load paths and reset by disposeModelDataHolder; they can
   * also be assigned directly from outside, bypassing the getters.
   */
  public static Project loadedProject = null;
  public static EList<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> projPack = null;
  public static Map<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package, List<ComplexType>>
    packType = new HashMap<>();
  public static Map<ComplexType, List<Method>> methType = new HashMap<>();

  /**
   * Reverse indexes from model objects to their formatted-database ids, filled only on the
   * formatted path.
   */
  public static Map<ComplexType, Long> complexTypeIds = new HashMap<>();
  public static Map<Attribute, Long> attributeIds = new HashMap<>();

  //Project getter
  public static Project getLoadedProject() {
    return loadedProject;
  }

  //Project packages getter
  public static EList<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package> getProjPack() {
    return projPack;
  }

  //Packages with their ComplexTypes
  public static Map<it.bralelor.disco.essere.dfmc4j.model.codeelement.interfaces.Package, List<ComplexType>>
  getPackType() {
    // Returns the field itself, so callers see later changes and can modify the shared map.
    return packType;
  }

  //ComplexTypes with their defined methods
  public static Map<ComplexType, List<Method>> getMethType() {
    return methType;
  }

  /**
   * Checks the analysis state list rather than the metrics list, so the answer depends on the name
   * having been recorded there.
   */
  public static boolean thereIsMetricOnMeasurable(Measurable measurable, String metricName) {
    EList<String> analysisState = measurable.getAnalysisStateList();

    if (analysisState.contains(metricName)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * getMetricFromList returns null when no metric has that name, and getValue on it then throws
   * NullPointerException.
   */
  public static double getMetricOnMeasurable(Measurable measurable, String metricName) {
    EList<Metric> metricsList = measurable.getMetricsList();
    return getMetricFromList(metricsList, metricName).getValue();
  }

  /**
   * Same test as thereIsMetricOnMeasurable on the same analysis state list; only the parameter
   * name differs.
   */
  public static boolean thereIsDesignInformationOnMeasurable(Measurable measurable, String infoName) {
    EList<String> analysisState = measurable.getAnalysisStateList();

    if (analysisState.contains(infoName)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Finds the design information called infoName and reads the measurables stored under the key
   * equal to that same name. The result is a new list, empty when either lookup finds nothing.
   */
  public static List<Measurable> getDesignInformationListOnMeasurable(Measurable measurable, String infoName) {
    EList<DesignInformation> DesignInformationList = measurable.getDesignInformationsList();
    DesignInformation di = getDesignInformationFromList(DesignInformationList, infoName);

    List<Measurable> desInfoList = new ArrayList<>();

    if (di != null) {
      // The raw EList is copied with addAll, so changes to the returned list do not touch the
      // model.
      EList listOfMeasurableFromKey = di.getListOfMeasurableFromKey(infoName);

      if (listOfMeasurableFromKey != null) {
        desInfoList.addAll(listOfMeasurableFromKey);
      }
    }
    return desInfoList;
  }

  /**
   * Rebuilds the design information's entries as a map from key to value list, empty when no
   * design information has that name. A repeated key keeps the last entry's list, and the value
   * lists are put in without copying.
   */
  public static Map<Object, List<Measurable>> getDesignInformationMapOnMeasurable(Measurable measurable, String infoName) {
    EList<DesignInformation> DesignInformationList = measurable.getDesignInformationsList();
    DesignInformation di = getDesignInformationFromList(DesignInformationList, infoName);

    Map<Object, List<Measurable>> desInfoList = new HashMap<>();

    if (di != null) {
      for (StringToMeasurableMapEntry mapData : di.getMeasurableInvolvedList()) {
        desInfoList.put(mapData.getKey(), mapData.getValueList());
      }
    }
    return desInfoList;
  }

  /**
   * Returns null when no design information has that name.
   */
  public static DesignInformation getDesignInformationOnMeasurable(Measurable measurable, String infoName) {
    EList<DesignInformation> DesignInformationList = measurable.getDesignInformationsList();
    return getDesignInformationFromList(DesignInformationList, infoName);
  }

  /**
   * Linear search returning the first entry whose name equals infoName, or null; an entry with a
   * null name throws NullPointerException.
   */
  public static DesignInformation getDesignInformationFromList(EList<DesignInformation> designInformationList, String infoName) {
    for (DesignInformation info : designInformationList) {
      if (info.getName().equals(infoName)) {
        return info;
      }
    }
    return null;
  }

  /**
   * Linear search returning the first metric whose name equals metricName, or null when none
   * match.
   */
  public static Metric getMetricFromList(EList<Metric> metricsList, String metricName) {
    for (Metric metr : metricsList) {
      if (metr.getName().equals(metricName)) {
        return metr;
      }
    }
    return null;
  }
}
