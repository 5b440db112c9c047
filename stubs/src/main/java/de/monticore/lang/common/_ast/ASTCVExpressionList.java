// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import mc.ast.ASTCList;

/**
 * A list of ASTCVExpression nodes.
 */
public class ASTCVExpressionList extends ASTCList<ASTCVExpression> {

  public ASTCVExpressionList() {
  }

  @Override
  public ASTCVExpressionList deepClone() {
    return deepClone(new ASTCVExpressionList());
  }
}
