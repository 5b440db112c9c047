// Stand-in for the literals grammar's pretty printer (outside code).
package mc.literals.prettyprint;

import mc.ast.ASTNode;
import mc.ast.ConcretePrettyPrinter;
import mc.ast.IndentPrinter;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedFloatLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLiteral;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.literals._ast.ASTStringLiteral;
import mc.umlp.arcd._parser.ArchitectureDiagramParserTokenTypes;

/**
 * Prints literals as written: the source text, a minus before negative numbers, and
 * <code>true</code>, <code>false</code> or <code>null</code>.
 */
public class LiteralsConcretePrettyPrinter extends ConcretePrettyPrinter {

  public LiteralsConcretePrettyPrinter() {
  }

  @Override
  public Class<?>[] getResponsibleClasses() {
    return new Class<?>[] {ASTLiteral.class, ASTSignedLiteral.class};
  }

  @Override
  public void prettyPrint(ASTNode node, IndentPrinter printer) {
    printer.print(print(node));
  }

  private static String print(ASTNode node) {
    if (node instanceof ASTBooleanLiteral) {
      return ((ASTBooleanLiteral) node).getSource() == ArchitectureDiagramParserTokenTypes.LITERAL_true
          ? "true" : "false";
    }
    if (node instanceof ASTNullLiteral) {
      return "null";
    }
    if (node instanceof ASTCharLiteral) {
      return ((ASTCharLiteral) node).getSource();
    }
    if (node instanceof ASTStringLiteral) {
      return ((ASTStringLiteral) node).getSource();
    }
    if (node instanceof ASTIntLiteral) {
      return ((ASTIntLiteral) node).getSource();
    }
    if (node instanceof ASTLongLiteral) {
      return ((ASTLongLiteral) node).getSource();
    }
    if (node instanceof ASTFloatLiteral) {
      return ((ASTFloatLiteral) node).getSource();
    }
    if (node instanceof ASTDoubleLiteral) {
      return ((ASTDoubleLiteral) node).getSource();
    }
    if (node instanceof ASTSignedIntLiteral) {
      return sign(((ASTSignedIntLiteral) node).isNegative()) + ((ASTSignedIntLiteral) node).getSource();
    }
    if (node instanceof ASTSignedLongLiteral) {
      return sign(((ASTSignedLongLiteral) node).isNegative()) + ((ASTSignedLongLiteral) node).getSource();
    }
    if (node instanceof ASTSignedFloatLiteral) {
      return sign(((ASTSignedFloatLiteral) node).isNegative()) + ((ASTSignedFloatLiteral) node).getSource();
    }
    if (node instanceof ASTSignedDoubleLiteral) {
      return sign(((ASTSignedDoubleLiteral) node).isNegative()) + ((ASTSignedDoubleLiteral) node).getSource();
    }
    throw new IllegalArgumentException("Not a literal: " + node.getClass().getName());
  }

  private static String sign(boolean negative) {
    return negative ? "-" : "";
  }
}
