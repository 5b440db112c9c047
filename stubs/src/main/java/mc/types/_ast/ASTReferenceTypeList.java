// Stand-in for the Types grammar's list of ASTReferenceType nodes (outside code).
package mc.types._ast;

import mc.ast.ASTCList;

/**
 * The parts of a complex type.
 */
public class ASTReferenceTypeList extends ASTCList<ASTReferenceType> {

  public ASTReferenceTypeList() {
  }

  public ASTReferenceTypeList deepClone() {
    return deepClone(new ASTReferenceTypeList());
  }
}
