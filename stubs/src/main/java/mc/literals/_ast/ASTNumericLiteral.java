// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

/**
 * An unsigned int, long, float or double literal.
 */
public interface ASTNumericLiteral extends ASTLiteral {
}
