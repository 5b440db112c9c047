// Stand-in for the UMLP common grammar's stereotype node (outside code).
package mc.umlp.common._ast;

import java.util.ArrayList;
import java.util.Collection;

import mc.ast.ASTNode;

/**
 * A stereotype {@code <<a, b="v">>}: a list of stereo values.
 */
public class ASTStereotype extends UMLPNode {

  protected ASTStereoValueList values;

  public ASTStereotype() {
    setValues(new ASTStereoValueList());
  }

  public ASTStereoValueList getValues() {
    return values;
  }

  public void setValues(ASTStereoValueList values) {
    if (this.values != null) {
      this.values.set_Parent(null);
    }
    this.values = values;
    if (this.values != null) {
      this.values.set_Parent(this);
    }
  }

  @Override
  public ASTStereotype deepClone() {
    ASTStereotype result = new ASTStereotype();
    super.deepClone(result);
    result.setValues(values == null ? null : values.deepClone());
    return result;
  }

  @Override
  public boolean deepEquals(Object o) {
    return equalAttributes(o) && deepEqualsNullable(values, ((ASTStereotype) o).values);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (values != null) {
      result.add(values);
    }
    return result;
  }
}
