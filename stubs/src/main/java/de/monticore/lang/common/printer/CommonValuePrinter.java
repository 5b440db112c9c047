// Stand-in for the common-values grammar's printing helper (outside code).
package de.monticore.lang.common.printer;

import de.monticore.lang.common._ast.ASTCVExpression;
import de.monticore.lang.common._ast.ASTValue;

import java.util.Arrays;

import mc.ast.ASTNode;
import mc.ast.ConcretePrettyPrinter;
import mc.ast.PrettyPrinter;
import mc.literals.prettyprint.LiteralsConcretePrettyPrinter;
import mc.types.prettyprint.TypesConcretePrettyPrinter;

/**
 * Prints an expression or a value as one string, e.g. <code>1 + 2 * x</code> or
 * <code>new Foo(1)</code>.
 */
public class CommonValuePrinter {

  public static String print(ASTCVExpression expression) {
    return printNode(expression);
  }

  public static String print(ASTValue value) {
    return printNode(value);
  }

  private static String printNode(ASTNode node) {
    PrettyPrinter printer = new PrettyPrinter(Arrays.<ConcretePrettyPrinter> asList(
        new CommonValuesConcretePrettyPrinter(), new LiteralsConcretePrettyPrinter(),
        new TypesConcretePrettyPrinter()));
    return printer.prettyPrint(node);
  }
}
