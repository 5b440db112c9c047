/*
 * Checks a port AST node together with its symbol table entry.
 */
package mc.umlp.arcd.ets.check.coco.checker;

import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd.ets.entries.PortEntry;

public interface IPortChecker {
  public void check(ASTArcPort node, PortEntry entry);
}
