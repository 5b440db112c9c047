// Stand-in for the Types grammar's void type node (outside code).
package mc.types._ast;

import mc.ast.ASTCNode;

/**
 * The return type {@code void}.
 */
public class ASTVoidType extends ASTCNode implements ASTReturnType {

  public ASTVoidType() {
  }

  public ASTVoidType deepClone() {
    ASTVoidType result = new ASTVoidType();
    super.deepClone(result);
    return result;
  }
}
