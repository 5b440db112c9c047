// Stand-in for the language workbench runtime's visitor interface (outside code).
package mc.ast;

/**
 * What a node's traverse calls: visit on entering it, startVisit for each child (null children
 * included), endVisit on leaving it.
 */
public interface IVisitor {

  void visit(ASTNode node);

  void startVisit(ASTNode node);

  void endVisit(ASTNode node);
}
