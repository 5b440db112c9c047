// Stand-in for the literals grammar's AST (outside code).
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * <code>true</code> or <code>false</code>; source holds the token constant
 * (<code>LITERAL_true</code> or <code>LITERAL_false</code> of ArchitectureDiagramParserTokenTypes).
 */
public class ASTBooleanLiteral extends ASTCNode implements ASTLiteral, ASTSignedLiteral {

  protected int source;

  public ASTBooleanLiteral() {
  }

  public int getSource() {
    return source;
  }

  public void setSource(int source) {
    this.source = source;
  }

  @Override
  public ASTBooleanLiteral deepClone() {
    ASTBooleanLiteral result = new ASTBooleanLiteral();
    super.deepClone(result);
    result.source = source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && source == ((ASTBooleanLiteral) o).source;
  }
}
