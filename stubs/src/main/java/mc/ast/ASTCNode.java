// Stand-in for the language workbench runtime's base class of AST nodes (outside code).
package mc.ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import mc.DSLRoot;

/**
 * Base of every AST node: holds the parent, the root, the comments, the start position and the
 * language component. Subclasses add their children and override the tree operations.
 */
public abstract class ASTCNode implements ASTNode {

  protected ASTNode _parent;

  protected String languageComponent;

  protected DSLRoot<?> root;

  protected List<Comment> preComments = new ArrayList<Comment>();

  protected List<Comment> postComments = new ArrayList<Comment>();

  protected SourcePosition sourcePositionStart;

  public ASTCNode() {
  }

  public ASTNode get_Parent() {
    return _parent;
  }

  public void set_Parent(ASTNode parent) {
    this._parent = parent;
  }

  /** The root set on this node, else the one of the nearest ancestor that has one. */
  public DSLRoot<?> get_root() {
    if (root == null && _parent != null) {
      return _parent.get_root();
    }
    return root;
  }

  public void set_root(DSLRoot<?> root) {
    this.root = root;
  }

  public Collection<Comment> get_PreComments() {
    return preComments;
  }

  public Collection<Comment> get_PostComments() {
    return postComments;
  }

  public SourcePosition get_SourcePositionStart() {
    return sourcePositionStart;
  }

  public void set_SourcePositionStart(SourcePosition position) {
    this.sourcePositionStart = position;
  }

  public String getLanguageComponent() {
    return languageComponent;
  }

  /** Copies the state every node has: comments, start position and language component. */
  public ASTCNode deepClone(ASTCNode result) {
    result.preComments = new ArrayList<Comment>(preComments);
    result.postComments = new ArrayList<Comment>(postComments);
    result.sourcePositionStart = sourcePositionStart;
    result.languageComponent = languageComponent;
    return result;
  }

  public abstract ASTNode deepClone();

  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    for (ASTNode child : get_Children()) {
      visitor.startVisit(child);
    }
    visitor.endVisit(this);
  }

  public Collection<ASTNode> get_Children() {
    return Collections.emptyList();
  }

  public void remove_Child(ASTNode child) {
  }

  public void delete() {
    if (_parent != null) {
      _parent.remove_Child(this);
    }
  }

  public boolean equalAttributes(Object o) {
    return o != null && o.getClass() == getClass();
  }

  public boolean equalsWithComments(Object o) {
    return equalAttributes(o) && preComments.equals(((ASTCNode) o).preComments)
        && postComments.equals(((ASTCNode) o).postComments);
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o);
  }

  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  public boolean deepEqualsWithComments(Object o) {
    return equalsWithComments(o) && deepEquals(o);
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  /** Compares two children that may be null: equal when both are null or deepEquals holds. */
  protected static boolean deepEqualsNullable(ASTNode one, ASTNode two) {
    return one == null ? two == null : one.deepEquals(two);
  }
}
