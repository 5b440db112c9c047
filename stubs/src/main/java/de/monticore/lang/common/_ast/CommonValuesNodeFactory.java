// Stand-in for the common-values grammar's node factory (outside code).
package de.monticore.lang.common._ast;

/**
 * Creates common-values nodes.
 */
public class CommonValuesNodeFactory {

  public static ASTCVExpressionList createASTCVExpressionList() {
    return new ASTCVExpressionList();
  }
}
