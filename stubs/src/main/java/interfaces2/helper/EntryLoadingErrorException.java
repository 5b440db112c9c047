// Stand-in for the symbol-table framework's loading failure (outside code).
package interfaces2.helper;

import interfaces2.STEntry;

/**
 * Thrown when the full version of an entry is not to be found.
 */
public class EntryLoadingErrorException extends Exception {

  public EntryLoadingErrorException(STEntry entry) {
    super("Could not load the full version of " + entry);
  }
}
