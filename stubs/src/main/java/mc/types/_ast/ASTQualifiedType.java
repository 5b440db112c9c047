// Stand-in for the Types grammar's qualified type node (outside code).
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * One name with optional type arguments that follows a dot inside a complex type, e.g.
 * {@code Inner<T>} in {@code Outer<S>.Inner<T>}.
 */
public class ASTQualifiedType extends ASTCNode implements ASTReferenceType {

  protected String name;

  protected ASTTypeArguments typeArguments;

  public ASTQualifiedType() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** The type arguments; null when there are none. */
  public ASTTypeArguments getTypeArguments() {
    return typeArguments;
  }

  public void setTypeArguments(ASTTypeArguments typeArguments) {
    if (this.typeArguments != null) {
      this.typeArguments.set_Parent(null);
    }
    this.typeArguments = typeArguments;
    if (typeArguments != null) {
      typeArguments.set_Parent(this);
    }
  }

  public ASTQualifiedType deepClone() {
    ASTQualifiedType result = new ASTQualifiedType();
    super.deepClone(result);
    result.setName(name);
    if (typeArguments != null) {
      result.setTypeArguments(typeArguments.deepClone());
    }
    return result;
  }

  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && java.util.Objects.equals(name, ((ASTQualifiedType) o).name);
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o)
        && deepEqualsNullable(typeArguments, ((ASTQualifiedType) o).typeArguments);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTTypeArguments other = ((ASTQualifiedType) o).typeArguments;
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
