// Stand-in for the UMLP common grammar's list of stereo values (outside code).
package mc.umlp.common._ast;

import mc.ast.ASTCList;

/**
 * List of stereo values.
 */
public class ASTStereoValueList extends ASTCList<ASTStereoValue> {

  public ASTStereoValueList() {
    super();
  }

  public ASTStereoValueList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTStereoValueList deepClone() {
    return deepClone(new ASTStereoValueList(isStrictlyOrdered()));
  }
}
