/*
 * Checks a component AST node together with its symbol table component entry.
 */
package mc.umlp.arcd.ets.check.coco.checker;

import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.ets.entries.ComponentEntry;

public interface IComponentChecker {
  public void check(ASTArcComponent node, ComponentEntry entry);
}
