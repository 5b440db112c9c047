/*
 * Pair of hooks for checks at the start and end of a compilation unit.
 */
package mc.umlp.arcd.ets.check.coco.checker;

import mc.umlp.arcd._ast.ASTMCCompilationUnit;

public interface ICompilationUnitChecker {
  public void startCheck(ASTMCCompilationUnit node);

  public void endCheck(ASTMCCompilationUnit node);
}
