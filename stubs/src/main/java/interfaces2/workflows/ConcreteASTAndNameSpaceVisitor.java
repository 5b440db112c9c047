// Stand-in for the symbol-table framework's base of symbol-table visitors (outside code).
package interfaces2.workflows;

import interfaces2.namespaces.NameSpace;

import java.util.Map;

import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;

/**
 * A visitor client that builds entries during a symbol-table run: the run gives it the storage and
 * the name spaces of the scope nodes before the AST is walked.
 */
public abstract class ConcreteASTAndNameSpaceVisitor extends ConcreteVisitor {

  protected Storage storage;

  private Map<ASTNode, NameSpace> nameSpaces;

  void setUp(Storage storage, Map<ASTNode, NameSpace> nameSpaces) {
    this.storage = storage;
    this.nameSpaces = nameSpaces;
  }

  public Storage getStorage() {
    return storage;
  }

  /** The name space of node or of its nearest ancestor that has one; null if none has. */
  public NameSpace getNameSpaceFor(ASTNode node) {
    return NameSpace.nearest(nameSpaces, node);
  }
}
