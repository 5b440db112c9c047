// Stand-in for the Types grammar's type variable declaration node (outside code).
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * One type variable with its upper bounds, e.g. {@code T extends Number & Comparable<T>}.
 */
public class ASTTypeVariableDeclaration extends ASTCNode {

  protected String name;

  protected ASTTypeList upperBounds;

  public ASTTypeVariableDeclaration() {
    setUpperBounds(new ASTTypeList());
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** The upper bounds; empty when the variable has none. */
  public ASTTypeList getUpperBounds() {
    return upperBounds;
  }

  public void setUpperBounds(ASTTypeList upperBounds) {
    if (this.upperBounds != null) {
      this.upperBounds.set_Parent(null);
    }
    this.upperBounds = upperBounds;
    if (upperBounds != null) {
      upperBounds.set_Parent(this);
    }
  }

  public ASTTypeVariableDeclaration deepClone() {
    ASTTypeVariableDeclaration result = new ASTTypeVariableDeclaration();
    super.deepClone(result);
    result.setName(name);
    result.setUpperBounds(upperBounds == null ? null : upperBounds.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o)
        && java.util.Objects.equals(name, ((ASTTypeVariableDeclaration) o).name);
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o)
        && deepEqualsNullable(upperBounds, ((ASTTypeVariableDeclaration) o).upperBounds);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTTypeList other = ((ASTTypeVariableDeclaration) o).upperBounds;
    return upperBounds == null ? other == null : upperBounds.deepEqualsWithComments(other);
  }

  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (upperBounds != null) {
      result.add(upperBounds);
    }
    return result;
  }
}
