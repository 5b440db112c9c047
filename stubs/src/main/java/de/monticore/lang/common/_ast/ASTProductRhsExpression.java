// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * <code>* val</code> or <code>/ val</code>; exactly one of STAR and SLASH is set.
 */
public class ASTProductRhsExpression extends ASTCNode {

  protected boolean STAR;

  protected boolean SLASH;

  protected ASTVal val;

  public ASTProductRhsExpression() {
  }

  public boolean isSTAR() {
    return STAR;
  }

  public void setSTAR(boolean STAR) {
    this.STAR = STAR;
  }

  public boolean isSLASH() {
    return SLASH;
  }

  public void setSLASH(boolean SLASH) {
    this.SLASH = SLASH;
  }

  public ASTVal getVal() {
    return val;
  }

  public void setVal(ASTVal val) {
    if (this.val != null) {
      this.val.set_Parent(null);
    }
    this.val = val;
    if (val != null) {
      val.set_Parent(this);
    }
  }

  @Override
  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (val != null) {
      result.add(val);
    }
    return result;
  }

  @Override
  public ASTProductRhsExpression deepClone() {
    ASTProductRhsExpression result = new ASTProductRhsExpression();
    super.deepClone(result);
    result.STAR = STAR;
    result.SLASH = SLASH;
    result.setVal(val == null ? null : val.deepClone());
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!super.equalAttributes(o)) {
      return false;
    }
    ASTProductRhsExpression other = (ASTProductRhsExpression) o;
    return STAR == other.STAR
        && SLASH == other.SLASH;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTProductRhsExpression other = (ASTProductRhsExpression) o;
    return (val == null ? other.val == null : val.deepEquals(other.val));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTProductRhsExpression other = (ASTProductRhsExpression) o;
    return (val == null ? other.val == null : val.deepEqualsWithComments(other.val));
  }
}
