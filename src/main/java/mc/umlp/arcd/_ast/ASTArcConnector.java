package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.List;

import mc.types._ast.ASTQualifiedName;
import mc.umlp.arcd._ast.printer.IConnectorPrinter;

/**
 * This class represents a connector in an architecture diagram.
 * 
 * Example: `sender.pO -> receiver.pI`
 * 
 * source = [sender, pO] targets = [[receiver, pI]]
 * 
 * publicly, only the qualifiedNames should be used. sourceAsString and targetsAsString are only for
 * internal computation
 */
public class ASTArcConnector extends PrototypeASTArcConnector implements IConnectorPrinter {

  protected String[] sourceAsString;

  protected List<String[]> targetsAsStrings;

  /**
   * This method computes all strings
   */
  private void computePrintStrings() {
    // Splits source and each target into a dotted prefix and a port name. Parts [sender, pO] give
    // ["sender.", "pO"]. Parts [pI] give ["", "pI"]. Parts past the second are ignored.
    sourceAsString = new String[2];
    if (this.getSource().getParts().size() == 1) {
      sourceAsString[0] = "";
      sourceAsString[1] = this.getSource().getParts().get(0);
    }
    else {
      sourceAsString[0] = this.getSource().getParts().get(0) + ".";
      sourceAsString[1] = this.getSource().getParts().get(1);
    }
    targetsAsStrings = new ArrayList<String[]>();
    for (ASTQualifiedName target : this.getTargets()) {
      String[] t = new String[2];
      if (target.getParts().size() == 1) {
        t[0] = "";
        t[1] = target.getParts().get(0);
      }
      else {
        t[0] = target.getParts().get(0) + ".";
        t[1] = target.getParts().get(1);
      }
      targetsAsStrings.add(t);
    }
  }

  @Override
  public List<String[]> printedTargets() {
    // Source and targets are always computed together. clear() drops both, so the next call
    // recomputes them.
    if (targetsAsStrings == null) {
      computePrintStrings();
    }
    return targetsAsStrings;
  }

  @Override
  public String[] printSource() {
    if (sourceAsString == null) {
      computePrintStrings();
    }
    return sourceAsString;
  }

  @Override
  public String toString() {
    // Not cached, e.g. "sender.pO -> receiver.pI, other.pI".
    StringBuilder sb = new StringBuilder();
    sb.append(this.printSource()[0]);
    sb.append(this.printSource()[1]);
    sb.append(" -> ");
    String sep = "";
    for (String[] name : this.printedTargets()) {
      sb.append(sep);
      sep = ", ";
      sb.append(name[0]);
      sb.append(name[1]);
    }
    return sb.toString();
  }

  @Override
  public ASTArcComponent getMainParent() {
    // this._parent is the element list of a component body; the body's parent is the component
    return (ASTArcComponent) _parent.get_Parent().get_Parent();
  }

  public void clear() {
    sourceAsString = null;
    targetsAsStrings = null;
  }

}
