package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * List of the elements of a component body, the parent of the nodes it holds.
 */
public class ASTArcElementList extends ASTCList<ASTArcElement> {

  public ASTArcElementList() {
    super();
  }

  public ASTArcElementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcElementList deepClone() {
    // The copy keeps the strict-ordering flag and the concrete list class.
    return deepClone(new ASTArcElementList(isStrictlyOrdered()));
  }

}
