/*
 * Abstract AST node for a sub-component instance that holds an optional name and a list of simple
 * connectors, with that list as its only child. setConnectors keeps the list's parent link
 * pointing at this node, and construction, cloning and child removal all go through it. Traversal,
 * cloning, deletion and the deep equality checks reach only the connectors list. equalAttributes
 * compares just the name, and the comment-aware checks also compare the pre and post comment lists
 * pairwise in order.
 */
package mc.umlp.arcd._ast;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;

 /** 
  * A prototype AST node for the ASTArcSubComponentInstance non-terminal.
  */
public abstract class PrototypeASTArcSubComponentInstance extends mc.umlp.common._ast.UMLPNode implements ArchitectureDiagramBaseInterface {
	
  /**
   * Starts with a list made by the node factory instead of null, and it is attached through
   * setConnectors so its parent is this node.
   */
  protected PrototypeASTArcSubComponentInstance() {
    this.setConnectors(ArchitectureDiagramNodeFactory.createASTArcSimpleConnectorList());
  }
	
  protected PrototypeASTArcSubComponentInstance(java.lang.String name)
  {
    this.setName(name);
    this.setConnectors(ArchitectureDiagramNodeFactory.createASTArcSimpleConnectorList());
  }

  /**
   * Sets connectors before the name; a null list is accepted, and get_Children, deepClone and the
   * equality methods allow for a null list.
   */
  protected PrototypeASTArcSubComponentInstance(ASTArcSimpleConnectorList connectors, java.lang.String name)
  {
    this.setConnectors(connectors);
    this.setName(name);
  }

  /**
   * The single child of this node; assign it only through setConnectors so the parent links stay
   * consistent.
   */
  protected ASTArcSimpleConnectorList connectors;

  
  public ASTArcSimpleConnectorList getConnectors() {
    return connectors;
  }

  
  /**
   * Detaches the old list before storing the new one, so a list that is replaced or cleared no
   * longer names this node as its parent. Passing null only detaches.
   */
  public void setConnectors(ASTArcSimpleConnectorList connectors) {
    if (this.connectors != null) {
      this.connectors.set_Parent(null);
    }
    this.connectors = connectors;
    if (this.connectors != null) {
      this.connectors.set_Parent(this);
    }
  }
	    /**
	     * A plain attribute, not a child node; equalAttributes compares it and deepClone copies
	     * the reference.
	     */
	    protected java.lang.String name;

  
  public java.lang.String getName() {
    return name;
  }

  
  public void setName(java.lang.String name) {
    this.name = name;
  }


  /*
   * @see mc.ast.ASTNode#traverse(mc.ast.IVisitor)
   */
  public void traverse(IVisitor visitor) {
    // visit and endVisit on this node come before and after the connectors subtree, which gives
    // visitors hooks on both sides of the child.
    visitor.visit(this);
    visitor.startVisit(connectors);
    visitor.endVisit(this);
  }

  /**
   * deepClone() uses this to get a new concrete instance, because this class is abstract and
   * cannot be instantiated itself.
   */
  protected ASTArcSubComponentInstance _construct() {
    return new ASTArcSubComponentInstance();
  }

  /* 
   * @see mc.umlp.common._ast.UMLPNode#deepClone()
   */
  public ASTArcSubComponentInstance deepClone() {
    return deepClone(_construct());
  }

  /*
   * @see mc.umlp.common._ast.UMLPNode#deepClone(mc.umlp.common._ast.UMLPNode)
   */
  public ASTArcSubComponentInstance deepClone(ASTArcSubComponentInstance result) {
    // Inherited state is copied first. The connectors are then deep-cloned and set through
    // setConnectors, so the copy owns its own list, parented to result rather than shared.
    super.deepClone(result);
    result.setConnectors(this.connectors != null ? this.connectors.deepClone() : null);
    result.name = this.name;
    return result;
  }

  /*
   * @see mc.ast.ASTNode#remove_Child(mc.ast.ASTNode)
   */
  public void remove_Child(ASTNode child) {
    // Matches by identity against the connectors list only; any other node passed in is ignored.
    // setConnectors(null) then clears the field.
    if (this.getConnectors() == child) {
      child.set_Parent(null);
      this.setConnectors(null);
    }
  }

  /*
   * @see mc.ast.ASTNode#delete()
   */
  public void delete() {
    // Order: delete the child subtree, then drop every root association that points from or to
    // this node, and finally detach from the parent. A node with no root or no parent skips that
    // step.
    if (getConnectors() != null) {
      getConnectors().delete();
    }
    // disconnect all associations
    if (get_root() != null) {
      java.util.Collection<MCAssociation> assocs = get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
  }

  /*
   * @see mc.ast.ASTNode#getLanguageComponent()
   */
  public String getLanguageComponent() {
    // Falls back to the fixed component name while the inherited languageComponent field is null.
    if (languageComponent == null) {
      return "mc.umlp.arcd.ArchitectureDiagram";
    } else {
      return languageComponent;
    }
  }

  /*
   * @see mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface#visit(mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor)
   */
  public void visit(ArchitectureDiagramBaseVisitor visitor) {
    // Double dispatch so that the overload of visit for this node type is chosen on the language
    // visitor.
    visitor.visit(this);
  }

  /*
   * @see mc.ast.ASTNode#equalAttributes(java.lang.Object)
   */
  public boolean equalAttributes(Object o) {
    // Only the name takes part, not the connectors. Two null names count as equal, and a null name
    // against a non-null one does not.
    if (o instanceof ASTArcSubComponentInstance) {
      ASTArcSubComponentInstance comp = (ASTArcSubComponentInstance) o;
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }
  /*
   * @see mc.umlp.common._ast.UMLPNode#equalsWithComments(java.lang.Object)
   */
  public boolean equalsWithComments(Object o) {

    if (o instanceof ASTArcSubComponentInstance) {
      ASTArcSubComponentInstance comp = (ASTArcSubComponentInstance) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // pre comments
      if (get_PreComments().size() == comp.get_PreComments().size()) {
        java.util.Iterator<Comment> preIterThis = get_PreComments().iterator();
        java.util.Iterator<Comment> preIterOther = comp.get_PreComments().iterator();
        while (preIterThis.hasNext()) {
          if (!preIterThis.next().equals(preIterOther.next())) {
            return false;
          }
        }
      }
      else {
        return false;
      }
      // post comments
      if (get_PostComments().size() == comp.get_PostComments().size()) {
        java.util.Iterator<Comment> postIterThis = get_PostComments().iterator();
        java.util.Iterator<Comment> postIterOther = comp.get_PostComments().iterator();
        while (postIterThis.hasNext()) {
          if (!postIterThis.next().equals(postIterOther.next())) {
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

  /*
   * @see mc.umlp.common._ast.UMLPNode#deepEquals(java.lang.Object)
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTArcSubComponentInstance) {
      ASTArcSubComponentInstance comp = (ASTArcSubComponentInstance) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // The connectors lists are compared structurally. A null list here equals only a null list
      // there, and a non-null list leaves the other side's null to its own deepEquals.
      if ((this.connectors == null && comp.connectors != null) 
        || (this.connectors != null && !this.connectors.deepEquals(comp.connectors))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /*
   * @see mc.umlp.common._ast.UMLPNode#deepEquals(java.lang.Object, boolean)
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTArcSubComponentInstance) {
      // For a matching type the result is exactly deepEquals(o), so forceSameOrder does not change
      // it.
      return deepEquals(o);
    }
    return false;
  }
  
  /*
   * @see mc.umlp.common._ast.UMLPNode#deepEqualsWithComments(java.lang.Object)
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTArcSubComponentInstance) {
      ASTArcSubComponentInstance comp = (ASTArcSubComponentInstance) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      // The same null handling as deepEquals, but the subtree is compared together with its
      // comments.
      if ((this.connectors == null && comp.connectors != null) 
        || (this.connectors != null && !this.connectors.deepEqualsWithComments(comp.connectors))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /*
   * @see mc.umlp.common._ast.UMLPNode#deepEqualsWithComments(java.lang.Object, boolean)
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTArcSubComponentInstance) {
      // For a matching type the result is exactly deepEqualsWithComments(o), so forceSameOrder
      // does not change it.
      return deepEqualsWithComments(o);
    }
    return false;
  }

  public java.util.Collection<ASTNode> get_Children() {
    // A new list on each call, holding at most one element: the connectors list, or nothing when
    // it is null.
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<>();
  	   if (getConnectors() != null) {
  	     result.add(getConnectors());
  	}
    return result;
  }
}
