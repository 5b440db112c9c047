// Stand-in for the symbol-table framework's sink of serialized entries (outside code).
package interfaces2.helper;

/**
 * Collects the interface text of serialized entries.
 */
public class SerializedSTEntries {

  private final StringBuilder text = new StringBuilder();

  public void append(String s) {
    text.append(s);
  }

  @Override
  public String toString() {
    return text.toString();
  }
}
