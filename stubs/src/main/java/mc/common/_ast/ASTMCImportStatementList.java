// Stand-in for the common grammar's list of import statements (outside code).
package mc.common._ast;

import mc.ast.ASTCList;

/**
 * List of import statements.
 */
public class ASTMCImportStatementList extends ASTCList<ASTMCImportStatement> {

  public ASTMCImportStatementList() {
    super();
  }

  public ASTMCImportStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMCImportStatementList deepClone() {
    return deepClone(new ASTMCImportStatementList(isStrictlyOrdered()));
  }
}
