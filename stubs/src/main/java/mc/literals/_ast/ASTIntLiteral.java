// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * An int literal; source is the number as written (<code>12</code>, <code>0x1F</code>).
 */
public class ASTIntLiteral extends ASTCNode implements ASTNumericLiteral {

  protected String source;

  public ASTIntLiteral() {
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public ASTIntLiteral deepClone() {
    ASTIntLiteral result = new ASTIntLiteral();
    super.deepClone(result);
    result.source = source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && java.util.Objects.equals(source, ((ASTIntLiteral) o).source);
  }
}
