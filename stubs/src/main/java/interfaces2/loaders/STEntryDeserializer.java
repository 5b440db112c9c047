// Stand-in for the symbol-table framework's deserializer base (outside code).
package interfaces2.loaders;

import interfaces2.ISTEntry;

import mc.ast.ASTNode;

/**
 * Turns the read interface object of one entry kind back into an entry. Entries nested in another
 * are deserialized with that one as their parent and attach themselves to it.
 */
public abstract class STEntryDeserializer {

  private QualifiedEntryFactory qualifiedEntryFactory;

  public abstract String getKind();

  public abstract ISTEntry deserialize(ASTNode node);

  public abstract ISTEntry deserialize(ASTNode node, ISTEntry parent);

  public QualifiedEntryFactory getQualifiedEntryFactory() {
    return qualifiedEntryFactory;
  }

  public void setQualifiedEntryFactory(QualifiedEntryFactory qualifiedEntryFactory) {
    this.qualifiedEntryFactory = qualifiedEntryFactory;
  }
}
