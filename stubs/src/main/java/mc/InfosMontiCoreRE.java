// Stand-in for the language workbench runtime's info codes (outside code).
package mc;

/**
 * Info codes of the runtime.
 */
public enum InfosMontiCoreRE {
  ParsedSuccessfully
}
