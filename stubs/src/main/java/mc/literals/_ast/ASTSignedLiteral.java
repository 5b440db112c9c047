// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

/**
 * A literal whose numbers may carry a minus: boolean, char, string, null or a signed number.
 */
public interface ASTSignedLiteral extends mc.ast.ASTNode {
}
