/*
 * Abstract AST node for a port in an architecture diagram. It holds two direction flags and a name
 * as plain attributes, plus an optional stereotype and an optional type as child nodes. Every
 * child setter detaches the old child and makes this node the parent of the new one, and
 * deepClone, remove_Child, delete and get_Children all rely on that parent link. Equality is
 * layered: equalAttributes checks the flags and the name, equalsWithComments adds pre- and
 * post-comments, and the deep variants also compare the children recursively.
 */
package mc.umlp.arcd._ast;

import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.MCAssociation;
import mc.types._ast.ASTType;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

public abstract class PrototypeASTArcPort extends UMLPNode implements ArchitectureDiagramBaseInterface {

  /**
   * The incoming and outgoing flags are set independently, so both or neither may be true.
   */
  protected boolean incoming;

  protected String name;

  protected boolean outgoing;

  protected ASTStereotype stereotype;

  protected ASTType type;

  /**
   * Leaves both flags false and the name, stereotype and type null.
   */
  protected PrototypeASTArcPort() {
  }

  /**
   * Sets only the plain attributes, so stereotype and type stay null until their setters are
   * called.
   */
  protected PrototypeASTArcPort(boolean incoming, String name, boolean outgoing) {
    setIncoming(incoming);
    setName(name);
    setOutgoing(outgoing);
  }

  /**
   * Goes through the setters so that the given stereotype and type get this node as their parent.
   */
  protected PrototypeASTArcPort(boolean incoming, String name, boolean outgoing,
                                ASTStereotype stereotype, ASTType type) {
    setIncoming(incoming);
    setName(name);
    setOutgoing(outgoing);
    setStereotype(stereotype);
    setType(type);
  }

  public boolean isIncoming() {
    return incoming;
  }

  public void setIncoming(boolean incoming) {
    this.incoming = incoming;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean isOutgoing() {
    return outgoing;
  }

  public void setOutgoing(boolean outgoing) {
    this.outgoing = outgoing;
  }

  public ASTStereotype getStereotype() {
    return stereotype;
  }

  public void setStereotype(ASTStereotype stereotype) {
    if (this.stereotype != null) this.stereotype.set_Parent(null);
    this.stereotype = stereotype;
    if (this.stereotype != null) this.stereotype.set_Parent(this);
  }

  public ASTType getType() {
    return type;
  }

  public void setType(ASTType type) {
    if (this.type != null) this.type.set_Parent(null);
    this.type = type;
    if (this.type != null) this.type.set_Parent(this);
  }

  /**
  * Default traverse implementation
  */
  public void traverse(mc.ast.IVisitor visitor) {
    // Visits this node, then the stereotype and the type in that order, then ends the visit.
    // Absent children are passed on as null.
    visitor.visit(this);
    

    visitor.startVisit(this.stereotype);
    visitor.startVisit(this.type);
    visitor.endVisit(this);
  }

  /**
   * deepClone() uses this factory hook to get the instance it fills, so a subclass can override it
   * to clone into its own type.
   */
  protected ASTArcPort _construct() {
    return new ASTArcPort();
  }

    /**
   * Default deepClone implementation
   */
  @Override
  public ASTArcPort deepClone() {
    return deepClone(_construct());
  }

  /**
   * Default deepClone implementation
   */
  public ASTArcPort deepClone(ASTArcPort result) {
    // The inherited state is copied first and the plain attributes are assigned directly. The
    // children are deep-cloned and attached through the setters so that result becomes their
    // parent. A null child here leaves whatever child result already holds untouched.
    super.deepClone(result);
    result.incoming = this.incoming;
    result.name = this.name;
    result.outgoing = this.outgoing;
    if (stereotype != null) {
      result.setStereotype(this.stereotype.deepClone());
    }
    if (type != null) {
      result.setType((ASTType) this.type.deepClone());
    }
    return result;
  }

  public void remove_Child(mc.ast.ASTNode child){
    // Matches by identity, not by deepEquals, so an equal but different node is not removed.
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
    // Deletes the children first. It then removes this node as both source and target from every
    // association of the root, and finally unlinks it from its parent. With no root, no
    // association is touched.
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
    // Falls back to the architecture-diagram language name when no component has been set.
    if (languageComponent == null) return "mc.umlp.arcd.ArchitectureDiagram"; else return languageComponent;
  }

  public void visit(ArchitectureDiagramBaseVisitor v){
    v.visit(this);
  }

  public boolean equalAttributes(Object o){
    // Only incoming, name and outgoing are compared; stereotype and type are left to deepEquals.
    // Two null names count as equal. Any object that is not an ASTArcPort gives false.
    if (o instanceof ASTArcPort) {
      ASTArcPort comp = (ASTArcPort) o;
      if(!(this.incoming==comp.incoming)){
        return false;
      }
      if( (this.name==null && comp.name!=null ) || (this.name!=null &&
          !this.name.equals(comp.name)) ){
        return false;
      }
      if(!(this.outgoing==comp.outgoing)){
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o){
    if (o instanceof ASTArcPort) {
      // compare attributes
      ASTArcPort comp = (ASTArcPort) o;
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

  
  /**
   * Each child must be null on both sides or deepEquals its counterpart; comments are ignored
   * here.
   */
  public boolean deepEquals(Object o){
    if (o instanceof ASTArcPort) {
      ASTArcPort comp = (ASTArcPort) o;
      if (!this.equalAttributes(comp)) return false;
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
   * forceSameOrder is ignored because a port has no list children whose order could vary.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder){
    return deepEquals(o);
  }

  
  public boolean deepEqualsWithComments(Object o){
    if (o instanceof ASTArcPort) {
      ASTArcPort comp = (ASTArcPort) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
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
   * Returns a fresh list holding stereotype then type, skipping nulls, in the same order traverse
   * uses.
   */
  public java.util.Collection<ASTNode> get_Children(){
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if(this.getStereotype() != null){ 
      result.add(this.getStereotype());
    }
    if(this.getType() != null){ 
      result.add(this.getType());
    }
    return result;
  }
}
