/*
 * List node for component bodies; both constructors only pass through to the superclass.
 */
package mc.umlp.arcd._ast;

public class ASTArcComponentBodyList extends PrototypeASTArcComponentBodyList {

  public ASTArcComponentBodyList() {
    super();
  }

  public ASTArcComponentBodyList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
