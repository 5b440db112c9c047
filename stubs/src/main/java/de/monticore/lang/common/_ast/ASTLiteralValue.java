// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.literals._ast.ASTSignedLiteral;

/**
 * A literal, a number possibly negative: <code>-1</code>, <code>"s"</code>, <code>true</code>.
 */
public class ASTLiteralValue extends ASTCNode implements ASTValue {

  protected ASTSignedLiteral value;

  public ASTLiteralValue() {
  }

  public ASTSignedLiteral getValue() {
    return value;
  }

  public void setValue(ASTSignedLiteral value) {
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
  public ASTLiteralValue deepClone() {
    ASTLiteralValue result = new ASTLiteralValue();
    super.deepClone(result);
    result.setValue(value == null ? null : (ASTSignedLiteral) value.deepClone());
    return result;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTLiteralValue other = (ASTLiteralValue) o;
    return (value == null ? other.value == null : value.deepEquals(other.value));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTLiteralValue other = (ASTLiteralValue) o;
    return (value == null ? other.value == null : value.deepEqualsWithComments(other.value));
  }
}
