// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import mc.ast.ASTCList;

/**
 * A list of ASTProductRhsExpression nodes.
 */
public class ASTProductRhsExpressionList extends ASTCList<ASTProductRhsExpression> {

  public ASTProductRhsExpressionList() {
  }

  @Override
  public ASTProductRhsExpressionList deepClone() {
    return deepClone(new ASTProductRhsExpressionList());
  }
}
