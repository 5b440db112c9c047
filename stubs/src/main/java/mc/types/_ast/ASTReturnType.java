// Stand-in for the Types grammar's return type node (outside code).
package mc.types._ast;

import mc.ast.ASTNode;

/**
 * What a method may return: a type or void.
 */
public interface ASTReturnType extends ASTNode {
}
