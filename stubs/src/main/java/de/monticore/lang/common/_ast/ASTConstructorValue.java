// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.types._ast.ASTType;

/**
 * A constructor call <code>new type(args)</code>: <code>new Foo&lt;Integer&gt;(1, "x")</code>.
 */
public class ASTConstructorValue extends ASTCNode implements ASTValue {

  protected ASTType type;

  protected ASTValueList args;

  public ASTConstructorValue() {
    setArgs(new ASTValueList());
  }

  public ASTType getType() {
    return type;
  }

  public void setType(ASTType type) {
    if (this.type != null) {
      this.type.set_Parent(null);
    }
    this.type = type;
    if (type != null) {
      type.set_Parent(this);
    }
  }

  public ASTValueList getArgs() {
    return args;
  }

  public void setArgs(ASTValueList args) {
    if (this.args != null) {
      this.args.set_Parent(null);
    }
    this.args = args;
    if (args != null) {
      args.set_Parent(this);
    }
  }

  @Override
  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (type != null) {
      result.add(type);
    }
    if (args != null) {
      result.add(args);
    }
    return result;
  }

  @Override
  public ASTConstructorValue deepClone() {
    ASTConstructorValue result = new ASTConstructorValue();
    super.deepClone(result);
    result.setType(type == null ? null : (ASTType) type.deepClone());
    result.setArgs(args == null ? null : args.deepClone());
    return result;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTConstructorValue other = (ASTConstructorValue) o;
    return (type == null ? other.type == null : type.deepEquals(other.type))
        && (args == null ? other.args == null : args.deepEquals(other.args));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTConstructorValue other = (ASTConstructorValue) o;
    return (type == null ? other.type == null : type.deepEqualsWithComments(other.type))
        && (args == null ? other.args == null : args.deepEqualsWithComments(other.args));
  }
}
