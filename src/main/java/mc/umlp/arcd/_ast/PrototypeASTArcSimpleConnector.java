/*
 * Abstract AST node for a simple connector in an architecture diagram, linking one source name to
 * a list of target names with an optional stereotype. It has no plain attributes: all its state is
 * held in the three child nodes, whose setters keep each child's parent link pointing at this
 * node. Cloning, removal, deletion and child listing all work through those setters and getters.
 * Equality therefore depends almost entirely on the children, since equalAttributes only checks
 * the runtime type.
 */
package mc.umlp.arcd._ast;

import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.MCAssociation;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedNameList;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

public abstract class PrototypeASTArcSimpleConnector extends UMLPNode implements
    ArchitectureDiagramBaseInterface {

  /**
   * Qualified name of the connector's source; it may be null.
   */
  protected ASTQualifiedName source;

  protected ASTStereotype stereotype;

  /**
   * Qualified names of the targets, held as one list node rather than as separate children.
   */
  protected ASTQualifiedNameList targets;

  /**
   * Starts with an empty target list from the factory, so targets is non-null after this
   * constructor. Source and stereotype stay null.
   */
  protected PrototypeASTArcSimpleConnector() {
    setTargets(TypesNodeFactory.createASTQualifiedNameList());
  }

  /**
   * Unlike the no-arg constructor, this one may leave targets null if null is passed.
   */
  protected PrototypeASTArcSimpleConnector(ASTQualifiedName source, ASTStereotype stereotype,
                                           ASTQualifiedNameList targets) {
    setSource(source);
    setStereotype(stereotype);
    setTargets(targets);
  }

  public ASTQualifiedName getSource() {
    return source;
  }

  public void setSource(ASTQualifiedName source) {
    // Detaches the old source before storing the new one, so that no replaced node keeps this as
    // its parent.
    if (this.source != null) this.source.set_Parent(null);
    this.source = source;
    if (this.source != null) this.source.set_Parent(this);
  }

  public ASTStereotype getStereotype() {
    return stereotype;
  }

  public void setStereotype(ASTStereotype stereotype) {
    if (this.stereotype != null) this.stereotype.set_Parent(null);
    this.stereotype = stereotype;
    if (this.stereotype != null) this.stereotype.set_Parent(this);
  }

  public ASTQualifiedNameList getTargets() {
    return targets;
  }

  public void setTargets(ASTQualifiedNameList targets) {
    if (this.targets != null) this.targets.set_Parent(null);
    this.targets = targets;
    if (this.targets != null) this.targets.set_Parent(this);
  }

  /**
  * Default traverse implementation
  */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    

    // Children are visited in the order source, stereotype, targets, and null ones are passed on
    // as they are.
    visitor.startVisit(this.source);
    visitor.startVisit(this.stereotype);
    visitor.startVisit(this.targets);
    visitor.endVisit(this);
  }

  /**
   * Supplies the instance that deepClone() fills. A subclass may override it.
   */
  protected ASTArcSimpleConnector _construct() {
    return new ASTArcSimpleConnector();
  }

    /**
   * Default deepClone implementation
   */
  @Override
  public ASTArcSimpleConnector deepClone() {
    return deepClone(_construct());
  }

  /**
   * Default deepClone implementation
   */
  public ASTArcSimpleConnector deepClone(ASTArcSimpleConnector result) {
    // Source and stereotype are set only when present here, so a null leaves result's current
    // value. Targets, by contrast, is always set, to null when this node has none, so result never
    // keeps a list it already held.
    super.deepClone(result);
    if (source != null) {
      result.setSource(this.source.deepClone());
    }
    if (stereotype != null) {
      result.setStereotype(this.stereotype.deepClone());
    }
    result.setTargets(targets != null ? this.targets.deepClone() : null);
    return result;
  }

  public void remove_Child(mc.ast.ASTNode child){
    // Checks each child by identity and does not stop at the first match. A node that is not a
    // child of this connector changes nothing.
    if (getSource() == child) {
      child.set_Parent(null);
      setSource(null);
    }
    if (getStereotype() == child) {
      child.set_Parent(null);
      setStereotype(null);
    }
    if (getTargets() == child) {
      child.set_Parent(null);
      setTargets(null);
    }
  }

  @Override
  public void delete(){
    // Deletes source, stereotype and targets first, then strips this node from every association
    // of the root in both directions. Last, it asks the parent to drop it, which calls
    // remove_Child on the parent.
    if (this.getSource() != null) this.getSource().delete();
    if (this.getStereotype() != null) this.getStereotype().delete();
    if (this.getTargets() != null) this.getTargets().delete();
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
    // Uses the architecture-diagram language name unless a component was set explicitly.
    if (languageComponent == null) return "mc.umlp.arcd.ArchitectureDiagram"; else return languageComponent;
  }

  public void visit(ArchitectureDiagramBaseVisitor v){
    v.visit(this);
  }

  public boolean equalAttributes(Object o){
    // There are no plain attributes to compare, so any ASTArcSimpleConnector matches. Connectors
    // differ only through their children, which deepEquals checks.
    if (o instanceof ASTArcSimpleConnector) {
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o){
    if (o instanceof ASTArcSimpleConnector) {
      // compare attributes
      ASTArcSimpleConnector comp = (ASTArcSimpleConnector) o;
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
    if (o instanceof ASTArcSimpleConnector) {
      ASTArcSimpleConnector comp = (ASTArcSimpleConnector) o;
      // Always passes for two connectors; the decision rests on the three child comparisons. A
      // null child equals only a null child.
      if (!this.equalAttributes(comp)) return false;
      if ((this.source == null && comp.source != null)
        || (this.source != null && !this.source.deepEquals(comp.source)))
        return false;
      if ((this.stereotype == null && comp.stereotype != null)
        || (this.stereotype != null && !this.stereotype.deepEquals(comp.stereotype)))
        return false;
      if ((this.targets == null && comp.targets != null)
        || (this.targets != null && !this.targets.deepEquals(comp.targets)))
        return false;
      return true;
    }
    return false;
  }

  /**
   * The order flag is dropped; the targets list is compared by its own deepEquals.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder){
    return deepEquals(o);
  }

  
  public boolean deepEqualsWithComments(Object o){
    if (o instanceof ASTArcSimpleConnector) {
      ASTArcSimpleConnector comp = (ASTArcSimpleConnector) o;
      // Checks this node's own comments first, then the children with comments, recursively.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.source == null && comp.source != null)
        || (this.source != null && !this.source.deepEqualsWithComments(comp.source)))
        return false;
      if ((this.stereotype == null && comp.stereotype != null)
        || (this.stereotype != null && !this.stereotype.deepEqualsWithComments(comp.stereotype)))
        return false;
      if ((this.targets == null && comp.targets != null)
        || (this.targets != null && !this.targets.deepEqualsWithComments(comp.targets)))
        return false;
      return true;
    }
    return false;
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    return deepEqualsWithComments(o);
  }

  /**
   * Lists the present children in traverse order: source, stereotype, targets. Each call builds a
   * new list, so changing it does not alter this node.
   */
  public java.util.Collection<ASTNode> get_Children(){
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if(this.getSource() != null){ 
      result.add(this.getSource());
    }
    if(this.getStereotype() != null){ 
      result.add(this.getStereotype());
    }
    if(this.getTargets() != null){ 
      result.add(this.getTargets());
    }
    return result;
  }
}
