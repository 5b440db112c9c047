// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * <code>leftOp (*|/ val)*</code>.
 */
public class ASTProductExpression extends ASTCNode {

  protected ASTVal leftOp;

  protected ASTProductRhsExpressionList rightOps;

  public ASTProductExpression() {
    setRightOps(new ASTProductRhsExpressionList());
  }

  public ASTVal getLeftOp() {
    return leftOp;
  }

  public void setLeftOp(ASTVal leftOp) {
    if (this.leftOp != null) {
      this.leftOp.set_Parent(null);
    }
    this.leftOp = leftOp;
    if (leftOp != null) {
      leftOp.set_Parent(this);
    }
  }

  public ASTProductRhsExpressionList getRightOps() {
    return rightOps;
  }

  public void setRightOps(ASTProductRhsExpressionList rightOps) {
    if (this.rightOps != null) {
      this.rightOps.set_Parent(null);
    }
    this.rightOps = rightOps;
    if (rightOps != null) {
      rightOps.set_Parent(this);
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
  public ASTProductExpression deepClone() {
    ASTProductExpression result = new ASTProductExpression();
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
    ASTProductExpression other = (ASTProductExpression) o;
    return (leftOp == null ? other.leftOp == null : leftOp.deepEquals(other.leftOp))
        && (rightOps == null ? other.rightOps == null : rightOps.deepEquals(other.rightOps));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTProductExpression other = (ASTProductExpression) o;
    return (leftOp == null ? other.leftOp == null : leftOp.deepEqualsWithComments(other.leftOp))
        && (rightOps == null ? other.rightOps == null : rightOps.deepEqualsWithComments(other.rightOps));
  }
}
