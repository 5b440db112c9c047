// Stand-in for the UMLP common grammar's invariant node (outside code).
package mc.umlp.common._ast;

import java.util.Objects;

/**
 * An invariant {@code kind: [body]}: an optional kind and the invariant's text as written between
 * the brackets.
 */
public class ASTInvariant extends UMLPNode {

  protected String kind;

  protected String body;

  public ASTInvariant() {
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  @Override
  public ASTInvariant deepClone() {
    ASTInvariant result = new ASTInvariant();
    super.deepClone(result);
    result.kind = kind;
    result.body = body;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && Objects.equals(kind, ((ASTInvariant) o).kind)
        && Objects.equals(body, ((ASTInvariant) o).body);
  }
}
