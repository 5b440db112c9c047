package mc.umlp.arcd._ast;

import mc.helper.NameHelper;
import mc.types.helper.TypesPrinter;

/**
 * A subcomponent declaration: a component type with arguments and zero or more named instances.
 */
public class ASTArcSubComponent extends PrototypeASTArcSubComponent {

  public ASTArcSubComponent() {
    super();
  }

  /**
   * True iff instance names are given; otherwise the subcomponent is implicitly named (see
   * printName).
   */
  public boolean hasNames() {
    // Null and an empty instance list both count as no names.
    return instances != null && !instances.isEmpty();
  }

  /**
   * The implicit name: firstToLower of the simple type name without generic arguments, e.g.
   * "a.b.DoorControl<T>" gives "doorControl".
   */
  public String printName() {
    // Arguments are removed before the simple name is taken, since they may hold dots of their
    // own, as in a.Map<b.C>.
    String name = TypesPrinter.printReferenceType(getType());
    name = NameHelper.removeGenericQualifier(name);
    name = NameHelper.getSimplenameFromComplexname(name);
    return NameHelper.firstToLower(name);
  }

  @Override
  public ASTArcComponent getMainParent() {
    // this._parent is the element list of a component body; the body's parent is the component
    return (ASTArcComponent) _parent.get_Parent().get_Parent();
  }

}
