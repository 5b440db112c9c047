// Stand-in for the symbol-table framework's entry states (outside code).
package interfaces2;

/**
 * How much is known of an entry: only a name as written, a qualified name, or everything.
 */
public enum STEntryState {
  UNQUALIFIED, QUALIFIED, FULL
}
