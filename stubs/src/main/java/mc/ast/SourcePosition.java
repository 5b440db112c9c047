// Stand-in for the language workbench runtime's source position (outside code).
package mc.ast;

/**
 * A line and column in a model file, both counted from 1.
 */
public class SourcePosition {

  private final int line;

  private final int column;

  public SourcePosition(int line, int column) {
    this.line = line;
    this.column = column;
  }

  @Override
  public String toString() {
    return line + ":" + column;
  }
}
