// Stand-in for the symbol-table framework's entry interface (outside code).
package interfaces2;

import interfaces2.helper.SerializedSTEntries;

import mc.ast.ASTNode;

/**
 * A symbol: its kind (what it is), its name, the AST node it was made from, and its serialized form.
 */
public interface ISTEntry {

  String getKind();

  String getName();

  /** The node the entry was created from; null for loaded entries. */
  ASTNode getNode();

  /** Appends this entry's interface text to the sink. */
  void serialize(SerializedSTEntries entries);
}
