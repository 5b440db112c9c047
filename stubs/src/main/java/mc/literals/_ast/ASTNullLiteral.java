// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * The literal <code>null</code>.
 */
public class ASTNullLiteral extends ASTCNode implements ASTLiteral, ASTSignedLiteral {

  public ASTNullLiteral() {
  }

  @Override
  public ASTNullLiteral deepClone() {
    return (ASTNullLiteral) super.deepClone(new ASTNullLiteral());
  }
}
