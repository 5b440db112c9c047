// Stand-in for the symbol-table framework's resolver client interface (outside code).
package interfaces2.resolvers;

import interfaces2.ISTEntry;
import interfaces2.namespaces.NameSpace;

/**
 * Finds the entries of one kind by name in one name space.
 */
public interface IResolverClient {

  String getResponsibleKind();

  /** The entry of that name; null if there is none; AmbigousException if there are several. */
  ISTEntry resolve(String name, NameSpace nameSpace, Object... params) throws AmbigousException;
}
