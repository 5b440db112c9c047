package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * List of subcomponents, the parent of the nodes it holds.
 */
public class ASTArcSubComponentList extends ASTCList<ASTArcSubComponent> {

  public ASTArcSubComponentList() {
    super();
  }

  public ASTArcSubComponentList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcSubComponentList deepClone() {
    // The copy keeps the strict-ordering flag and the concrete list class.
    return deepClone(new ASTArcSubComponentList(isStrictlyOrdered()));
  }

}
