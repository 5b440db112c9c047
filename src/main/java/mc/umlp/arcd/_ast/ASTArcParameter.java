package mc.umlp.arcd._ast;

import mc.types.helper.TypesPrinter;

/**
 * Model class for configurationParameter 
 */
public class ASTArcParameter extends PrototypeASTArcParameter {
  
  protected String typeAsString;
  
  
  /**
   * Cached on the first call. A later change to the type does not show here.
   */
  public String printType() {
    if (typeAsString == null) {
      typeAsString = TypesPrinter.printType(getType());
    }
    return typeAsString;
  }
  
  @Override
  public ASTArcComponent getMainParent() {
    // this._parent is of type ASTArcParameterList; its parent is the head, whose parent is the component
    return (ASTArcComponent) _parent.get_Parent().get_Parent();
  }
  
}
