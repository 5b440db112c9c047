// Stand-in for the symbol-table framework's ambiguity failure (outside code).
package interfaces2.resolvers;

import interfaces2.ISTEntry;

import java.util.Collection;

/**
 * Thrown when a name stands for more than one entry.
 */
public class AmbigousException extends Exception {

  public AmbigousException(Collection<? extends ISTEntry> entries) {
    super("Ambiguous entries: " + entries);
  }
}
