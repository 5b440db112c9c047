// Stand-in for the language workbench runtime's collecting error handler (outside code).
package mc;

import java.util.ArrayList;
import java.util.List;

import mc.ast.SourcePosition;

/**
 * Collects every report; the host prints them.
 */
public class ErrorDelegator implements IErrorDelegator {

  private final List<ProblemReport> reports = new ArrayList<ProblemReport>();

  public List<ProblemReport> getReports() {
    return reports;
  }

  public boolean hasErrors() {
    return hasErrorsSince(0);
  }

  /** Whether one of the reports from the given index on is an error. */
  public boolean hasErrorsSince(int index) {
    for (ProblemReport r : reports.subList(index, reports.size())) {
      if (r.getType() == ProblemReport.Type.ERROR) {
        return true;
      }
    }
    return false;
  }

  public void addReport(ProblemReport report) {
    reports.add(report);
  }

  public void addError(String message) {
    addError(message, null, null);
  }

  public void addError(String message, String resource, SourcePosition position) {
    addReport(new ProblemReport(ProblemReport.Type.ERROR, message, resource, position));
  }

  public void addWarning(String message, IErrorCode code) {
    addReport(new ProblemReport(ProblemReport.Type.WARNING, message, null, null));
  }

  public void addInfo(String message, String resource, InfosMontiCoreRE code) {
    addReport(new ProblemReport(ProblemReport.Type.INFO, message, resource, null));
  }
}
