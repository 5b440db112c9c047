// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.types._ast.ASTQualifiedName;

/**
 * A dotted name naming a member of a type: <code>Color.RED</code>.
 */
public class ASTReferenceValue extends ASTCNode implements ASTValue {

  protected ASTQualifiedName value;

  public ASTReferenceValue() {
  }

  public ASTQualifiedName getValue() {
    return value;
  }

  public void setValue(ASTQualifiedName value) {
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
  public ASTReferenceValue deepClone() {
    ASTReferenceValue result = new ASTReferenceValue();
    super.deepClone(result);
    result.setValue(value == null ? null : value.deepClone());
    return result;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTReferenceValue other = (ASTReferenceValue) o;
    return (value == null ? other.value == null : value.deepEquals(other.value));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTReferenceValue other = (ASTReferenceValue) o;
    return (value == null ? other.value == null : value.deepEqualsWithComments(other.value));
  }
}
