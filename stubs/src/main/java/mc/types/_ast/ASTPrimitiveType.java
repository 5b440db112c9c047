// Stand-in for the Types grammar's primitive type node (outside code).
package mc.types._ast;

import mc.ast.ASTCNode;

/**
 * A primitive type; primitive holds the keyword's token constant from
 * ArchitectureDiagramParserTokenTypes, e.g. LITERAL_int.
 */
public class ASTPrimitiveType extends ASTCNode implements ASTType {

  protected int primitive;

  public ASTPrimitiveType() {
  }

  public int getPrimitive() {
    return primitive;
  }

  public void setPrimitive(int primitive) {
    this.primitive = primitive;
  }

  public ASTPrimitiveType deepClone() {
    ASTPrimitiveType result = new ASTPrimitiveType();
    super.deepClone(result);
    result.setPrimitive(primitive);
    return result;
  }

  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && primitive == ((ASTPrimitiveType) o).primitive;
  }
}
