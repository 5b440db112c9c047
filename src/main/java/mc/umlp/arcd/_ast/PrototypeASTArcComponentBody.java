/*
 * Models a component body as a node owning one list of architecture elements, and keeps that
 * list's parent link, cloning, equality, traversal and deletion in step. The argument-less
 * constructor starts with an empty list from the node factory, while the other constructor accepts
 * whatever list it is given, even null. The body has no attributes of its own, so equality depends
 * only on its type, its comments and the element list.
 */
package mc.umlp.arcd._ast;

import java.util.Collection;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;
import mc.umlp.common._ast.UMLPNode;

/**
 * Prototype class for ASTArcComponentBody
 */
public abstract class PrototypeASTArcComponentBody extends UMLPNode
 implements ArchitectureDiagramBaseInterface
{

  protected ASTArcElementList arcElement;

  /**
   * Creating the list here means a body built without arguments never starts with a null element
   * list.
   */
  protected PrototypeASTArcComponentBody() {
    this.setArcElement(ArchitectureDiagramNodeFactory.createASTArcElementList());
  }

  /**
   * No default is applied here, so passing null leaves the body without a list.
   */
  protected PrototypeASTArcComponentBody(ASTArcElementList arcElement) {
    this.setArcElement(arcElement);
  }

  public ASTArcElementList getArcElement() {
    return this.arcElement;
  }

  /**
   * Detaches the old list before storing the new one, so the previous list no longer points at
   * this body; re-setting the same list leaves it attached.
   */
  public void setArcElement(ASTArcElementList arcElement) {
    if (this.arcElement != null) {
      this.arcElement.set_Parent(null);
    }
    this.arcElement = arcElement;
    if (this.arcElement != null) {
      this.arcElement.set_Parent(this);
    }
  }

  /**
   * Visits this node, then its element list (passed even if null), then ends the visit.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.arcElement);
    visitor.endVisit(this);
  }

  protected ASTArcComponentBody _construct() {
    return new ASTArcComponentBody();
  }

  public ASTArcComponentBody deepClone() {
    return deepClone(_construct());
  }

  /**
   * Unlike the component clone, the list is set even when it is null. The result's default empty
   * list is therefore replaced, and a source with no list yields a clone with no list.
   */
  public ASTArcComponentBody deepClone(ASTArcComponentBody result) {
    super.deepClone(result);
    result.setArcElement(this.arcElement != null ? this.arcElement.deepClone() : null);
    return result;
  }

  /**
   * Identity comparison; any node other than the current list is ignored.
   */
  public void remove_Child(ASTNode child) {
    if (this.getArcElement() == child) {
      child.set_Parent(null);
      this.setArcElement(null);
    }
  }

  /**
   * Deletes the element list first, then strips this node from both ends of each association
   * registered at the root, then asks the parent to drop it; each step is skipped when its target
   * is null.
   */
  public void delete() {
    if (this.getArcElement() != null) {
      this.getArcElement().delete();
    }
    if(this.get_root() != null) {
      java.util.Collection<mc.ast.MCAssociation> assocs = this.get_root().getAssociations();
      if(assocs != null) {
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

  public String getLanguageComponent() {
    if(this.languageComponent == null) {
      return "mc.umlp.arcd.ArchitectureDiagram";
    }
    return this.languageComponent;
  }

  public void visit(ArchitectureDiagramBaseVisitor v) {
    v.visit(this);
  }

  /**
   * With no attributes, any ASTArcComponentBody counts as equal; null or another type does not.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTArcComponentBody) {
      return true;
    }
    return false;
  }

  /**
   * Requires pre- and post-comment lists of the same size whose elements match pairwise in
   * iteration order; a size mismatch returns false before any element is compared.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArcComponentBody) {
      ASTArcComponentBody comp = (ASTArcComponentBody)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        java.util.Iterator<Comment> one = this.get_PreComments().iterator();
        java.util.Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        java.util.Iterator<Comment> one = this.get_PostComments().iterator();
        java.util.Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Equal when both lists are null or the lists are deep-equal.
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTArcComponentBody) {
      ASTArcComponentBody comp = (ASTArcComponentBody)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if ((this.arcElement == null && comp.arcElement != null) || (this.arcElement != null && !this.arcElement.deepEquals(comp.arcElement))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The flag is ignored; the result is the same as deepEquals(o).
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return this.deepEquals(o);
  }

  /**
   * Starts from the comment check and then recurses into the list with its comment-aware
   * comparison.
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTArcComponentBody) {
      ASTArcComponentBody comp = (ASTArcComponentBody)o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.arcElement == null && comp.arcElement != null) || (this.arcElement != null && !this.arcElement.deepEqualsWithComments(comp.arcElement))) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return this.deepEqualsWithComments(o);
  }

  /**
   * Holds at most one entry, the element list when present, in a fresh list each call.
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if (this.getArcElement() != null) {
      result.add(this.getArcElement());
    }
    return result;
  }

}
