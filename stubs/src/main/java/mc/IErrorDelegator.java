// Stand-in for the language workbench runtime's error handler (outside code).
package mc;

import mc.ast.SourcePosition;

/**
 * Takes the errors, warnings and infos of the workflows.
 */
public interface IErrorDelegator {

  void addError(String message);

  void addError(String message, String resource, SourcePosition position);

  void addWarning(String message, IErrorCode code);

  void addInfo(String message, String resource, InfosMontiCoreRE code);

  /** Takes a report as it is; the other methods end here. */
  void addReport(ProblemReport report);
}
