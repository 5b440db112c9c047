package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * List of subcomponent instances, the parent of the nodes it holds.
 */
public class ASTArcSubComponentInstanceList extends ASTCList<ASTArcSubComponentInstance> {

  public ASTArcSubComponentInstanceList() {
    super();
  }

  public ASTArcSubComponentInstanceList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcSubComponentInstanceList deepClone() {
    // The copy keeps the strict-ordering flag and is again an ASTArcSubComponentInstanceList.
    return deepClone(new ASTArcSubComponentInstanceList(isStrictlyOrdered()));
  }

}
