/*
 * Turns architecture diagram AST nodes back into ArcD source text through an IndentPrinter.
 * getResponsibleClasses lists the node kinds handled here, and prettyPrint sends each one to a
 * branch or a print helper. Nested nodes go back through the inherited print, so a unit prints its
 * component, the component its head and body, and the body each element. Indentation rises only
 * inside component bodies and implementation blocks, and each body element ends with a line break.
 * Lists are joined by printList, with the separator placed only between items.
 */
package mc.umlp.arcd.prettyprint;

import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.ConcretePrettyPrinter;
import mc.ast.IndentPrinter;
import mc.helper.NameHelper;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentBody;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcElement;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;

/**
 * Prints architecture diagram nodes as ArcD text: one body element per line, bodies indented.
 * Imports, types, values, names and stereotypes go to the printers registered beside this one.
 */
public class ArchitectureDiagramConcretePrettyPrinter extends ConcretePrettyPrinter {

  /**
   * Each class here needs a matching branch in prettyPrint; a listed class without one prints
   * nothing.
   */
  @Override
  public Class<?>[] getResponsibleClasses() {
    return new Class<?>[] {ASTMCCompilationUnit.class, ASTArcComponent.class,
        ASTArcComponentHead.class, ASTArcComponentBody.class, ASTArcParameter.class,
        ASTArcInterface.class, ASTArcPort.class, ASTArcSubComponent.class,
        ASTArcSubComponentInstance.class, ASTArcSimpleConnector.class, ASTArcConnector.class,
        ASTArcComponentImplementation.class};
  }

  @Override
  public void prettyPrint(ASTNode node, IndentPrinter p) {
    // The first matching instanceof branch wins; a node of none of these types leaves p unchanged.
    if (node instanceof ASTMCCompilationUnit) {
      printUnit((ASTMCCompilationUnit) node, p);
    }
    else if (node instanceof ASTArcComponent) {
      printComponent((ASTArcComponent) node, p);
    }
    else if (node instanceof ASTArcComponentHead) {
      printHead((ASTArcComponentHead) node, p);
    }
    else if (node instanceof ASTArcComponentBody) {
      printBody((ASTArcComponentBody) node, p);
    }
    else if (node instanceof ASTArcParameter) {
      // A parameter prints as its type, a space and its name, e.g. "int size".
      print(((ASTArcParameter) node).getType(), p);
      p.print(" " + ((ASTArcParameter) node).getName());
    }
    else if (node instanceof ASTArcInterface) {
      ASTArcInterface inter = (ASTArcInterface) node;
      printStereotype(inter.getStereotype(), p);
      p.print("port ");
      printList(inter.getPorts(), ", ", p);
      // An interface prints as one declaration of several ports, e.g. "port in Integer a, out
      // String b;".
      p.print(";");
    }
    else if (node instanceof ASTArcPort) {
      printPort((ASTArcPort) node, p);
    }
    else if (node instanceof ASTArcSubComponent) {
      printSubComponent((ASTArcSubComponent) node, p);
    }
    else if (node instanceof ASTArcSubComponentInstance) {
      ASTArcSubComponentInstance inst = (ASTArcSubComponentInstance) node;
      p.print(inst.getName());
      // Connectors are printed in brackets only when present, e.g. "sub [a -> b; c -> d]"; a null
      // or empty list gives just the name.
      if (inst.getConnectors() != null && !inst.getConnectors().isEmpty()) {
        p.print(" [");
        printList(inst.getConnectors(), "; ", p);
        p.print("]");
      }
    }
    else if (node instanceof ASTArcSimpleConnector) {
      ASTArcSimpleConnector con = (ASTArcSimpleConnector) node;
      printStereotype(con.getStereotype(), p);
      print(con.getSource(), p);
      p.print(" -> ");
      printList(con.getTargets(), ", ", p);
    }
    else if (node instanceof ASTArcConnector) {
      ASTArcConnector con = (ASTArcConnector) node;
      printStereotype(con.getStereotype(), p);
      p.print("connect ");
      print(con.getSource(), p);
      p.print(" -> ");
      printList(con.getTargets(), ", ", p);
      p.print(";");
    }
    else if (node instanceof ASTArcComponentImplementation) {
      printImplementation((ASTArcComponentImplementation) node, p);
    }
  }

  /** Package, imports, version and the component, each on its own line. */
  protected void printUnit(ASTMCCompilationUnit unit, IndentPrinter p) {
    if (unit.getPackage() != null && !unit.getPackage().isEmpty()) {
      p.println("package " + NameHelper.dotSeparatedStringFromList(unit.getPackage()) + ";");
    }
    print(unit.getImportStatements(), p);
    if (unit.getVersion() != null) {
      p.println("version " + unit.getVersion() + ";");
    }
    print(unit.getType(), p);
    // The body ends with "}" and no line break, so this closes the last line of the unit.
    p.println();
  }

  protected void printComponent(ASTArcComponent comp, IndentPrinter p) {
    printStereotype(comp.getStereotype(), p);
    p.print("component " + comp.getName());
    print(comp.getHead(), p);
    // The instance name follows the head, giving e.g. "component Inner<T> inner {".
    if (comp.getInstanceName() != null) {
      p.print(" " + comp.getInstanceName());
    }
    p.print(" ");
    print(comp.getBody(), p);
  }

  /** Type parameters, configuration parameters in [..] and the super component. */
  protected void printHead(ASTArcComponentHead head, IndentPrinter p) {
    print(head.getGenericTypeParameters(), p);
    // An empty parameter list prints no brackets at all, so "[]" never appears.
    if (head.getParameters() != null && !head.getParameters().isEmpty()) {
      p.print("[");
      printList(head.getParameters(), ", ", p);
      p.print("]");
    }
    if (head.getSuperComponent() != null) {
      p.print(" extends ");
      print(head.getSuperComponent(), p);
    }
  }

  protected void printBody(ASTArcComponentBody body, IndentPrinter p) {
    // Elements are indented one level between the braces; the closing brace gets no line break,
    // which leaves the caller to end the line.
    p.println("{");
    p.indent();
    if (body.getArcElement() != null) {
      for (ASTArcElement elem : body.getArcElement()) {
        print(elem, p);
        p.println();
      }
    }
    p.unindent();
    p.print("}");
  }

  protected void printPort(ASTArcPort port, IndentPrinter p) {
    printStereotype(port.getStereotype(), p);
    // The direction is printed from isIncoming; an unnamed port prints as direction and type only,
    // e.g. "in Integer".
    p.print(port.isIncoming() ? "in " : "out ");
    print(port.getType(), p);
    if (port.getName() != null) {
      p.print(" " + port.getName());
    }
  }

  protected void printSubComponent(ASTArcSubComponent sub, IndentPrinter p) {
    printStereotype(sub.getStereotype(), p);
    p.print("component ");
    print(sub.getType(), p);
    // Arguments go in parentheses and instances follow after a space, e.g. "component Filter(5)
    // f1, f2;".
    if (sub.getArguments() != null && !sub.getArguments().isEmpty()) {
      p.print("(");
      printList(sub.getArguments(), ", ", p);
      p.print(")");
    }
    if (sub.getInstances() != null && !sub.getInstances().isEmpty()) {
      p.print(" ");
      printList(sub.getInstances(), ", ", p);
    }
    p.print(";");
  }

  /** The embedded behaviour goes to the printer registered for its language. */
  protected void printImplementation(ASTArcComponentImplementation impl, IndentPrinter p) {
    printStereotype(impl.getStereotype(), p);
    p.print("implementation " + impl.getKind());
    if (impl.getName() != null) {
      p.print(" " + impl.getName());
    }
    // The embedded behaviour gets its own indented block: "implementation kind name {", then the
    // behaviour, then "}".
    p.println(" {");
    p.indent();
    print(impl.getBehaviorEmbedding(), p);
    p.println();
    p.unindent();
    p.print("}");
  }

  /** The stereotype and a space, if there is one. */
  protected void printStereotype(ASTNode stereotype, IndentPrinter p) {
    // The trailing space keeps the stereotype apart from the keyword that follows.
    if (stereotype != null) {
      print(stereotype, p);
      p.print(" ");
    }
  }

  protected void printList(Iterable<? extends ASTNode> nodes, String separator, IndentPrinter p) {
    // The separator is printed only when another node follows, so nodes a, b, c with ", " give "a,
    // b, c"; an empty iterable prints nothing.
    Iterator<? extends ASTNode> it = nodes.iterator();
    while (it.hasNext()) {
      print(it.next(), p);
      if (it.hasNext()) {
        p.print(separator);
      }
    }
  }
}
