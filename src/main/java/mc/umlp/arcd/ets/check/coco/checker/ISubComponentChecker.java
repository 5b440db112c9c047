/*
 * Checks a subcomponent node or a subcomponent instance node together with the component reference
 * entry that describes it.
 */
package mc.umlp.arcd.ets.check.coco.checker;

import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

public interface ISubComponentChecker {
  public void check(ASTArcSubComponent node, ComponentReferenceEntry entry);

  public void check(ASTArcSubComponentInstance node, ComponentReferenceEntry entry);
}
