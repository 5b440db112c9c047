// Stand-in for the Types grammar's wildcard type node (outside code).
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * The type argument {@code ?}, optionally bounded: {@code ? extends X} (upper bound) or
 * {@code ? super X} (lower bound).
 */
public class ASTWildcardType extends ASTCNode implements ASTTypeArgument {

  protected ASTType upperBound;

  protected ASTType lowerBound;

  public ASTWildcardType() {
  }

  /** The bound after "extends"; null when there is none. */
  public ASTType getUpperBound() {
    return upperBound;
  }

  public void setUpperBound(ASTType upperBound) {
    if (this.upperBound != null) {
      this.upperBound.set_Parent(null);
    }
    this.upperBound = upperBound;
    if (upperBound != null) {
      upperBound.set_Parent(this);
    }
  }

  /** The bound after "super"; null when there is none. */
  public ASTType getLowerBound() {
    return lowerBound;
  }

  public void setLowerBound(ASTType lowerBound) {
    if (this.lowerBound != null) {
      this.lowerBound.set_Parent(null);
    }
    this.lowerBound = lowerBound;
    if (lowerBound != null) {
      lowerBound.set_Parent(this);
    }
  }

  public ASTWildcardType deepClone() {
    ASTWildcardType result = new ASTWildcardType();
    super.deepClone(result);
    if (upperBound != null) {
      result.setUpperBound((ASTType) upperBound.deepClone());
    }
    if (lowerBound != null) {
      result.setLowerBound((ASTType) lowerBound.deepClone());
    }
    return result;
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o)
        && deepEqualsNullable(upperBound, ((ASTWildcardType) o).upperBound)
        && deepEqualsNullable(lowerBound, ((ASTWildcardType) o).lowerBound);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTWildcardType other = (ASTWildcardType) o;
    return (upperBound == null ? other.upperBound == null
        : upperBound.deepEqualsWithComments(other.upperBound))
        && (lowerBound == null ? other.lowerBound == null
        : lowerBound.deepEqualsWithComments(other.lowerBound));
  }

  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (upperBound != null) {
      result.add(upperBound);
    }
    if (lowerBound != null) {
      result.add(lowerBound);
    }
    return result;
  }
}
