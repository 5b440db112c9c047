// Stand-in for the Types grammar's list of ASTTypeVariableDeclaration nodes (outside code).
package mc.types._ast;

import mc.ast.ASTCList;

/**
 * The type variables of a type parameter list.
 */
public class ASTTypeVariableDeclarationList extends ASTCList<ASTTypeVariableDeclaration> {

  public ASTTypeVariableDeclarationList() {
  }

  public ASTTypeVariableDeclarationList deepClone() {
    return deepClone(new ASTTypeVariableDeclarationList());
  }
}
