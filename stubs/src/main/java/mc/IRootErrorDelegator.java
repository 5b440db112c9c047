// Stand-in for the language workbench runtime's per-root error handler (outside code).
package mc;

import mc.ast.SourcePosition;

/**
 * An error handler bound to the file of one root: reports without a resource name that file.
 */
public interface IRootErrorDelegator extends IErrorDelegator {

  void addErrorToCurrentResource(String message);

  void addErrorToCurrentResource(String message, IErrorCode code, SourcePosition position);

  void addWarningToCurrentResource(String message, IErrorCode code, SourcePosition position);

  void addInfoToCurrentResource(String message);
}
