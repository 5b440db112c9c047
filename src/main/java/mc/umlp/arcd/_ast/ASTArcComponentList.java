/*
 * List node for components; both constructors only pass through to the superclass.
 */
package mc.umlp.arcd._ast;

public class ASTArcComponentList extends PrototypeASTArcComponentList {

  public ASTArcComponentList() {
    super();
  }

  public ASTArcComponentList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
