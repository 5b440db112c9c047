/*
 * List node for ports; both constructors only pass through to the superclass.
 */
package mc.umlp.arcd._ast;

public class ASTArcPortList extends PrototypeASTArcPortList {

  public ASTArcPortList() {
    super();
  }

  public ASTArcPortList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
