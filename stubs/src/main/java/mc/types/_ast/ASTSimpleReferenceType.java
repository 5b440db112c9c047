// Stand-in for the Types grammar's simple reference type node (outside code).
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A dotted type name with optional type arguments, e.g. {@code java.util.List<T>}.
 */
public class ASTSimpleReferenceType extends ASTCNode implements ASTReferenceType {

  protected List<String> name = new ArrayList<String>();

  protected ASTTypeArguments typeArguments;

  public ASTSimpleReferenceType() {
  }

  public List<String> getName() {
    return name;
  }

  public void setName(List<String> name) {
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

  public ASTSimpleReferenceType deepClone() {
    ASTSimpleReferenceType result = new ASTSimpleReferenceType();
    super.deepClone(result);
    result.setName(new ArrayList<String>(name));
    if (typeArguments != null) {
      result.setTypeArguments(typeArguments.deepClone());
    }
    return result;
  }

  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && name.equals(((ASTSimpleReferenceType) o).name);
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o)
        && deepEqualsNullable(typeArguments, ((ASTSimpleReferenceType) o).typeArguments);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTTypeArguments other = ((ASTSimpleReferenceType) o).typeArguments;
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
