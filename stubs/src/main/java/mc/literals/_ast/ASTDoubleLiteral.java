// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A double literal; source is the number as written (<code>1.5</code>).
 */
public class ASTDoubleLiteral extends ASTCNode implements ASTNumericLiteral {

  protected String source;

  public ASTDoubleLiteral() {
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public ASTDoubleLiteral deepClone() {
    ASTDoubleLiteral result = new ASTDoubleLiteral();
    super.deepClone(result);
    result.source = source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && java.util.Objects.equals(source, ((ASTDoubleLiteral) o).source);
  }
}
