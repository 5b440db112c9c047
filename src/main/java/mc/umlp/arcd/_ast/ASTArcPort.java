package mc.umlp.arcd._ast;

import mc.helper.NameHelper;
import mc.types.helper.TypesPrinter;

public class ASTArcPort extends PrototypeASTArcPort {

  // stores all serialized versions (caches them)
  protected String typeAsString;

  // nameAsSTring stores not the explicit name of the Port-Object, however always an identifier
  // whenever there is an identifier provided, it is name
  // otherwise, if there is no explicit name provided, it is the firstToLower of the type
  protected String nameAsString;

  /**
   * Drops both cached strings so the next print call recomputes them after the type or name
   * changes.
   */
  public void clear() {
    typeAsString = null;
    nameAsString = null;
  }

  @Override
  public ASTArcComponent getMainParent() {
    // the component lies four levels up: port list, interface, element list, body
    return (ASTArcComponent) _parent.get_Parent().get_Parent().get_Parent().get_Parent();
  }

  public String printType() {
    if (typeAsString == null) {
      typeAsString = TypesPrinter.printType(getType());
    }
    return typeAsString;
  }

  /**
   * returns the name given by an identifier, if such an identifier exists \n
   * otherwise, if there is no explicit name provided, it is the firstToLower of the simple type
   * name without generic arguments
   * \n NOTE: There will be an NullPointerException if both type and name are not provided in
   * the model.
   */
  public String printName() {
    // Cached after the first call. Generic arguments are removed before the simple name is taken,
    // so dots inside type arguments are not taken as the package part. Type "a.b.Msg<T>" gives
    // "msg".
    if (nameAsString == null) {
      if (this.getName() != null) {
        nameAsString = this.getName();
      }
      else {
        // there is no identifier. compute name from the type
        nameAsString = this.printType();
        nameAsString = NameHelper.removeGenericQualifier(nameAsString);
        nameAsString = NameHelper.getSimplenameFromComplexname(nameAsString);
        nameAsString = NameHelper.firstToLower(nameAsString);
      }
    }
    return nameAsString;
  }
  
  @Override
  public String toString() {
    // Example output: "port in int value".
    StringBuffer sb = new StringBuffer();
    sb.append("port ");
    if (this.isIncoming()) {
      sb.append("in ");
    }
    else
    {
      sb.append("out ");
    }
    sb.append(this.printType());
    sb.append(" ");
    sb.append(this.printName());
    return sb.toString();
  }

}
