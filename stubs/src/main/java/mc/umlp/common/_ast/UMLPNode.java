// Stand-in for the UMLP common grammar's node base (outside code).
package mc.umlp.common._ast;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * Base of the UML/P language nodes; a node knows the element it belongs to.
 */
public abstract class UMLPNode extends ASTCNode {

  /** The element this node belongs to; null for nodes that belong to none. */
  public ASTNode getMainParent() {
    return null;
  }
}
