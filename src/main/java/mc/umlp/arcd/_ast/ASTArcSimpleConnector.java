package mc.umlp.arcd._ast;

import mc.helper.NameHelper;
import mc.types._ast.ASTQualifiedName;

/**
 * A connector declared on a subcomponent instance, e.g. {@code s1 [o -> q; p -> r]}. A one-part
 * source names a port of that instance.
 */
public class ASTArcSimpleConnector extends PrototypeASTArcSimpleConnector {

  public ASTArcSimpleConnector() {
    super();
  }

  /**
   * The instance declaring this connector; this._parent is its connector list.
   */
  public ASTArcSubComponentInstance getSubComponentInstance() {
    // Needs this node attached under an instance's connector list: with no parent this throws
    // NullPointerException, under another parent ClassCastException.
    return (ASTArcSubComponentInstance) _parent.get_Parent();
  }

  @Override
  public ASTArcComponent getMainParent() {
    return getSubComponentInstance().getMainParent();
  }

  @Override
  public String toString() {
    // Printed like ASTArcConnector, e.g. "a.p -> b.q, r".
    StringBuilder sb = new StringBuilder();
    sb.append(NameHelper.dotSeparatedStringFromList(getSource().getParts()));
    sb.append(" -> ");
    String sep = "";
    // sep is empty only before the first target, so targets are joined by ", " with nothing
    // leading.
    for (ASTQualifiedName target : getTargets()) {
      sb.append(sep);
      sep = ", ";
      sb.append(NameHelper.dotSeparatedStringFromList(target.getParts()));
    }
    return sb.toString();
  }

}
