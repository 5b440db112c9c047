// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A plain name, such as a configuration parameter: <code>size</code>.
 */
public class ASTVariableValue extends ASTCNode implements ASTValue {

  protected String value;

  public ASTVariableValue() {
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    return result;
  }

  @Override
  public ASTVariableValue deepClone() {
    ASTVariableValue result = new ASTVariableValue();
    super.deepClone(result);
    result.value = value;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!super.equalAttributes(o)) {
      return false;
    }
    ASTVariableValue other = (ASTVariableValue) o;
    return Objects.equals(value, other.value);
  }
}
