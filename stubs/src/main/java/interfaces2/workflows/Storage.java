// Stand-in for the symbol-table framework's storage of a symbol-table run (outside code).
package interfaces2.workflows;

import interfaces2.ISTEntry;
import interfaces2.STEntry;
import interfaces2.helper.ImportedSTData;
import interfaces2.namespaces.NameSpace;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import mc.ast.SourcePosition;

/**
 * What a symbol-table visitor records during a run: every entry created with its source position,
 * the imports, and a stack of the entries being built. The qualifier phase works on the entries.
 */
public class Storage {

  private final Stack<ISTEntry> entryStack = new Stack<ISTEntry>();

  private final List<STEntry> entries = new ArrayList<STEntry>();

  private final Map<STEntry, SourcePosition> positions = new IdentityHashMap<STEntry, SourcePosition>();

  private final List<ImportedSTData> imports = new ArrayList<ImportedSTData>();

  public Stack<ISTEntry> getEntryStack() {
    return entryStack;
  }

  public void addEntry(STEntry entry, NameSpace nameSpace, SourcePosition position) {
    entries.add(entry);
    positions.putIfAbsent(entry, position);
  }

  /** The source position given when the entry was first added. */
  public SourcePosition getPosition(STEntry entry) {
    return positions.get(entry);
  }

  /** The entries in the order they were added (an entry added twice appears twice). */
  public List<STEntry> getEntries() {
    return entries;
  }

  public void addImport(ImportedSTData data) {
    imports.add(data);
  }

  public List<ImportedSTData> getImports() {
    return imports;
  }
}
