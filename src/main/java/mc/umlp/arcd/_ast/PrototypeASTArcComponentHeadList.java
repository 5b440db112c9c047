package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * Prototype class for ASTArcComponentHeadList: a list of component heads, the parent of the nodes it holds.
 */
public abstract class PrototypeASTArcComponentHeadList extends ASTCList<ASTArcComponentHead> {

  protected PrototypeASTArcComponentHeadList() {
    super();
  }

  protected PrototypeASTArcComponentHeadList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcComponentHeadList deepClone() {
    // The copy is always a plain ASTArcComponentHeadList with the same ordering flag, even when
    // this object is of a further subclass.
    return deepClone(new ASTArcComponentHeadList(isStrictlyOrdered()));
  }

}
