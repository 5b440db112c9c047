// Stand-in for the Types grammar's list of ASTQualifiedName nodes (outside code).
package mc.types._ast;

import mc.ast.ASTCList;

/**
 * A list of qualified names, e.g. the targets of a connector.
 */
public class ASTQualifiedNameList extends ASTCList<ASTQualifiedName> {

  public ASTQualifiedNameList() {
  }

  public ASTQualifiedNameList deepClone() {
    return deepClone(new ASTQualifiedNameList());
  }
}
