// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

/**
 * A literal without a sign: boolean, char, string, null or an unsigned number.
 */
public interface ASTLiteral extends mc.ast.ASTNode {
}
