// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * <code>leftOp (+|- product)*</code>.
 */
public class ASTSumExpression extends ASTCNode implements ASTCVExpression {

  protected ASTProductExpression leftOp;

  protected ASTSumRhsExpressionList rightOps;

  public ASTSumExpression() {
    setRightOps(new ASTSumRhsExpressionList());
  }

  public ASTProductExpression getLeftOp() {
    return leftOp;
  }

  public void setLeftOp(ASTProductExpression leftOp) {
    if (this.leftOp != null) {
      this.leftOp.set_Parent(null);
    }
    this.leftOp = leftOp;
    if (leftOp != null) {
      leftOp.set_Parent(this);
    }
  }

  public ASTSumRhsExpressionList getRightOps() {
    return rightOps;
  }

  public void setRightOps(ASTSumRhsExpressionList rightOps) {
    if (this.rightOps != null) {
      this.rightOps.set_Parent(null);
    }
    this.rightOps = rightOps;
    if (rightOps != null) {
      rightOps.set_Parent(this);
    }
  }

  /**
   * Every value of this expression from left to right, those inside parentheses included.
   */
  public List<ASTValue> getAllValues() {
    List<ASTValue> result = new ArrayList<ASTValue>();
    addValues(leftOp, result);
    for (ASTSumRhsExpression rhs : rightOps) {
      addValues(rhs.getExpression(), result);
    }
    return result;
  }

  private static void addValues(ASTProductExpression product, List<ASTValue> result) {
    addValues(product.getLeftOp(), result);
    for (ASTProductRhsExpression rhs : product.getRightOps()) {
      addValues(rhs.getVal(), result);
    }
  }

  private static void addValues(ASTVal val, List<ASTValue> result) {
    if (val.getValue() != null) {
      result.add(val.getValue());
    }
    else {
      result.addAll(((ASTSumExpression) val.getParenthesizedExpr()).getAllValues());
    }
  }

  @Override
  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (leftOp != null) {
      result.add(leftOp);
    }
    if (rightOps != null) {
      result.add(rightOps);
    }
    return result;
  }

  @Override
  public ASTSumExpression deepClone() {
    ASTSumExpression result = new ASTSumExpression();
    super.deepClone(result);
    result.setLeftOp(leftOp == null ? null : leftOp.deepClone());
    result.setRightOps(rightOps == null ? null : rightOps.deepClone());
    return result;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTSumExpression other = (ASTSumExpression) o;
    return (leftOp == null ? other.leftOp == null : leftOp.deepEquals(other.leftOp))
        && (rightOps == null ? other.rightOps == null : rightOps.deepEquals(other.rightOps));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTSumExpression other = (ASTSumExpression) o;
    return (leftOp == null ? other.leftOp == null : leftOp.deepEqualsWithComments(other.leftOp))
        && (rightOps == null ? other.rightOps == null : rightOps.deepEqualsWithComments(other.rightOps));
  }
}
