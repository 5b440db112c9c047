// Stand-in for the language workbench runtime's ident workflow (outside code).
package mc.ident;

import mc.DSLRoot;
import mc.DSLWorkflow;

/**
 * Hands every identifier of a root's AST to a client, through the ident visitor of the root's
 * language.
 */
public class IdentWorkflow<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  private final IIdentVisitorClient client;

  public IdentWorkflow(Class<R> responsibleClass, IIdentVisitorClient client) {
    super(responsibleClass);
    this.client = client;
  }

  @Override
  public void run(R root) {
    if (root.getAst() != null) {
      IdentVisitor.create(root, client).run();
    }
  }
}
