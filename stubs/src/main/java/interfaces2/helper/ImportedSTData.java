// Stand-in for the symbol-table framework's import record (outside code).
package interfaces2.helper;

import interfaces2.STEntry;
import interfaces2.namespaces.NameSpace;

/**
 * Records that an entry (and maybe its children) is to be visible in a target name space. The
 * runs of this stand-in keep the record in the storage and do not resolve through it.
 */
public class ImportedSTData {

  private final STEntry entry;

  private NameSpace targetNameSpace;

  private boolean importChildren;

  public ImportedSTData(STEntry entry) {
    this.entry = entry;
  }

  public void setTargetNameSpace(NameSpace targetNameSpace) {
    this.targetNameSpace = targetNameSpace;
  }

  public void setImportChildren(boolean importChildren) {
    this.importChildren = importChildren;
  }
}
