// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * <code>+ expression</code> or <code>- expression</code>; exactly one of PLUS and MINUS is set.
 */
public class ASTSumRhsExpression extends ASTCNode {

  protected boolean PLUS;

  protected boolean MINUS;

  protected ASTProductExpression expression;

  public ASTSumRhsExpression() {
  }

  public boolean isPLUS() {
    return PLUS;
  }

  public void setPLUS(boolean PLUS) {
    this.PLUS = PLUS;
  }

  public boolean isMINUS() {
    return MINUS;
  }

  public void setMINUS(boolean MINUS) {
    this.MINUS = MINUS;
  }

  public ASTProductExpression getExpression() {
    return expression;
  }

  public void setExpression(ASTProductExpression expression) {
    if (this.expression != null) {
      this.expression.set_Parent(null);
    }
    this.expression = expression;
    if (expression != null) {
      expression.set_Parent(this);
    }
  }

  @Override
  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (expression != null) {
      result.add(expression);
    }
    return result;
  }

  @Override
  public ASTSumRhsExpression deepClone() {
    ASTSumRhsExpression result = new ASTSumRhsExpression();
    super.deepClone(result);
    result.PLUS = PLUS;
    result.MINUS = MINUS;
    result.setExpression(expression == null ? null : expression.deepClone());
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!super.equalAttributes(o)) {
      return false;
    }
    ASTSumRhsExpression other = (ASTSumRhsExpression) o;
    return PLUS == other.PLUS
        && MINUS == other.MINUS;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTSumRhsExpression other = (ASTSumRhsExpression) o;
    return (expression == null ? other.expression == null : expression.deepEquals(other.expression));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTSumRhsExpression other = (ASTSumRhsExpression) o;
    return (expression == null ? other.expression == null : expression.deepEqualsWithComments(other.expression));
  }
}
