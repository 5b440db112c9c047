// Stand-in for the Types grammar's type argument node (outside code).
package mc.types._ast;

import mc.ast.ASTNode;

/**
 * One argument between angle brackets: a type or a wildcard.
 */
public interface ASTTypeArgument extends ASTNode {
}
