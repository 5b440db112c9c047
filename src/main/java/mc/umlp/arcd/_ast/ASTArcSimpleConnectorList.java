package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * List of simple connectors, the parent of the nodes it holds.
 */
public class ASTArcSimpleConnectorList extends ASTCList<ASTArcSimpleConnector> {

  public ASTArcSimpleConnectorList() {
    super();
  }

  public ASTArcSimpleConnectorList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcSimpleConnectorList deepClone() {
    // The copy keeps the strict-ordering flag and is again an ASTArcSimpleConnectorList.
    return deepClone(new ASTArcSimpleConnectorList(isStrictlyOrdered()));
  }

}
