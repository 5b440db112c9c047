// Stand-in for the symbol-table framework's resolver client base (outside code).
package interfaces2.resolvers;

import interfaces2.SymbolTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of resolver clients.
 */
public abstract class AbstractResolverClient implements IResolverClient {

  public AbstractResolverClient() {
  }

  /** The tables of the given kind. */
  protected Collection<SymbolTable> getSymTab(String kind, Collection<SymbolTable> tables) {
    List<SymbolTable> result = new ArrayList<SymbolTable>();
    for (SymbolTable t : tables) {
      if (kind.equals(t.getKind())) {
        result.add(t);
      }
    }
    return result;
  }
}
