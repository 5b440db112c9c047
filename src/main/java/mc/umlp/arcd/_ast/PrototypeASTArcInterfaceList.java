package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * Prototype class for ASTArcInterfaceList: a list of interfaces, the parent of the nodes it holds.
 */
public abstract class PrototypeASTArcInterfaceList extends ASTCList<ASTArcInterface> {

  protected PrototypeASTArcInterfaceList() {
    super();
  }

  protected PrototypeASTArcInterfaceList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcInterfaceList deepClone() {
    // The copy is always a plain ASTArcInterfaceList with the same ordering flag, even when this
    // object is of a further subclass.
    return deepClone(new ASTArcInterfaceList(isStrictlyOrdered()));
  }

}
