// Stand-in for the symbol-table framework's entry filter (outside code).
package interfaces2.helper;

import interfaces2.ISTEntry;
import interfaces2.STEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Looks at entries through the glass of one symbol table kind.
 */
public class Glass {

  /** The entries that belong to the symbol table kind, in their order. */
  public static <T extends ISTEntry> Collection<T> look(String kind, Collection<T> entries) {
    List<T> result = new ArrayList<T>();
    for (T e : entries) {
      if (e instanceof STEntry && ((STEntry) e).getKinds().contains(kind)) {
        result.add(e);
      }
    }
    return result;
  }
}
