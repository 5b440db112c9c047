// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

/**
 * An expression of values: a sum of products of values.
 */
public interface ASTCVExpression extends mc.ast.ASTNode {
}
