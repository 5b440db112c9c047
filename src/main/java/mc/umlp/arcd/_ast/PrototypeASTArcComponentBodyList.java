package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * Prototype class for ASTArcComponentBodyList: a list of component bodies, the parent of the nodes it holds.
 */
public abstract class PrototypeASTArcComponentBodyList extends ASTCList<ASTArcComponentBody> {

  protected PrototypeASTArcComponentBodyList() {
    super();
  }

  protected PrototypeASTArcComponentBodyList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcComponentBodyList deepClone() {
    // The copy is always a plain ASTArcComponentBodyList with the same ordering flag, even when
    // this object is of a further subclass.
    return deepClone(new ASTArcComponentBodyList(isStrictlyOrdered()));
  }

}
