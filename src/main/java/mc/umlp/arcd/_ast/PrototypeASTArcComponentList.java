package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * Prototype class for ASTArcComponentList: a list of components, the parent of the nodes it holds.
 */
public abstract class PrototypeASTArcComponentList extends ASTCList<ASTArcComponent> {

  protected PrototypeASTArcComponentList() {
    super();
  }

  protected PrototypeASTArcComponentList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcComponentList deepClone() {
    // The copy is always a plain ASTArcComponentList with the same ordering flag, even when this
    // object is of a further subclass.
    return deepClone(new ASTArcComponentList(isStrictlyOrdered()));
  }

}
