// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * <code>name = value</code>.
 */
public class ASTAssignment extends ASTCNode {

  protected String name;

  protected ASTValue value;

  public ASTAssignment() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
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

  @Override
  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (value != null) {
      result.add(value);
    }
    return result;
  }

  @Override
  public ASTAssignment deepClone() {
    ASTAssignment result = new ASTAssignment();
    super.deepClone(result);
    result.name = name;
    result.setValue(value == null ? null : (ASTValue) value.deepClone());
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!super.equalAttributes(o)) {
      return false;
    }
    ASTAssignment other = (ASTAssignment) o;
    return Objects.equals(name, other.name);
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTAssignment other = (ASTAssignment) o;
    return (value == null ? other.value == null : value.deepEquals(other.value));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTAssignment other = (ASTAssignment) o;
    return (value == null ? other.value == null : value.deepEqualsWithComments(other.value));
  }
}
