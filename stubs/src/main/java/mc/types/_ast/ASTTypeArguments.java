// Stand-in for the Types grammar's type arguments node (outside code).
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * Type arguments between angle brackets, e.g. {@code <String, ? extends T>}.
 */
public class ASTTypeArguments extends ASTCNode {

  protected ASTTypeArgumentList typeArguments;

  public ASTTypeArguments() {
    setTypeArguments(new ASTTypeArgumentList());
  }

  public ASTTypeArgumentList getTypeArguments() {
    return typeArguments;
  }

  public void setTypeArguments(ASTTypeArgumentList typeArguments) {
    if (this.typeArguments != null) {
      this.typeArguments.set_Parent(null);
    }
    this.typeArguments = typeArguments;
    if (typeArguments != null) {
      typeArguments.set_Parent(this);
    }
  }

  public ASTTypeArguments deepClone() {
    ASTTypeArguments result = new ASTTypeArguments();
    super.deepClone(result);
    result.setTypeArguments(typeArguments == null ? null : typeArguments.deepClone());
    return result;
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o) && deepEqualsNullable(typeArguments, ((ASTTypeArguments) o).typeArguments);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTTypeArgumentList other = ((ASTTypeArguments) o).typeArguments;
    return typeArguments == null ? other == null : typeArguments.deepEqualsWithComments(other);
  }

  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (typeArguments != null) {
      result.add(typeArguments);
    }
    return result;
  }
}
