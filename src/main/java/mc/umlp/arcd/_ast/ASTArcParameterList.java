/*
 * List node for parameters; both constructors only pass through to the superclass.
 */
package mc.umlp.arcd._ast;

public class ASTArcParameterList extends PrototypeASTArcParameterList {

  public ASTArcParameterList() {
    super();
  }

  public ASTArcParameterList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
