// Stand-in for the serialization's reference to an entry (outside code).
package mc.ets.serialization;

import java.util.List;

/**
 * An entry as named in an interface: its name and symbol table kinds, without its kind and content.
 */
public class STEntryDescription {

  private final String name;

  private final List<String> kinds;

  public STEntryDescription(String name, List<String> kinds) {
    this.name = name;
    this.kinds = kinds;
  }

  public String getName() {
    return name;
  }

  public List<String> getKinds() {
    return kinds;
  }
}
