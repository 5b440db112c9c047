// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * An operand: a value, or a parenthesized expression <code>( parenthesizedExpr )</code>; one of the two is set.
 */
public class ASTVal extends ASTCNode {

  protected ASTValue value;

  protected ASTCVExpression parenthesizedExpr;

  public ASTVal() {
  }

  public ASTValue getValue() {
    return value;
  }

  public void setValue(ASTValue value) {
    if (this.value != null) {
      this.value.set_Parent(null);
    }
    this.value = value;
    if (value != null) {
      value.set_Parent(this);
    }
  }

  public ASTCVExpression getParenthesizedExpr() {
    return parenthesizedExpr;
  }

  public void setParenthesizedExpr(ASTCVExpression parenthesizedExpr) {
    if (this.parenthesizedExpr != null) {
      this.parenthesizedExpr.set_Parent(null);
    }
    this.parenthesizedExpr = parenthesizedExpr;
    if (parenthesizedExpr != null) {
      parenthesizedExpr.set_Parent(this);
    }
  }

  @Override
  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (value != null) {
      result.add(value);
    }
    if (parenthesizedExpr != null) {
      result.add(parenthesizedExpr);
    }
    return result;
  }

  @Override
  public ASTVal deepClone() {
    ASTVal result = new ASTVal();
    super.deepClone(result);
    result.setValue(value == null ? null : (ASTValue) value.deepClone());
    result.setParenthesizedExpr(parenthesizedExpr == null ? null : (ASTCVExpression) parenthesizedExpr.deepClone());
    return result;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTVal other = (ASTVal) o;
    return (value == null ? other.value == null : value.deepEquals(other.value))
        && (parenthesizedExpr == null ? other.parenthesizedExpr == null : parenthesizedExpr.deepEquals(other.parenthesizedExpr));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTVal other = (ASTVal) o;
    return (value == null ? other.value == null : value.deepEqualsWithComments(other.value))
        && (parenthesizedExpr == null ? other.parenthesizedExpr == null : parenthesizedExpr.deepEqualsWithComments(other.parenthesizedExpr));
  }
}
