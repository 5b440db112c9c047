// Stand-in for the symbol-table framework's name space (outside code).
package interfaces2.namespaces;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import mc.ast.ASTNode;

/**
 * The scope of one scope node: its own (encapsulated) table, the tables it exports by kind, and its
 * enclosing name space. Nothing imports, forwards or hides entries in this stand-in.
 */
public class NameSpace {

  private final NameSpace parent;

  private final SymbolTable encapsulated = new SymbolTable(false);

  private final List<SymbolTable> exported = new ArrayList<SymbolTable>();

  public NameSpace(NameSpace parent) {
    this.parent = parent;
  }

  /** The name space of node or of its nearest ancestor that has one; null if none has. */
  public static NameSpace nearest(Map<ASTNode, NameSpace> nameSpaces, ASTNode node) {
    for (ASTNode n = node; n != null; n = n.get_Parent()) {
      NameSpace ns = nameSpaces.get(n);
      if (ns != null) {
        return ns;
      }
    }
    return null;
  }

  public NameSpace getParent() {
    return parent;
  }

  public SymbolTable getEncapsulatedST() {
    return encapsulated;
  }

  public Collection<SymbolTable> getExportedSTs() {
    return exported;
  }

  public void addExportedST(SymbolTable table) {
    exported.add(table);
  }

  /** The first exported table of the kind; null if there is none. */
  public SymbolTable getExportedSymtab(String kind) {
    for (SymbolTable t : exported) {
      if (kind.equals(t.getKind())) {
        return t;
      }
    }
    return null;
  }

  public Collection<SymbolTable> getImportedSTs() {
    return Collections.emptyList();
  }

  public Collection<SymbolTable> getForwardedSTs() {
    return Collections.emptyList();
  }

  public boolean isHidden(ISTEntry entry) {
    return false;
  }
}
