package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * Prototype class for ASTArcParameterList: a list of parameters, the parent of the nodes it holds.
 */
public abstract class PrototypeASTArcParameterList extends ASTCList<ASTArcParameter> {

  protected PrototypeASTArcParameterList() {
    super();
  }

  protected PrototypeASTArcParameterList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcParameterList deepClone() {
    // The copy is always a plain ASTArcParameterList with the same ordering flag, even when this
    // object is of a further subclass.
    return deepClone(new ASTArcParameterList(isStrictlyOrdered()));
  }

}
