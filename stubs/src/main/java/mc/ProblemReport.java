// Stand-in for the language workbench runtime's problem report (outside code).
package mc;

import mc.ast.SourcePosition;

/**
 * One message about a model: its level, its text, the file and the position it is about.
 */
public class ProblemReport {

  public enum Type {
    ERROR, WARNING, INFO
  }

  private final Type type;

  private final String message;

  private final String resource;

  private final SourcePosition position;

  public ProblemReport(Type type, String message, String resource, SourcePosition position) {
    this.type = type;
    this.message = message;
    this.resource = resource;
    this.position = position;
  }

  public Type getType() {
    return type;
  }

  public String getMessage() {
    return message;
  }

  /** "LEVEL file:line:col message"; an unknown position prints as 0:0. */
  @Override
  public String toString() {
    return type + " " + resource + ":" + (position == null ? "0:0" : position) + " " + message;
  }
}
