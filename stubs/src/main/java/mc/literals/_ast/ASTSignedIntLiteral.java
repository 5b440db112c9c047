// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * An int literal with an optional minus; source is the number as written after the minus.
 */
public class ASTSignedIntLiteral extends ASTCNode implements ASTSignedNumericLiteral {

  protected boolean negative;

  protected String source;

  public ASTSignedIntLiteral() {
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
  public ASTSignedIntLiteral deepClone() {
    ASTSignedIntLiteral result = new ASTSignedIntLiteral();
    super.deepClone(result);
    result.negative = negative;
    result.source = source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && negative == ((ASTSignedIntLiteral) o).negative
        && java.util.Objects.equals(source, ((ASTSignedIntLiteral) o).source);
  }
}
