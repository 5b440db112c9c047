// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A long literal with an optional minus; source is the number as written after the minus.
 */
public class ASTSignedLongLiteral extends ASTCNode implements ASTSignedNumericLiteral {

  protected boolean negative;

  protected String source;

  public ASTSignedLongLiteral() {
  }

  public boolean isNegative() {
    return negative;
  }

  public void setNegative(boolean negative) {
    this.negative = negative;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public ASTSignedLongLiteral deepClone() {
    ASTSignedLongLiteral result = new ASTSignedLongLiteral();
    super.deepClone(result);
    result.negative = negative;
    result.source = source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && negative == ((ASTSignedLongLiteral) o).negative
        && java.util.Objects.equals(source, ((ASTSignedLongLiteral) o).source);
  }
}
