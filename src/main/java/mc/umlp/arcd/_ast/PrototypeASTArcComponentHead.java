/*
 * Models a component head as a node owning three optional children: generic type parameters, an
 * architecture parameter list and a reference to a super component. The setters keep each child's
 * parent link pointing at this head, and cloning, equality, traversal, child removal and deletion
 * all walk the three children in the same order. A head created without arguments starts with an
 * empty parameter list and no type parameters or super component, while the three-argument
 * constructor takes all three as given. The head carries no attributes of its own, so comparisons
 * depend on type, comments and children.
 */
package mc.umlp.arcd._ast;

import java.util.Collection;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTTypeParameters;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;
import mc.umlp.common._ast.UMLPNode;

/**
 * Prototype class for ASTArcComponentHead
 */
public abstract class PrototypeASTArcComponentHead extends UMLPNode
 implements ArchitectureDiagramBaseInterface
{

  protected ASTTypeParameters genericTypeParameters;

  protected ASTArcParameterList parameters;

  protected ASTReferenceType superComponent;

  protected PrototypeASTArcComponentHead() {
    // Only the parameter list gets a default, created empty through the node factory; the other
    // two children stay null.
    this.setParameters(ArchitectureDiagramNodeFactory.createASTArcParameterList());
  }

  protected PrototypeASTArcComponentHead(ASTTypeParameters genericTypeParameters,
                                         ASTArcParameterList parameters,
                                         ASTReferenceType superComponent) {
    // Each argument goes through its setter so non-null children are attached with this head as
    // parent; null arguments leave the field null, including the parameter list.
    this.setGenericTypeParameters(genericTypeParameters);
    this.setParameters(parameters);
    this.setSuperComponent(superComponent);
  }

  public ASTTypeParameters getGenericTypeParameters() {
    return this.genericTypeParameters;
  }

  /**
   * The old node is detached before the new one is stored; re-setting the same node leaves it
   * attached because the attach runs last.
   */
  public void setGenericTypeParameters(ASTTypeParameters genericTypeParameters) {
    if (this.genericTypeParameters != null) {
      this.genericTypeParameters.set_Parent(null);
    }
    this.genericTypeParameters = genericTypeParameters;
    if (this.genericTypeParameters != null) {
      this.genericTypeParameters.set_Parent(this);
    }
  }

  public ASTArcParameterList getParameters() {
    return this.parameters;
  }

  /**
   * Same detach-then-attach order as the other setters; passing null removes the list entirely
   * rather than emptying it.
   */
  public void setParameters(ASTArcParameterList parameters) {
    if (this.parameters != null) {
      this.parameters.set_Parent(null);
    }
    this.parameters = parameters;
    if (this.parameters != null) {
      this.parameters.set_Parent(this);
    }
  }

  public ASTReferenceType getSuperComponent() {
    return this.superComponent;
  }

  public void setSuperComponent(ASTReferenceType superComponent) {
    if (this.superComponent != null) {
      this.superComponent.set_Parent(null);
    }
    this.superComponent = superComponent;
    if (this.superComponent != null) {
      this.superComponent.set_Parent(this);
    }
  }

  /**
   * Visits the children in the order type parameters, parameters, super component, passing each
   * field even when it is null, framed by visit and endVisit on this head.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.genericTypeParameters);
    visitor.startVisit(this.parameters);
    visitor.startVisit(this.superComponent);
    visitor.endVisit(this);
  }

  /**
   * Hook used by deepClone() to create the target that is then filled.
   */
  protected ASTArcComponentHead _construct() {
    return new ASTArcComponentHead();
  }

  public ASTArcComponentHead deepClone() {
    return deepClone(_construct());
  }

  /**
   * The children are handled differently. Type parameters and the super component are copied only
   * when present, otherwise the result's value is kept. The parameter list is always set, so a
   * source with a null list replaces the result's default empty list with null. The
   * super-component clone is cast back to ASTReferenceType to fit its setter.
   */
  public ASTArcComponentHead deepClone(ASTArcComponentHead result) {
    super.deepClone(result);
    if (this.genericTypeParameters != null) {
      result.setGenericTypeParameters(this.genericTypeParameters.deepClone());
    }
    result.setParameters(this.parameters != null ? this.parameters.deepClone() : null);
    if (this.superComponent != null) {
      result.setSuperComponent((ASTReferenceType)this.superComponent.deepClone());
    }
    return result;
  }

  /**
   * Each child is compared by identity, and the matching one is detached and its field cleared; a
   * node that is none of the three children is ignored.
   */
  public void remove_Child(ASTNode child) {
    if (this.getGenericTypeParameters() == child) {
      child.set_Parent(null);
      this.setGenericTypeParameters(null);
    }
    if (this.getParameters() == child) {
      child.set_Parent(null);
      this.setParameters(null);
    }
    if (this.getSuperComponent() == child) {
      child.set_Parent(null);
      this.setSuperComponent(null);
    }
  }

  /**
   * Deletes the three children in field order, then unlinks this head from every association at
   * the root on both sides, and last has the parent remove it. Each step is skipped when its
   * target is null, and the getters are re-read because a child's delete may clear its own field.
   */
  public void delete() {
    if (this.getGenericTypeParameters() != null) {
      this.getGenericTypeParameters().delete();
    }
    if (this.getParameters() != null) {
      this.getParameters().delete();
    }
    if (this.getSuperComponent() != null) {
      this.getSuperComponent().delete();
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
   * No attributes, so any ASTArcComponentHead matches and anything else, including null, fails.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTArcComponentHead) {
      return true;
    }
    return false;
  }

  /**
   * Pre-comments and then post-comments must match in size and pairwise in order; a size mismatch
   * returns false without comparing elements.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArcComponentHead) {
      ASTArcComponentHead comp = (ASTArcComponentHead)o;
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
   * Compares the children in field order and stops at the first pair that is null on one side only
   * or not deep-equal; a null child on this side is handled before any call on it.
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTArcComponentHead) {
      ASTArcComponentHead comp = (ASTArcComponentHead)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if ((this.genericTypeParameters == null && comp.genericTypeParameters != null) || (this.genericTypeParameters != null && !this.genericTypeParameters.deepEquals(comp.genericTypeParameters))) {
        return false;
      }
      if ((this.parameters == null && comp.parameters != null) || (this.parameters != null && !this.parameters.deepEquals(comp.parameters))) {
        return false;
      }
      if ((this.superComponent == null && comp.superComponent != null) || (this.superComponent != null && !this.superComponent.deepEquals(comp.superComponent))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Ignores the order flag and delegates to deepEquals(o).
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return this.deepEquals(o);
  }

  /**
   * Comment-aware counterpart of deepEquals: it checks this head's comments first, then recurses
   * with deepEqualsWithComments on each child.
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTArcComponentHead) {
      ASTArcComponentHead comp = (ASTArcComponentHead)o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.genericTypeParameters == null && comp.genericTypeParameters != null) || (this.genericTypeParameters != null && !this.genericTypeParameters.deepEqualsWithComments(comp.genericTypeParameters))) {
        return false;
      }
      if ((this.parameters == null && comp.parameters != null) || (this.parameters != null && !this.parameters.deepEqualsWithComments(comp.parameters))) {
        return false;
      }
      if ((this.superComponent == null && comp.superComponent != null) || (this.superComponent != null && !this.superComponent.deepEqualsWithComments(comp.superComponent))) {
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
   * Returns a new list each call, in field order, with null children left out; for a head built
   * without arguments and otherwise untouched, it holds just the parameter list.
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if (this.getGenericTypeParameters() != null) {
      result.add(this.getGenericTypeParameters());
    }
    if (this.getParameters() != null) {
      result.add(this.getParameters());
    }
    if (this.getSuperComponent() != null) {
      result.add(this.getSuperComponent());
    }
    return result;
  }

}
