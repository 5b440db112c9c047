// Stand-in for the language workbench runtime's inheritance-aware visitor (outside code).
package mc.ast;

import java.util.Collections;
import java.util.List;

/**
 * A Visitor that also calls the client's methods for every supertype of a node's class: visit
 * from the most general type to the node's class, endVisit the other way round.
 */
public class InheritanceVisitor extends Visitor {

  public static void run(ConcreteVisitor client, ASTNode node) {
    InheritanceVisitor v = new InheritanceVisitor();
    v.addClient(client);
    v.startVisit(node);
  }

  @Override
  protected List<Class<?>> dispatchClasses(Class<?> c, boolean leaving) {
    List<Class<?>> result = supertypes(c);
    if (leaving) {
      Collections.reverse(result);
    }
    return result;
  }
}
