/*
 * Holds one architecture component node: two strings (instance name and name) plus up to three
 * owned child nodes (body, head, stereotype), along with the tree plumbing that keeps parent
 * links, cloning, equality, traversal and deletion consistent. Every child setter detaches the
 * node it replaces and attaches the new one, so the parent pointer of each child names this
 * component. deepClone copies the strings and clones the children recursively through those
 * setters. The equality methods build on each other: a shallow string check, then a comment check,
 * then recursive child checks. delete tears down the children first, then the association links,
 * then the link from the parent.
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
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

/**
 * Prototype class for ASTArcComponent
 */
public abstract class PrototypeASTArcComponent extends UMLPNode
 implements ASTArcElement,
  ArchitectureDiagramBaseInterface
{

  protected ASTArcComponentBody body;

  protected ASTArcComponentHead head;

  protected String instanceName;

  protected String name;

  protected ASTStereotype stereotype;

  protected PrototypeASTArcComponent() {
  }

  /**
   * Leaves body, head and stereotype null; only the two strings are set.
   */
  protected PrototypeASTArcComponent(String instanceName,
                                     String name) {
    this.setInstanceName(instanceName);
    this.setName(name);
  }

  /**
   * Routes every argument through its setter so each non-null child gets this node as parent.
   */
  protected PrototypeASTArcComponent(ASTArcComponentBody body,
                                     ASTArcComponentHead head,
                                     String instanceName,
                                     String name,
                                     ASTStereotype stereotype) {
    this.setBody(body);
    this.setHead(head);
    this.setInstanceName(instanceName);
    this.setName(name);
    this.setStereotype(stereotype);
  }

  public ASTArcComponentBody getBody() {
    return this.body;
  }

  /**
   * The old body is detached before the new one is stored. Passing the same node again leaves it
   * attached, because the detach runs before the re-attach. Passing null just drops the current
   * body.
   */
  public void setBody(ASTArcComponentBody body) {
    if (this.body != null) {
      this.body.set_Parent(null);
    }
    this.body = body;
    if (this.body != null) {
      this.body.set_Parent(this);
    }
  }

  public ASTArcComponentHead getHead() {
    return this.head;
  }

  public void setHead(ASTArcComponentHead head) {
    if (this.head != null) {
      this.head.set_Parent(null);
    }
    this.head = head;
    if (this.head != null) {
      this.head.set_Parent(this);
    }
  }

  public String getInstanceName() {
    return this.instanceName;
  }

  public void setInstanceName(String instanceName) {
    this.instanceName = instanceName;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTStereotype getStereotype() {
    return this.stereotype;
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
   * Calls visit on this node, then startVisit on body, head and stereotype in that fixed order,
   * passing each field even when it is null, and finally endVisit; a visitor therefore always sees
   * the body before the head.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.body);
    visitor.startVisit(this.head);
    visitor.startVisit(this.stereotype);
    visitor.endVisit(this);
  }

  /**
   * Factory hook used by deepClone(); a subclass can override it so the clone is created as its
   * own type.
   */
  protected ASTArcComponent _construct() {
    return new ASTArcComponent();
  }

  public ASTArcComponent deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills the given result rather than allocating one, so subclasses can clone their own fields on
   * top. Inherited state is copied first by the superclass. The strings are shared directly
   * because Java strings are immutable. Each non-null child is cloned and attached through its
   * setter, so the clones get the result as parent. A null child leaves the result's field as it
   * was.
   */
  public ASTArcComponent deepClone(ASTArcComponent result) {
    super.deepClone(result);
    if (this.body != null) {
      result.setBody(this.body.deepClone());
    }
    if (this.head != null) {
      result.setHead(this.head.deepClone());
    }
    result.instanceName = this.instanceName;
    result.name = this.name;
    if (this.stereotype != null) {
      result.setStereotype(this.stereotype.deepClone());
    }
    return result;
  }

  /**
   * Children are compared by identity, not equality, so only the exact child instance is cleared;
   * a node that is none of the three children is ignored.
   */
  public void remove_Child(ASTNode child) {
    if (this.getBody() == child) {
      child.set_Parent(null);
      this.setBody(null);
    }
    if (this.getHead() == child) {
      child.set_Parent(null);
      this.setHead(null);
    }
    if (this.getStereotype() == child) {
      child.set_Parent(null);
      this.setStereotype(null);
    }
  }

  /**
   * Children are deleted before this node. Then this node is removed as source and as target from
   * every association known to the tree's root, and last it is unlinked from its parent. A missing
   * root, association collection or parent simply skips that step. Each getter is read again after
   * a child's delete, because that delete may already have cleared the field through remove_Child.
   */
  public void delete() {
    if (this.getBody() != null) {
      this.getBody().delete();
    }
    if (this.getHead() != null) {
      this.getHead().delete();
    }
    if (this.getStereotype() != null) {
      this.getStereotype().delete();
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

  /**
   * Falls back to the fixed language name when no language component has been assigned.
   */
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
   * Shallow check of the two strings only, compared null-safely: null against null matches, while
   * "a" against null fails. Children are left to deepEquals. A null argument or one of another
   * type gives false.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTArcComponent) {
      ASTArcComponent comp = (ASTArcComponent)o;
      if ((this.instanceName == null && comp.instanceName != null) ||
            (this.instanceName != null && !this.instanceName.equals(comp.instanceName))) {
        return false;
      }
      if ((this.name == null && comp.name != null) ||
            (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Adds the comment lists to equalAttributes. Pre-comments and then post-comments must have equal
   * sizes and pairwise equal elements in iteration order, so [c1] against [c1, c2] fails on size
   * before any element is compared.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArcComponent) {
      ASTArcComponent comp = (ASTArcComponent)o;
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
   * Each child must be null on both sides or deep-equal. The explicit null test on this side is
   * needed because a null child cannot call deepEquals itself.
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTArcComponent) {
      ASTArcComponent comp = (ASTArcComponent)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if ((this.body == null && comp.body != null) || (this.body != null && !this.body.deepEquals(comp.body))) {
        return false;
      }
      if ((this.head == null && comp.head != null) || (this.head != null && !this.head.deepEquals(comp.head))) {
        return false;
      }
      if ((this.stereotype == null && comp.stereotype != null) || (this.stereotype != null && !this.stereotype.deepEquals(comp.stereotype))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The order flag has no effect here; the call is the same as deepEquals(o).
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return this.deepEquals(o);
  }

  /**
   * Same structure as deepEquals, but it starts from equalsWithComments and recurses with the
   * comment-aware check, so comments are compared at every level of the subtree.
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTArcComponent) {
      ASTArcComponent comp = (ASTArcComponent)o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.body == null && comp.body != null) || (this.body != null && !this.body.deepEqualsWithComments(comp.body))) {
        return false;
      }
      if ((this.head == null && comp.head != null) || (this.head != null && !this.head.deepEqualsWithComments(comp.head))) {
        return false;
      }
      if ((this.stereotype == null && comp.stereotype != null) || (this.stereotype != null && !this.stereotype.deepEqualsWithComments(comp.stereotype))) {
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
   * Returns a fresh list in body, head, stereotype order with null children skipped, so changing
   * the returned list does not change the node.
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if (this.getBody() != null) {
      result.add(this.getBody());
    }
    if (this.getHead() != null) {
      result.add(this.getHead());
    }
    if (this.getStereotype() != null) {
      result.add(this.getStereotype());
    }
    return result;
  }

}
