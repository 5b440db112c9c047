// Stand-in for the language workbench runtime's ident client interface (outside code).
package mc.ident;

import java.util.List;

import mc.DSLRoot;
import mc.ast.ASTNode;

/**
 * Receives every identifier an ident visitor finds, with its node, root and attribute name.
 */
public interface IIdentVisitorClient {

  void visited(String ident, ASTNode node, DSLRoot<?> root, String attribute);

  /** An identifier held as a list of parts, such as a package. */
  void visited(List<String> ident, ASTNode node, DSLRoot<?> root, String attribute);
}
