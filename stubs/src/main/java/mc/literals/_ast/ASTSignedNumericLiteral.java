// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

/**
 * An int, long, float or double literal with an optional minus.
 */
public interface ASTSignedNumericLiteral extends ASTSignedLiteral {
}
