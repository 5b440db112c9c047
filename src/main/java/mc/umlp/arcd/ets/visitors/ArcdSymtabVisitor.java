/*
 * Builds symbol-table entries for an architecture model while its syntax tree is walked:
 * components, ports, connectors, configuration parameters, subcomponent references, super
 * components and type variables. A visit of the compilation unit must come first, because it sets
 * the package prefix, the error sink and the three collections that later visits fill. Each
 * component visit pushes its entry onto the storage's entry stack, and the matching endVisit pops
 * and exports it. Ports, connectors, parameters and subcomponents met in between therefore attach
 * to the component on top of the stack. When the compilation unit ends, references are matched
 * against the inner components collected along the way.
 */
package mc.umlp.arcd.ets.visitors;

import com.google.common.base.Optional;
import com.google.inject.Inject;

import de.monticore.lang.common._ast.ASTCVExpressionList;
import de.monticore.lang.common._ast.CommonValuesNodeFactory;

import interfaces2.ISTEntry;
import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.ImportedSTData;
import interfaces2.helper.Pair;
import interfaces2.namespaces.NameSpace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mc.IErrorDelegator;
import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedNameList;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.arcd.ets.entries.ArcdFieldEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;
import mc.umlp.arcd.ets.entries.PortEntry;
import mc.umlp.common._ast.ASTStereoValue;

/**
 * Its per-unit collections and package prefix are replaced with fresh values each time a
 * compilation unit is visited.
 */
public class ArcdSymtabVisitor extends AbstractArcdSymtabVisitor {
	
  /**
   * References created in this unit by explicit subcomponent declarations, subcomponent instances
   * and named inner components; cleanUpReferences walks them when the unit ends.
   */
  protected List<ComponentReferenceEntry> subcomponents;
  /**
   * Every nested component entry of the unit, in visit order, with names already qualified by the
   * enclosing component.
   */
  protected List<ComponentEntry> allInnerComponents;
  /**
   * Maps an inner component that has no instance name, type parameters or config parameters to its
   * owning component entry and its syntax node. As a HashMap, its iteration order is not the visit
   * order.
   */
  protected Map<ComponentEntry, Pair<ComponentEntry, ASTArcComponent>> innerComponents;
  
  /**
   * Taken from the root of the compilation unit; receives the error for a type variable with
   * several upper bounds.
   */
  protected IErrorDelegator errorDelegator;
  protected String currentRessource;
	/**
	 * Package of the unit with a trailing dot, or empty for no package, so it can be prefixed
	 * directly to a top-level name: "a.b." + "Comp" gives "a.b.Comp".
	 */
	protected String packageName = "";
  /**
   * Injected once and used for every entry this visitor creates.
   */
  private final IArcdEntryFactory arcdFactory;


  /**
   * Constructor that only provides the needed data, leaving the storage and
   * initialization up to the actual visitor run.
   */
  @Inject
  public ArcdSymtabVisitor(IArcdEntryFactory arcdFactory) {
    this.arcdFactory = arcdFactory;
  }

  /**
   * After visiting the whole compilation unit, the references for inner components
   * needs to be set correctly. If the correct information is unknown at the time
   * of creation of the reference entry, it is corrected here.
   */
	protected void cleanUpReferences() {
    // Work grows with the number of references times the number of inner components.
    for (ComponentReferenceEntry ref : this.subcomponents) {
      // The type entry is changed in place, so every holder of this reference sees the resolved
      // state.
      ComponentEntry refType = ref.getComponentType();
      for (ComponentEntry innerC : this.allInnerComponents) {
        // The first inner component whose full name is the referenced type's name or ends with
        // "." and that name wins. For example, a reference to "Inner" resolves to "a.Comp.Inner",
        // but one to "Sensor" not to "a.Comp.TempSensor". The reference type then becomes FULL and
        // points at that inner entry.
        if (innerC.getName().equals(refType.getName())
            || innerC.getName().endsWith("." + refType.getName())) {
          refType.setEntryState(STEntryState.FULL, innerC);
          // Stopping at the first match means an earlier inner component in visit order wins over
          // a later one with the same suffix.
          break;
        }
      }
    }
  }
	
	/**
	 * Creates a connector entry from the source to each target and connects it with
	 * its parent component entry, as well as saving it to the symbol table storage.
	 * Returns the newly created connector entries.
	 */
  public List<ConnectorEntry> createConnector(ASTQualifiedName source, 
		                                          ASTQualifiedNameList targets, 
		                                          ComponentEntry parent,
		                                          ASTNode node) {
  	
  	// Collects the new entries both for the return value and for one batch export at the end.
  	List<ConnectorEntry> connectors = new ArrayList<ConnectorEntry>();
  	// The namespace is looked up once from the connector node and shared by all targets.
  	NameSpace currentNamespace = getNameSpaceFor(node);
  	// Parts are joined with dots, e.g. ["sub", "out"] gives "sub.out".
  	String sourceName = NameHelper.dotSeparatedStringFromList(source.getParts());
  	
    // One entry per target: a connector to "a.in" and "b.in" yields two entries with the same
    // source and node. An empty target list creates nothing and returns an empty list.
    for (ASTQualifiedName target : targets) {
    	String targetName = NameHelper.dotSeparatedStringFromList(target.getParts());
  	  ConnectorEntry con = this.getArcdFactory().createConnector();
  	 
  	  con.setEntryState(STEntryState.FULL, con);
  	  con.setSource(sourceName);
  	  con.setTarget(targetName);
  	  con.setNode(node);
  	  parent.addConnector(con);
  	  // Every entry of one connector is stored at the start position of the whole connector node.
  	  storage.addEntry(con, currentNamespace, node.get_SourcePositionStart());

  	  connectors.add(con);
    }
    
    
    // Export happens after the loop, so all entries of this connector are added to each table
    // together.
    for(SymbolTable table: getAllExportedTables(node)) {
      table.addEntries(connectors);
    }
    
    return connectors;
  }
	
	/**
	 * Creates a port entry for a given ast port and connects it with its parent 
	 * component entry, as well as saving it to the symbol table storage.
	 * Returns the newly created port entry.
	 */
	public PortEntry createPortEntry(ASTArcPort node) {
	  init(node);
	  // create port entry and its type reference
    PortEntry portEntry = this.getArcdFactory().createPort();
    portEntry.setName(node.printName());
    portEntry.setNode(node);
    // The reference is built by the factory with the public kind and the namespace of the type
    // node.
    ArcdTypeReferenceEntry typeRef = this.getTypeEntry(node.getType());
    
    typeRef.setSymtabKindToBeLoaded("ST_KIND_PUBLIC");
    portEntry.setTypeReference(typeRef);
    // The direction is stored as a flag that is true for incoming ports.
    portEntry.setDirection(node.isIncoming());
    portEntry.setEntryState(STEntryState.FULL, portEntry);
    NameSpace ns = getNameSpaceFor(node);
    // Three entries are stored: the type reference and its type at the type's position, then the
    // port at the port's position.
    storage.addEntry(typeRef, ns, node.getType().get_SourcePositionStart());
    storage.addEntry(typeRef.getType(), ns, node.getType().get_SourcePositionStart());
    storage.addEntry(portEntry, ns, node.get_SourcePositionStart());
    
    // add port to parent
    if (!storage.getEntryStack().isEmpty()) {
      ComponentEntry currentComponent = (ComponentEntry) storage.getEntryStack().peek();
      currentComponent.addPort(portEntry);
    }
    
    // add port to symbol table
    for (SymbolTable table : this.getAllExportedTables(node)) {
      table.addEntry(portEntry);
    }
    
    // add the referenced type to the symbol table
    for (SymbolTable table : this.getAllExportedTables(node.getType())) {
      table.addEntry(typeRef);
    }
    
    return portEntry;
	}
	
	/**
	 * Creates a subcomponent entry for a given set of strings and connects it with
	 * its parent component entry, as well as saving it to the symbol table storage.
	 */
  public ComponentReferenceEntry createReferenceEntry(ASTNode node, 
                                                      String name, 
                                                      ASTReferenceType type, 
                                                      ASTCVExpressionList configArgs) {
    init(node);
    
    NameSpace nameSpace = getNameSpaceFor(node);
    
    // The reference belongs to the component on top of the stack, so this must run between that
    // component's visit and endVisit.
    ComponentEntry currentComponent = 
            (ComponentEntry) this.storage.getEntryStack().peek();
    
    List<SymbolTable> tables = getAllExportedTables(node);
    
    // The factory receives the namespace, the exported tables and the storage along with the name,
    // type and arguments.
    ComponentReferenceEntry refEntry = 
            this.getArcdFactory().createAndSetupSubComponent(node, 
                                                             name, 
                                                             type, 
                                                             configArgs, 
                                                             nameSpace, 
                                                             tables, 
                                                             this.storage);
    
    // Linking to the parent is the only step done here after the factory call.
    currentComponent.addSubComponent(refEntry);
    
    return refEntry;
  }
  
  /**
   * For each potential inner component, checks if it already has a reference,
   * and if not, adds an entry for this.
   */
  protected void createReferencesForInnerComponents() {
    // Iterates in hash order, so references are created in no fixed order relative to the source.
    for (ComponentEntry innerC : this.innerComponents.keySet()) {
      Pair<ComponentEntry, ASTArcComponent> pair =
          this.innerComponents.get(innerC);
      
      // existsReference looks up the simple type name in the namespace of the enclosing node, so
      // an explicit reference of that type suppresses the implicit one.
      if (!this.existsReference(innerC, pair.getSecond().getMainParent())) {
        Collection<SymbolTable> tables = this.getAllExportedTables(pair.getSecond());
        
        ComponentReferenceEntry ref = this.getArcdFactory().createSubComponent();
        ref.setNode(innerC.getNode());
        ref.setComponentType(innerC);
        ref.setEntryState(STEntryState.FULL, ref);
        
        // The name comes from the simple type name with its first letter lowered, e.g.
        // "a.Comp.Inner" gives "inner".
        String refName = NameHelper.getSimplenameFromComplexname(innerC.getName());
        refName = NameHelper.firstToLower(refName);
        ref.setName(refName);
        
        // The owner comes from the remembered pair rather than from the entry stack.
        pair.getFirst().addSubComponent(ref);
        
        // The reference is stored in the namespace of the enclosing node, at the inner component's
        // position.
        this.storage.addEntry(ref,
                              this.getNameSpaceFor(pair.getSecond().getMainParent()),
                              pair.getSecond().get_SourcePositionStart());
        
        for (SymbolTable table : tables) {
          table.addEntry(ref);
        }
      }
    }
  }
  

  /**
   * Creates an entry for the super component of an arcd component and adds it
   * to storage and the needed symbol tables.
   * Returns the new super component entry, such that it can be attached to the
   * arcd component entry.
   */
  public ComponentReferenceEntry createSuperComponent(String superCompName,
                                                      NameSpace nsp, 
                                                      ASTReferenceType astSuperComponentType) {
    ComponentReferenceEntry superComponent = this.getArcdFactory().createSubComponent();
    superComponent.setNode(astSuperComponentType);
    // The reference carries the literal name "null" rather than an instance name.
    superComponent.setName("null");
    superComponent.setEntryState(STEntryState.FULL, superComponent);
    superComponent.addKind("ST_KIND_PUBLIC");
    
    // A fresh component entry stands for the super type; only its name and state are set here.
    ComponentEntry superComponentType = this.getArcdFactory().createComponent();
    // Type arguments are dropped from the name; visit(ASTArcComponentHead) attaches them to the
    // reference separately.
    String scName = NameHelper.removeGenericQualifier(superCompName);
    superComponentType.setName(scName);
    superComponent.setComponentType(superComponentType);
    // Any dot marks the name as qualified: "a.Base" becomes QUALIFIED, "Base" UNQUALIFIED.
    if (scName.indexOf('.') != -1) {
      superComponentType.setEntryState(STEntryState.QUALIFIED, superComponentType);
    } else {
      superComponentType.setEntryState(STEntryState.UNQUALIFIED, superComponentType);
    }
    superComponentType.setSymtabKindToBeLoaded("ST_KIND_PROTECTED");
    superComponent.setSymtabKindToBeLoaded("ST_KIND_PROTECTED");
    // The super type entry is registered as an import into nsp with its children included.
    ImportedSTData data = new ImportedSTData(superComponentType);
    data.setTargetNameSpace(nsp);
    data.setImportChildren(true);
    storage.addImport(data);
    // The reference and its type are both stored at the position of the super type node.
    storage.addEntry(superComponent, nsp, astSuperComponentType.get_SourcePositionStart());
    storage.addEntry(superComponentType, nsp, astSuperComponentType.get_SourcePositionStart());

    // Only the reference is exported to the tables; the type entry goes to storage alone.
    for (SymbolTable symtab : getAllExportedTables(astSuperComponentType)) {
      symtab.addEntry(superComponent);
    }
    
    return superComponent;
  }
  
  /**
   * Converts the parameters of a type argument into a list of type references.
   */
  protected List<ArcdTypeReferenceEntry> createTypeParameters(ASTTypeArguments args,
                                                              NameSpace nameSpace) {
    return this.arcdFactory.createTypeParameters(args, nameSpace, this.storage);
  }
	
	/**
	 * Pops the entry pushed by visit(ASTArcComponent). Export happens only now, after all children
	 * were visited, so the exported entry already holds its ports, connectors and inner parts.
	 */
	public void endVisit(ASTArcComponent node) {
		List<SymbolTable> tables = getAllExportedTables(node);
		ComponentEntry componentEntry = (ComponentEntry) storage.getEntryStack().pop();
		componentEntry.setTypesToGeneric(componentEntry);
		for(SymbolTable symbolTable: tables) {
			symbolTable.addEntry(componentEntry);
		}
	}
	
  /**
   * Runs after the whole unit, when every inner component is known.
   */
  public void endVisit(ASTMCCompilationUnit node) {
    cleanUpReferences();
  }
  
	/**
	 * True when the simple name, e.g. "Inner" for "a.Comp.Inner", resolves to at least one
	 * reference in the namespace of the given node.
	 */
	protected boolean existsReference(ComponentEntry component,
                                    ASTArcComponent node) {
    String name = NameHelper.getSimplenameFromComplexname(component.getName());
    if (super.resolveReferenceWithType(name, getNameSpaceFor(node)).size() > 0) {
      return true;
    }
    return false;
  }
	
	/**
	 * Returns the arcd entry factory.
	 */
	protected IArcdEntryFactory getArcdFactory() {
	  return this.arcdFactory;
	}
	
	/**
	 * Creates a new type reference entry that can be used in the symbol tables.
	 */
	protected ArcdTypeReferenceEntry getTypeEntry(ASTReturnType type) {
    // Every type reference made here is public and resolved in the namespace of the type node
    // itself.
    return this.arcdFactory.createTypeReference(type, "ST_KIND_PUBLIC", getNameSpaceFor(type), this.storage);
	}
  
  public void visit(ASTArcComponent node) {
    init(node);
    ComponentEntry componentEntry = this.getArcdFactory().createComponent();
    componentEntry.setNode(node);
    
    // The namespace is taken from the main parent, falling back to the direct parent when there is
    // none.
    ASTNode parent = node.getMainParent();
    if (parent == null) {
      parent = node.get_Parent();
    }
    NameSpace currentNamespace = getNameSpaceFor(parent);
    
    String componentName;
    // An empty stack means a top-level component, named package prefix plus name, e.g. "a.b.Comp".
    // Otherwise the enclosing component's full name plus a dot is prefixed, e.g. "a.b.Comp.Inner".
    if (storage.getEntryStack().isEmpty()) {
      componentName = this.packageName + node.getName();
      componentEntry.setInnerComponent(false);
    } else {
      componentName = ((ComponentEntry) storage.getEntryStack().peek()).getName()
                  
                  + "." + node.getName();
      componentEntry.setInnerComponent(true);
      this.allInnerComponents.add(componentEntry);
    }
    
    // The package name is stored without the trailing dot: "a.b." gives "a.b", and empty stays
    // empty.
    String packName = this.packageName;
    if (packName.endsWith("."))
      packName = packName.substring(0, packName.length() - 1);
    componentEntry.setPackageName(packName);

    // Each import already in storage is retargeted to this component's namespace. This happens
    // before createSuperComponent adds its own import, which already gets that namespace.
    for (ImportedSTData data : storage.getImports()) {
      data.setTargetNameSpace(currentNamespace);
    }
    // The super component is created only when its printed name is non-empty, and before this
    // entry's own name is set.
    if (!node.printSuperComponent().isEmpty()) {
      ComponentReferenceEntry sc = createSuperComponent(node.printSuperComponent(),
                                                        currentNamespace,
                                                        node.getHead().getSuperComponent());
      componentEntry.setSuperComponent(sc);
    }
    
    // Each stereotype value is copied as a name/value pair.
    if (node.getStereotype() != null) {
      for (ASTStereoValue st : node.getStereotype().getValues()) {
        componentEntry.addStereotype(st.getName(), st.getValue());
      }
    }
    componentEntry.setName(componentName);
    componentEntry.setEntryState(STEntryState.FULL, componentEntry);

    
    // An owner exists only when the top of the stack is a component entry.
    if (!storage.getEntryStack().isEmpty()) {
      ISTEntry top = storage.getEntryStack().peek();
      if (top instanceof ComponentEntry) {
        ComponentEntry owningComponent = (ComponentEntry) top;
        owningComponent.addInnerComponent(componentEntry);
        
        // create an inner reference entry inside the owning component
        if (node.getInstanceName() != null) {
          String instanceName = node.getInstanceName();
          ASTSimpleReferenceType instanceType = TypesNodeFactory.createASTSimpleReferenceType();
          instanceType.setName(NameHelper.createListFromDotSeparatedString(componentEntry.getName()));
          
          ComponentReferenceEntry refEntry = 
              this.createReferenceEntry(node, 
                                        instanceName, 
                                        instanceType, 
                                        CommonValuesNodeFactory.createASTCVExpressionList());
          
          // Kept so cleanUpReferences can point its type at the inner entry.
          this.subcomponents.add(refEntry);
        }

        // Only inner components without an instance name, type parameters or configuration
        // parameters are remembered as candidates for implicit references. The parameters are
        // read from the head, since their entries are only created when it is visited.
        if (node.getHead().getGenericTypeParameters() == null && 
            node.getHead().getParameters().isEmpty() && 
            node.getInstanceName() == null) {
          // remember inner components without instance name, type parameters and
          // config parameters together with their owning component
          Pair<ComponentEntry, ASTArcComponent> p = new Pair<ComponentEntry, ASTArcComponent>();
          p.setFirst(owningComponent);
          p.setSecond(node);
          this.innerComponents.put(componentEntry, p);
        }
      }
    }
    
    // Pushed last, so the owner lookups above still see the enclosing component, while the
    // children visited next see this one.
    storage.getEntryStack().push(componentEntry);
  }
  
  public void visit(ASTArcComponentHead node) {
    ASTReferenceType superComponent = node.getSuperComponent();
    
    if (superComponent != null) {
      // Relies on the component visit having set a super component whenever the head names one, so
      // that visit must run first.
      Optional<ComponentReferenceEntry> scEntry = 
          ((ComponentEntry) this.storage.getEntryStack().peek()).getSuperComponent();
      ASTTypeArguments args = null;
      
      // Type arguments are read only from simple or qualified reference types; any other kind
      // leaves args null and adds nothing.
      if (superComponent instanceof ASTSimpleReferenceType) {
        ASTSimpleReferenceType casted = (ASTSimpleReferenceType) superComponent;
        args = casted.getTypeArguments();
      } else if (superComponent instanceof ASTQualifiedType) {
        ASTQualifiedType casted = (ASTQualifiedType) superComponent;
        args = casted.getTypeArguments();
      }
      
      if (args != null) 
        for (ArcdTypeReferenceEntry typeParam : this.createTypeParameters(args, getNameSpaceFor(node))) {
          scEntry.get().addTypeParameter(typeParam);
        }
    }
  }
  
  public void visit(ASTArcConnector node) {
  	// A connector met while no component is open creates no entries.
  	if (!storage.getEntryStack().isEmpty()) {
  	  createConnector(node.getSource(), 
						    	 	node.getTargets(), 
						    	 	(ComponentEntry) storage.getEntryStack().peek(),
						    	 	node);
  	}
  }
  
  public void visit(ASTArcParameter node) {
    // A configuration parameter becomes a field entry with a public type reference.
    ArcdFieldEntry field = new ArcdFieldEntry();
    field.setName(node.getName());
    field.setNode(node);
    ASTType astType = node.getType();
    
    ArcdTypeReferenceEntry typeRef = this.getTypeEntry(astType);
    typeRef.setSymtabKindToBeLoaded("ST_KIND_PUBLIC");
    field.setTypeReference(typeRef);
    field.setEntryState(STEntryState.FULL, field);
    

    NameSpace ns = getNameSpaceFor(node);
    // All three entries are stored at the parameter's position.
    storage.addEntry(field, ns, node.get_SourcePositionStart());
    storage.addEntry(typeRef, ns, node.get_SourcePositionStart());
    storage.addEntry(typeRef.getType(), ns, node.get_SourcePositionStart());
    List<SymbolTable> tables = getAllExportedTables(node);
    // The field and its type reference are exported to each table together.
    for(SymbolTable table: tables) {
      table.addEntry(field);
      table.addEntry(typeRef);
    }
    
    // The parameter belongs to the component on top of the stack, so it must be visited inside a
    // component.
    ComponentEntry currentComp = (ComponentEntry) storage.getEntryStack().peek();
    currentComp.addConfigParameter(field);
  }
  
  public void visit(ASTArcPort node) {
  	this.createPortEntry(node);
  }
  
  public void visit(ASTArcSimpleConnector node) {
  	if (!storage.getEntryStack().isEmpty()) {
	  	
	  	// Cloned so that rewriting the parts does not change the syntax tree.
	  	ASTQualifiedName source = node.getSource().deepClone();
	  	
	  	// A one-part source names a port of the subcomponent instance and gets that instance's
	  	// name as prefix: port "out" of instance "sens" becomes "sens.out". Longer sources are
	  	// used as written.
	  	if (source.getParts().size() == 1) {
	  		String port = NameHelper.dotSeparatedStringFromList(source.getParts());
	  		String ref = node.getSubComponentInstance().getName();
	  		List<String> parts = NameHelper.createListFromDotSeparatedString(ref + "." + port);
	  		source.setParts(parts);
	  	}
	  	
	    createConnector(source,
	    	 	          node.getTargets(),
	    	 	          (ComponentEntry) storage.getEntryStack().peek(),
	    	 	          node);
  	}
  }
  
  public void visit(ASTArcSubComponent node) {
    // Only a declaration without instance names creates a reference here, named by its printed
    // name.
    if (!node.hasNames()) {
      String name = node.printName();
      ComponentReferenceEntry refEntry = this.createReferenceEntry(node, 
                                                                   name, 
                                                                   node.getType(), 
                                                                   node.getArguments());
      
      this.subcomponents.add(refEntry);
    }
  }
  
  public void visit(ASTArcSubComponentInstance node) {
    String name = node.getName();
    // Type and configuration arguments come from the reference node that holds this instance.
    ComponentReferenceEntry refEntry = this.createReferenceEntry(node, 
                                                                 name, 
                                                                 node.getReference().getType(), 
                                                                 node.getReference().getArguments());
    
    this.subcomponents.add(refEntry);
  }
  
  
  public void visit(ASTMCCompilationUnit node) {
  	init(node);
	  // Parts are joined and a dot is appended when non-empty: ["a", "b"] gives "a.b.".
	  this.packageName = NameHelper.dotSeparatedStringFromList(node.getPackage());
	  if (!this.packageName.isEmpty()) {
	  	this.packageName = this.packageName + ".";
	  }
		this.errorDelegator = node.get_root().getErrorDelegator();
		this.currentRessource = node.get_root().getFilename();
		// Fresh collections per unit keep entries from a previous unit out of this unit's
		// reference cleanup.
		this.innerComponents = new HashMap<>();
		this.allInnerComponents = new LinkedList<>();
		this.subcomponents = new LinkedList<>();
  }
  
  public void visit(ASTTypeParameters node) {
  	init(node);
    List<SymbolTable> tables = getAllExportedTables(node);
    List<STEntry> allTypeVariables = new ArrayList<STEntry>();
    
    // Each type variable is a generic public type entry named as declared.
    for (ASTTypeVariableDeclaration par : node.getTypeVariableDeclarations()) {
      ArcdTypeEntry typeVariable = this.arcdFactory.createTypeEntry();
      typeVariable.setSymtabKindToBeLoaded("ST_KIND_PUBLIC");
      typeVariable.setName(par.getName());
      typeVariable.setGeneric(true);
      // Two or more upper bounds report an error and leave the variable without a super class, but
      // the variable is still stored and attached below.
      if (!par.getUpperBounds().isEmpty()) {
        // Limit the number of allowed upper bounds to one
        if (par.getUpperBounds().size() > 1) {
          this.errorDelegator.addError("Only one upper bound is allowed for type variable '" + par.getName() + "'!", 
                                       this.currentRessource, 
                                       par.get_SourcePositionStart());
        } else {
          ArcdTypeReferenceEntry upperBound = this.getTypeEntry(par.getUpperBounds().get(0));
          typeVariable.setSuperClass(upperBound);
          // The bound and its type are stored at the position of the bounds list.
          storage.addEntry(upperBound, getNameSpaceFor(node), par.getUpperBounds().get_SourcePositionStart());
          storage.addEntry(upperBound.getType(), getNameSpaceFor(node), par.getUpperBounds().get_SourcePositionStart());
        }
      }
      typeVariable.setEntryState(STEntryState.FULL, typeVariable);
      storage.addEntry(typeVariable, getNameSpaceFor(node), par.get_SourcePositionStart());
      // Each variable is attached to the component on top of the stack, so type parameters must be
      // visited inside a component.
      ComponentEntry currentComp = (ComponentEntry) storage.getEntryStack().peek();
      currentComp.addTypeParameter(typeVariable);
      allTypeVariables.add(typeVariable);
    }
    
    // All variables of this declaration are exported to each table at once.
    for (SymbolTable table : tables) {
      table.addEntries(allTypeVariables);
    }
  }
  
  public void visit(ASTArcComponentImplementation node) {
    init(node);
    
    ASTNode embedded = node.getBehaviorEmbedding();
    // The behavior embedding is handed, together with this visitor, to the factory only when the
    // factory reports it can handle it; otherwise nothing happens here.
    if (this.arcdFactory.isResponsibleFor(embedded)) {
      this.arcdFactory.create(embedded, this);
    }
  }
  
}
