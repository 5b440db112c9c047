package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * List of component implementations, the parent of the nodes it holds.
 */
public class ASTArcComponentImplementationList extends ASTCList<ASTArcComponentImplementation> {

  public ASTArcComponentImplementationList() {
    super();
  }

  public ASTArcComponentImplementationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcComponentImplementationList deepClone() {
    // The copy keeps the strict-ordering flag and is again an ASTArcComponentImplementationList.
    return deepClone(new ASTArcComponentImplementationList(isStrictlyOrdered()));
  }

}
