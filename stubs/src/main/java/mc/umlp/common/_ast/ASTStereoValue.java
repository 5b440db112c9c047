// Stand-in for the UMLP common grammar's stereo value node (outside code).
package mc.umlp.common._ast;

import java.util.Objects;

/**
 * One value of a stereotype: a name and, optionally, a string ({@code b="v"}). The source is the
 * string token as written, quotes included.
 */
public class ASTStereoValue extends UMLPNode {

  protected String name;

  protected String source;

  public ASTStereoValue() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  /** The value without its quotes; "" when the stereo value has none. */
  public String getValue() {
    if (source == null) {
      return "";
    }
    if (source.length() >= 2 && source.startsWith("\"") && source.endsWith("\"")) {
      return source.substring(1, source.length() - 1);
    }
    return source;
  }

  @Override
  public ASTStereoValue deepClone() {
    ASTStereoValue result = new ASTStereoValue();
    super.deepClone(result);
    result.name = name;
    result.source = source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && Objects.equals(name, ((ASTStereoValue) o).name)
        && Objects.equals(source, ((ASTStereoValue) o).source);
  }
}
