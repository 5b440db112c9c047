// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import mc.ast.ASTCList;

/**
 * A list of ASTValue nodes.
 */
public class ASTValueList extends ASTCList<ASTValue> {

  public ASTValueList() {
  }

  @Override
  public ASTValueList deepClone() {
    return deepClone(new ASTValueList());
  }
}
