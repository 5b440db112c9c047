/*
 * Abstract AST node for a subcomponent in an architecture diagram. It holds an argument expression
 * list, a list of instances, an optional stereotype and a referenced component type, all as child
 * nodes with no plain attributes. Each setter moves the parent link from the old child to the new
 * one, which remove_Child, delete, deepClone and get_Children depend on. The no-arg constructor
 * starts both lists empty, while the full constructor takes whatever it is given, nulls included.
 * Equality works as in the other diagram nodes: type check, then comments, then a recursive
 * comparison of the children.
 */
package mc.umlp.arcd._ast;

import de.monticore.lang.common._ast.ASTCVExpressionList;
import de.monticore.lang.common._ast.CommonValuesNodeFactory;

import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.MCAssociation;
import mc.types._ast.ASTReferenceType;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

/**
 * A subcomponent in an architecture diagram.
 */
public abstract class PrototypeASTArcSubComponent extends UMLPNode implements
    ASTArcElement, ArchitectureDiagramBaseInterface {

  /**
   * Argument expressions given to the subcomponent, held as a single list node.
   */
  protected ASTCVExpressionList arguments;

  /**
   * The instances declared for this subcomponent, held as a single list node.
   */
  protected ASTArcSubComponentInstanceList instances;

  protected ASTStereotype stereotype;

  /**
   * Reference to the component type being instantiated. It is cloned as a general node and cast
   * back to ASTReferenceType.
   */
  protected ASTReferenceType type;

  /**
   * Both lists start empty from their factories, so code using a node built this way can iterate
   * them without a null check. Stereotype and type stay null.
   */
  protected PrototypeASTArcSubComponent() {
    setArguments(CommonValuesNodeFactory.createASTCVExpressionList());
    setInstances(
                    ArchitectureDiagramNodeFactory.createASTArcSubComponentInstanceList());
  }

  /**
   * Every argument goes through its setter so that each non-null child gets this as parent. Null
   * lists are stored as null.
   */
  protected PrototypeASTArcSubComponent(ASTCVExpressionList arguments,
                                        ASTArcSubComponentInstanceList instances,
                                        ASTStereotype stereotype,
                                        ASTReferenceType type) {
    setArguments(arguments);
    setInstances(instances);
    setStereotype(stereotype);
    setType(type);
  }

  public ASTCVExpressionList getArguments() {
    return arguments;
  }

  public void setArguments(ASTCVExpressionList arguments) {
    // Detaches the previous argument list before storing the new one. A list that is replaced
    // still exists but no longer has a parent.
    if (this.arguments != null) this.arguments.set_Parent(null);
    this.arguments = arguments;
    if (this.arguments != null) this.arguments.set_Parent(this);
  }

  public ASTArcSubComponentInstanceList getInstances() {
    return instances;
  }

  public void setInstances(ASTArcSubComponentInstanceList instances) {
    if (this.instances != null) this.instances.set_Parent(null);
    this.instances = instances;
    if (this.instances != null) this.instances.set_Parent(this);
  }

  public ASTStereotype getStereotype() {
    return stereotype;
  }

  public void setStereotype(ASTStereotype stereotype) {
    if (this.stereotype != null) this.stereotype.set_Parent(null);
    this.stereotype = stereotype;
    if (this.stereotype != null) this.stereotype.set_Parent(this);
  }

  public ASTReferenceType getType() {
    return type;
  }

  public void setType(ASTReferenceType type) {
    if (this.type != null) this.type.set_Parent(null);
    this.type = type;
    if (this.type != null) this.type.set_Parent(this);
  }

  /**
  * Default traverse implementation
  */
  public void traverse(mc.ast.IVisitor visitor) {
    // Visits this node, then arguments, instances, stereotype and type in declaration order, then
    // ends the visit.
    visitor.visit(this);
    

    visitor.startVisit(this.arguments);
    visitor.startVisit(this.instances);
    visitor.startVisit(this.stereotype);
    visitor.startVisit(this.type);
    visitor.endVisit(this);
  }

  /**
   * Supplies the target instance for deepClone(), so a subclass can change what gets cloned into.
   */
  protected ASTArcSubComponent _construct() {
    return new ASTArcSubComponent();
  }

    /**
   * Default deepClone implementation
   */
  @Override
  public ASTArcSubComponent deepClone() {
    return deepClone(_construct());
  }

  /**
   * Default deepClone implementation
   */
  public ASTArcSubComponent deepClone(ASTArcSubComponent result) {
    // Both lists are always set on result, as null when this node's list is null. Stereotype and
    // type are set only when present, so result keeps its own values otherwise. Each clone is
    // attached through its setter and so gets result as parent.
    super.deepClone(result);
    result.setArguments(arguments != null ? this.arguments.deepClone() : null);
    result.setInstances(instances != null ? this.instances.deepClone() : null);
    if (stereotype != null) {
      result.setStereotype(this.stereotype.deepClone());
    }
    if (type != null) {
      result.setType((ASTReferenceType) this.type.deepClone());
    }
    return result;
  }

  public void remove_Child(mc.ast.ASTNode child){
    // All four identity checks run for the child; only a field holding that exact node is cleared.
    if (getArguments() == child) {
      child.set_Parent(null);
      setArguments(null);
    }
    if (getInstances() == child) {
      child.set_Parent(null);
      setInstances(null);
    }
    if (getStereotype() == child) {
      child.set_Parent(null);
      setStereotype(null);
    }
    if (getType() == child) {
      child.set_Parent(null);
      setType(null);
    }
  }

  @Override
  public void delete(){
    // Deletes the four children first. It then removes this node from every association of the
    // root as both source and target, and last unlinks it from its parent. A node with no root
    // skips the association step.
    if (this.getArguments() != null) this.getArguments().delete();
    if (this.getInstances() != null) this.getInstances().delete();
    if (this.getStereotype() != null) this.getStereotype().delete();
    if (this.getType() != null) this.getType().delete();
    if(this.get_root() != null){
      java.util.Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if(assocs != null){
        for(MCAssociation assoc : assocs){
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) this.get_Parent().remove_Child(this);
  }
  
  public String getLanguageComponent(){
    // Returns the architecture-diagram language name when none has been set.
    if (languageComponent == null) return "mc.umlp.arcd.ArchitectureDiagram"; else return languageComponent;
  }

  public void visit(ArchitectureDiagramBaseVisitor v){
    v.visit(this);
  }

  public boolean equalAttributes(Object o){
    // Any ASTArcSubComponent passes because there are no plain attributes. The children are
    // compared only by the deep methods.
    if (o instanceof ASTArcSubComponent) {
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o){
    if (o instanceof ASTArcSubComponent) {
      // compare attributes
      ASTArcSubComponent comp = (ASTArcSubComponent) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // compare pre- and post-comments
      if (this.get_PreComments().size() != comp.get_PreComments().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreComments().iterator();
      Iterator<Comment> two = comp.get_PreComments().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      if (this.get_PostComments().size() != comp.get_PostComments().size()) {
        return false;
      }
      one = this.get_PostComments().iterator();
      two = comp.get_PostComments().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  
  public boolean deepEquals(Object o){
    if (o instanceof ASTArcSubComponent) {
      ASTArcSubComponent comp = (ASTArcSubComponent) o;
      // Always true for two subcomponents. The four child checks decide the result, with a null
      // child matching only a null child.
      if (!this.equalAttributes(comp)) return false;
      if ((this.arguments == null && comp.arguments != null)
        || (this.arguments != null && !this.arguments.deepEquals(comp.arguments)))
        return false;
      if ((this.instances == null && comp.instances != null)
        || (this.instances != null && !this.instances.deepEquals(comp.instances)))
        return false;
      if ((this.stereotype == null && comp.stereotype != null)
        || (this.stereotype != null && !this.stereotype.deepEquals(comp.stereotype)))
        return false;
      if ((this.type == null && comp.type != null)
        || (this.type != null && !this.type.deepEquals(comp.type)))
        return false;
      return true;
    }
    return false;
  }

  /**
   * forceSameOrder is ignored. The lists apply their own deepEquals, whose ordering rules apply.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder){
    return deepEquals(o);
  }

  
  public boolean deepEqualsWithComments(Object o){
    if (o instanceof ASTArcSubComponent) {
      ASTArcSubComponent comp = (ASTArcSubComponent) o;
      // Needs matching comments on this node, then on each child, compared recursively.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.arguments == null && comp.arguments != null)
        || (this.arguments != null && !this.arguments.deepEqualsWithComments(comp.arguments)))
        return false;
      if ((this.instances == null && comp.instances != null)
        || (this.instances != null && !this.instances.deepEqualsWithComments(comp.instances)))
        return false;
      if ((this.stereotype == null && comp.stereotype != null)
        || (this.stereotype != null && !this.stereotype.deepEqualsWithComments(comp.stereotype)))
        return false;
      if ((this.type == null && comp.type != null)
        || (this.type != null && !this.type.deepEqualsWithComments(comp.type)))
        return false;
      return true;
    }
    return false;
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    return deepEqualsWithComments(o);
  }

  /**
   * Builds a new list of the non-null children in traverse order. For a node from the no-arg
   * constructor with no stereotype or type set, it holds just the two lists.
   */
  public java.util.Collection<ASTNode> get_Children(){
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if(this.getArguments() != null){ 
      result.add(this.getArguments());
    }
    if(this.getInstances() != null){ 
      result.add(this.getInstances());
    }
    if(this.getStereotype() != null){ 
      result.add(this.getStereotype());
    }
    if(this.getType() != null){ 
      result.add(this.getType());
    }
    return result;
  }
}
