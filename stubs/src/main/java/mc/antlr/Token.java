// Stand-in for the parser runtime's token (outside code).
package mc.antlr;

/**
 * One token: its type, text, start line and column, and its offset in the input.
 */
public class Token {

  /** Type of the token at the end of the input. */
  public static final int EOF_TYPE = 1;

  private final int type;

  private final String text;

  private final int line;

  private final int column;

  private final int offset;

  public Token(int type, String text, int line, int column, int offset) {
    this.type = type;
    this.text = text;
    this.line = line;
    this.column = column;
    this.offset = offset;
  }

  public int getType() {
    return type;
  }

  public String getText() {
    return text;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

  public int getOffset() {
    return offset;
  }
}
