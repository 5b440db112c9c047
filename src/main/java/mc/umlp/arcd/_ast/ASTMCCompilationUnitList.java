package mc.umlp.arcd._ast;

import mc.ast.ASTCList;

/**
 * List of compilation units, the parent of the nodes it holds.
 */
public class ASTMCCompilationUnitList extends ASTCList<ASTMCCompilationUnit> {

  public ASTMCCompilationUnitList() {
    super();
  }

  public ASTMCCompilationUnitList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMCCompilationUnitList deepClone() {
    // The copy keeps the strict-ordering flag and is again an ASTMCCompilationUnitList.
    return deepClone(new ASTMCCompilationUnitList(isStrictlyOrdered()));
  }

}
