// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import mc.ast.ASTCList;

/**
 * A list of ASTAssignment nodes.
 */
public class ASTAssignmentList extends ASTCList<ASTAssignment> {

  public ASTAssignmentList() {
  }

  @Override
  public ASTAssignmentList deepClone() {
    return deepClone(new ASTAssignmentList());
  }
}
