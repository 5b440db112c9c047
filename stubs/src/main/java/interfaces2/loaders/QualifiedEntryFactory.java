// Stand-in for the symbol-table framework's factory of entries from qualified names (outside code).
package interfaces2.loaders;

import interfaces2.STEntry;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands a qualified name to the creator registered for its entry kind.
 */
public class QualifiedEntryFactory {

  private final Map<String, IQualifiedEntryCreator> creators =
      new HashMap<String, IQualifiedEntryCreator>();

  public void addCreator(IQualifiedEntryCreator creator) {
    creators.put(creator.getResponsibleKind(), creator);
  }

  public STEntry create(String kind, String name) {
    IQualifiedEntryCreator creator = creators.get(kind);
    if (creator == null) {
      throw new IllegalArgumentException("No creator of qualified entries of kind " + kind);
    }
    return creator.createQualified(name);
  }

  /** As create(kind, name), the entry also getting the symbol table kinds given. */
  public STEntry create(String kind, String name, Collection<String> kinds) {
    STEntry entry = create(kind, name);
    for (String k : kinds) {
      entry.addKind(k);
    }
    return entry;
  }
}
