// Stand-in for the language workbench runtime's pretty printer of one grammar (outside code).
package mc.ast;

/**
 * Prints the nodes of the classes it is responsible for; nodes of other grammars go back to the
 * PrettyPrinter it is registered on.
 */
public abstract class ConcretePrettyPrinter {

  private PrettyPrinter parent;

  public abstract Class<?>[] getResponsibleClasses();

  public abstract void prettyPrint(ASTNode node, IndentPrinter printer);

  void setParent(PrettyPrinter parent) {
    this.parent = parent;
  }

  /** Prints any node, of this grammar or another one registered beside this printer. */
  protected void print(ASTNode node, IndentPrinter printer) {
    if (parent == null) {
      prettyPrint(node, printer);
    }
    else {
      parent.prettyPrint(node, printer);
    }
  }
}
