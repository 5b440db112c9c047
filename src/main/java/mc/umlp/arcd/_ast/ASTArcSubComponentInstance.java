package mc.umlp.arcd._ast;

/**
 * A named instance of a subcomponent, with the simple connectors declared on it.
 */
public class ASTArcSubComponentInstance extends PrototypeASTArcSubComponentInstance {

  public ASTArcSubComponentInstance() {
    super();
  }

  /**
   * The subcomponent declaring this instance; this._parent is its instance list.
   */
  public ASTArcSubComponent getReference() {
    // Two hops up: the instance list, then the subcomponent that owns it.
    return (ASTArcSubComponent) _parent.get_Parent();
  }

  /**
   * The explicitly given instance name, unlike ASTArcSubComponent.printName, which derives one
   * from the type.
   */
  public String printName() {
    return getName();
  }

  @Override
  public ASTArcComponent getMainParent() {
    return getReference().getMainParent();
  }

}
