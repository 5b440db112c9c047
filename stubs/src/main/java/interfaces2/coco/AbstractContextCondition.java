// Stand-in for the symbol-table framework's context condition base (outside code).
package interfaces2.coco;

import mc.ProblemReport;

/**
 * A context condition or a group of them: a description and the level its reports get.
 */
public abstract class AbstractContextCondition {

  private final String description;

  private ProblemReport.Type level;

  public AbstractContextCondition(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  /** The level set on this condition; null when none was set. */
  public ProblemReport.Type getLevel() {
    return level;
  }

  public void setLevel(ProblemReport.Type level) {
    this.level = level;
  }
}
