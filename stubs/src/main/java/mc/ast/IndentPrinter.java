// Stand-in for the language workbench runtime's indenting output (outside code).
package mc.ast;

/**
 * Collects printed text; lines after a newline start with the current indentation.
 */
public class IndentPrinter {

  private final StringBuilder out = new StringBuilder();

  private int indent;

  private boolean lineStart = true;

  public void print(Object o) {
    String s = String.valueOf(o);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (lineStart && c != '\n') {
        for (int k = 0; k < indent; k++) {
          out.append("  ");
        }
        lineStart = false;
      }
      out.append(c);
      if (c == '\n') {
        lineStart = true;
      }
    }
  }

  public void println(Object o) {
    print(o);
    println();
  }

  public void println() {
    print("\n");
  }

  public void indent() {
    indent++;
  }

  public void unindent() {
    indent--;
  }

  public String getContent() {
    return out.toString();
  }
}
