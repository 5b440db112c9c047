// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

/**
 * A single value: literal, reference, variable, constructor call, method call or record.
 */
public interface ASTValue extends mc.ast.ASTNode {
}
