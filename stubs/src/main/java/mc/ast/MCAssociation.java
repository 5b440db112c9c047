// Stand-in for the language workbench runtime's association between AST nodes (outside code).
package mc.ast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Links from AST nodes to AST nodes; a deleted node is dropped from both ends.
 */
public class MCAssociation {

  private final List<ASTNode[]> links = new ArrayList<ASTNode[]>();

  public void removeAllFrom(ASTNode from) {
    remove(from, 0);
  }

  public void removeAllTo(ASTNode to) {
    remove(to, 1);
  }

  private void remove(ASTNode node, int end) {
    for (Iterator<ASTNode[]> it = links.iterator(); it.hasNext();) {
      if (it.next()[end] == node) {
        it.remove();
      }
    }
  }
}
