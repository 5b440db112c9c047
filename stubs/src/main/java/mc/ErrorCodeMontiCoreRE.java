// Stand-in for the language workbench runtime's own error codes (outside code).
package mc;

/**
 * Error codes of the runtime.
 */
public enum ErrorCodeMontiCoreRE implements IErrorCode {
  NotAppropriateFileExtension
}
