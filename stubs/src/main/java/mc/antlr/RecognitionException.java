// Stand-in for the parser runtime's syntax error (outside code).
package mc.antlr;

/**
 * A syntax error: the file, line and column where the parser stopped and what it expected there.
 */
public class RecognitionException extends Exception {

  private final String filename;

  private final int line;

  private final int column;

  /** The message is "expected X, found Y". */
  public RecognitionException(String filename, int line, int column, String expected,
      String found) {
    super("expected " + expected + ", found " + found);
    this.filename = filename;
    this.line = line;
    this.column = column;
  }

  /** "file:line:col: expected X, found Y". */
  @Override
  public String toString() {
    return filename + ":" + line + ":" + column + ": " + getMessage();
  }
}
