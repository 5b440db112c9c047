// Stand-in for the symbol-table framework's entry base (outside code).
package interfaces2;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import mc.IModelloader;
import mc.ast.ASTNode;

/**
 * Base of the entries: a state with the best known version of the entry (the entry itself until a
 * more complete one is found), the symbol table kinds it belongs to, the kind of table it is loaded
 * from, and its AST node. A new entry is UNQUALIFIED.
 */
public abstract class STEntry implements ISTEntry {

  protected String symtabKindToBeLoaded;

  private STEntryState state = STEntryState.UNQUALIFIED;

  private ISTEntry bestKnown;

  private ASTNode node;

  private final Set<String> kinds = new LinkedHashSet<String>();

  public STEntry(String symtabKindToBeLoaded) {
    this.symtabKindToBeLoaded = symtabKindToBeLoaded;
  }

  public abstract String getLanguage();

  /** Loads what is missing of this entry from the interface of its model. */
  public abstract void loadFullVersion(IModelloader loader,
      Collection<STEntryDeserializer> deserializers) throws EntryLoadingErrorException;

  /** Renames the entry (the qualifier phase does); entries whose name is derived cannot be. */
  public void setName(String name) {
    throw new UnsupportedOperationException("The name of " + getKind() + " entries is derived");
  }

  /** This entry until setEntryState names another one. */
  public ISTEntry getBestKnownVersion() {
    return bestKnown == null ? this : bestKnown;
  }

  public void setEntryState(STEntryState state, ISTEntry bestKnown) {
    this.state = state;
    this.bestKnown = bestKnown;
  }

  public STEntryState getEntryState() {
    return state;
  }

  public boolean isQualified() {
    return state == STEntryState.QUALIFIED;
  }

  public String getSymtabKindToBeLoaded() {
    return symtabKindToBeLoaded;
  }

  public void setSymtabKindToBeLoaded(String symtabKindToBeLoaded) {
    this.symtabKindToBeLoaded = symtabKindToBeLoaded;
  }

  /** The kind of the exported entries this entry is loaded from: its own kind. */
  public String getExportedInterfaceKindToBeLoaded() {
    return getKind();
  }

  /** Adds a symbol table kind (e.g. "ST_KIND_PUBLIC") this entry belongs to. */
  public void addKind(String kind) {
    kinds.add(kind);
  }

  public Set<String> getKinds() {
    return kinds;
  }

  /** The entry kinds this entry can stand for; no adapters here, so its own kind. */
  public Collection<String> getAllAdaptedEntryKinds() {
    return Collections.singletonList(getKind());
  }

  public ASTNode getNode() {
    return node;
  }

  public void setNode(ASTNode node) {
    this.node = node;
  }
}
