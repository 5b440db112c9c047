// Stand-in for the UMLP common grammar's completeness node (outside code).
package mc.umlp.common._ast;

/**
 * A completeness mark; one of the flags is set: complete {@code (c)}, incomplete {@code (...)},
 * leftComplete {@code (c,...)}, rightComplete {@code (...,c)}.
 */
public class ASTCompleteness extends UMLPNode {

  protected boolean complete;

  protected boolean incomplete;

  protected boolean leftComplete;

  protected boolean rightComplete;

  public ASTCompleteness() {
  }

  public boolean isComplete() {
    return complete;
  }

  public void setComplete(boolean complete) {
    this.complete = complete;
  }

  public boolean isIncomplete() {
    return incomplete;
  }

  public void setIncomplete(boolean incomplete) {
    this.incomplete = incomplete;
  }

  public boolean isLeftComplete() {
    return leftComplete;
  }

  public void setLeftComplete(boolean leftComplete) {
    this.leftComplete = leftComplete;
  }

  public boolean isRightComplete() {
    return rightComplete;
  }

  public void setRightComplete(boolean rightComplete) {
    this.rightComplete = rightComplete;
  }

  @Override
  public ASTCompleteness deepClone() {
    ASTCompleteness result = new ASTCompleteness();
    super.deepClone(result);
    result.complete = complete;
    result.incomplete = incomplete;
    result.leftComplete = leftComplete;
    result.rightComplete = rightComplete;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!super.equalAttributes(o)) {
      return false;
    }
    ASTCompleteness c = (ASTCompleteness) o;
    return complete == c.complete && incomplete == c.incomplete
        && leftComplete == c.leftComplete && rightComplete == c.rightComplete;
  }
}
