// Stand-in for the symbol-table framework's group of context conditions (outside code).
package interfaces2.coco;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of context conditions; its level holds for the children that have none of their own.
 */
public class CompositeContextCondition extends AbstractContextCondition {

  private final List<AbstractContextCondition> children = new ArrayList<AbstractContextCondition>();

  public CompositeContextCondition(String description) {
    super(description);
  }

  public void addChild(AbstractContextCondition child) {
    children.add(child);
  }

  public List<AbstractContextCondition> getChildren() {
    return children;
  }
}
