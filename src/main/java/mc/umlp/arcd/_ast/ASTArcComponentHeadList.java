/*
 * List node for component heads; both constructors only pass through to the superclass.
 */
package mc.umlp.arcd._ast;

public class ASTArcComponentHeadList extends PrototypeASTArcComponentHeadList {

  public ASTArcComponentHeadList() {
    super();
  }

  public ASTArcComponentHeadList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
