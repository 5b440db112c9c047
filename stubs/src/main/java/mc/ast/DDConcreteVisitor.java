// Stand-in for the language workbench runtime's dispatching visitor client (outside code).
package mc.ast;

/**
 * A visitor client that takes every node through one visit method and dispatches it itself.
 */
public interface DDConcreteVisitor {

  void visit(ASTNode node);
}
