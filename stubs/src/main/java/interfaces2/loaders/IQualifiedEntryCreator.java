// Stand-in for the symbol-table framework's creator of entries from qualified names (outside code).
package interfaces2.loaders;

import interfaces2.STEntry;

/**
 * Creates the entry of one kind for a qualified name.
 */
public interface IQualifiedEntryCreator {

  STEntry createQualified(String qualifiedName);

  String getResponsibleKind();
}
