// Stand-in for the symbol-table framework's check visitor client (outside code).
package interfaces2.workflows;

import interfaces2.coco.ContextCondition;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import mc.IRootErrorDelegator;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;

/**
 * A visitor client of the check run: it gets the enabled context conditions, the resolver, the
 * error handler of the checked root and the name spaces of its AST.
 */
public abstract class CheckWorkflowClient extends ConcreteVisitor {

  protected Resolver resolver;

  protected IRootErrorDelegator delegator;

  private Map<ASTNode, NameSpace> nameSpaces;

  private Collection<ContextCondition> enabledConditions = new ArrayList<ContextCondition>();

  public void setEnabledConditions(Collection<ContextCondition> enabledConditions) {
    this.enabledConditions = enabledConditions;
  }

  public Collection<ContextCondition> getEnabledConditions() {
    return enabledConditions;
  }

  /** Called by the check run before the AST is walked. */
  public void setUp(Resolver resolver, IRootErrorDelegator delegator,
      Map<ASTNode, NameSpace> nameSpaces) {
    this.resolver = resolver;
    this.delegator = delegator;
    this.nameSpaces = nameSpaces;
  }

  /** The name space of node or of its nearest ancestor that has one; null if none has. */
  public NameSpace getNameSpaceFor(ASTNode node) {
    return NameSpace.nearest(nameSpaces, node);
  }
}
