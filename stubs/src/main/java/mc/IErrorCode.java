// Stand-in for the language workbench runtime's error code type (outside code).
package mc;

/**
 * Marks an enumeration of error codes.
 */
public interface IErrorCode {
}
