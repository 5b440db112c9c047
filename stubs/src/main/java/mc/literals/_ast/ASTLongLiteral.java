// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A long literal; source is the number as written (<code>12L</code>).
 */
public class ASTLongLiteral extends ASTCNode implements ASTNumericLiteral {

  protected String source;

  public ASTLongLiteral() {
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public ASTLongLiteral deepClone() {
    ASTLongLiteral result = new ASTLongLiteral();
    super.deepClone(result);
    result.source = source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && java.util.Objects.equals(source, ((ASTLongLiteral) o).source);
  }
}
