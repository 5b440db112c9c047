package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * Prototype class for ASTArcConnectorList: a list of connectors, the parent of the nodes it holds.
 */
public abstract class PrototypeASTArcConnectorList extends ASTCList<ASTArcConnector> {

  protected PrototypeASTArcConnectorList() {
    super();
  }

  protected PrototypeASTArcConnectorList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcConnectorList deepClone() {
    // The copy is always a plain ASTArcConnectorList with the same ordering flag, even when this
    // object is of a further subclass.
    return deepClone(new ASTArcConnectorList(isStrictlyOrdered()));
  }

}
