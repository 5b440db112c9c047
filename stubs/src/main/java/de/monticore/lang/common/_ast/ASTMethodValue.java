// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.types._ast.ASTQualifiedName;

/**
 * A method call <code>name(args)</code>: <code>Math.max(1, 2)</code>.
 */
public class ASTMethodValue extends ASTCNode implements ASTValue {

  protected ASTQualifiedName name;

  protected ASTValueList args;

  public ASTMethodValue() {
    setArgs(new ASTValueList());
  }

  public ASTQualifiedName getName() {
    return name;
  }

  public void setName(ASTQualifiedName name) {
    if (this.name != null) {
      this.name.set_Parent(null);
    }
    this.name = name;
    if (name != null) {
      name.set_Parent(this);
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
    if (name != null) {
      result.add(name);
    }
    if (args != null) {
      result.add(args);
    }
    return result;
  }

  @Override
  public ASTMethodValue deepClone() {
    ASTMethodValue result = new ASTMethodValue();
    super.deepClone(result);
    result.setName(name == null ? null : name.deepClone());
    result.setArgs(args == null ? null : args.deepClone());
    return result;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTMethodValue other = (ASTMethodValue) o;
    return (name == null ? other.name == null : name.deepEquals(other.name))
        && (args == null ? other.args == null : args.deepEquals(other.args));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTMethodValue other = (ASTMethodValue) o;
    return (name == null ? other.name == null : name.deepEqualsWithComments(other.name))
        && (args == null ? other.args == null : args.deepEqualsWithComments(other.args));
  }
}
