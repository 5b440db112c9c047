// Stand-in for the symbol-table framework's context condition check run (outside code).
package interfaces2.workflows;

import interfaces2.coco.AbstractContextCondition;
import interfaces2.coco.CompositeContextCondition;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.SymbolTableInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.ProblemReport;
import mc.ast.ASTNode;
import mc.ast.Visitor;

/**
 * Checks the AST of a root that has a symbol table: every condition of the tree takes the level the
 * configuration names for its description, else its group's (ERROR at the top). The conditions get
 * the root's symbol table and error handler; then each client walks the AST in turn, each having the
 * conditions.
 */
public class CoCoWorkflow<T extends DSLRoot<?>> extends DSLWorkflow<T> {

  private final AbstractContextCondition conditions;

  private final Map<String, ProblemReport.Type> config;

  private final List<CheckWorkflowClient> clients;

  public CoCoWorkflow(Class<T> responsibleClass, AbstractContextCondition conditions,
      Map<String, ProblemReport.Type> config, CheckWorkflowClient... clients) {
    super(responsibleClass);
    this.conditions = conditions;
    this.config = config;
    this.clients = Arrays.asList(clients);
  }

  @Override
  public void run(T root) {
    SymbolTableInterface symtab = new SymbolTableInterface(root);
    List<ContextCondition> leaves = new ArrayList<ContextCondition>();
    collect(conditions, ProblemReport.Type.ERROR, leaves);
    for (ContextCondition c : leaves) {
      c.setUp(symtab.getResolver(), symtab.getModelloader(), symtab.getDeserializers(),
          symtab.getNodesToNameSpaces(), root.getErrorDelegator());
    }
    for (CheckWorkflowClient client : clients) {
      client.setUp(symtab.getResolver(), root.getErrorDelegator(), symtab.getNodesToNameSpaces());
      client.setEnabledConditions(leaves);
      Visitor.run(client, (ASTNode) root.getAst());
    }
  }

  /** A leaf takes its configured level, else its group's; a group its configured, own or parent's. */
  private void collect(AbstractContextCondition c, ProblemReport.Type groupLevel,
      List<ContextCondition> leaves) {
    ProblemReport.Type level = config.get(c.getDescription());
    if (c instanceof CompositeContextCondition) {
      if (level == null) {
        level = c.getLevel() != null ? c.getLevel() : groupLevel;
      }
      for (AbstractContextCondition child : ((CompositeContextCondition) c).getChildren()) {
        collect(child, level, leaves);
      }
    }
    else if (c instanceof ContextCondition) {
      c.setLevel(level != null ? level : groupLevel);
      leaves.add((ContextCondition) c);
    }
  }
}
