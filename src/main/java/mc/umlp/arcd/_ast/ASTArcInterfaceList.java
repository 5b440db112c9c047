/*
 * List node for interfaces; both constructors only pass through to the superclass.
 */
package mc.umlp.arcd._ast;

public class ASTArcInterfaceList extends PrototypeASTArcInterfaceList {

  public ASTArcInterfaceList() {
    super();
  }

  public ASTArcInterfaceList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
