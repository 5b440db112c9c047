// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import mc.ast.ASTCList;

/**
 * A list of ASTSumRhsExpression nodes.
 */
public class ASTSumRhsExpressionList extends ASTCList<ASTSumRhsExpression> {

  public ASTSumRhsExpressionList() {
  }

  @Override
  public ASTSumRhsExpressionList deepClone() {
    return deepClone(new ASTSumRhsExpressionList());
  }
}
