// Stand-in for the Types grammar's qualified name node (outside code).
package mc.types._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTCNode;

/**
 * A dotted name such as {@code a.b.C}, kept as its parts.
 */
public class ASTQualifiedName extends ASTCNode {

  protected List<String> parts = new ArrayList<String>();

  public ASTQualifiedName() {
  }

  public List<String> getParts() {
    return parts;
  }

  public void setParts(List<String> parts) {
    this.parts = parts;
  }

  public ASTQualifiedName deepClone() {
    ASTQualifiedName result = new ASTQualifiedName();
    super.deepClone(result);
    result.setParts(new ArrayList<String>(parts));
    return result;
  }

  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && parts.equals(((ASTQualifiedName) o).parts);
  }
}
