package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * Prototype class for ASTArcPortList: a list of ports, the parent of the nodes it holds.
 */
public abstract class PrototypeASTArcPortList extends ASTCList<ASTArcPort> {

  protected PrototypeASTArcPortList() {
    super();
  }

  protected PrototypeASTArcPortList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcPortList deepClone() {
    // The copy is always a plain ASTArcPortList with the same ordering flag, even when this object
    // is of a further subclass.
    return deepClone(new ASTArcPortList(isStrictlyOrdered()));
  }

}
