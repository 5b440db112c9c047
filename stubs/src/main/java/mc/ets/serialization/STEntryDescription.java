// Stand-in for the serialization's reference to an entry (outside code).
package mc.ets.serialization;

import java.util.List;

/**
 * An entry as named in an interface: its kind, name and symbol table kinds, without its content.
 */
public class STEntryDescription {

  private final String kind;

  private final String name;

  private final List<String> kinds;

  public STEntryDescription(String kind, String name, List<String> kinds) {
    this.kind = kind;
    this.name = name;
    this.kinds = kinds;
  }

  public String getKind() {
    return kind;
  }

  public String getName() {
    return name;
  }

  public List<String> getKinds() {
    return kinds;
  }
}
