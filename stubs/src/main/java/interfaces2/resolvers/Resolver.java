// Stand-in for the symbol-table framework's resolver (outside code).
package interfaces2.resolvers;

import interfaces2.ISTEntry;
import interfaces2.namespaces.NameSpace;

import java.util.Collection;

/**
 * Resolves a name of a kind from a name space outwards: in each name space the clients responsible
 * for the kind are asked, and the nearest name space with a result wins.
 */
public class Resolver {

  private final Collection<IResolverClient> clients;

  public Resolver(Collection<IResolverClient> clients) {
    this.clients = clients;
  }

  /** The entry; null if none is found; AmbigousException if the nearest match is ambiguous. */
  public ISTEntry resolve(String name, String kind, NameSpace nameSpace) throws AmbigousException {
    for (NameSpace ns = nameSpace; ns != null; ns = ns.getParent()) {
      for (IResolverClient client : clients) {
        if (kind.equals(client.getResponsibleKind())) {
          ISTEntry result = client.resolve(name, ns);
          if (result != null) {
            return result;
          }
        }
      }
    }
    return null;
  }
}
