// Stand-in for the Types grammar's array type node (outside code).
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A component type with one or more pairs of brackets, e.g. {@code int[][]}.
 */
public class ASTArrayType extends ASTCNode implements ASTType {

  protected ASTType componentType;

  protected int dimensions;

  public ASTArrayType() {
  }

  public ASTType getComponentType() {
    return componentType;
  }

  public void setComponentType(ASTType componentType) {
    if (this.componentType != null) {
      this.componentType.set_Parent(null);
    }
    this.componentType = componentType;
    if (componentType != null) {
      componentType.set_Parent(this);
    }
  }

  /** The number of bracket pairs. */
  public int getDimensions() {
    return dimensions;
  }

  public void setDimensions(int dimensions) {
    this.dimensions = dimensions;
  }

  public ASTArrayType deepClone() {
    ASTArrayType result = new ASTArrayType();
    super.deepClone(result);
    if (componentType != null) {
      result.setComponentType((ASTType) componentType.deepClone());
    }
    result.setDimensions(dimensions);
    return result;
  }

  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && dimensions == ((ASTArrayType) o).dimensions;
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o) && deepEqualsNullable(componentType, ((ASTArrayType) o).componentType);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTType other = ((ASTArrayType) o).componentType;
    return componentType == null ? other == null : componentType.deepEqualsWithComments(other);
  }

  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (componentType != null) {
      result.add(componentType);
    }
    return result;
  }
}
