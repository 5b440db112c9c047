// Stand-in for the language workbench runtime's pretty printer (outside code).
package mc.ast;

import java.util.ArrayList;
import java.util.List;

/**
 * Prints a tree with the concrete printers registered on it: each node goes to the printer
 * responsible for its class.
 */
public class PrettyPrinter {

  private final List<ConcretePrettyPrinter> printers = new ArrayList<ConcretePrettyPrinter>();

  public PrettyPrinter(List<ConcretePrettyPrinter> printers) {
    for (ConcretePrettyPrinter p : printers) {
      this.printers.add(p);
      p.setParent(this);
    }
  }

  public void prettyPrint(ASTNode node, IndentPrinter printer) {
    if (node == null) {
      return;
    }
    for (ConcretePrettyPrinter p : printers) {
      for (Class<?> c : p.getResponsibleClasses()) {
        if (c.isInstance(node)) {
          p.prettyPrint(node, printer);
          return;
        }
      }
    }
    throw new IllegalArgumentException("No pretty printer for " + node.getClass().getName());
  }

  /** The whole tree below node as text. */
  public String prettyPrint(ASTNode node) {
    IndentPrinter printer = new IndentPrinter();
    prettyPrint(node, printer);
    return printer.getContent();
  }
}
