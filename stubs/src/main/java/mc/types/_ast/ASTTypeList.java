// Stand-in for the Types grammar's list of ASTType nodes (outside code).
package mc.types._ast;

import mc.ast.ASTCList;

/**
 * A list of types, e.g. the upper bounds of a type variable.
 */
public class ASTTypeList extends ASTCList<ASTType> {

  public ASTTypeList() {
  }

  public ASTTypeList deepClone() {
    return deepClone(new ASTTypeList());
  }
}
