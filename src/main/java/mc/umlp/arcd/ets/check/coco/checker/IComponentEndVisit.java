package mc.umlp.arcd.ets.check.coco.checker;

import mc.umlp.arcd._ast.ASTArcComponent;

/**
 * Interface to implement when a CoCo checker should check a Component after all its children have been visited.
 */

public interface IComponentEndVisit {
  public void endVisit(ASTArcComponent node);
}
