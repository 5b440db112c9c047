// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A char literal; source is the text as written, quotes included (<code>'a'</code>).
 */
public class ASTCharLiteral extends ASTCNode implements ASTLiteral, ASTSignedLiteral {

  protected String source;

  public ASTCharLiteral() {
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public ASTCharLiteral deepClone() {
    ASTCharLiteral result = new ASTCharLiteral();
    super.deepClone(result);
    result.source = source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && java.util.Objects.equals(source, ((ASTCharLiteral) o).source);
  }
}
