// Stand-in for the UMLP common grammar's pretty printer (outside code).
package mc.umlp.common.prettyprint;

import mc.ast.ASTNode;
import mc.ast.ConcretePrettyPrinter;
import mc.ast.IndentPrinter;
import mc.common._ast.ASTMCImportStatement;
import mc.common._ast.ASTMCImportStatementList;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTInvariant;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Prints stereotypes, stereo values, cardinalities, completeness marks, modifiers, invariants and
 * import statements as model text. An import statement ends its line; the others print no
 * surrounding white space.
 */
public class CommonConcretePrettyPrinter extends ConcretePrettyPrinter {

  @Override
  public Class<?>[] getResponsibleClasses() {
    return new Class<?>[] {ASTStereotype.class, ASTStereoValue.class, ASTCardinality.class,
        ASTCompleteness.class, ASTModifier.class, ASTInvariant.class, ASTMCImportStatement.class,
        ASTMCImportStatementList.class};
  }

  @Override
  public void prettyPrint(ASTNode node, IndentPrinter p) {
    if (node instanceof ASTStereotype) {
      p.print("<<");
      String sep = "";
      for (ASTStereoValue v : ((ASTStereotype) node).getValues()) {
        p.print(sep);
        sep = ", ";
        prettyPrint(v, p);
      }
      p.print(">>");
    }
    else if (node instanceof ASTStereoValue) {
      ASTStereoValue v = (ASTStereoValue) node;
      p.print(v.getName());
      if (v.getSource() != null) {
        p.print("=" + v.getSource());
      }
    }
    else if (node instanceof ASTCardinality) {
      printCardinality((ASTCardinality) node, p);
    }
    else if (node instanceof ASTCompleteness) {
      ASTCompleteness c = (ASTCompleteness) node;
      if (c.isComplete()) {
        p.print("(c)");
      }
      else if (c.isLeftComplete()) {
        p.print("(c,...)");
      }
      else if (c.isRightComplete()) {
        p.print("(...,c)");
      }
      else {
        p.print("(...)");
      }
    }
    else if (node instanceof ASTModifier) {
      printModifier((ASTModifier) node, p);
    }
    else if (node instanceof ASTInvariant) {
      ASTInvariant inv = (ASTInvariant) node;
      if (inv.getKind() != null) {
        p.print(inv.getKind() + ": ");
      }
      p.print("[" + inv.getBody() + "]");
    }
    else if (node instanceof ASTMCImportStatement) {
      p.println("import " + node + ";");
    }
    else if (node instanceof ASTMCImportStatementList) {
      for (ASTMCImportStatement imp : (ASTMCImportStatementList) node) {
        prettyPrint(imp, p);
      }
    }
  }

  private void printCardinality(ASTCardinality c, IndentPrinter p) {
    if (c.isMany()) {
      p.print("[*]");
    }
    else if (c.isNoUpperLimit()) {
      p.print("[" + c.getLowerBound() + "..*]");
    }
    else if (c.getUpperBound() != c.getLowerBound()) {
      p.print("[" + c.getLowerBound() + ".." + c.getUpperBound() + "]");
    }
    else {
      p.print("[" + c.getLowerBound() + "]");
    }
  }

  private void printModifier(ASTModifier m, IndentPrinter p) {
    StringBuilder sb = new StringBuilder();
    append(sb, m.isPublic(), "public");
    append(sb, m.isPrivate(), "private");
    append(sb, m.isProtected(), "protected");
    append(sb, m.isFinal(), "final");
    append(sb, m.isAbstract(), "abstract");
    append(sb, m.isLocal(), "local");
    append(sb, m.isDerived(), "derived");
    append(sb, m.isReadonly(), "readonly");
    append(sb, m.isStatic(), "static");
    if (m.getStereotype() != null) {
      prettyPrint(m.getStereotype(), p);
      if (sb.length() > 0) {
        p.print(" ");
      }
    }
    p.print(sb);
  }

  private static void append(StringBuilder sb, boolean set, String word) {
    if (set) {
      sb.append(sb.length() == 0 ? "" : " ").append(word);
    }
  }
}
