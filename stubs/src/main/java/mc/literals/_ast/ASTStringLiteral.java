// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A string literal; source is the text as written, quotes and escapes included (<code>"a\n"</code>).
 */
public class ASTStringLiteral extends ASTCNode implements ASTLiteral, ASTSignedLiteral {

  protected String source;

  public ASTStringLiteral() {
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public ASTStringLiteral deepClone() {
    ASTStringLiteral result = new ASTStringLiteral();
    super.deepClone(result);
    result.source = source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && java.util.Objects.equals(source, ((ASTStringLiteral) o).source);
  }
}
