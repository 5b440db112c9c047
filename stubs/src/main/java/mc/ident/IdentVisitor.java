// Stand-in for the language workbench runtime's ident visitor base (outside code).
package mc.ident;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;
import mc.ast.Visitor;

/**
 * Base of a language's ident visitor: its visit(X) methods hand the identifiers of X to the client.
 * A root of class pkg.LangRoot is visited by pkg.LangIdentVisitor.
 */
public abstract class IdentVisitor extends ConcreteVisitor {

  protected IIdentVisitorClient client;

  protected DSLRoot<?> root;

  /** The ident visitor of the root's language, set up for the root and the client. */
  public static IdentVisitor create(DSLRoot<?> root, IIdentVisitorClient client) {
    String name = root.getClass().getName();
    name = name.substring(0, name.length() - "Root".length()) + "IdentVisitor";
    IdentVisitor visitor;
    try {
      visitor = (IdentVisitor) Class.forName(name).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No ident visitor " + name, e);
    }
    visitor.client = client;
    visitor.root = root;
    return visitor;
  }

  /** Walks the root's whole AST. */
  public void run() {
    Visitor.run(this, (ASTNode) root.getAst());
  }
}
