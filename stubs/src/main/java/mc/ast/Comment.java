// Stand-in for the language workbench runtime's comment node (outside code).
package mc.ast;

/**
 * A comment of the model text, compared by its text.
 */
public class Comment {

  private final String text;

  public Comment(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Comment && ((Comment) o).text.equals(text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }
}
