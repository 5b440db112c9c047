// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A float literal; source is the number as written (<code>1.5f</code>).
 */
public class ASTFloatLiteral extends ASTCNode implements ASTNumericLiteral {

  protected String source;

  public ASTFloatLiteral() {
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public ASTFloatLiteral deepClone() {
    ASTFloatLiteral result = new ASTFloatLiteral();
    super.deepClone(result);
    result.source = source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && java.util.Objects.equals(source, ((ASTFloatLiteral) o).source);
  }
}
