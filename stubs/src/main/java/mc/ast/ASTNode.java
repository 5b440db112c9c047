// Stand-in for the language workbench runtime's AST node interface (outside code, not to be had).
package mc.ast;

import java.util.Collection;

import mc.DSLRoot;

/**
 * A node of an abstract syntax tree: parent link, children, copy and comparison, traversal,
 * comments, start position and the root it belongs to.
 */
public interface ASTNode {

  ASTNode get_Parent();

  void set_Parent(ASTNode parent);

  void remove_Child(ASTNode child);

  void delete();

  Collection<ASTNode> get_Children();

  void traverse(IVisitor visitor);

  ASTNode deepClone();

  boolean deepEquals(Object o);

  boolean deepEquals(Object o, boolean forceSameOrder);

  boolean deepEqualsWithComments(Object o);

  boolean deepEqualsWithComments(Object o, boolean forceSameOrder);

  boolean equalAttributes(Object o);

  boolean equalsWithComments(Object o);

  DSLRoot<?> get_root();

  void set_root(DSLRoot<?> root);

  Collection<Comment> get_PreComments();

  Collection<Comment> get_PostComments();

  SourcePosition get_SourcePositionStart();

  void set_SourcePositionStart(SourcePosition position);

  String getLanguageComponent();
}
