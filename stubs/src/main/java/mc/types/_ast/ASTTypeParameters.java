// Stand-in for the Types grammar's type parameters node (outside code).
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * Type parameters of a generic declaration, e.g. {@code <K, V extends Comparable<V>>}.
 */
public class ASTTypeParameters extends ASTCNode {

  protected ASTTypeVariableDeclarationList typeVariableDeclarations;

  public ASTTypeParameters() {
    setTypeVariableDeclarations(new ASTTypeVariableDeclarationList());
  }

  public ASTTypeVariableDeclarationList getTypeVariableDeclarations() {
    return typeVariableDeclarations;
  }

  public void setTypeVariableDeclarations(ASTTypeVariableDeclarationList typeVariableDeclarations) {
    if (this.typeVariableDeclarations != null) {
      this.typeVariableDeclarations.set_Parent(null);
    }
    this.typeVariableDeclarations = typeVariableDeclarations;
    if (typeVariableDeclarations != null) {
      typeVariableDeclarations.set_Parent(this);
    }
  }

  public ASTTypeParameters deepClone() {
    ASTTypeParameters result = new ASTTypeParameters();
    super.deepClone(result);
    result.setTypeVariableDeclarations(typeVariableDeclarations == null ? null : typeVariableDeclarations.deepClone());
    return result;
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o) && deepEqualsNullable(typeVariableDeclarations, ((ASTTypeParameters) o).typeVariableDeclarations);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTTypeVariableDeclarationList other = ((ASTTypeParameters) o).typeVariableDeclarations;
    return typeVariableDeclarations == null ? other == null : typeVariableDeclarations.deepEqualsWithComments(other);
  }

  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (typeVariableDeclarations != null) {
      result.add(typeVariableDeclarations);
    }
    return result;
  }
}
