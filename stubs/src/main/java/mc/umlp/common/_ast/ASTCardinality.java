// Stand-in for the UMLP common grammar's cardinality node (outside code).
package mc.umlp.common._ast;

/**
 * A cardinality: {@code [*]} (many), {@code [n]} (lower and upper bound n), {@code [n..m]} or
 * {@code [n..*]} (noUpperLimit).
 */
public class ASTCardinality extends UMLPNode {

  protected boolean many;

  protected boolean noUpperLimit;

  protected int lowerBound;

  protected int upperBound;

  public ASTCardinality() {
  }

  public boolean isMany() {
    return many;
  }

  public void setMany(boolean many) {
    this.many = many;
  }

  public boolean isNoUpperLimit() {
    return noUpperLimit;
  }

  public void setNoUpperLimit(boolean noUpperLimit) {
    this.noUpperLimit = noUpperLimit;
  }

  public int getLowerBound() {
    return lowerBound;
  }

  public void setLowerBound(int lowerBound) {
    this.lowerBound = lowerBound;
  }

  public int getUpperBound() {
    return upperBound;
  }

  public void setUpperBound(int upperBound) {
    this.upperBound = upperBound;
  }

  @Override
  public ASTCardinality deepClone() {
    ASTCardinality result = new ASTCardinality();
    super.deepClone(result);
    result.many = many;
    result.noUpperLimit = noUpperLimit;
    result.lowerBound = lowerBound;
    result.upperBound = upperBound;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!super.equalAttributes(o)) {
      return false;
    }
    ASTCardinality c = (ASTCardinality) o;
    return many == c.many && noUpperLimit == c.noUpperLimit && lowerBound == c.lowerBound
        && upperBound == c.upperBound;
  }
}
