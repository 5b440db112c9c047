// Stand-in for the Types grammar's list of ASTTypeArgument nodes (outside code).
package mc.types._ast;

import mc.ast.ASTCList;

/**
 * The arguments of a type argument list.
 */
public class ASTTypeArgumentList extends ASTCList<ASTTypeArgument> {

  public ASTTypeArgumentList() {
  }

  public ASTTypeArgumentList deepClone() {
    return deepClone(new ASTTypeArgumentList());
  }
}
