package mc.umlp.arcd._ast;

import java.util.List;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.ast.ASTNode;
import mc.common._ast.ASTMCImportStatementList;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Static entry points for building the architecture diagram AST nodes and their lists. Each public
 * static createX method forwards to a protected doCreateX instance method on the shared factory,
 * so a subclass that overrides doCreateX changes what every createX call returns. Callers never
 * hold an instance themselves; they go through the static methods.
 */
public class ArchitectureDiagramNodeFactory extends NodeFactory {


  /**
   * The constructor is protected rather than private so that subclasses can exist and be handed to
   * the initializer as a replacement factory. Only this class and its subclasses (or code in the
   * same package) can create instances.
   */
  protected ArchitectureDiagramNodeFactory() {}

  /**
   * This is the shared instance that every static create method dispatches to. It starts as null
   * and is filled lazily on the first create call, or eagerly by initFactory. Once it is set, the
   * create methods keep using it, even if the initializer is later given a different factory. Only
   * a new call to initFactory, or a direct assignment from a subclass or the package, picks up the
   * new factory.
   */
  protected static ArchitectureDiagramNodeFactory factory = null;
  
  /**
   * The initializer is built when the class loads and is seeded with a plain
   * ArchitectureDiagramNodeFactory. That default instance is what the create methods receive
   * unless another factory has been handed to the initializer. Anything the initializer holds
   * must be this class or a subclass of it. Otherwise the create methods throw
   * ClassCastException on their first call.
   */
  private static NodeFactoryInitializer<ArchitectureDiagramNodeFactory> factoryInitializer = 
	  new NodeFactoryInitializer<ArchitectureDiagramNodeFactory>(new ArchitectureDiagramNodeFactory());	      
  
  /**
   * This gives access to the initializer so that a subclass factory can be handed over to it. The
   * handover has to happen before the first create call, or before a call to initFactory.
   * Otherwise the cached factory field keeps the earlier instance.
   */
  public static NodeFactoryInitializer<ArchitectureDiagramNodeFactory> getInitializer()
  {
	  return ArchitectureDiagramNodeFactory.factoryInitializer;
  }
  
  /**
   * Re-reads the factory from the initializer and overwrites the cached instance without any null
   * check. This is the only shown way to switch factories after the field has been set. Nodes that
   * were already created are not affected.
   */
  protected void initFactory()
  {
	  // This assumes that the initializer holds an ArchitectureDiagramNodeFactory or a
	  // subclass of it.
	  factory =
			  ArchitectureDiagramNodeFactory.factoryInitializer.getFactory();
  }


  /******************************************************
   * Factory method for class ASTArcComponent
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcComponent.
   */
  public static ASTArcComponent createASTArcComponent() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
	  
    // After the null check, factory holds whatever the initializer supplied. That may be a
    // subclass, so the virtual call runs the subclass's doCreateASTArcComponent if it overrides
    // it. This lazy fetch-then-dispatch pattern is repeated in every static create method below.
    return factory.doCreateASTArcComponent();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcComponent.
   */
  protected ASTArcComponent doCreateASTArcComponent() {
    
    // This is the override point. A subclass can return a specialised ASTArcComponent here, and
    // every static createASTArcComponent call will then yield that type.
    return new ASTArcComponent();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponent.
   */
  public static ASTArcComponentList createASTArcComponentList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The no-argument list variant leaves the ordering mode to the list's own default constructor.
    return factory.doCreateASTArcComponentList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponent.
   */
  protected ASTArcComponentList doCreateASTArcComponentList() {
    
    return new ASTArcComponentList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcComponent.
   */
  public static ASTArcComponentList createASTArcComponentList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The flag is passed through unchanged. This factory does not interpret strictlyOrdered
    // itself; its meaning lies with ASTArcComponentList.
    return factory.doCreateASTArcComponentList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcComponent.
   */
  protected ASTArcComponentList doCreateASTArcComponentList(boolean strictlyOrdered) {
    
    // A subclass overriding this method should honour strictlyOrdered. The static caller has no
    // other way to pass it on.
    return new ASTArcComponentList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcComponentHead
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcComponentHead.
   */
  public static ASTArcComponentHead createASTArcComponentHead() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // Dispatches through the possibly substituted factory instance, in the same way as
    // createASTArcComponent.
    return factory.doCreateASTArcComponentHead();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcComponentHead.
   */
  protected ASTArcComponentHead doCreateASTArcComponentHead() {
    
    return new ASTArcComponentHead();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponentHead.
   */
  public static ASTArcComponentHeadList createASTArcComponentHeadList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcComponentHeadList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponentHead.
   */
  protected ASTArcComponentHeadList doCreateASTArcComponentHeadList() {
    
    return new ASTArcComponentHeadList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcComponentHead.
   */
  public static ASTArcComponentHeadList createASTArcComponentHeadList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // strictlyOrdered goes straight to the list constructor via the overridable method.
    return factory.doCreateASTArcComponentHeadList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcComponentHead.
   */
  protected ASTArcComponentHeadList doCreateASTArcComponentHeadList(boolean strictlyOrdered) {
    
    return new ASTArcComponentHeadList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcComponentBody
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcComponentBody.
   */
  public static ASTArcComponentBody createASTArcComponentBody() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // Uses the same lazy lookup and virtual dispatch as the other create methods.
    return factory.doCreateASTArcComponentBody();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcComponentBody.
   */
  protected ASTArcComponentBody doCreateASTArcComponentBody() {
    
    return new ASTArcComponentBody();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponentBody.
   */
  public static ASTArcComponentBodyList createASTArcComponentBodyList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcComponentBodyList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponentBody.
   */
  protected ASTArcComponentBodyList doCreateASTArcComponentBodyList() {
    
    return new ASTArcComponentBodyList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcComponentBody.
   */
  public static ASTArcComponentBodyList createASTArcComponentBodyList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTArcComponentBodyList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcComponentBody.
   */
  protected ASTArcComponentBodyList doCreateASTArcComponentBodyList(boolean strictlyOrdered) {
    
    return new ASTArcComponentBodyList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcInterface
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcInterface.
   */
  public static ASTArcInterface createASTArcInterface() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The lookup is repeated here rather than shared, so each entry point alone guarantees that
    // factory is non-null before the call.
    return factory.doCreateASTArcInterface();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcInterface.
   */
  protected ASTArcInterface doCreateASTArcInterface() {
    
    return new ASTArcInterface();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcInterface.
   */
  public static ASTArcInterfaceList createASTArcInterfaceList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcInterfaceList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcInterface.
   */
  protected ASTArcInterfaceList doCreateASTArcInterfaceList() {
    
    return new ASTArcInterfaceList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcInterface.
   */
  public static ASTArcInterfaceList createASTArcInterfaceList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTArcInterfaceList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcInterface.
   */
  protected ASTArcInterfaceList doCreateASTArcInterfaceList(boolean strictlyOrdered) {
    
    return new ASTArcInterfaceList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcComponentImplementation
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcComponentImplementation.
   */
  public static ASTArcComponentImplementation createASTArcComponentImplementation() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcComponentImplementation();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcComponentImplementation.
   */
  protected ASTArcComponentImplementation doCreateASTArcComponentImplementation() {
    
    return new ASTArcComponentImplementation();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponentImplementation.
   * This is the factory method for the constructor with 2 parameter.
   * The parameter represent the attributes of the node (including those of super classes).
   */
  public static ASTArcComponentImplementation createASTArcComponentImplementation(String kind, String name) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // kind and name are handed on unchanged. Null or empty values are not checked here, so any
    // validation lies with the node constructor.
    return factory.doCreateASTArcComponentImplementation(kind, name);
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponentImplementation.
   */
  protected ASTArcComponentImplementation doCreateASTArcComponentImplementation(String kind, String name) {
    
    // A subclass overriding this two-argument variant must also override the four-argument one
    // below if both paths should produce the same specialised type. They are separate override
    // points.
    return new ASTArcComponentImplementation(kind, name);
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponentImplementation.
   * This is the factory method for the constructor with 4 parameter.
   * The parameter represent the attributes of the node (including those of super classes).
   * The parameter represent the children of the node (including those of super classes).
   */
  public static ASTArcComponentImplementation createASTArcComponentImplementation(ASTNode behaviorEmbedding, String kind, String name, ASTStereotype stereotype) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The argument order here is behaviorEmbedding, kind, name, stereotype, and it must match the
    // constructor. Swapping kind and name would still compile, since both are Strings.
    return factory.doCreateASTArcComponentImplementation(behaviorEmbedding, kind, name, stereotype);
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponentImplementation.
   */
  protected ASTArcComponentImplementation doCreateASTArcComponentImplementation(ASTNode behaviorEmbedding, String kind, String name, ASTStereotype stereotype) {
    
    // None of the child arguments are checked here; behaviorEmbedding and stereotype reach the
    // node exactly as passed, including null.
    return new ASTArcComponentImplementation(behaviorEmbedding, kind, name, stereotype);
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponentImplementation.
   */
  public static ASTArcComponentImplementationList createASTArcComponentImplementationList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcComponentImplementationList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcComponentImplementation.
   */
  protected ASTArcComponentImplementationList doCreateASTArcComponentImplementationList() {
    
    return new ASTArcComponentImplementationList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcComponentImplementation.
   */
  public static ASTArcComponentImplementationList createASTArcComponentImplementationList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTArcComponentImplementationList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcComponentImplementation.
   */
  protected ASTArcComponentImplementationList doCreateASTArcComponentImplementationList(boolean strictlyOrdered) {
    
    return new ASTArcComponentImplementationList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcPort
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcPort.
   */
  public static ASTArcPort createASTArcPort() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // Dispatches through the possibly substituted factory instance.
    return factory.doCreateASTArcPort();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcPort.
   */
  protected ASTArcPort doCreateASTArcPort() {
    
    return new ASTArcPort();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcPort.
   */
  public static ASTArcPortList createASTArcPortList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcPortList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcPort.
   */
  protected ASTArcPortList doCreateASTArcPortList() {
    
    return new ASTArcPortList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcPort.
   */
  public static ASTArcPortList createASTArcPortList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTArcPortList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcPort.
   */
  protected ASTArcPortList doCreateASTArcPortList(boolean strictlyOrdered) {
    
    return new ASTArcPortList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcSubComponent
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcSubComponent.
   */
  public static ASTArcSubComponent createASTArcSubComponent() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // Dispatches through the possibly substituted factory instance.
    return factory.doCreateASTArcSubComponent();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcSubComponent.
   */
  protected ASTArcSubComponent doCreateASTArcSubComponent() {
    
    return new ASTArcSubComponent();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcSubComponent.
   */
  public static ASTArcSubComponentList createASTArcSubComponentList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcSubComponentList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcSubComponent.
   */
  protected ASTArcSubComponentList doCreateASTArcSubComponentList() {
    
    return new ASTArcSubComponentList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcSubComponent.
   */
  public static ASTArcSubComponentList createASTArcSubComponentList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTArcSubComponentList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcSubComponent.
   */
  protected ASTArcSubComponentList doCreateASTArcSubComponentList(boolean strictlyOrdered) {
    
    return new ASTArcSubComponentList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcSubComponentInstance
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcSubComponentInstance.
   */
  public static ASTArcSubComponentInstance createASTArcSubComponentInstance() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // Dispatches through the possibly substituted factory instance.
    return factory.doCreateASTArcSubComponentInstance();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcSubComponentInstance.
   */
  protected ASTArcSubComponentInstance doCreateASTArcSubComponentInstance() {
    
    return new ASTArcSubComponentInstance();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcSubComponentInstance.
   */
  public static ASTArcSubComponentInstanceList createASTArcSubComponentInstanceList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcSubComponentInstanceList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcSubComponentInstance.
   */
  protected ASTArcSubComponentInstanceList doCreateASTArcSubComponentInstanceList() {
    
    return new ASTArcSubComponentInstanceList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcSubComponentInstance.
   */
  public static ASTArcSubComponentInstanceList createASTArcSubComponentInstanceList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTArcSubComponentInstanceList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcSubComponentInstance.
   */
  protected ASTArcSubComponentInstanceList doCreateASTArcSubComponentInstanceList(boolean strictlyOrdered) {
    
    return new ASTArcSubComponentInstanceList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcConnector
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcConnector.
   */
  public static ASTArcConnector createASTArcConnector() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // Dispatches through the possibly substituted factory instance. A subclass may return a more
    // specific connector from doCreateASTArcConnector.
    return factory.doCreateASTArcConnector();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcConnector.
   */
  protected ASTArcConnector doCreateASTArcConnector() {
    
    return new ASTArcConnector();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcConnector.
   */
  public static ASTArcConnectorList createASTArcConnectorList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcConnectorList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcConnector.
   */
  protected ASTArcConnectorList doCreateASTArcConnectorList() {
    
    return new ASTArcConnectorList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcConnector.
   */
  public static ASTArcConnectorList createASTArcConnectorList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTArcConnectorList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcConnector.
   */
  protected ASTArcConnectorList doCreateASTArcConnectorList(boolean strictlyOrdered) {
    
    return new ASTArcConnectorList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcSimpleConnector
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcSimpleConnector.
   */
  public static ASTArcSimpleConnector createASTArcSimpleConnector() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // Dispatches through the possibly substituted factory instance.
    return factory.doCreateASTArcSimpleConnector();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcSimpleConnector.
   */
  protected ASTArcSimpleConnector doCreateASTArcSimpleConnector() {
    
    return new ASTArcSimpleConnector();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcSimpleConnector.
   */
  public static ASTArcSimpleConnectorList createASTArcSimpleConnectorList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcSimpleConnectorList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcSimpleConnector.
   */
  protected ASTArcSimpleConnectorList doCreateASTArcSimpleConnectorList() {
    
    return new ASTArcSimpleConnectorList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcSimpleConnector.
   */
  public static ASTArcSimpleConnectorList createASTArcSimpleConnectorList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTArcSimpleConnectorList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcSimpleConnector.
   */
  protected ASTArcSimpleConnectorList doCreateASTArcSimpleConnectorList(boolean strictlyOrdered) {
    
    return new ASTArcSimpleConnectorList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcParameter
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTArcParameter.
   */
  public static ASTArcParameter createASTArcParameter() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // Dispatches through the possibly substituted factory instance.
    return factory.doCreateASTArcParameter();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcParameter.
   */
  protected ASTArcParameter doCreateASTArcParameter() {
    
    return new ASTArcParameter();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcParameter.
   */
  public static ASTArcParameterList createASTArcParameterList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTArcParameterList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTArcParameter.
   */
  protected ASTArcParameterList doCreateASTArcParameterList() {
    
    return new ASTArcParameterList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcParameter.
   */
  public static ASTArcParameterList createASTArcParameterList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTArcParameterList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTArcParameter.
   */
  protected ASTArcParameterList doCreateASTArcParameterList(boolean strictlyOrdered) {
    
    return new ASTArcParameterList(strictlyOrdered);
  }


  /******************************************************
   * Factory method for class ASTArcElementList.
   ******************************************************/

  /** 
   * This is the factory method for creating nodes of class ASTArcElementList.
   */
  public static ASTArcElementList createASTArcElementList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // ASTArcElementList has no single-node counterpart in this factory; only list constructors are
    // exposed for it.
    return factory.doCreateASTArcElementList();
  }

  /** 
   * This is the factory method for creating nodes of class ASTArcElementList.
   */
  protected ASTArcElementList doCreateASTArcElementList() {
    
    return new ASTArcElementList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of class ASTArcElementList.
   */
  public static ASTArcElementList createASTArcElementList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTArcElementList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of class ASTArcElementList.
   */
  protected ASTArcElementList doCreateASTArcElementList(boolean strictlyOrdered) {
    
    return new ASTArcElementList(strictlyOrdered);
  }

  

  /******************************************************
   * Factory method for class ASTMCCompilationUnit
   ******************************************************/
  /** 
   * This is the factory method for creating nodes of class ASTMCCompilationUnit.
   */
  public static ASTMCCompilationUnit createASTMCCompilationUnit() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // ASTMCCompilationUnit is built by this factory, so its creation can be substituted along with
    // the architecture node types.
    return factory.doCreateASTMCCompilationUnit();
  }

  /** 
   * This is the factory method for creating nodes of class ASTMCCompilationUnit.
   */
  protected ASTMCCompilationUnit doCreateASTMCCompilationUnit() {
    
    return new ASTMCCompilationUnit();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTMCCompilationUnit.
   * This is the factory method for the constructor with 2 parameter.
   * The parameter represent the attributes of the node (including those of super classes).
   */
  public static ASTMCCompilationUnit createASTMCCompilationUnit(List<String>  r_package, String version) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // r_package and version are handed on unchanged. Whether the list is copied or shared is up to
    // the node constructor.
    return factory.doCreateASTMCCompilationUnit(r_package, version);
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTMCCompilationUnit.
   */
  protected ASTMCCompilationUnit doCreateASTMCCompilationUnit(List<String>  r_package, String version) {
    
    return new ASTMCCompilationUnit(r_package, version);
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTMCCompilationUnit.
   * This is the factory method for the constructor with 4 parameter.
   * The parameter represent the attributes of the node (including those of super classes).
   * The parameter represent the children of the node (including those of super classes).
   */
  public static ASTMCCompilationUnit createASTMCCompilationUnit(ASTMCImportStatementList importStatements, List<String>  r_package, ASTArcComponent type, String version) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The argument order here is importStatements, r_package, type, version, and it must match the
    // constructor. The type child is an ASTArcComponent, so a compilation unit built here wraps
    // exactly one component.
    return factory.doCreateASTMCCompilationUnit(importStatements, r_package, type, version);
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTMCCompilationUnit.
   */
  protected ASTMCCompilationUnit doCreateASTMCCompilationUnit(ASTMCImportStatementList importStatements, List<String>  r_package, ASTArcComponent type, String version) {
    
    // Nothing is checked here; null imports or a null type reach the constructor exactly as
    // passed.
    return new ASTMCCompilationUnit(importStatements, r_package, type, version);
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTMCCompilationUnit.
   */
  public static ASTMCCompilationUnitList createASTMCCompilationUnitList() {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    return factory.doCreateASTMCCompilationUnitList();
  }

  /** 
   * This is the factory method for creating nodes of subclass ASTMCCompilationUnit.
   */
  protected ASTMCCompilationUnitList doCreateASTMCCompilationUnitList() {
    
    return new ASTMCCompilationUnitList();
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTMCCompilationUnit.
   */
  public static ASTMCCompilationUnitList createASTMCCompilationUnitList(boolean strictlyOrdered) {
	  
	  // The following distinction is necessary, because an Arbitrary NodeFactory can be handed over to the
	  // the initializer
	  if(ArchitectureDiagramNodeFactory.factory == null)
		  factory = factoryInitializer.getFactory();
		  
    // The ordering flag is forwarded as given.
    return factory.doCreateASTMCCompilationUnitList(strictlyOrdered);
  }

  /** 
   * This is the factory method for creating strictly ordered nodes of subclass ASTMCCompilationUnit.
   */
  protected ASTMCCompilationUnitList doCreateASTMCCompilationUnitList(boolean strictlyOrdered) {
    
    return new ASTMCCompilationUnitList(strictlyOrdered);
  }

}
