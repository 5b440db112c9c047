// Stand-in for the symbol-table framework's symbol table (outside code).
package interfaces2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The entries of one kind of visibility (e.g. "ST_KIND_PUBLIC") in a name space. An entry added to
 * a table of a kind gets that kind.
 */
public class SymbolTable {

  private String kind;

  private final Set<ISTEntry> entries = new LinkedHashSet<ISTEntry>();

  /**
   * @param exported whether the table is exported by its name space; this stand-in treats all
   *          tables alike
   */
  public SymbolTable(boolean exported) {
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public void addEntry(ISTEntry entry) {
    entries.add(entry);
    if (kind != null && entry instanceof STEntry) {
      ((STEntry) entry).addKind(kind);
    }
  }

  public void addEntries(Collection<? extends ISTEntry> entries) {
    for (ISTEntry e : entries) {
      addEntry(e);
    }
  }

  public Collection<ISTEntry> getEntries() {
    return entries;
  }
}
