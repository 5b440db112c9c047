/*
 * List node for connectors; both constructors only pass through to the superclass.
 */
package mc.umlp.arcd._ast;

public class ASTArcConnectorList extends PrototypeASTArcConnectorList {

  public ASTArcConnectorList() {
    super();
  }

  public ASTArcConnectorList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
