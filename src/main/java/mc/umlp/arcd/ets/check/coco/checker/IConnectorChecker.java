/*
 * Checks a connector, given either as a connector node or as a simple connector node, together
 * with its symbol table connector entry.
 */
package mc.umlp.arcd.ets.check.coco.checker;

import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd.ets.entries.ConnectorEntry;

public interface IConnectorChecker {
  public void check(ASTArcConnector node, ConnectorEntry entry);

  public void check(ASTArcSimpleConnector node, ConnectorEntry entry);
}
