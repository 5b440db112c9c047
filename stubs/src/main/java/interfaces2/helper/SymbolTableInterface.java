// Stand-in for the symbol-table framework's access to the symbol table of a root (outside code).
package interfaces2.helper;

import interfaces2.ISTEntry;
import interfaces2.language.LanguageComponent;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.Resolver;

import java.util.Collection;
import java.util.Map;

import mc.DSLRoot;
import mc.IModelloader;
import mc.IRootErrorDelegator;
import mc.ast.ASTNode;

/**
 * The symbol table of a root: the name spaces of its scope nodes, resolution by name and kind
 * through its language's resolver clients, and the model loader and deserializers that load
 * entries of other models.
 */
public class SymbolTableInterface {

  private final DSLRoot<?> root;

  private final LanguageComponent language;

  private final Map<ASTNode, NameSpace> nodesToNameSpaces;

  private final Resolver resolver;

  /** Made by a symbol-table run, which keeps it in the root. */
  public SymbolTableInterface(DSLRoot<?> root, LanguageComponent language,
      Map<ASTNode, NameSpace> nodesToNameSpaces) {
    this.root = root;
    this.language = language;
    this.nodesToNameSpaces = nodesToNameSpaces;
    this.resolver = new Resolver(language.getResolverClients());
  }

  /** The symbol table built for the root; IllegalStateException if none was built. */
  public SymbolTableInterface(DSLRoot<?> root) {
    SymbolTableInterface built = root.getSymbolTable();
    if (built == null) {
      throw new IllegalStateException("No symbol table was built for " + root.getName());
    }
    this.root = root;
    this.language = built.language;
    this.nodesToNameSpaces = built.nodesToNameSpaces;
    this.resolver = built.resolver;
  }

  /** The name space of each scope node. */
  public Map<ASTNode, NameSpace> getNodesToNameSpaces() {
    return nodesToNameSpaces;
  }

  /** The name space of node or of its nearest ancestor that has one; null if none has. */
  public NameSpace getNameSpaceFor(ASTNode node) {
    return NameSpace.nearest(nodesToNameSpaces, node);
  }

  public Resolver getResolver() {
    return resolver;
  }

  /** The entry of the name and kind seen from the name space outwards; null if none. */
  public ISTEntry tryToResolve(String name, String kind, NameSpace nameSpace)
      throws AmbigousException {
    return resolver.resolve(name, kind, nameSpace);
  }

  /** As tryToResolve, from the name space of the node. */
  public ISTEntry tryToResolve(String name, String kind, ASTNode node) throws AmbigousException {
    return resolver.resolve(name, kind, getNameSpaceFor(node));
  }

  /** As tryToResolve, from the name space of the node; null if none or several match. */
  public ISTEntry resolve(String name, String kind, ASTNode node) {
    try {
      return tryToResolve(name, kind, node);
    }
    catch (AmbigousException e) {
      return null;
    }
  }

  /** The model loader of the root; null if the root has no model infrastructure. */
  public IModelloader getModelloader() {
    return root.getModelInfrastructureProvider() == null ? null
        : root.getModelInfrastructureProvider().getModelloader();
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return language.getDeserializers();
  }

  public IRootErrorDelegator getErrorDelegator() {
    return root.getErrorDelegator();
  }
}
