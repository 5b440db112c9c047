/*
 * Models a named component implementation of some kind that may hold an embedded behavior node and
 * a stereotype. Within this class the two child nodes are attached only through their setters,
 * which keep each child's parent pointer in step with this node; cloning, child removal and
 * deletion go through those setters as well. Equality comes in layers: equalAttributes checks only
 * kind and name, the comment variants add pre and post comments, and the deep variants recurse
 * into both children.
 */
package mc.umlp.arcd._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;
import mc.umlp.common._ast.ASTStereotype;

public class ASTArcComponentImplementation extends ASTCNode implements ASTArcElement,
    ArchitectureDiagramBaseInterface {

  /**
   * Any AST node may be embedded here; its parent pointer is maintained by setBehaviorEmbedding.
   */
  protected ASTNode behaviorEmbedding;
  protected String kind;
  protected String name;
  protected ASTStereotype stereotype;

  /**
   * The no-argument constructor is what _construct uses to create the empty target of a deep
   * clone.
   */
  protected ASTArcComponentImplementation() {
    super();
  }

  protected ASTArcComponentImplementation(String kind, String name) {
    super();
    this.setKind(kind);
    this.setName(name);
  }

  /**
   * Goes through the setters so that both child nodes get this node as their parent.
   */
  protected ASTArcComponentImplementation(ASTNode behaviorEmbedding, String kind, String name,
      ASTStereotype stereotype) {
    super();
    this.setBehaviorEmbedding(behaviorEmbedding);
    this.setKind(kind);
    this.setName(name);
    this.setStereotype(stereotype);
  }
  
  
  public ASTNode getBehaviorEmbedding() {
    return behaviorEmbedding;
  }

  /**
   * Clears the old child's parent before replacing it, so a detached node does not keep pointing
   * here; passing null only detaches.
   */
  public void setBehaviorEmbedding(ASTNode behaviorEmbedding) {
    if (this.behaviorEmbedding != null) {
      this.behaviorEmbedding.set_Parent(null);
    }
    this.behaviorEmbedding = behaviorEmbedding;
    if (this.behaviorEmbedding != null) {
      this.behaviorEmbedding.set_Parent(this);
    }
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTStereotype getStereotype() {
    return stereotype;
  }

  public void setStereotype(ASTStereotype stereotype) {
    if (this.stereotype != null) {
      this.stereotype.set_Parent(null);
    }
    this.stereotype = stereotype;
    if (this.stereotype != null) {
      this.stereotype.set_Parent(this);
    }
  }

  
  /**
   * Visit order is this node, the behavior embedding, the stereotype, then endVisit for this node.
   */
  @Override
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(behaviorEmbedding);
    visitor.startVisit(stereotype);
    visitor.endVisit(this);
  }
  
  
  /**
   * Creates the empty instance that deepClone() fills; a subclass can override it to make
   * deepClone() return its own type.
   */
  protected ASTArcComponentImplementation _construct() {
    return new ASTArcComponentImplementation();
     
  }
  
  
  
  @Override
  public ASTArcComponentImplementation deepClone() {
    return this.deepClone(this._construct());
  }
  
  /**
   * Children are cloned and attached through the setters, so the clone's children point to result
   * rather than to this node; kind and name are copied as they are.
   */
  public ASTArcComponentImplementation deepClone(ASTArcComponentImplementation result) {
    super.deepClone(result);
    if (behaviorEmbedding != null) {
      result.setBehaviorEmbedding(behaviorEmbedding.deepClone());
    }
    result.kind = kind;
    result.name = name;
    if (stereotype != null) {
      result.setStereotype(stereotype.deepClone());
    }
    return result;
  }


  /**
   * Matches children by identity; a node that is neither child is ignored.
   */
  @Override
  public void remove_Child(ASTNode child) {
    if (this.getBehaviorEmbedding() == child) {
      child.set_Parent(null);
      this.setBehaviorEmbedding(null);
    }
    if (this.getStereotype() == child) {
      child.set_Parent(null);
      this.setStereotype(null);
    }
  }
  
  /**
   * Deletes the children first, then drops every association link from or to this node held by the
   * root, and finally detaches this node from its parent via remove_Child.
   */
  @Override
  public void delete() {
    if (this.getBehaviorEmbedding() != null) {
      this.getBehaviorEmbedding().delete();
    }
    if (this.getStereotype() != null) {
      this.getStereotype().delete();
    }
    if (this.get_root() != null) {
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      this.get_Parent().remove_Child(this);
    }
  }
  
  /**
   * Falls back to a fixed language name when the inherited languageComponent field is unset.
   */
  public String getLanguageComponent() {
    if (languageComponent == null) {
      return "mc.umlp.arcd.ArchitectureDiagram";
    }
    return languageComponent;
  }

  @Override
  public void visit(ArchitectureDiagramBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * Only kind and name count, with two nulls treated as equal; for example kind null against "x"
   * gives true for the first condition and true for kind == null, so the result is false.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTArcComponentImplementation) {
      ASTArcComponentImplementation comp = (ASTArcComponentImplementation) o;
      if (!(kind == null && comp.kind == null)
          && (kind == null || !kind.equals(comp.kind))) {
        return false;
      }
      if (!(name == null && comp.name == null) && (name == null || !name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Comments are compared pairwise in order; a different count of pre or post comments makes the
   * nodes unequal.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArcComponentImplementation) {
      ASTArcComponentImplementation comp = (ASTArcComponentImplementation) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      return true;
    }
    return false;
  }

 /**
  * Children are compared recursively; a child that is null on only one side makes the nodes
  * unequal.
  */
 @Override
 public boolean deepEquals(Object o) {
   if (o instanceof ASTArcComponentImplementation) {
     ASTArcComponentImplementation comp = (ASTArcComponentImplementation) o;
     if (!this.equalAttributes(comp)) {
       return false;
     }
     if ((behaviorEmbedding == null && comp.behaviorEmbedding != null)
         || (behaviorEmbedding != null && !behaviorEmbedding
         .deepEquals(comp.behaviorEmbedding))) {
       return false;
     }
     if ((stereotype == null && comp.stereotype != null)
         || (stereotype != null && !stereotype.deepEquals(comp.stereotype))) {
       return false;
     }
     return true;
   }
   return false;
 }
 
 /**
  * The order flag is ignored because this node has no list-valued children.
  */
 @Override
 public boolean deepEquals(Object o, boolean forceSameOrder) {
   return this.deepEquals(o);
 }
 
 /**
  * Same structure as deepEquals, but starting from equalsWithComments and recursing with comments.
  */
 @Override
 public boolean deepEqualsWithComments(Object o) {
   if (o instanceof ASTArcComponentImplementation) {
     ASTArcComponentImplementation comp = (ASTArcComponentImplementation) o;
     if (!this.equalsWithComments(comp)) {
       return false;
     }
   
     if ((behaviorEmbedding == null && comp.behaviorEmbedding != null)
         || (behaviorEmbedding != null && !behaviorEmbedding
             .deepEqualsWithComments(comp.behaviorEmbedding))) {
       return false;
     }
     if ((stereotype == null && comp.stereotype != null)
         || (stereotype != null && !stereotype.deepEqualsWithComments(comp.stereotype))) {
       return false;
     }
     return true;
   }
   return false;
 }
 
 @Override
 public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
   return this.deepEqualsWithComments(o);
 }
 
 /**
  * Builds a new list on each call, behavior embedding before stereotype, skipping null children.
  */
 @Override
 public Collection<ASTNode> get_Children() {
   Collection<ASTNode> result = new LinkedList<ASTNode>();
   if (this.getBehaviorEmbedding() != null) { 
     result.add(this.getBehaviorEmbedding()); 
   }
   if (this.getStereotype() != null) { 
     result.add(this.getStereotype()); 
   }
    return result;
 }
 
 
  

}
